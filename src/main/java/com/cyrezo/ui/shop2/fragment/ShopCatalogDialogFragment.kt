/*
 * Hosts the catalogue filter sheet. It reads the product category type from the arguments and
 * needs the caller to set viewModel before the view is created. It binds that view model and its
 * state to the layout and decides from source whether the collaborations checkbox shows. It then
 * wires five lists, each with an adapter built on the same view model, so a selection in any list
 * changes shared state. Each dismissal is reported to dismissListener before the base class
 * handles it.
 */
package com.cyrezo.ui.shop2.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShopCatalogBinding8
import app.hilt.fragment.CatalogueFiltersHiltFragment
import app.shop.adapter.FilterByColorAdapter
import app.shop.adapter.FilterByFitAdapter
import app.shop.adapter.FilterByFrameAdapter
import app.shop.adapter.FilterByMaterialAdapter
import app.shop.adapter.ShopCatalogAdapter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel

class ShopCatalogDialogFragment : CatalogueFiltersHiltFragment<ShopCatalogBinding8>() {

    /**
     * Must be assigned by the caller before the view is created; an unassigned instance dismisses
     * itself in onViewCreated.
     */
    lateinit var viewModel: ShopCatalogViewModel

    /**
     * Stays 1 unless the arguments carry "product_category_type".
     */
    var productCategoryType = 1

    /**
     * Decides the collaborations checkbox in onViewCreated. Empty or "is_special_collaboration"
     * hides it, and any other value shows it.
     */
    var source: String = ""

    /**
     * Called on every dismissal, before the base onDismiss runs.
     */
    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    override fun onDismiss(di: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt falls back to the current value when the key is missing, and the elvis keeps that
        // value when there are no arguments at all.
        productCategoryType =
            arguments?.getInt("product_category_type", productCategoryType) ?: productCategoryType
        super.onViewCreated(view, savedInstanceState)
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        // The sheet opens at full height, so its sections scroll up to the Clear All and Cancel buttons on screen.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        Log.d("Devon", "onViewCreated: " + resources.displayMetrics.density)

        binding.apply {
            viewModel = this@ShopCatalogDialogFragment.viewModel
            catalogState = this@ShopCatalogDialogFragment.viewModel.state

            // For example, "is_special_collaboration" sets false, "" sets false, and any other
            // non-empty string sets true.
            if(source == "is_special_collaboration"){
                this@ShopCatalogDialogFragment.viewModel.state.showCollaborationsCheckbox = false
            }else if(TextUtils.isEmpty(source)){
                this@ShopCatalogDialogFragment.viewModel.state.showCollaborationsCheckbox = false
            }else{
                this@ShopCatalogDialogFragment.viewModel.state.showCollaborationsCheckbox = true
            }


            // This list is the only vertical linear one. The other four use ChipsLayoutManager,
            // which flows chips across rows.
            fifthList.apply {
                layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                val frameAdapter = ShopCatalogAdapter(this@ShopCatalogDialogFragment.viewModel)
                adapter = frameAdapter
                setHasFixedSize(true)
            }

            secondList.apply {
                layoutManager = ChipsLayoutManager.newBuilder(requireActivity()).build()
                val fitAdapter = FilterByFitAdapter(this@ShopCatalogDialogFragment.viewModel)
                adapter = fitAdapter
                addItemDecoration(FilterByFitAdapter.FitSpacingDecoration())
                setHasFixedSize(true)
            }

            firstList.apply {
                layoutManager = ChipsLayoutManager.newBuilder(requireActivity()).build()
                val colorAdapter = FilterByColorAdapter(this@ShopCatalogDialogFragment.viewModel)
                adapter = colorAdapter
                addItemDecoration(FilterByColorAdapter.SpacingDecoration())
                setHasFixedSize(true)
            }

            thirdList.apply {
                layoutManager = ChipsLayoutManager.newBuilder(requireActivity()).build()
                val frameAdapter = FilterByFrameAdapter(this@ShopCatalogDialogFragment.viewModel)
                adapter = frameAdapter
                addItemDecoration(FilterByFrameAdapter.FrameSpacingDecoration())
                setHasFixedSize(true)
            }

            fourthList.apply {
                layoutManager = ChipsLayoutManager.newBuilder(requireActivity()).build()
                val materialAdapter = FilterByMaterialAdapter(this@ShopCatalogDialogFragment.viewModel)
                adapter = materialAdapter
                // The material list reuses the spacing decoration from FilterByFrameAdapter.
                addItemDecoration(FilterByFrameAdapter.FrameSpacingDecoration())
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Left empty; the lists take their data from the view model bound in onViewCreated.
     */
    override fun onDataReady() {}

}
