/*
 * Hides the activity's status bar after a 250 ms pause, switching to the main dispatcher because
 * window insets belong to the UI thread.
 */
package app.listeners

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cyrezo.ui.base.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GoFullScreenTask(
    private val activity: BaseActivity<*>
) {
    suspend fun execute() {
        delay(250)
        withContext(Dispatchers.Main) {
            // The binding must already exist here, since the non-null assertion throws otherwise.
            WindowInsetsControllerCompat(activity.window, activity.binding!!.root).hide(
                WindowInsetsCompat.Type.statusBars()
            )
        }
    }
}
