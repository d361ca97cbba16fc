/*
 * Property delegate that holds an adapter's list and, after each assignment, diffs the old list
 * against the new one and dispatches the inserts, removals, moves and changes to that adapter. The
 * diff runs through calculateDiff on the thread that assigns the property.
 */
@file:JvmName("DiffCallbackKt")

package com.cyrezo.ui.base.others

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> RecyclerView.Adapter<*>.diffCallback(list: List<T>, areItemsTheSame: (T, T) -> Boolean): ReadWriteProperty<Any?, List<T>> = object : ObservableProperty<List<T>>(list) {
    override fun afterChange(property: KProperty<*>, oldValue: List<T>, newValue: List<T>) {
        // The new value is already stored when afterChange runs, so rows rebound from these
        // updates read the new list.
        DiffUtil.calculateDiff(DiffCallBack(oldValue, newValue, areItemsTheSame)).dispatchUpdatesTo(this@diffCallback)
    }
}

/**
 * The same delegate, for callers that name the adapter as the first argument.
 */
@JvmName("diffCallbackOf")
fun <T> diffCallback(adapter: RecyclerView.Adapter<*>, list: List<T>, areItemsTheSame: (T, T) -> Boolean): ReadWriteProperty<Any?, List<T>> =
    adapter.diffCallback(list, areItemsTheSame)
