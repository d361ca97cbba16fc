/*
 * Gives activities a data-bound layout, edge-to-edge window setup and a reusable loading dialog.
 * onCreate inflates the constructor's layoutId into binding and builds loadingDialog. It then
 * calls the subclass's initViews, and only after that applies status bar padding, the cutout mode
 * and window flags. setLoading and dismissLoader share loadingDialog, while hideSystemUI and
 * showSystemUI switch status bar padding and icon appearance on binding.root.
 */
package com.cyrezo.ui.base.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import extensions.applyStatusBarPadding
import app.events.AppUtilsHolder
import app.listeners.GoFullScreenTask
import com.cyrezo.R
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base activity with edge-to-edge configuration and a loading dialog
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes val layoutId: Int) : AppCompatActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, hideSystemUI, showSystemUI and initViews throw
     * if they read it before onCreate has set it.
     */
    lateinit var binding: T
    /**
     * Built in onCreate, and setLoading builds it again if it is null, so only one instance is
     * kept and repeated true calls never stack dialogs.
     */
    var loadingDialog: Dialog? = null

    /**
     * Called once from onCreate, after binding is set and pending bindings are flushed.
     */
    abstract fun initViews()

    fun setLoading(isLoading: Boolean?) {
        // Only true shows the dialog; both false and null dismiss it.
        if (isLoading == true) {
            if (loadingDialog == null) {
                // The dialog can be cancelled with back but not by touching outside, and its
                // progress animation starts as soon as it is built.
                loadingDialog = Dialog(this).apply {
                    setContentView(R.layout.loader_layout)
                    window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    findViewById<DilatingDotsProgressBar>(R.id.progress_loader)!!.showNow()
                }
            }
            loadingDialog?.show()
        } else {
            dismissLoader()
        }
    }

    fun dismissLoader() {
        try {
            // Acts only while the dialog is showing; exceptions from cancel or dismiss are printed
            // and swallowed, so callers never see them.
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.cancel()
                loadingDialog?.dismiss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun showToast(message: String) {
        AppUtilsHolder.showToast(this, message)
    }

    /**
     * Hide system UI (status bar padding off, light status bar icons off)
     */
    fun hideSystemUI() {
        binding.root.applyStatusBarPadding(showStatusBar = false)
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = false
    }

    /**
     * Show system UI and re-apply it on the main thread after a short delay
     */
    fun showSystemUI() {
        binding.root.applyStatusBarPadding(showStatusBar = true)
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
        // The coroutine only waits 100 ms, then repeats the same settings on Dispatchers.Main
        // because views must be changed on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            delay(100)
            withContext(Dispatchers.Main) {
                WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
                binding.root.applyStatusBarPadding(showStatusBar = true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate with DataBinding
        binding = DataBindingUtil.setContentView(this, layoutId)
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.loader_layout)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            findViewById<DilatingDotsProgressBar>(R.id.progress_loader)!!.showNow()
        }
        // Flushes pending binding expressions so the views hold their values before initViews
        // runs.
        binding.executePendingBindings()
        initViews()
        // Starts with status bar padding off, the same padding state that hideSystemUI sets.
        binding.root.applyStatusBarPadding(showStatusBar = false)
        // With decor fitting turned off, content draws behind the system bars, which is why status
        // bar padding is handled by hand.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // handle cutout display mode
        window.attributes.also { attributes ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // This field exists only from API 28, so older versions skip it; on newer ones
                // content may extend into the cutout on the short edges.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // let the layout extend beyond the screen bounds
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // GoFullScreenTask is created with this activity and executed from an IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            GoFullScreenTask(this@BaseActivity).execute()
        }
    }
}
