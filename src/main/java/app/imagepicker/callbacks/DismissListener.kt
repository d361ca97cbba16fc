package app.imagepicker.callbacks

/**
 * Told when the image picker's source dialog goes away, whether or not a source was chosen.
 */
interface DismissListener {
    fun onDismiss()
}
