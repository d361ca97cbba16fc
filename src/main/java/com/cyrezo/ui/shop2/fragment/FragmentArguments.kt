/*
 * Returns the fragment's arguments bundle and throws IllegalStateException when none were set, so
 * callers never get null.
 */
package com.cyrezo.ui.shop2.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArguments(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
