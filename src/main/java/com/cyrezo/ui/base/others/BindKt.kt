package com.cyrezo.ui.base.others

/**
 * A property delegate for a BaseObservable property, calling [onChange] and then
 * [BaseObservable.notifyPropertyChanged] with [fieldId] when the value changes.
 */
fun <T> bind(fieldId: Int, value: T, onChange: (old: T, new: T) -> Unit = { _, _ -> }): BindDelegate<T> =
    BindDelegate(fieldId, value, onChange)
