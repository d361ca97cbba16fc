/*
 * Renders the home screen as a vertical list of sections, each chosen by its sectionName string.
 * getItemViewType maps that name to a view-type number, onCreateViewHolder inflates the matching
 * data-binding layout and wraps it in a holder, and onBindViewHolder hands the section to that
 * holder's bind along with the shared HomeViewModel and context. Each holder casts
 * viewState.viewState to the one state class it expects, so a section's name and its payload type
 * must agree. The header holder also drives an auto-advancing carousel through
 * CarouselPageListener, using a Handler and the last page position kept on the header's own state
 * object.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.adapter.ListConsumer
import app.databinding.EmptyBinding
import app.databinding.HomeCardBinding
import app.databinding.HomeItemBinding
import app.databinding.HomeRecyclerBinding
import app.databinding.ItemHomeStoreSectionBinding
import app.databinding.ItemHomeSunglassSectionBinding
import app.databinding.ItemLayoutDetailsMakeUsDifferentBinding
import app.databinding.ItemLayoutExploreOurTopPicksBinding
import app.databinding.ItemLayoutHomeHeaderBinding
import app.databinding.ItemLayoutHomeTryOnBinding
import app.databinding.ItemLayoutSocialBinding
import app.databinding.RecyclerListBinding
import app.databinding.SectionListBinding
import app.events.SpaceItemDecoration
import app.home.model.CollaborationListViewState
import app.home.model.CollectionDetailViewState
import app.home.model.DetailsMakesUsDifferentViewState
import app.home.model.ExploreTopPicksViewState
import app.home.model.NewArrivalViewState
import app.home.model.RunningTextHeaderViewState
import app.home.model.SectionViewState
import app.home.model.SocialItemsState
import app.home.model.WhatTheySayState
import app.hto.state.MapSearchViewState
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel
import com.cyrezo.util.CenterLayoutManager

/**
 * Receives new section lists through the ListConsumer contract's updateItems, and passes one
 * HomeViewModel and Context to every holder it binds.
 */
