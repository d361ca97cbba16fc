/*
 * Turns a deep link payload into an app URI for the splash activity. It reads a path from the JSON
 * and waits 250 ms. Then, on the main thread, it builds a URI with a source tag and optional
 * encoded campaign fields, and sets that URI as both the intent data and the activity's deep link
 * URI.
 */
package app.splash

import android.net.Uri
import android.text.TextUtils
import branch.BranchListener
import com.cyrezo.ui.splash.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BranchIoDeeplinkTask(private val data: JSONObject?, private val activity: SplashActivity, private val branchListener: BranchListener) {
    suspend fun run() {
        if (activity.intent == null) return
        data?.let {
            // Stays empty if neither key exists or the read fails, which ends the task at the
            // emptiness check.
            var path: Any = ""
            try {
                if (it.has("path")) {
                    path = it.get("path")
                } else if (it.has("\$deeplink_path")) {
                    path = it.get("\$deeplink_path")
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(path.toString())) return
            delay(250)
                withContext(Dispatchers.Main){
                var url: StringBuilder =
                if (path.toString().startsWith("exampleapp://app/")){
                   StringBuilder(path.toString())
                } else {
                    StringBuilder("exampleapp://app/$path")
                }

                url.append("?source=branch_io")
                if (it.has("~advertising_partner_name"))
                    // Encoded so that an ampersand in the value cannot split the query.
                    url.append("&~advertising_partner_name=" + Uri.encode(it.get("~advertising_partner_name").toString()))
                if (it.has("product_category"))
                    url.append("&product_category=" + Uri.encode(it.get("product_category").toString()))

                activity.intent.data =
                    Uri.parse(url.toString())

                activity.deepLinkUri =
                    Uri.parse(url.toString())
            }
        }
    }
}
