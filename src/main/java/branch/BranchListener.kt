package branch

import app.splash.BranchIoDeeplinkTask
import com.cyrezo.ui.splash.activity.SplashActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Receives the Branch session's link parameters on the splash screen and hands them to
 * [BranchIoDeeplinkTask], which turns them into the deep link the next screen opens.
 */
class BranchListener(private val activity: SplashActivity) : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        CoroutineScope(Dispatchers.Main).launch {
            BranchIoDeeplinkTask(referringParams, activity, this@BranchListener).run()
        }
    }
}
