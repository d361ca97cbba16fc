/*
 * Shows a splash image read from app-private storage, then after two seconds opens the main screen
 * if the stored login flag is set, or login/registration otherwise. Any deep link URI from the
 * launching intent is forwarded to that screen. Alongside this, a background task downloads the
 * splash image. Each start and each new intent starts or re-initialises a Branch session whose
 * callback receives this activity.
 */
package com.cyrezo.ui.splash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.ImageBinding
import app.events.AppUtilsHolder
import app.splash.DownloadSplashImageTask
import branch.BranchListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cyrezo.R
import com.cyrezo.ui.base.activity.BaseActivity
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity
import io.branch.referral.Branch
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ImageBinding>(R.layout.activity_splash) {
    companion object{
        const val NO_FLAG = 0
    }
    var deepLinkUri:Uri?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            try {
            // If the file is missing or cannot be read, this throws, and the catch falls back to
            // the bundled splash drawable.
            val fileInputStream: FileInputStream = openFileInput("splash_screen_image")
            val bitmap = BitmapFactory.decodeStream(fileInputStream)
            fileInputStream.close()
                Glide.with(this@SplashActivity)
                    .asDrawable()
                    .load(bitmap)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .listener(ImageLoadListener(this,this@SplashActivity))
                    .into(image)
        } catch (e: Exception) {
            e.printStackTrace()
            // This is the same drawable ImageLoadListener applies when Glide reports a failed
            // load.
            image.background = ContextCompat.getDrawable(this@SplashActivity,R.drawable.bg_splash)
        }

        }
        intent.data?.let { deepLinkUri=it }
        lifecycleScope.launch {
            // This is the minimum time the splash is shown. Because the coroutine runs in
            // lifecycleScope, it is cancelled if the activity is destroyed first, and then no
            // navigation happens.
            delay(2000)
            // The saved "is_login" flag alone chooses the destination. deepLinkUri is read here,
            // after the delay, so it holds whatever value it has at that point.
            if (AppUtilsHolder.utils.getBooleanPref(this@SplashActivity, "is_login")) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).apply {
                    deepLinkUri?.let { data=it }
                })
            } else {
                startActivity(Intent(this@SplashActivity, LoginRegisterActivity::class.java).apply {
                    deepLinkUri?.let { data=it }
                })
            }
            // Finishing removes the splash from the back stack, so pressing back does not return
            // to it.
            finish()
        }

        // This scope is not tied to the activity lifecycle, so the download runs on the IO
        // dispatcher and may continue after finish().
        CoroutineScope(Dispatchers.IO).launch {
            DownloadSplashImageTask(this@SplashActivity).run()
        }
        // This sets deepLinkUri again from the intent's data, leaving it null when the intent has
        // no data.
        intent?.let { deepLinkUri=it.data }
    }

    override fun initViews() {

    }


    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replacing the stored intent makes later reads of intent see the new link. reInit then
        // restarts the Branch session. deepLinkUri is not updated here.
        intent = newIntent
        val branch = Branch.sessionBuilder(this)
        branch.withCallback(BranchListener(this))
        branch.reInit()

    }

    override fun onStart() {
        super.onStart()

        // The Branch session is initialised on every start with the current intent's data. The
        // callback turns the link parameters into the deep link passed on.
        val branch = Branch.sessionBuilder(this)
        branch.withCallback(BranchListener(this))
        branch.withData(intent?.data)
        branch.init()
    }
}
