package com.cyrezo

import android.os.Looper
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The start of the app through the object graph: the application builds and injects its
 * singleton component, the splash screen waits its two seconds and, with nobody logged in, hands
 * over to the login screen, which is injected from its activity component and gets its view model
 * from the graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class StartPathTest {

    @Test
    fun loggedOutLaunchReachesTheLoginScreen() {
        // Frames wait for the clock, as on a phone, so the loader's endless animation can't keep the
        // main looper busy forever.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginRegisterActivity::class.java.name, next.component?.className)

        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java, next).setup().get()
        assertNotNull(login.repository)
        assertNotNull(login.locationManager)
        assertNotNull(login.viewModel)
    }
}
