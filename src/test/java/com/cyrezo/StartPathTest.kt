package com.cyrezo

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import com.cyrezo.ui.splash.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The start of the app through the object graph: the application builds and injects its
 * singleton component, the splash screen waits its two seconds and, with nobody logged in, hands
 * over to the login screen, which is injected from its activity component and gets its view model
 * from the graph. From outside, a tapped saturdays:// link opens the splash screen, which hands the link on,
 * and a push message with a type posts a notification that opens the main screen with the message's entries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SaturdayLifestyleApplication::class)
class StartPathTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = SignedInShop.start()

        @AfterClass @JvmStatic
        fun stopServer() = SignedInShop.stop()
    }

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
        assertNotNull(login.analytics)
        assertNotNull(login.locationManager)
        assertNotNull(login.viewModel)
    }

    @Test
    fun aTappedLinkOpensTheSplashWhichHandsTheLinkOn() {
        ShadowChoreographer.setPaused(true)
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("saturdays://app/home/CART"))
        val opens = context.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)
        assertEquals(SplashActivity::class.java.name, opens?.activityInfo?.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(context, opens!!.activityInfo.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(link.data, shadowOf(splash).nextStartedActivity.data)
    }

    @Test
    fun aPushMessageWithATypePostsANotificationThatOpensItsOrder() {
        val context = RuntimeEnvironment.getApplication()
        // As on a phone, the permission can be granted only when the manifest declares it.
        val declared = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        assertTrue(declared!!.contains(Manifest.permission.POST_NOTIFICATIONS))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(context.packageManager.resolveService(event, 0)!!.serviceInfo.name)
            as Class<com.google.firebase.messaging.FirebaseMessagingService>, event).create().get()
        val deeplink = "saturdays://app/order?orderId=ORD1"
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", "order").putExtra("deeplink", deeplink))

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("com.cyrezo.notifications", posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(deeplink, tap.getStringExtra("deeplink"))
    }
}
