/*
 * Returns the wrapped fragment itself on each call, for use as an owner producer.
 */
package com.cyrezo.ui.shop2.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
