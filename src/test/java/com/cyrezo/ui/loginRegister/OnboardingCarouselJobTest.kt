package com.cyrezo.ui.loginRegister

import android.os.Looper
import com.cyrezo.R
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.loginRegister.fragment.LoginOnboardingIntroFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The onboarding intro: the login screen opens on a carousel of six selling points, which turns to
 * the next page every three seconds and after the last page starts again at the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class OnboardingCarouselJobTest {

    @Test
    fun theSixPagesTurnEveryThreeSecondsAndStartAgain() {
        ShadowChoreographer.setPaused(true)
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        val intro = login.supportFragmentManager.findFragmentById(R.id.login_register_host)!!
            .childFragmentManager.fragments.single() as LoginOnboardingIntroFragment
        val pager = intro.binding.pager
        // The pages come to the pager with the binding's first pass, which a frame runs.
        intro.binding.executePendingBindings()

        assertEquals(6, pager.adapter!!.itemCount)
        val titles = listOf(R.string.our_way, R.string.anywhere_in_the_world, R.string.price_includes_prescription_lenses,
            R.string.home_try_on_all_caps, R.string.save_more_bucks, R.string.offline_store).map { login.getString(it) }
        assertEquals(titles, login.viewModel.uiState.onboardingTiles.map { it.title })
        assertEquals(0, pager.currentItem)

        val pages = mutableListOf<Int>()
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            pages += pager.currentItem
        }
        assertEquals(listOf(1, 2, 3, 4, 5, 0), pages)
    }
}
