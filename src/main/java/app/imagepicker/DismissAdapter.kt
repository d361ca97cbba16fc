package app.imagepicker

import listener.DismissListener

/**
 * Wraps a plain lambda so it can be passed wherever a DismissListener is expected.
 */
class DismissAdapter(private val callback: () -> Unit): DismissListener {
    override fun onDismiss() {
        callback.invoke()
    }
}
