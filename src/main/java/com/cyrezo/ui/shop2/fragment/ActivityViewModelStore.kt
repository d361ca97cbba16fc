/*
 * Returns the host activity's ViewModelStore, scoping view models to that activity. It fails when
 * the fragment is detached.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
