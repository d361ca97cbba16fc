/*
 * Hosts a shop category list inside a parent ShopFragment and turns view-model events into
 * navigation, toasts, loader changes and analytics. The category type comes from the
 * "product_category_type" argument in onCreate, is copied into the view model's shared state, and
 * then drives collection loading and the analytics labels. onViewCreated binds that shared state
 * and an adapter to the list, and onDataReady subscribes to the event flow. Navigation needs the
 * parent to be a ShopFragment; otherwise those events are dropped.
 */
package app.hilt.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.databinding.RecyclerListBinding2
import app.events.EventsManager
import app.map.search.BaseViewModel
import app.shop.adapter.ShopInnerAdapter
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.shop2.fragment.ShopFragment
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel
import com.cyrezo.util.BundleData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import galdarix.loadCollection
import javax.inject.Inject

@AndroidEntryPoint
class ShopInnerFragment : ShopInnerHiltFragment<RecyclerListBinding2>() {

    @Inject
    lateinit var analytics: EventsManager

    /**
     * The owner lambda returns this fragment, so the view model is scoped to this fragment and not
     * to its parent or activity.
     */
    val viewModel by viewModels<ShopInnerViewModel>({ this })

    /**
     * 1 selects the eyeglasses event names below, and any other value selects sunglasses; onCreate
     * replaces this default from the arguments.
     */
    private var categoryType: Int = 1

    companion object {
        const val NO_CATEGORY = 0
    }

    override fun onDataReady() {
        // Navigation keys that match no branch are ignored.
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when (event) {
                is ShopInnerViewModel.Event.NavigateTo -> {
                    when (event.navigateTo) {
                        "product_detail_fragment" -> {
                            // The event is acted on only when its payload is a BundleData and the
                            // parent is a ShopFragment.
                            if (event.any is BundleData) {
                                val data = event.any as BundleData
                                if (parentFragment is ShopFragment) {
                                    arguments?.getInt("product_category_type")
                                    (parentFragment as ShopFragment).requireActivity()
                                        .findNavController(R.id.navHostFragmentMain)
                                        .navigate(ActionGoToProductDetailAlt(data))
                                }
                            }
                        }
                        "shop_catalog_fragment" -> {
                            if (event.any is String) {
                                val collection = event.any as String
                                // Example: "CL2" is logged as "JUNIOR", and any unknown code is
                                // logged with an empty name.
                                val collectionName = when(collection) {
                                    "CL0" -> "SATURDAYS"
                                    "CL1" -> "VIBE"
                                    "CL2" -> "JUNIOR"
                                    "CL3" -> "ACTIVE"
                                    else -> ""
                                }
                                if(categoryType == 1){
                                    analytics.newNamedEvent("Shop - eyeglasses - Collection - click").apply {
                                        put(collectionName, "collectionName")
                                        addUserDetails()
                                        send()
                                    }
                                } else{
                                    analytics.newNamedEvent("Shop - sunglasses - Collection - click").apply {
                                        put(collectionName, "collectionName")
                                        addUserDetails()
                                        send()
                                    }
                                }

                                if (parentFragment is ShopFragment) {
                                    // The session is picked from this value, so "CL1" with type 1
                                    // is stored on vtoSession. It is stored before
                                    // navigateToProduct runs so that the collection is already set
                                    // when navigation happens.
                                    val type = arguments?.getInt("product_category_type") ?: 1
                                    val request = if (type == 1) {
                                        (parentFragment as ShopFragment).mainViewModel.vtoSession
                                    } else {
                                        (parentFragment as ShopFragment).mainViewModel.fallbackSession
                                    }
                                    request.collection = collection
                                    (parentFragment as ShopFragment).navigateToProduct(type)
                                }
                            }
                        }
                        "login_or_create_account" -> {
                            launchWithResult(false)
                        }
                    }
                }
                is ShopInnerViewModel.Event.ShowToast -> {
                    showToast(event.msg)
                }
                is ShopInnerViewModel.Event.ToggleLoader -> {
                    toggleLoader(event.isToShow)
                }
            }
        }) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback 1 applies only when arguments is null; Bundle.getInt returns 0 when the
        // bundle exists but lacks the key.
        categoryType = arguments?.getInt("product_category_type") ?: 1
        // This is set before loadCollection is launched so the load sees the chosen category.
        viewModel.sharedState.categoryType = categoryType
        // The load runs in viewModelScope, so it keeps going through view recreation and ends only
        // when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadCollection() }
        analytics.newNamedEvent("Shop - Opened").apply {
            addUserDetails()
            put(BaseViewModel.formatNumber(categoryType), "Glasses type")
            put(viewModel.userType, "Login Stat")
            send()
        }
    }

    override fun onDestroyView() {
        // Hides the loader so it does not stay visible after this view is gone.
        toggleLoader(false)
        binding.itemList.let { rv ->
            for(d in 0..<rv.itemDecorationCount)
                rv.removeItemDecorationAt(d)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if(requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setListItems(viewModel.sharedState)
            itemList.run {
                adapter = ShopInnerAdapter(viewModel)
                // The guard keeps spacing from being added twice if this list already carries a
                // decoration.
                if(itemDecorationCount == 0)
                    addItemDecoration(ShopInnerAdapter.ItemSpacingDecoration())
            }
        }
    }
}
