/*
 * Shows two notification switches seeded from navigation arguments and sends each toggle to the
 * view model along with contact details read from stored string preferences. onDataReady collects
 * the view model's event flow and turns each event into a toast, a loader toggle, a back press or
 * the email bottom sheet. When that child sheet posts a result under the "email" key, the screen
 * closes with a back press. Each resume hides the bottom navigation when the host is MainActivity.
 */
package com.cyrezo.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.NotificationViewModel
import app.databinding.NotificationSettingsBinding
import kotlinx.coroutines.flow.onEach
import app.profile.nav.HiltNotificationFragment
import app.profile.nav.NotificationFragmentArgs
import app.profile.nav.UpdateEmailBottomSheetFragment
import app.events.AppUtilsHolder

class NotificationFragment :
    HiltNotificationFragment<NotificationSettingsBinding>(R.layout.fragment_notification) {
    private val viewModel: NotificationViewModel by viewModels()
    private val navArgs by navArgs<NotificationFragmentArgs>()

    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is NotificationViewModel.UiEvent.ShowToast -> {showToast(event.msg)
                }
                is NotificationViewModel.UiEvent.ToggleLoader -> toggleLoader(event.isToShow)
                is NotificationViewModel.UiEvent.EmptyEvent-> {
                    // requireActivity throws once the fragment is detached, so the back press is
                    // skipped if the event arrives after that.
                    if (isAdded) {
                       requireActivity().onBackPressed()
                    }
                }

                is NotificationViewModel.UiEvent.NavigateTo -> {
                    // Only this destination string is matched; any other value is ignored.
                    when (event.navigateTo) {
                        "update_email_bottom_sheet_fragment" -> {
                            UpdateEmailBottomSheetFragment().show(
                                childFragmentManager, "UpdateEmailBottomSheetFragment"
                            )
                        }
                    }
                }
            }
        }.observeInLifecycle(this)
    }


    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Both checked states are set before the listeners below are attached, so seeding them
        // does not post anything to the view model.
        binding.pushSwitch.isChecked = navArgs.emailNotification
        binding.emailSwitch.isChecked = navArgs.whatsappNotification
        binding.pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.postPfMessageSettings(isChecked, AppUtilsHolder.utils.getStringPref(requireActivity(), "email") ?: "")
        }
        // The two preferences are concatenated, with a missing part replaced by an empty string;
        // for example "+91" and no stored phone give "+91".
        binding.emailSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.postEmailNotifications(isChecked, (AppUtilsHolder.utils.getStringPref(requireActivity(), "country_code") ?: "") + (AppUtilsHolder.utils.getStringPref(requireActivity(), "phone_no") ?: ""))
        }
        val email = AppUtilsHolder.utils.getStringPref(requireActivity(), "email") ?: ""
        // Without a stored email, show the hint and lock the first switch
        if (email.equals("null") || email.isEmpty()
        ) {
            binding.descriptionText.visibility = View.VISIBLE
            binding.pushSwitch.isEnabled = false
        }
        // Registered with this fragment as lifecycle owner, so the result is delivered only while
        // it is started.
        childFragmentManager.setFragmentResultListener("email",this){_,_-> requireActivity().onBackPressed()}

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

}
