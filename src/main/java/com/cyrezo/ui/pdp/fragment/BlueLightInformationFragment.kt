/*
 * Shows a bottom sheet with a price and a currency label picked from the stored shopping country;
 * tapping the container runs the callback and then closes the sheet. priceText and callback are
 * read when the view is created and tapped, so the caller sets them beforehand.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View

import app.databinding.LabelValueBinding
import app.ui.dialogs.BaseBottomSheetFragment
import app.events.AppUtilsHolder

import com.cyrezo.R

class BlueLightInformationFragment :
    BaseBottomSheetFragment<LabelValueBinding>(R.layout.fragment_lens_blue_light_information) {

    var callback: ClickCallback? = null
    var priceText: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = this.binding
        // Only the exact string "0" counts as free; it shows " Free" with a leading space and
        // hides the currency label.
        model.valueView.text =
            if(priceText.equals("0", false))" Free" else priceText
        // "singapore" gives "S$", "world_wide" gives "$", and any other value, including a missing
        // preference, gives "Rp".
        val shoppingCountry = AppUtilsHolder.getStringPref(requireContext(), "shopping_country")
        if(shoppingCountry != null && shoppingCountry.equals("singapore")){
            model.labelView.text = "S$"
        } else if(shoppingCountry != null && shoppingCountry.equals("world_wide")){
            model.labelView.text = "$"
        } else{
            model.labelView.text = "Rp"
        }
        model.labelView.visibility = if (priceText.equals("0", false)) View.GONE else View.VISIBLE
        model.container.setOnClickListener {
            callback?.onAction()
            // The callback always runs first; dismiss is skipped once the parent manager is
            // destroyed.
            if (parentFragmentManager.isDestroyed.not()) {
                dismiss()
            }
        }


    }
    override fun onDataReady() {

    }
    interface ClickCallback {
        fun onAction()
    }

    companion object {
        const val DEFAULT_INT = 0

    }
}
