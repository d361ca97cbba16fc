/*
 * Function object that, when invoked, calls completeUpdate on the activity's inAppUpdateManager.
 */
package app.listeners

import com.cyrezo.ui.base.activity.MainActivity

class InAppUpdateCompleter(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.inAppUpdateManager.completeUpdate()
    }
}
