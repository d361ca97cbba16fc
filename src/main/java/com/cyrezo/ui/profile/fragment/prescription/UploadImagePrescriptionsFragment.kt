/*
 * Runs the screen for adding an image prescription, driven by events from
 * UploadImagePrescriptionsViewModel. onCreate registers a launcher whose OK result hands the
 * picked image URI to the view model, and onViewCreated binds the view model and its state to the
 * layout. onDataReady collects the view model's event flow and turns each event into a UI action:
 * toggling the loader, showing a toast, going back, checking storage permissions, or popping back
 * to a screen chosen from the navigation arguments.
 */
package com.cyrezo.ui.profile.fragment.prescription

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.github.dhaval2404.imagepicker.ImagePicker
import com.karumi.dexter.Dexter
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.viewModel.UploadImagePrescriptionsViewModel
import app.databinding.UploadPrescriptionBinding
import app.hilt.fragments.HiltUploadImagePrescriptionsFragment
import app.hilt.fragments.ImagePermissionListener
import app.hilt.fragments.UploadImagePrescriptionsFragmentArgs
import kotlinx.coroutines.flow.onEach

class UploadImagePrescriptionsFragment :
    HiltUploadImagePrescriptionsFragment<UploadPrescriptionBinding>(R.layout.fragment_prescriptions_add_image_section) {

    // viewmodel
    val viewModel: UploadImagePrescriptionsViewModel by viewModels()

    /**
     * Read lazily on first use; bundleData may be null, and its navigation value decides where a
     * finished upload returns.
     */
    private val navArgs by navArgs<UploadImagePrescriptionsFragmentArgs>()

    companion object {
        const val PERMISSION_REQUEST_CODE = 0
    }

    override fun onDataReady() {
        // Each branch first checks isAdded because requireActivity throws when the fragment is not
        // attached, and events can still arrive after it detaches.
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when (event) {
                is UploadImagePrescriptionsViewModel.UploadImageEvent.ToggleLoaderEvent -> {
                    if (isAdded) {
                        toggleLoader(event.isToShow)
                    }
                }
                is UploadImagePrescriptionsViewModel.UploadImageEvent.InitEvent -> {
                    if (isAdded) {
                        requireActivity().onBackPressed()
                    }
                }
                is UploadImagePrescriptionsViewModel.UploadImageEvent.OnAddImageClickEvent -> {
                    if (isAdded) {
                        // A null id is passed on as an empty string to the permission check.
                        onAddImageClick(event.id.orEmpty())
                    }
                }
                is UploadImagePrescriptionsViewModel.UploadImageEvent.ShowToastEvent -> {
                    if (isAdded) {
                        showToast(event.msg)
                    }
                }
                is UploadImagePrescriptionsViewModel.UploadImageEvent.NavigateToEvent -> {
                    if (isAdded) {
                        requireActivity().findNavController(R.id.navHostFragmentMain)

                        // No other navigateTo value has any effect here.
                        if (event.navigateTo == "back_prescription_fragment") {

                            // The loader is hidden before popping so it does not remain visible
                            // after the back navigation.
                            toggleLoader(false)

                            // pick the screen to return to from the redirection the screen was opened with
                            if (navArgs.bundleData != null) {
                                // A navigation value of 4 returns to review order and 5 to
                                // purchase order detail; any other value, or no bundle, returns to
                                // prescriptions.
                                if (navArgs.bundleData?.navigation == 4) {
                                    (requireActivity() as? MainActivity)?.popBackToReviewOrder()
                                } else if (navArgs.bundleData?.navigation == 5) {
                                    (requireActivity() as? MainActivity)?.popBackToPurchaseOrderDetail()
                                } else {
                                    (requireActivity() as? MainActivity)?.popBackToPrescriptions()
                                }
                            } else {
                                (requireActivity() as? MainActivity)?.popBackToPrescriptions()
                            }
                        }

                    }
                }
            }
        }) {}
    }

    /**
     * Both storage permissions are requested together, and the combined outcome goes to
     * ImagePermissionListener, which receives this fragment and the id.
     */
    private fun onAddImageClick(id: String) {
        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(ImagePermissionListener(this, id))
            .check()
    }


    override fun onResume() {
        super.onResume()

        (requireActivity() as? MainActivity)?.setBottomNavVisible(false)
    }

    // Create activity result launcher
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because the Activity Result API requires it before the
        // fragment reaches STARTED. Any result other than RESULT_OK, such as a cancel, is ignored,
        // so the view model is not updated.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            // Check condition
            if (result.resultCode == RESULT_OK) {
                // When result ok

                // Get PickUp image uri
                val imageUri: Uri? = ImagePicker.getFilePath(result.data)

                // Set Image in image view
                viewModel.setUploadImageView(imageUri)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model and its state are assigned to the binding before the state flags are set
        // below.
        binding.apply {

            viewModel = this@UploadImagePrescriptionsFragment.viewModel

            state = this@UploadImagePrescriptionsFragment.viewModel.state

            // The flags are set each time the view is created, so canReview becomes true and
            // uploadView false again even if the view model kept other values.
            this@UploadImagePrescriptionsFragment.viewModel.state.canReview = true

            //show or hide views
            this@UploadImagePrescriptionsFragment.viewModel.state.uploadView = false
        }
    }
}
