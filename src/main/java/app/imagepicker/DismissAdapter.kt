/*
 * Adapts a plain lambda to DismissListener, running it on every onDismiss call.
 */
package app.imagepicker

import app.imagepicker.callbacks.DismissListener

class DismissAdapter(private val callback: () -> Unit): DismissListener {
    override fun onDismiss() {
        callback.invoke()
    }
}
