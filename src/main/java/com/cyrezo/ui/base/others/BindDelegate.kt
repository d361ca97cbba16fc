/*
 * Holds one property value for a BaseObservable and, on each real change, runs the onChange
 * callback and then notifies data binding of fieldId.
 */
package com.cyrezo.ui.base.others

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BindDelegate<T>(private val fieldId: Int, private var value: T, private val onChange: (old: T, new: T) -> Unit) :
    ReadWriteProperty<BaseObservable, T> {

    override fun getValue(thisRef: BaseObservable, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: BaseObservable, property: KProperty<*>, value: T) {
        val old = this.value
        // Equal values return early, so neither the callback nor the notification fires.
        if (this.value == value) return
        this.value = value
        onChange(old, value)
        thisRef.notifyPropertyChanged(fieldId)
    }
}
