/*
 * Supplies the host activity's default view-model factory. requireActivity throws when the
 * fragment has no activity.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
