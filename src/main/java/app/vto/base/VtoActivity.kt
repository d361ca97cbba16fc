package app.vto.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.events.AppUtils
import com.cyrezo.R

/**
 * Try-on photo capture opened from VtoEntryFragment. The capture runs in the try-on web page,
 * which hands the session back through a shopapp://app/vto link. The session is stored in the
 * same preferences the try-on catalogue reads (vto_session_id, is_vto_session_enabled) and
 * returned to the caller's onActivityResult under SESSION_TOKEN.
 */
class VtoActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                if (!url.toString().startsWith("shopapp://app/vto")) return false
                onSessionReturned(url.getQueryParameter("sessionToken"))
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(captureUrl())
    }

    /**
     * Built the same way as the try-on view model's page address: the stored user id, or the
     * Android ID when there is none, as user_id.
     */
    private fun captureUrl(): String {
        val androidId = AppUtils.getAndroidId(this) ?: ""
        var uniqueID = AppUtils.getStringPref(this, "id") ?: ""
        if (uniqueID.isEmpty()) {
            uniqueID = androidId
        }
        return String.format(
            "https://vto.example/vto.html?platform=android&user_id=%s&timestamp=%s&device_id=%s",
            uniqueID, System.currentTimeMillis(), androidId
        )
    }

    /**
     * An empty or "undefined" token ends the session, like the web page flow in WebviewFragment.
     */
    private fun onSessionReturned(sessionToken: String?) {
        val enabled = !sessionToken.isNullOrEmpty() && sessionToken != "undefined"
        AppUtils.setStringPref(this, "vto_session_id", if (enabled) sessionToken else "")
        AppUtils.setBooleanPref(this, "is_vto_session_enabled", enabled)
        setResult(
            if (enabled) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra(SESSION_TOKEN, if (enabled) sessionToken else "")
        )
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    companion object {
        const val SESSION_TOKEN = "sessionToken"
    }
}