class HomeAdapter(
    private val viewModel: HomeViewModel,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SectionViewState> {

    /**
     * View-type ids, one per section kind. getItemViewType returns them and onCreateViewHolder
     * tests for them, so a new section kind needs a distinct value here plus a branch in both
     * methods. Unrecognised section names fall back to viewTypeDefault, which gets the empty
     * layout.
     */
    private val viewTypeDefault = 1
    private val viewTypeHeader = 2
    private val viewTypeDetails = 3
    private val viewTypeTopPicks = 4
    private val viewTypeNewArrivals = 5
    private val viewTypeTryOn = 6
    private val viewTypeWhatTheySay = 7
    private val viewTypeCollection = 8
    private val viewTypeCollaboration = 9
    private val viewTypeSunglass = 10
    private val viewTypeStore = 11
    private val viewTypeSocial = 12
    private val viewTypeActive = 13

    /**
     * The current sections, held through the diffCallback delegate. It starts from an empty list,
     * and its lambda counts two sections as the same item when their ids are equal.
     */
    private var items: List<SectionViewState> by diffCallback(emptyList()) { lhs, rhs ->
        lhs.id == rhs.id
    }

    /**
     * Swaps in the whole new list by assigning to the delegated property, so every change to the
     * list goes through diffCallback.
     */
    override fun updateItems(list: List<SectionViewState>) {
        items = list
    }

    /**
     * Returns 0 while no list has been delivered, because items starts empty.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Picks the layout for a position from its section's name. Matching is exact and
     * case-sensitive: "store" gives 11 and so a StoreHolder, while "Store" or any unknown name
     * gives 1 and an EmptyHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.sectionName) {
            "header" -> viewTypeHeader
            "details_make_us_different" -> viewTypeDetails
            "top_picks" -> viewTypeTopPicks
            "new_arrivals" -> viewTypeNewArrivals
            "home_try_on" -> viewTypeTryOn
            "what_they_say" -> viewTypeWhatTheySay
            "collection" -> viewTypeCollection
            "collaboration" -> viewTypeCollaboration
            "sunglass" -> viewTypeSunglass
            "store" -> viewTypeStore
            "social" -> viewTypeSocial
            "active" -> viewTypeActive
            else -> viewTypeDefault
        }
    }

    /**
     * The unchecked cast holds because every holder made in onCreateViewHolder extends
     * BaseHolder<SectionViewState, HomeViewModel>.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseHolder<SectionViewState, HomeViewModel>).bind(items[position], viewModel, context)
    }

    /**
     * Builds one holder per view type. Every branch inflates with attachToParent set to false,
     * because RecyclerView adds the item view to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == viewTypeHeader) {
            val binding = DataBindingUtil.inflate<ItemLayoutHomeHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_home_header,
                parent,
                false
            )
            BaseHolder.HeaderHolder(binding)
        } else if (viewType == viewTypeDetails) {
            val binding = DataBindingUtil.inflate<ItemLayoutDetailsMakeUsDifferentBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_details_make_us_different,
                parent,
                false
            )
            BaseHolder.DetailsHolder(binding)
        } else if (viewType == viewTypeTopPicks) {
            val binding = DataBindingUtil.inflate<ItemLayoutExploreOurTopPicksBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_explore_our_top_picks,
                parent,
                false
            )
            TopPicksHolder(binding)
        } else if (viewType == viewTypeNewArrivals) {
            // New arrivals use the generic SectionListBinding class over their own layout file.
            val binding = DataBindingUtil.inflate<SectionListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_new_arrivals,
                parent,
                false
            )
            NewArrivalsHolder(binding)
        }  else if (viewType == viewTypeTryOn) {
            val binding = DataBindingUtil.inflate<ItemLayoutHomeTryOnBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_home_try_on,
                parent,
                false
            )
            TryOnHolder(binding)
        } else if (viewType == viewTypeWhatTheySay) {
            val binding = DataBindingUtil.inflate<RecyclerListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_what_they_say,
                parent,
                false
            )
            WhatTheySayHolder(binding)
        } else if (viewType == viewTypeCollection) {
            val binding = DataBindingUtil.inflate<HomeCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_collection_2,
                parent,
                false
            )
            CollectionHolder(binding)
        } else if (viewType == viewTypeCollaboration) {
            val binding = DataBindingUtil.inflate<HomeRecyclerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_collaboration_2,
                parent,
                false
            )
            CollaborationHolder(binding)
        } else if (viewType == viewTypeSunglass) {
            val binding = DataBindingUtil.inflate<ItemHomeSunglassSectionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_sunglass_section,
                parent,
                false
            )
            SunglassHolder(binding)
        } else if (viewType == viewTypeStore) {
            val binding = DataBindingUtil.inflate<ItemHomeStoreSectionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_store_section,
                parent,
                false
            )
            StoreHolder(binding)
        } else if (viewType == viewTypeSocial) {
            val binding = DataBindingUtil.inflate<ItemLayoutSocialBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_social,
                parent,
                false
            )
            SocialHolder(binding)
        } else if (viewType == viewTypeActive) {
            val binding = DataBindingUtil.inflate<HomeItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_collection_active,
                parent,
                false
            )
            ActiveHolder(binding)
        } else {
            // Fallback for viewTypeDefault and any other unmatched value: an empty layout whose
            // holder binds nothing.
            val binding = DataBindingUtil.inflate<EmptyBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_empty,
                parent,
                false
            )
            EmptyHolder(binding)
        }
        return holder
    }

    /**
     * Common base for all home holders. bind runs on every onBindViewHolder, and holders are
     * reused across positions of the same type, so bind must reset whatever an earlier section may
     * have left on the views.
     */
    abstract class BaseHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: HomeViewModel, context: Context)

        /**
         * binding is public because CarouselPageListener reads holder.binding.viewPager when it
         * moves to the next page.
         */
        class HeaderHolder(    val binding: ItemLayoutHomeHeaderBinding
        ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
            // The callback registered on the last bind, kept so the next bind can unregister it.
            // Without this, reused holders would pile up callbacks, and each one would post its
            // own advance.
            private var pageListener: CarouselPageListener? = null
            override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
                // Throws ClassCastException if a "header" section carries any other state type.
                val option = viewState.viewState as RunningTextHeaderViewState
                binding.homeState = option
                binding.homeViewModel = viewModel
                // Makes a fresh pager adapter on every bind, so the pages always come from the
                // view model passed in.
                val adapter = HomeViewPagerAdapter(viewModel)
                binding.viewPager.adapter = adapter
                binding.dotsIndicator.attachTo(binding.viewPager)
                // Goes back to the page the listener last stored on the state, so a rebound header
                // resumes where it was instead of at page 0.
                binding.viewPager.setCurrentItem(option.previousPosition)

                // The Handler is created once per state object and kept on it. The listener posts
                // to and cancels on that same instance, and the main looper makes the advance run
                // on the UI thread.
                if (option.handler == null) {
                    option.handler = Handler(Looper.getMainLooper())
                }

                val runningTextList = option.runningTextItemViewStateList
                // Clears earlier ribbon views first, otherwise each rebind would add the whole
                // list again.
                binding.viewFlipper.removeAllViews()
                runningTextList.forEach { item ->
                    val text = AppCompatTextView(context).apply {
                        gravity = Gravity.CENTER
                        setTextColor(ContextCompat.getColor(context, R.color.black))
                        setText(item.ribbonName)
                        val font: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_medium)
                        // If the font cannot be loaded, the view keeps its default typeface.
                        if (font != null) {
                            typeface = font
                        }
                        // getDimension already returns pixels, so the size is applied with
                        // COMPLEX_UNIT_PX to keep it from being scaled a second time.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._12ssp))
                        setOnClickListener {
                            // Each ribbon's click handler captures its own item, so a tap reports
                            // the ribbon that was tapped.
                            viewModel.onRibbonClick(item)
                        }
                    }
                    binding.viewFlipper.addView(text)
                }
                // Zero ribbons hides the flipper. One ribbon shows it but stops flipping, since
                // there is nothing to flip to. Two or more flip automatically.
                if (runningTextList.isEmpty()) {
                    binding.viewFlipper.visibility = View.GONE
                } else if (runningTextList.size == 1) {
                    binding.viewFlipper.visibility = View.VISIBLE
                    binding.viewFlipper.isAutoStart = false
                    binding.viewFlipper.stopFlipping()
                } else {
                    binding.viewFlipper.visibility = View.VISIBLE
                    binding.viewFlipper.isAutoStart = true
                    binding.viewFlipper.startFlipping()
                }

                // Unregister first, then register, so exactly one carousel callback is attached to
                // this pager. On each page selection the listener cancels the pending advance and
                // posts a new one for 3000 ms later. With 4 pages, selecting position 3 schedules
                // (3 + 1) % 4 = 0, so the carousel wraps to the first page.
                pageListener?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
                val listener = CarouselPageListener(option, this)
                binding.viewPager.registerOnPageChangeCallback(listener)
                pageListener = listener
            }

        }

        /**
         * Shows the "details make us different" items in a horizontal list backed by a new
         * DetailsAdapter on every bind.
         */
        class DetailsHolder(
            private val binding: ItemLayoutDetailsMakeUsDifferentBinding
        ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
            override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
                binding.items = viewState.viewState as DetailsMakesUsDifferentViewState
                val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                val items = viewState.viewState as DetailsMakesUsDifferentViewState
                val detailsAdapter = DetailsAdapter(viewModel)
                binding.itemList.layoutManager = layoutManager
                // Holders are reused, so the spacing decoration is added only on the first bind.
                // Adding it again would stack the spacing.
                if (binding.itemList.itemDecorationCount == 0) {
                    binding.itemList.addItemDecoration(SpaceItemDecoration())
                }
                (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                binding.itemList.adapter = detailsAdapter
                // Tells the list that content changes won't change its own size, so it can skip
                // re-measuring itself.
                binding.itemList.setHasFixedSize(true)
            }
        }
    }

    /**
     * Binds the top-picks section: two horizontal lists, each with its own ExploreAdapter and
     * spacing decoration, plus click handlers for the whole section and for its header.
     */
    class TopPicksHolder(
        private val binding: ItemLayoutExploreOurTopPicksBinding
    ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.sectionInfo = viewState.viewState as ExploreTopPicksViewState
            binding.homeViewModel = viewModel
            // The title colour is forced to black in code on every bind, whatever the layout sets.
            binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            val option = binding.firstList
            // Adds the decoration only once per reused RecyclerView, the same rule the second list
            // follows below.
            if (option.itemDecorationCount == 0) {
                option.addItemDecoration(ExploreAdapter.SpacingDecoration(binding.root.context))
            }
            option.adapter = ExploreAdapter(viewModel)
            val secondList = binding.secondList
            if (secondList.itemDecorationCount == 0) {
                secondList.addItemDecoration(ExploreAdapter.SpacingDecoration(binding.root.context))
            }
            secondList.adapter = ExploreAdapter(viewModel)
            binding.rootLayout.setOnClickListener {
                // Reads binding.sectionInfo when the tap happens, so the click passes the state
                // from the latest bind, not the one in place when the listener was set.
                viewModel.onTopPicksClick(context, binding.sectionInfo)
            }
            binding.headerLayout.setOnClickListener {
                viewModel.onTopPicksHeaderClick(context, binding.sectionInfo)
            }
        }

    }

    /**
     * Binds the new-arrivals section to a product list with a new HomeProductAdapter and a
     * one-time item decoration.
     */
    class NewArrivalsHolder(private val binding: SectionListBinding) :
        BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.sectionState = viewState.viewState as NewArrivalViewState
            val adapter = HomeProductAdapter(viewModel)
            val options = binding.list
            // Writes both adapter positions to the debug log on every bind.
            Log.d("HomeAdapter", "Positions => $absoluteAdapterPosition | $bindingAdapterPosition")
            if (options.itemDecorationCount == 0) {
                options.addItemDecoration(HomeProductAdapter.ProductItemDecoration(binding.root.context))
            }
            options.adapter = adapter
        }

    }

    /**
     * Binds the try-on section, whose payload is a MapSearchViewState.
     */
    class TryOnHolder(private val binding: ItemLayoutHomeTryOnBinding) :
        BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            val option = binding
            // Sets the layout variable through its generated BR id. setVariable returns false
            // instead of failing when the layout declares no such variable.
            option.setVariable(BR.viewState, viewState.viewState as MapSearchViewState)
            binding.homeViewModel = viewModel
        }
    }

    /**
     * Binds the testimonials list to a new HomeAdapter2 and a CenterLayoutManager, both replaced
     * on every bind.
     */
    class WhatTheySayHolder(private val binding: RecyclerListBinding) :
        BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.listState = viewState.viewState as WhatTheySayState
            val items = viewState.viewState as WhatTheySayState
            val homeAdapter = HomeAdapter2(viewModel, context)
            val option = binding.itemList
            option.setHasFixedSize(false)
            option.layoutManager = CenterLayoutManager(binding.root.context)
            val itemAnimator = option.itemAnimator
            // Change animations are turned off only when the animator is a SimpleItemAnimator. A
            // null or other animator is left alone.
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            option.adapter = homeAdapter
        }

    }

    /**
     * Only sets the layout variables, so all rendering of the collection card comes from the
     * layout's binding expressions.
     */
    class CollectionHolder(
        private val binding: HomeCardBinding
    ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.option = viewState.viewState as CollectionDetailViewState
            binding.viewModel = viewModel
        }
    }

    /**
     * Binds the collaboration list to a new HomeItemAdapter. The decoration is added only on the
     * first bind, since holders are reused.
     */
    class CollaborationHolder(private val binding: HomeRecyclerBinding) :
        BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.homeInfo = viewState.viewState as CollaborationListViewState
            binding.homeViewModel = viewModel
            val adapter = HomeItemAdapter(viewModel)
            val option = binding.homeRecycler
            option.setHasFixedSize(false)
            if (option.itemDecorationCount == 0) {
                option.addItemDecoration(HomeItemAdapter.HomeItemDecoration(binding.root.context))
            }
            option.adapter = adapter
        }

    }

    /**
     * Ignores the section's payload. The layout gets only the view model.
     */
    class SunglassHolder(
        private val binding: ItemHomeSunglassSectionBinding
    ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.homeViewModel = viewModel
        }
    }

    /**
     * Like the sunglass section, the store section ignores its payload and binds only the view
     * model.
     */
    class StoreHolder(
        private val binding: ItemHomeStoreSectionBinding
    ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.viewModel = viewModel
        }
    }

    /**
     * Binds the social feed: a new SocialAdapter, a CenterLayoutManager and change animations
     * turned off on every bind, and a decoration added once.
     */
    class SocialHolder(
        private val binding: ItemLayoutSocialBinding
    ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            val option = viewState.viewState as SocialItemsState
            binding.homeState = option
            binding.viewModel = viewModel
            val adapter = SocialAdapter(
                viewModel,
                context
            )
            val options = binding.list
            if (options.itemDecorationCount == 0) {
                // The decoration gets the adapter's context rather than the root view's context,
                // which the layout manager below uses.
                options.addItemDecoration(SocialAdapter.SocialItemDecoration(context))
            }
            options.layoutManager = CenterLayoutManager(binding.root.context)
            val itemAnimator = options.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            options.adapter = adapter
        }
    }

    /**
     * Takes the same CollectionDetailViewState as the collection section, but through a different
     * layout and binding variable.
     */
    class ActiveHolder(
        private val binding: HomeItemBinding
    ) : BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {
            binding.itemState = viewState.viewState as CollectionDetailViewState
            binding.viewModel = viewModel

        }
    }

    /**
     * Placeholder for unrecognised section names. It inflates an empty layout, and bind leaves it
     * unchanged.
     */
    class EmptyHolder(binding: EmptyBinding) :
        BaseHolder<SectionViewState, HomeViewModel>(binding.root) {
        override fun bind(viewState: SectionViewState, viewModel: HomeViewModel, context: Context) {

        }

    }
}
