package app.catalog.injection

import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CatalogInnerBinding12
import app.shop.adapters.CollaborationFilterAdapter
import app.shop.adapters.CollectionFilterAdapter
import app.shop.adapters.ColorFilterAdapter
import app.shop.adapters.DefaultFilterAdapter
import app.shop.adapters.FilterByPriceAdapter
import app.shop.adapters.FitFilterAdapter
import app.shop.adapters.FrameShapeFilterAdapter
import app.shop.adapters.MaterialFilterAdapter
import app.shop.adapters.SortByAdapter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel

/**
 * Filter and sort sheet of the inner catalogue (layout fragment_catalogue_filters). It shares the
 * catalogue's CatalogInnerViewModel, so every option tapped here edits the same filter and
 * catalogState; the catalogue shows which section is open through catalogState's show flags.
 */
class CatalogFiltersFragment : CatalogFiltersFragment2<CatalogInnerBinding12>() {

    /**
     * Must be assigned before the sheet is shown; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CatalogInnerViewModel

    var dismissListener: FiltersDismissListener? = null

    interface FiltersDismissListener {
        fun onDismiss()
    }

    /**
     * The listener runs before the base dismissal, while the sheet is still attached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * The binding fills each list from catalogState: listOne the default filter headers, listTwo
     * and listTen the collaborations, listThree the collections, listFour colors, listFive fits,
     * listSix frame shapes, listSeven materials, listEight prices and listNine the sort orders.
     */
    override fun onDataReady() {
        // Built again by the system, it has no view model assigned, so it closes.
        if (!::viewModel.isInitialized) return dismiss()
        binding.setViewModel(viewModel)
        binding.setCatalogItem(viewModel.catalogState)
        binding.listOne.setVerticalList(DefaultFilterAdapter(viewModel))
        binding.listTwo.setVerticalList(CollaborationFilterAdapter(viewModel))
        binding.listTen.setVerticalList(CollaborationFilterAdapter(viewModel))
        binding.listThree.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = CollectionFilterAdapter(viewModel)
            addItemDecoration(CollectionFilterAdapter.CollectionFilterSpacingDecoration())
        }
        binding.listFour.setChipList(ColorFilterAdapter(viewModel))
        binding.listFive.setChipList(FitFilterAdapter(viewModel))
        binding.listSix.setChipList(FrameShapeFilterAdapter(viewModel))
        binding.listSeven.setChipList(MaterialFilterAdapter(viewModel))
        binding.listEight.setVerticalList(FilterByPriceAdapter(viewModel))
        binding.listNine.setVerticalList(SortByAdapter(viewModel))
    }

    private fun RecyclerView.setVerticalList(listAdapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        adapter = listAdapter
    }

    private fun RecyclerView.setChipList(listAdapter: RecyclerView.Adapter<*>) {
        layoutManager = ChipsLayoutManager.newBuilder(requireActivity()).build()
        adapter = listAdapter
    }
}
