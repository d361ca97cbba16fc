package com.cyrezo.ui.loginRegister

import android.os.Looper
import com.cyrezo.SaturdayLifestyleApplication
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.inappupdate.InAppUpdateManger
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Installing an app update: when the main screen comes to the front it asks Play for an update,
 * and with no update policy set remotely a newer version is offered through Play's immediate
 * (full-screen) flow. There is no Play Store on this machine, so Play's own test double for the
 * update service, FakeAppUpdateManager, takes the place of the one the manager made from
 * AppUpdateManagerFactory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class AppUpdateJobTest {

    private fun InAppUpdateManger.talkTo(play: FakeAppUpdateManager) {
        mapOf("appUpdateManager" to play, "appUpdateInfoTask" to play.appUpdateInfo).forEach { (name, value) ->
            InAppUpdateManger::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
        }
    }

    @Test
    fun aNewerVersionOnPlayOpensPlaysImmediateUpdateFlowOnResume() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).create()
        val play = FakeAppUpdateManager(main.get())
        play.setUpdateAvailable(5000090)
        main.get().inAppUpdateManager.talkTo(play)

        main.start().postCreate(null).resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isImmediateFlowVisible)
        assertFalse(play.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.IMMEDIATE, play.typeForUpdateInProgress)
    }
}
