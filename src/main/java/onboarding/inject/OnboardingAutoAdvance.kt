package onboarding.inject

import com.cyrezo.ui.loginRegister.fragment.LoginOnboardingIntroFragment

/**
 * The intro carousel's auto-advance: each run turns the pager to the next page (after the last
 * page, back to the first) and queues the next run on the fragment's handler 3 s later. It stops
 * once the fragment has no view or no handler.
 */
class OnboardingAutoAdvance(private val fragment: LoginOnboardingIntroFragment) : Runnable {

    override fun run() {
        if (fragment.view == null) return
        val pager = fragment.binding.pager
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) {
            pager.setCurrentItem((pager.currentItem + 1) % count, true)
        }
        fragment.handler?.postDelayed(this, 3000)
    }
}
