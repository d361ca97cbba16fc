/*
 * Fills an edit-profile form from stored preferences and reacts to one-off events from its view
 * model. In onViewCreated, the saved name, email, phone, date of birth and gender are copied into
 * the view model's formState, which the layout shows, and into profileData, which holds the values
 * to save. The binding is then wired and the form is validated once. onDataReady collects
 * eventFlow and turns each event into a toast, a dialog, a sheet, navigation or a loader toggle.
 * Child sheets report back through fragment results keyed "profile_close_account",
 * "profile_close_account_permanent" and "email", and a global layout listener stored in a field is
 * removed in onDestroyView.
 */
package com.cyrezo.ui.profile.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel
import app.databinding.EditProfileBindingBase
import kotlinx.coroutines.flow.onEach
import app.profile.nav.CloseAccountErrorFragment
import app.profile.nav.CloseAccountFragment
import app.profile.nav.EditProfileFragmentArgs
import app.profile.nav.HiltEditProfileFragment
import app.profile.nav.UpdateEmailBottomSheetFragment
import app.events.AppUtils
import app.events.EventsManager
import app.events.KeyboardVisibilityListener
import java.io.ByteArrayOutputStream
import java.util.Calendar
import javax.inject.Inject

class EditProfileFragment :
    HiltEditProfileFragment<EditProfileBindingBase>(R.layout.fragment_edit_profile) {

    @Inject
    lateinit var analytics: EventsManager

    /**
     * viewModels() scopes the view model to this fragment, so formState and profileData outlive a
     * view recreation but not the fragment itself.
     */
    val viewModel: EditProfileViewModel by viewModels()

    private val args: EditProfileFragmentArgs by navArgs()

    /**
     * Holds the exact listener instance added in onViewCreated so onDestroyView can remove it;
     * null when none is registered.
     */
    private var layoutListener: KeyboardVisibilityListener? = null

    override fun onDataReady() {
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when (event) {
                is EditProfileViewModel.UiEvent.ShowToast -> {
                    showToast(event.msg)
                }

                is EditProfileViewModel.UiEvent.NavigateTo -> {
                    // navigateTo is matched against fixed string keys; any other value falls
                    // through and does nothing.
                    when (event.navigateTo) {

                        "update_email_bottom_sheet_fragment" -> {
                            val updateEmailBottomSheetFragment =
                                UpdateEmailBottomSheetFragment()

                            updateEmailBottomSheetFragment.show(
                                childFragmentManager,
                                "UpdateEmailBottomSheetFragment"
                            )
                        }

                        "login_or_create_account" -> {

                            // Captures the activity's content view as a bitmap and passes it to
                            // the login screen as PNG bytes; the !! throws if the content view is
                            // absent.
                            val view = requireActivity().window.decorView
                                .findViewById<View>(android.R.id.content)!!

                            val bitmap = view.drawToBitmap(Bitmap.Config.ARGB_8888)

                            // The longer side becomes 750 and the aspect ratio is kept: 1080x2400
                            // gives ratio 0.45, so height stays 750 and width is 337; 2400x1080
                            // gives width 750 and height 337.
                            val ratio: Float = bitmap.width.toFloat() / bitmap.height.toFloat()
                            var width = 750
                            var height = 750
                            if (ratio > 1) {
                                height = (width / ratio).toInt()
                            } else {
                                width = (height * ratio).toInt()
                            }
                            val result = Bitmap.createScaledBitmap(bitmap, width, height, true)

                            val stream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            result.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            val byteArray = stream.toByteArray()

                            val intent = Intent(requireActivity(), LoginRegisterActivity::class.java)
                            // These extras are read by LoginRegisterActivity; from_which_screen is
                            // put explicitly as a null String.
                            intent.putExtra("for", "activity_result")
                            intent.putExtra("image", byteArray)
                            intent.putExtra("from_which_screen", null as String?)
                            startActivity(intent)

                        }

                    }
                }

                is EditProfileViewModel.UiEvent.Dismiss -> {
                    // requireActivity throws once the fragment is detached, so a late Dismiss is
                    // ignored instead.
                    if (isAdded) {
                        requireActivity().onBackPressed()
                    }
                }

                is EditProfileViewModel.UiEvent.Back -> {

                    // The picker opens at today's date. Its month is zero-based, hence the +1: 5
                    // March 1990 arrives as month 2, becomes "5-3-1990" for the form, and is
                    // converted to yyyy-MM-dd for profileData.dob.
                    val calendar = Calendar.getInstance()
                    val datePickerDialog = DatePickerDialog(requireContext(),
                        R.style.date_picker_theme,
                        { datePicker, year, month, day ->
                            val newDate = day.toString() + "-" + (month + 1) + "-" + year
                            viewModel.formState.date = newDate
                            viewModel.profileData.dob = AppUtils.changeDateFormat(newDate, "dd-MM-yyyy", "yyyy-MM-dd")
                        },
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))

                    // Dates after now cannot be picked, so a birth date is never in the future.
                    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                    datePickerDialog.show()

                }

                is EditProfileViewModel.UiEvent.Retry -> {
                    // Retry shows the close-account error sheet, while RetryOrRefresh below shows
                    // the close-account sheet itself.
                    CloseAccountErrorFragment()
                        .show(childFragmentManager, "CloseAccountErrorFragment")
                }

                is EditProfileViewModel.UiEvent.RetryOrRefresh -> {
                    CloseAccountFragment()
                        .show(childFragmentManager, "CloseAccountFragment")
                }

                is EditProfileViewModel.UiEvent.Refresh -> {
                    // The saved profile changed: the main screen shows it again.
                    (requireActivity() as? MainActivity)?.let { MainActivity.refreshHomeFragment(it) }
                }

                is EditProfileViewModel.UiEvent.Finish -> {
                    // Finishing the current activity after starting login means Back cannot return
                    // to this screen.
                    startActivity(Intent(requireActivity(), LoginRegisterActivity::class.java))
                    requireActivity().finish()
                }

                is EditProfileViewModel.UiEvent.ToggleLoader -> {
                    // isToShow is nullable, and the !! throws if an event arrives without a value.
                    showLoader(event.isToShow!!)
                }

            }
        }) {}
    }

    /**
     * The content view is looked up again here. If the activity is already gone, the listener is
     * not removed, but the field is still cleared.
     */
    override fun onDestroyView() {
        layoutListener?.let {
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden again on every resume, because other screens may have
        // shown it.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
            (requireActivity() as MainActivity).onFragmentResumed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent once per view creation, with key "Profile" and value "Source".
        analytics.newNamedEvent("My Profile > Profile Form - Opened").apply {
            put("Profile", "Source")
            send()
        }

        // first name:

        val name = (AppUtils.getStringPref(requireActivity(), "name") ?: "").replace("  ", " ")

        // A name containing "Valued" in any case leaves both name fields empty, so the user starts
        // from a blank form.
        if (name.contains("Valued", true)) {
            viewModel.formState.firstName = ""
            viewModel.formState.lastName = ""
        } else {
            // Double spaces were collapsed first, so "Ann  Lee" yields two parts. split on an
            // empty name returns one empty part, so an empty name takes the size-1 branch and the
            // final else is not reached.
            val nameParts = name.split(" ")

            lateinit var firstName3: String
            lateinit var lastName3: String

            // With three or more words, the first word becomes the first name and the rest become
            // the last name. The fold skips index 0 and prefixes each later word with a space, and
            // the result is trimmed, so "Ann Mary Lee" gives "Ann" and "Mary Lee".
            if (nameParts.size > 2) {
                firstName3 = (nameParts[0])
                lastName3 = (nameParts.foldIndexed("") { index, s, n ->
                    when (index) {
                        0 -> s
                        else -> {
                            "$s $n"
                        }
                    }
                }).trim()
            } else if (nameParts.size == 2) {
                firstName3 = (nameParts[0])
                lastName3 = (nameParts[1])
            } else if (nameParts.size == 1) {
                firstName3 = (nameParts[0])
                lastName3 = ("")
            } else {
                firstName3 = ("")
                lastName3 = ("")
            }

            viewModel.formState.firstName = firstName3
            viewModel.formState.lastName = lastName3
            viewModel.formState.firstName = firstName3
            viewModel.formState.lastName = lastName3

        }

        // email:

        var email =
            AppUtils.getStringPref(requireActivity(), "email")

        // Null, empty and the literal text "null" in any case all count as no email.
        viewModel.formState.email = if (email.isNullOrEmpty() || email.equals("null", true)) {
            ""
        } else {
            email!!
        }

        // phone no.:
        val countryCode = AppUtils.getStringPref(requireActivity(), "country_code")?:""
        val phoneNo = AppUtils.getStringPref(requireActivity(), "phone_no")?:""
        // Missing prefs still produce a single space, so formState.phoneNo is never empty.
        viewModel.formState.phoneNo = "$countryCode $phoneNo"

        // dob:

         try {
             // The stored value is a timestamp such as "1990-03-05T00:00:00", shown as
             // "05-03-1990". A parse failure is caught and printed, and formState.date keeps its
             // previous value.
             var dob = AppUtils.getStringPref(requireActivity(), "dob")

             if (!dob.isNullOrEmpty()) {
                 viewModel.formState.date =
                     AppUtils.changeDateFormat(
                         dob.toString(),
                         "yyyy-MM-dd'T'HH:mm:ss",
                         "dd-MM-yyyy"
                     )
             }
         }catch (e: Exception){
             e.printStackTrace()
         }

        /*
            Binding
        */

        binding?.let {

            // Both setters must run before the checks below, since the layout reads formState
            // through profileInfo.
            it.setViewModel(viewModel)

            it.setProfileInfo(viewModel.formState)

            it.etFirstName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                }
            })

            // profileData.name and the view model's firstName and lastName are set only when a
            // first name exists; otherwise they keep their prior values.
            if (viewModel.formState.firstName.isNotEmpty()) {
                viewModel.profileData.apply {
                    // The parts are joined with a single space, so "Ann" and "Lee" give "Ann Lee".
                    this.name = (viewModel.formState.firstName + " " + viewModel.formState.lastName).trim()
                }
                viewModel.firstName = viewModel.formState.firstName
                viewModel.lastName = viewModel.formState.lastName
            }

            // Converts the displayed date back for saving, so "05-03-1990" becomes "1990-03-05".
            if (viewModel.formState.date.isNotEmpty()) {
                viewModel.profileData.apply {
                    this.dob = AppUtils.changeDateFormat(
                            viewModel.formState.date,
                            "dd-MM-yyyy",
                            "yyyy-MM-dd"
                        )
                }
            }

            if (viewModel.formState.email.isNotEmpty()) {
                viewModel.profileData.apply {
                    this.email = viewModel.formState.email
                }
            }

            // This tests the local phoneNo from prefs, not formState.phoneNo, which always
            // contains at least a space.
            if (phoneNo.isNotEmpty()) {
                viewModel.profileData.apply {
                    // This takes the raw phone_no pref without the country code. A missing or
                    // empty pref is skipped by the guard above.
                    this.phone = AppUtils.getStringPref(
                            requireActivity(),
                            "phone_no"
                        ).toString()
                }
            }

            // Only 1 checks Male; every other value, including an unset gender, checks Female.
            val genderValue = AppUtils.getGender(requireActivity())

            if (genderValue == 1) {
                it.rbMale.isChecked = true
                it.rbFemale.isChecked = false
            } else {
                it.rbMale.isChecked = false
                it.rbFemale.isChecked = true
            }

            viewModel.profileData.apply {
                this.gender = AppUtils.getGender(requireActivity())
            }

        }

        // Runs after profileData is filled, so validation sees the prefilled values.
        viewModel.validateForm(true, false)

        childFragmentManager.setFragmentResultListener(
            "profile_close_account",
            this
        ) { requestKey, bundle ->
            val conf = bundle.getString("confirmation")

            // Only the exact text "close account" continues. A missing confirmation is null, and
            // equals on null returns false, so nothing is shown.
            if (conf.equals("close account")) {
                CloseAccountErrorFragment()
                    .show(childFragmentManager, "CloseAccountErrorFragment")

            }
        }

        childFragmentManager.setFragmentResultListener(
            "profile_close_account_permanent",
            this
        ) { requestKey, bundle ->
            // Confirmed with the phone number: the account is deleted, which ends on the login
            // screen (Finish) or offers a retry (Retry).
            viewModel.deleteAccount()
        }

        childFragmentManager.setFragmentResultListener(
            "email",
            this
        ) { requestKey, bundle ->
            // The sheet saved the accepted address; the form shows it.
            val email = bundle.getString("email") ?: AppUtils.getStringPref(requireActivity(), "email")
            // A result without an email falls back to the stored pref. freezeEmail is set
            // afterwards, marking the address as coming from the sheet.
            viewModel.formState.email = email ?: ""
            viewModel.profileData.email = email
            viewModel.formState.freezeEmail = true
        }

        // Keeps the bottom navigation hidden whenever the layout changes (e.g. keyboard toggles)
        val rootView = requireActivity().findViewById<View>(android.R.id.content)

        // The callback ignores isVisible and simply hides the bottom navigation again on each
        // layout pass. The activity check avoids requireActivity throwing after detach, and other
        // exceptions are only logged.
        val listener = KeyboardVisibilityListener(rootView) { isVisible ->
            try {
                if (activity != null) {
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).setBottomNavVisible(false)
                        (requireActivity() as MainActivity).onFragmentResumed()
                    }
                }
            } catch (e: Exception) {
                Log.d("Edit Profile", e.localizedMessage)
            }
        }
        // If the content view is null, no listener is added, but it is still stored, and
        // onDestroyView's lookup then also finds nothing to remove.
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        layoutListener = listener

    }
}
