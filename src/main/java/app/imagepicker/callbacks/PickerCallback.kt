package app.imagepicker.callbacks

/**
 * Receives the user's choice from the image picker's source dialog; null when the dialog was
 * cancelled or closed without a choice.
 */
interface PickerCallback<T> {
    fun onPick(result: T?)
}
