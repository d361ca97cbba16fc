package com.cyrezo.ui.base.activity

import android.text.TextUtils
import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : ComponentActivity() {



    private suspend fun handleBranchIO(
        referringParams: JSONObject?,
        activity: MainActivity,
        deepLinkData: DeepLinkData
    ) {
        if (activity.intent == null) return
        if (referringParams == null) return
        // Starting from "" means that, when neither key is present, the text stays empty, so only
        // the routing step at the end runs.
        var pathKeyValue: Any? = ""
        try {
            // When both keys are present, "path" is used and "$deeplink_path" is ignored.
            if (referringParams.has("path")) {
                pathKeyValue = referringParams.get("path")
            } else if (referringParams.has("\$deeplink_path")) {
                pathKeyValue = referringParams.get("\$deeplink_path")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!TextUtils.isEmpty(pathKeyValue.toString())) {
            delay(250)
            withContext(Dispatchers.Main) {
                branchIoLinkCoroutine(
                    pathKeyValue,
                    referringParams,
                    activity
                )
            }
        }
        // This runs in every case where the checks above pass, and runs after the path link has
        // been handled when there is one.
        withContext(Dispatchers.Main) {
            deepLinkRouteCoroutine(activity)
        }
    }
}
