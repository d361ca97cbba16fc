/*
 * Moves a ShopCatalogFragment's footerLayout selection from code and recolours both tabs by hand.
 * The selected tab is tinted teal_200 and the other colord8d8d8. It reads fragment.binding and
 * fragment.tabSelectedListener. The steps run in a fixed order: detach the listener, select,
 * recolour, reattach.
 */
package com.cyrezo.ui.shop2.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cyrezo.R

// Selects the tab for the given category without firing the tab listener, then recolors both tabs
suspend fun updateSelectTabCoroutine(fragment: ShopCatalogFragment, position: Int) {
    val binding = fragment.binding
    // The listener must come off before select(); otherwise the selection would run the fragment's
    // own tab handling.
    binding.footerLayout.removeOnTabSelectedListener(fragment.tabSelectedListener)
    // The mapping is fixed as written: position 1 selects tab index 0, and any other value, 0
    // included, selects tab index 1.
    if(position == 1) {
        // getTabAt returns null for an index the footer lacks, so the safe calls skip that tab
        // instead of throwing.
        binding.footerLayout.getTabAt(0)?.select()
        binding.footerLayout.getTabAt(0)?.customView?.let {
            DrawableCompat.setTint((it.findViewById<View>(R.id.imageView) as AppCompatImageView).drawable, ContextCompat.getColor(fragment.requireContext(), R.color.teal_200))
            (it.findViewById<View>(R.id.textView) as AppCompatTextView).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.teal_200))
        }
        binding.footerLayout.getTabAt(1)?.customView?.let {
            DrawableCompat.setTint((it.findViewById<View>(R.id.imageView) as AppCompatImageView).drawable, ContextCompat.getColor(fragment.requireContext(), R.color.colord8d8d8))
            (it.findViewById<View>(R.id.textView) as AppCompatTextView).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colord8d8d8))
        }
    } else {
        binding.footerLayout.getTabAt(1)?.select()
        binding.footerLayout.getTabAt(0)?.customView?.let {
            DrawableCompat.setTint((it.findViewById<View>(R.id.imageView) as AppCompatImageView).drawable, ContextCompat.getColor(fragment.requireContext(), R.color.colord8d8d8))
            (it.findViewById<View>(R.id.textView) as AppCompatTextView).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colord8d8d8))
        }
        binding.footerLayout.getTabAt(1)?.customView?.let {
            DrawableCompat.setTint((it.findViewById<View>(R.id.imageView) as AppCompatImageView).drawable, ContextCompat.getColor(fragment.requireContext(), R.color.teal_200))
            (it.findViewById<View>(R.id.textView) as AppCompatTextView).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.teal_200))
        }
    }
    // Reattached only after the colours are set, so later user taps reach the listener and this
    // selection does not.
    binding.footerLayout.addOnTabSelectedListener(fragment.tabSelectedListener)
}
