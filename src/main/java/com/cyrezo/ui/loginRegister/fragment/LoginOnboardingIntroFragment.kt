/*
 * Shows the onboarding pager with a dots indicator, bound to the activity-shared
 * LoginRegisterViewModel. When the activity intent carries "for" equal to "activity_result", the
 * fragment may show a logo image passed as bytes. It also sends NavigateTo once to open the first
 * sign-in step, and it finishes the activity when the view is created again after that. A page
 * callback logs swipes and records the current page. A main-looper handler posts
 * OnboardingAutoAdvance three seconds after each view creation.
 */
package com.cyrezo.ui.loginRegister.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentLoginOnboardingIntroBinding
import app.events.EventsManager
import app.ui.adapters2.OnboardingPagerAdapter
import com.cyrezo.R
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel
import javax.inject.Inject
import onboarding.inject.LoginOnboardingIntroFragmentBase
import onboarding.inject.OnboardingAutoAdvance

class LoginOnboardingIntroFragment :
    LoginOnboardingIntroFragmentBase<FragmentLoginOnboardingIntroBinding>(R.layout.fragment_login_onboarding_intro) {

    @Inject
    lateinit var analytics: EventsManager

    private val viewModel: LoginRegisterViewModel by activityViewModels()

    override fun onDataReady() {}

    // Variable to store the handler
    var handler: Handler? = null

    // Initialize the handler in onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the main looper, so the posted runnable runs on the UI thread.
        handler = Handler(Looper.getMainLooper())

    }

    // Release the handler in onDestroy
    override fun onDestroy() {
        super.onDestroy()
        handler = null

    }

    /**
     * Updated only by the page callback below.
     */
    private var currentPage = 0

    /** Set once this screen has opened the first sign-in step for another screen's login. */
    private var firstStepOpened = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.newNamedEvent("Onboard Screen - Opened").send()
        requireActivity().intent.apply {
            if (hasExtra("image")) {
                // A missing array gives a length of 0 to decodeByteArray.
                val byteArray = getByteArrayExtra("image")
                val forData = getStringExtra("for")
                if (forData == "activity_result") {
                    val bmp =
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray?.size ?: 0)
                    binding.apply {
                        logoImage.setImageBitmap(bmp)
                        // The root layout is hidden so that only the logo shows.
                        rootLayout.visibility = View.GONE
                        logoImage.visibility = View.VISIBLE
                    }

                }


            }
            // A login asked for by another screen goes straight to the phone sheet; backing out of
            // that first step to here goes back to the screen that asked.
            if (getStringExtra("for") == "activity_result") {
                // The flag is a fragment field, not view state. A second onViewCreated on the same
                // instance, such as returning from the sign-in step, finds it set and closes the
                // activity.
                if (firstStepOpened) {
                    requireActivity().finish()
                } else if (savedInstanceState == null) {
                    firstStepOpened = true
                    viewModel.onEvent(LoginRegisterViewModel.ViewEvent.NavigateTo())
                }
            }
        }
        binding.apply {
            // The qualified this is needed because, inside binding.apply, viewModel means the
            // binding's own property.
            viewModel = this@LoginOnboardingIntroFragment.viewModel
            pagerState = this@LoginOnboardingIntroFragment.viewModel.uiState
            pager.also {
                it.adapter = OnboardingPagerAdapter(this@LoginOnboardingIntroFragment.viewModel, this@LoginOnboardingIntroFragment.viewModel.uiState)
                // The indicator is attached after the adapter is set, so it has pages to follow.
                dotsIndicator.attachTo(it)
            }
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    analytics.newNamedEvent("Onboard Screen - swipe").send()

                    currentPage = position
                }
            })
        }
        // Every pending post is cleared first, so only one auto-advance is pending after each view
        // creation.
        handler?.removeCallbacksAndMessages(null)
        // Delay is 3000 ms.
        handler?.postDelayed(OnboardingAutoAdvance(this), 3000)

    }

}
