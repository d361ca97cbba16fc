/*
 * Keeps a shop catalogue screen's views in step with a CatalogueFilterState and forwards the
 * screen's clicks to a ShopCatalogViewModel. Property changes on the filter state, on its nested
 * banner state and on its voucher link arrive through onFieldChange, which sets bits in one shared
 * long of dirty flags; the two setters and invalidateAll set bits as well and request a rebind.
 * executeBindings then takes and clears those flags under the instance lock. It reads only the
 * getters whose bits are set and writes text, visibility, images and item lists to the matching
 * views. Nine click listeners built in the constructor carry ids 1 to 9 back to
 * onPositionSelected, which reads the current view model and state at click time and either emits
 * navigation, toast or deeplink events or flips state flags.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import com.cyrezo.util.BundleData;
import com.cyrezo.util.UnderLineTextView;

import app.binding.adapter.BindingAdapters;
import app.list.ContentLink;
import app.filter.options.CatalogueFilterState;
import app.filter.options.FilterBannerState;
import app.binding.listener.PositionClickListener;
import model.ImageSource;

import java.util.ArrayList;

/**
 * Binds the catalogue layout and also serves as the PositionCallback for its own click listeners,
 * so every click is routed back into this instance.
 */
public final class ShopCatalogBindingImpl extends databinding.ShopCatalogBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps layout ids of views that have no bound expression to their slots 26 to 42 in the array
     * that mapBindings fills; slots 0 to 25 hold the views reached through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once, when the class loads, and only read afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrezo.R.id.toolbar, 26);
        sViewsWithIds.put(com.cyrezo.R.id.imgLike, 27);
        sViewsWithIds.put(com.cyrezo.R.id.tabViewCategory, 28);
        sViewsWithIds.put(com.cyrezo.R.id.viewLine1, 29);
        sViewsWithIds.put(com.cyrezo.R.id.tabViewCollection, 30);
        sViewsWithIds.put(com.cyrezo.R.id.viewLine2, 31);
        sViewsWithIds.put(com.cyrezo.R.id.app_bar_layout, 32);
        sViewsWithIds.put(com.cyrezo.R.id.view1, 33);
        sViewsWithIds.put(com.cyrezo.R.id.clOptions, 34);
        sViewsWithIds.put(com.cyrezo.R.id.linearFilter, 35);
        sViewsWithIds.put(com.cyrezo.R.id.imgFilter, 36);
        sViewsWithIds.put(com.cyrezo.R.id.view2, 37);
        sViewsWithIds.put(com.cyrezo.R.id.nested_scroll_view_container, 38);
        sViewsWithIds.put(com.cyrezo.R.id.ll1, 39);
        sViewsWithIds.put(com.cyrezo.R.id.ll2, 40);
        sViewsWithIds.put(com.cyrezo.R.id.imgVTO, 41);
        sViewsWithIds.put(com.cyrezo.R.id.tvVTO, 42);
    }
    /**
     * Views kept as fields here are held only by this class, not by the base binding; each is
     * written by executeBindings or given a listener.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Each of the nine listeners wraps this instance with a fixed id from 1 to 9;
     * onPositionSelected uses that id to tell which view was clicked.
     */
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback7;
    @Nullable
    public final PositionClickListener mCallback8;
    @Nullable
    public final PositionClickListener mCallback9;
    /**
     * Bit per change source, guarded by synchronized (this): 0x1 voucher link, 0x2 banner state,
     * 0x4 filter state, 0x8 view model, 0x10 to 0x800000 single properties, 0x1000000 full
     * invalidation. Bits above 0x1000000 are only ever set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView brandView;
    @NonNull
    public final UnderLineTextView underlineTextView;
    @NonNull
    public final AppCompatTextView tagView;

    {
        // Starts with every bit set, so the binding counts as pending until the constructor's
        // invalidateAll replaces the value.
        mDirtyFlags = -1L;
    }

    /**
     * Public entry point: finds the layout's views under the root, then hands the filled array to
     * the private constructor.
     */
    public ShopCatalogBindingImpl(@NonNull View root0, @Nullable DataBindingComponent bindingComponent) {
        // 43 is the size of the view array: slots 0 to 42, with 42 the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 43, null, sViewsWithIds));
    }

    /**
     * Casts each slot of the mapped array to its view type; the slot numbers have to match the
     * positions mapBindings assigned, or the casts fail.
     */
    private ShopCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] objects) {
        // The base binding receives eighteen of the views as its own fields, in the order its
        // constructor declares them.
        super(bindingComponent, view, (AppCompatImageView) objects[25], (ConstraintLayout) objects[16], (ConstraintLayout) objects[2], (ConstraintLayout) objects[21], (AppCompatImageView) objects[1], (AppCompatImageView) objects[15], (LinearLayoutCompat) objects[10], (LinearLayoutCompat) objects[11], (NestedScrollView) objects[38], (RecyclerView) objects[18], (RecyclerView) objects[17], (LinearLayoutCompat) objects[20], (TabLayout) objects[28], (TabLayout) objects[30], (UnderLineTextView) objects[24], (ConstraintLayout) objects[9], (ConstraintLayout) objects[12], (LinearLayoutCompat) objects[22]);
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other uses.
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.cartIcon.setTag(null);
        this.categoryTabs.setTag(null);
        this.brandTabs.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.cardView = (MaterialCardView) objects[13];
        this.cardView.setTag(null);
        this.titleView = (AppCompatTextView) objects[14];
        this.titleView.setTag(null);
        this.linearLayout = (LinearLayoutCompat) objects[19];
        this.linearLayout.setTag(null);
        this.subtitleView = (AppCompatTextView) objects[23];
        this.subtitleView.setTag(null);
        this.priceView = (AppCompatTextView) objects[3];
        this.priceView.setTag(null);
        this.imageView = (AppCompatImageView) objects[4];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) objects[5];
        this.nameView.setTag(null);
        this.brandView = (AppCompatTextView) objects[6];
        this.brandView.setTag(null);
        this.underlineTextView = (UnderLineTextView) objects[7];
        this.underlineTextView.setTag(null);
        this.tagView = (AppCompatTextView) objects[8];
        this.tagView.setTag(null);
        this.product.setTag(null);
        this.productView.setTag(null);
        this.product1.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.bottomBar.setTag(null);
        this.loadingView.setTag(null);
        // Marks the root view as owned by this binding, so the binding can later be found again
        // from the view.
        setRootTag(view);

        // Listeners are created after all views are assigned; they are attached only in
        // executeBindings, under the full-invalidation bit.
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback9 = new PositionClickListener(this, 9);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        // The 0x1000000 bit is part of every view-writing mask in executeBindings, so the first
        // pass writes every view and attaches all click listeners.
        invalidateAll();
    }

    /**
     * Called for observables registered through updateRegistration; localFieldId is the slot they
     * were registered in: 0 voucher link, 1 banner state, 2 filter state.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int propertyId) {
        // A true return tells the base binding a rebind is needed; unknown slots return false and
        // cause none.
        switch (localFieldId) {
            case 0: {
                return onChangeVoucherCatalogue((ContentLink) observable, propertyId);
            }
            case 1: {
                return onChangeFilterBannerItemViewState((FilterBannerState) observable, propertyId);
            }
            case 2: {
                return onChangeCatalogFilter((CatalogueFilterState) observable, propertyId);
            }
        }
        return false;
    }

    /**
     * Maps a voucher link property to its bit: a whole-object change sets 0x1, text sets 0x10,
     * button text sets 0x20. Other properties are ignored and return false.
     */
    private boolean onChangeVoucherCatalogue(ContentLink voucherCatalogue, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (propertyId == BR.text) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (propertyId == BR.buttonText) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Whole-object changes set 0x2; logo, showLogo, title, description and showLearnMore each set
     * their own bit from 0x40 to 0x400, so only the matching view updates.
     */
    private boolean onChangeFilterBannerItemViewState(FilterBannerState filterBannerItemViewState, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (propertyId == BR.logo) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (propertyId == BR.showLogo) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (propertyId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (propertyId == BR.description) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (propertyId == BR.showLearnMore) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every filter-state property has its own bit, except the two that hold nested objects, which
     * reuse the bits of those objects.
     */
    private boolean onChangeCatalogFilter(CatalogueFilterState catalogFilter, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (propertyId == BR.wishListCount) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (propertyId == BR.filterBannerItemViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (propertyId == BR.frameCountWithType) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (propertyId == BR.showCollaborationsCheckbox) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (propertyId == BR.specialCollaboration) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (propertyId == BR.totalFilterCount) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (propertyId == BR.gridView) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (propertyId == BR.vtoEnabled) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (propertyId == BR.showFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (propertyId == BR.filterItemList) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (propertyId == BR.catalogueItemList) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (propertyId == BR.showLoader) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (propertyId == BR.showVTOSection) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (propertyId == BR.showVoucherCatalogue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (propertyId == BR.voucherCatalogueViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites any pending flags with the full-invalidation bit alone; that bit is in every
     * view-writing mask, so nothing is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x1000000 already makes every later
            // block run.
            this.mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the view-model bit 0x8, which no view block depends on.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Each block runs only when its mask shares a bit with the snapshot. For example, a change of
     * wishListCount sets 0x800 and matches only the 0x1000804 blocks, so just priceView is
     * updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock: a change that arrives during this pass sets fresh
        // bits and triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one state object even if the setter runs
        // concurrently.
        CatalogueFilterState catalogFilter = this.catalogFilter;
        String wishListCountText = null;
        int wishListCountVisibility = 0;
        boolean isGridView = false;
        boolean isListView = false;
        Drawable drawableFromResource = null;
        int vtoVisibility = 0;
        int filterListVisibility = 0;
        String filterCountText = null;
        int filterCountVisibility = 0;
        String buttonText = null;
        String txtToShow = null;
        ImageSource thirdPartyMerchant = null;
        int thirdPartyLogoVisibility = 0;
        String title = null;
        int gtbVisibility = 0;
        int scbVisibility = 0;
        String description = null;
        ArrayList arrayList = null;
        int specialCollaborationVisibility = 0;
        int regularVisibility = 0;
        int emptyVoucherGridView = 0;
        String frameCount = null;
        int shopCloseVisibility = 0;
        ArrayList arrayList2 = null;

        // The mask covers bits 0x1 through 0x1000000 except 0x8, so a rebind caused only by
        // setShopCatalog reads no state and writes no view.
        if ((0x1FFFFF7L & dirtyFlags) != 0) {

            // With no filter state the count stays 0, so priceView shows "0" and is hidden.
            if ((0x1000804L & dirtyFlags) != 0) {
                int wishListCount = 0;
                if (catalogFilter != null) {
                    wishListCount = catalogFilter.getWishListCount();
                }
                // Worked case: a count of 0 gives the text "0" and GONE; a count of 3 gives "3"
                // and VISIBLE.
                boolean isEmpty = wishListCount == 0;
                wishListCountText = String.valueOf(wishListCount);

                if ((dirtyFlags & 0x1000804L) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }

                // The badge is hidden exactly when there is nothing in the wish list.
                wishListCountVisibility = (isEmpty) ? View.GONE : View.VISIBLE;
            }

            // The mask includes showLoader (0x200000), so a loader change also passes through here
            // and recomputes isGridView and isListView for the loader block further down.
            if ((0x1210004L & dirtyFlags) != 0) {
                if (catalogFilter != null) {
                    isGridView = catalogFilter.getGridView();
                }

                if ((dirtyFlags & 0x1210004L) != 0) {
                    if (isGridView) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                if ((dirtyFlags & 0x1010004L) != 0) {
                    if (isGridView) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }

                // The loader block needs both values, and both stay false whenever this branch
                // does not run.
                isListView = !isGridView;

                if ((dirtyFlags & 0x1210004L) != 0) {
                    if (isListView) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }

                // The drawable is loaded only when the view type or the whole state changes (mask
                // 0x1010004), not when only the loader flag changes. Grid mode picks ic_view and
                // list mode picks ic_view_1.
                if ((dirtyFlags & 0x1010004L) != 0) {
                    drawableFromResource = AppCompatResources.getDrawable(
                            this.cartIcon.getContext(),
                            (isGridView) ? com.cyrezo.R.drawable.ic_view : com.cyrezo.R.drawable.ic_view_1);
                }
            }

            // vtoEnabled is read and decides a flag bit, but the visibility written below is the
            // same for both values.
            if ((0x1020004L & dirtyFlags) != 0) {
                boolean vtoEnabled = false;
                if (catalogFilter != null) {
                    vtoEnabled = ((Boolean) catalogFilter.getVtoEnabled()).booleanValue();
                }
                if ((dirtyFlags & 0x1020004L) != 0) {
                    if (vtoEnabled) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }

                // hidden whichever value vtoEnabled has
                vtoVisibility = View.GONE;
            }

            // The filter chip list header is shown only while showFilterList is true; with no
            // state it stays GONE.
            if ((0x1040004L & dirtyFlags) != 0) {
                boolean showFilterList = false;
                if (catalogFilter != null) {
                    showFilterList = (Boolean) catalogFilter.getShowFilterList();
                }

                if ((dirtyFlags & 0x1040004L) != 0) {
                    if (showFilterList) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                filterListVisibility = (showFilterList) ? View.VISIBLE : View.GONE;
            }

            // The total count feeds both the badge text and the badge card's visibility.
            if ((0x1008004L & dirtyFlags) != 0) {
                int totalFilterCount = 0;
                if (catalogFilter != null) {
                    totalFilterCount = ((Number) catalogFilter.getTotalFilterCount()).intValue();
                }

                filterCountText = String.valueOf(totalFilterCount);
                // Worked case: a total of 2 writes "2" and shows cardView; 0 writes "0" and hides
                // it; negative totals are hidden too.
                boolean hasFilters = totalFilterCount > 0;

                if ((dirtyFlags & 0x1008004L) != 0) {
                    if (hasFilters) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }

                filterCountVisibility = (hasFilters) ? View.VISIBLE : View.GONE;
            }

            // The mask joins the voucher link's own bits (0x1, 0x10, 0x20) with the filter state
            // bit, so both a new link and an edit of the current link land here.
            if ((0x1000035L & dirtyFlags) != 0) {
                ContentLink voucherCatalogue = null;
                if (catalogFilter != null) {
                    voucherCatalogue = (ContentLink) catalogFilter.getVoucherCatalogueViewState();
                }
                // Moves the slot-0 listener to the current link, so later edits of its text or
                // button text reach onFieldChange; with null the slot is emptied.
                this.updateRegistration(0, voucherCatalogue);

                // With no link, buttonText stays null and loadingView gets null text.
                if ((dirtyFlags & 0x1000025L) != 0) {
                    if (voucherCatalogue != null) {
                        buttonText = (String) voucherCatalogue.getButtonText();
                    }
                }

                if ((dirtyFlags & 0x1000015L) != 0) {
                    if (voucherCatalogue != null) {
                        txtToShow = (String) voucherCatalogue.getText();
                    }
                }
            }

            // Runs for any banner bit (0x2 and 0x40 to 0x400) or for a new filter state, and
            // reregisters the banner in slot 1 before reading it.
            if ((0x10007C6L & dirtyFlags) != 0) {
                FilterBannerState filterBannerItemViewState = null;
                if (catalogFilter != null) {
                    filterBannerItemViewState = catalogFilter.getFilterBannerItemViewState();
                }
                this.updateRegistration(1, filterBannerItemViewState);

                if ((dirtyFlags & 0x1000046L) != 0) {
                    if (filterBannerItemViewState != null) {
                        thirdPartyMerchant = (ImageSource) filterBannerItemViewState.getLogo();
                    }
                }

                if ((dirtyFlags & 0x1000086L) != 0) {
                    boolean showLogo = false;
                    if (filterBannerItemViewState != null) {
                        showLogo = (Boolean) filterBannerItemViewState.getShowLogo();
                    }
                    if ((dirtyFlags & 0x1000086L) != 0) {
                        if (showLogo) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }

                    thirdPartyLogoVisibility = (showLogo) ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x1000106L) != 0) {
                    if (filterBannerItemViewState != null) {
                        title = (String) filterBannerItemViewState.getTitle();
                    }

                    // TextUtils.isEmpty is true for both null and "", so a missing banner or a
                    // blank title hides nameView.
                    boolean isEmpty = TextUtils.isEmpty(title);

                    if ((dirtyFlags & 0x1000106L) != 0) {
                        if (isEmpty) {
                            dirtyFlags |= 0x400000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000000L;
                        }
                    }

                    // Worked case: the title "" gives GONE; a non-empty title gives VISIBLE
                    // together with that text.
                    gtbVisibility = (isEmpty) ? View.GONE : View.VISIBLE;
                }

                // The learn-more view (underlineTextView) is shown only when showLearnMore is
                // true; it is also the view behind click id 3.
                if ((dirtyFlags & 0x1000406L) != 0) {
                    boolean showLearnMore = false;
                    if (filterBannerItemViewState != null) {
                        showLearnMore = (Boolean) filterBannerItemViewState.getShowLearnMore();
                    }
                    if ((dirtyFlags & 0x1000406L) != 0) {
                        if (showLearnMore) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }

                    scbVisibility = (showLearnMore) ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x1000206L) != 0) {
                    if (filterBannerItemViewState != null) {
                        description = (String) filterBannerItemViewState.getDescription();
                    }
                }
            }

            // The item list is passed on as is; a null state leaves it null for the recycler
            // adapter.
            if ((0x1100004L & dirtyFlags) != 0) {
                if (catalogFilter != null) {
                    arrayList = catalogFilter.getCatalogueItemList();
                }
            }

            // showVTOSection is read and decides a flag bit, but sortLayout is later set VISIBLE
            // whichever value it has.
            if ((0x1400004L & dirtyFlags) != 0) {
                boolean showVTOSection = false;
                if (catalogFilter != null) {
                    showVTOSection = (Boolean) catalogFilter.getShowVTOSection();
                }
                if ((dirtyFlags & 0x1400004L) != 0) {
                    if (showVTOSection) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            }

            // One boolean drives two opposite visibilities, so exactly one of the two tab rows is
            // shown.
            if ((0x1004004L & dirtyFlags) != 0) {
                boolean specialCollaboration = false;
                if (catalogFilter != null) {
                    specialCollaboration = catalogFilter.getSpecialCollaboration();
                }

                if ((dirtyFlags & 0x1004004L) != 0) {
                    if (specialCollaboration) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                }

                // Worked case: true shows brandTabs and hides categoryTabs; false does the
                // reverse.
                specialCollaborationVisibility = (specialCollaboration) ? View.VISIBLE : View.GONE;
                regularVisibility = (specialCollaboration) ? View.GONE : View.VISIBLE;
            }

            // emptyVoucherGridView is applied to three views at the end of the pass, so they
            // appear and disappear together.
            if ((0x1800004L & dirtyFlags) != 0) {
                boolean showVoucherCatalogue = false;
                if (catalogFilter != null) {
                    showVoucherCatalogue = catalogFilter.getShowVoucherCatalogue();
                }
                if ((dirtyFlags & 0x1800004L) != 0) {
                    if (showVoucherCatalogue) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }

                emptyVoucherGridView = (showVoucherCatalogue) ? View.VISIBLE : View.GONE;
            }

            // The frame count text goes to tagView; with no state it stays null.
            if ((0x1001004L & dirtyFlags) != 0) {
                if (catalogFilter != null) {
                    frameCount = (String) catalogFilter.getFrameCountWithType();
                }
            }

            // Unlike the other flags, this one is unboxed through safeUnbox, so a null Boolean
            // counts as false and hides the view.
            if ((0x1002004L & dirtyFlags) != 0) {
                Boolean showCollaborationsCheckbox = null;
                if (catalogFilter != null) {
                    showCollaborationsCheckbox = (Boolean) catalogFilter.getShowCollaborationsCheckbox();
                }

                // safeUnbox returns false for null, otherwise the boxed value.
                boolean safeUnbox = ViewDataBinding.safeUnbox(showCollaborationsCheckbox);

                if ((dirtyFlags & 0x1002004L) != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                shopCloseVisibility = (safeUnbox) ? View.VISIBLE : View.GONE;
            }

            // Feeds productView, the filter chip list; the catalogue items go to product1 instead.
            if ((0x1080004L & dirtyFlags) != 0) {
                if (catalogFilter != null) {
                    arrayList2 = catalogFilter.getFilterItemList();
                }
            }
        }

        // Read outside the big block because it depends on flag bits chosen there, not directly on
        // the snapshot.
        boolean showLoader = false;

        // 0x100000000 is set when grid mode is on, 0x40000000000000 when list mode is on; one of
        // them is always set when the grid/list branch ran, so the loader is read exactly then.
        if ((0x40000100000000L & dirtyFlags) != 0) {
            if (catalogFilter != null) {
                showLoader = (Boolean) catalogFilter.getShowLoader();
            }
        }

        int gridIconVisibility = 0;
        int gridIconVisibility1 = 0;

        // Each loader follows its own layout mode: the loader for the mode not in use is hidden
        // even while loading.
        if ((0x1210004L & dirtyFlags) != 0) {
            // Worked case: grid true and showLoader true give showGridLoader true and
            // showListLoader false, so titleText is VISIBLE and linearLayout GONE.
            boolean showGridLoader = (isGridView) ? showLoader : false;
            boolean showListLoader = (isListView) ? showLoader : false;

            if ((dirtyFlags & 0x1210004L) != 0) {
                if (showGridLoader) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }

            if ((dirtyFlags & 0x1210004L) != 0) {
                if (showListLoader) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }

            gridIconVisibility = (showGridLoader) ? View.VISIBLE : View.GONE;
            gridIconVisibility1 = (showListLoader) ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on full invalidation; they read the view model and state at
        // click time, so later setter calls need no reattachment.
        if ((0x1000000L & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.mCallback9);
            this.filterLayout.setOnClickListener(mCallback2);
            this.sortLayout.setOnClickListener(mCallback7);
            this.searchIcon.setOnClickListener(mCallback1);
            this.cartIcon.setOnClickListener(mCallback6);
            this.underlineTextView.setOnClickListener(mCallback3);
            this.footerLayout.setOnClickListener(mCallback4);
            this.bottomBar.setOnClickListener(mCallback5);
            this.loadingView.setOnClickListener(mCallback8);
        }

        // headerLayout tracks showFilterList: VISIBLE when true, GONE otherwise.
        if ((0x1040004L & dirtyFlags) != 0) {
            this.headerLayout.setVisibility(filterListVisibility);
        }

        // Set VISIBLE whenever showVTOSection or the whole state changes, without using its value.
        if ((0x1400004L & dirtyFlags) != 0) {
            this.sortLayout.setVisibility(View.VISIBLE);
        }

        // Background is replaced with the grid or list icon chosen above; cartIcon is also the
        // view whose click toggles the mode.
        if ((0x1010004L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.cartIcon, drawableFromResource);
        }

        if ((0x1020004L & dirtyFlags) != 0) {
            this.cartIcon.setVisibility(vtoVisibility);
        }

        // categoryTabs shows in the regular mode and brandTabs in the special collaboration mode.
        if ((0x1004004L & dirtyFlags) != 0) {
            this.categoryTabs.setVisibility(regularVisibility);
            this.brandTabs.setVisibility(specialCollaborationVisibility);
        }

        // The filter count badge: the card holds the visibility and titleView holds the number.
        if ((0x1008004L & dirtyFlags) != 0) {
            this.cardView.setVisibility(filterCountVisibility);
            TextViewBindingAdapter.setText(this.titleView, filterCountText);
        }

        // linearLayout is the list-mode loader and titleText the grid-mode loader.
        if ((0x1210004L & dirtyFlags) != 0) {
            this.linearLayout.setVisibility(gridIconVisibility1);
            this.titleText.setVisibility(gridIconVisibility);
        }

        // Only the voucher link's text bits (0x1, 0x10) or a new state rewrite this text.
        if ((0x1000015L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, txtToShow);
        }

        // Text and visibility are written together, so the badge never shows a count that has just
        // been hidden.
        if ((0x1000804L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceView, wishListCountText);
            this.priceView.setVisibility(wishListCountVisibility);
        }

        // The adapter receives the banner logo, which may be null when there is no banner.
        if ((0x1000046L & dirtyFlags) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.imageView, thirdPartyMerchant);
        }

        if ((0x1000086L & dirtyFlags) != 0) {
            this.imageView.setVisibility(thirdPartyLogoVisibility);
        }

        // nameView shows the banner title and is hidden when the title is empty.
        if ((0x1000106L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameView, title);
            this.nameView.setVisibility(gtbVisibility);
        }

        if ((0x1000206L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.brandView, description);
        }

        if ((0x1000406L & dirtyFlags) != 0) {
            this.underlineTextView.setVisibility(scbVisibility);
        }

        if ((0x1001004L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tagView, frameCount);
        }

        // product1 receives the catalogue items and productView the filter items; each is rebound
        // only when its own list or the whole state changes.
        if ((0x1100004L & dirtyFlags) != 0) {
            BindingAdapters.bindItemsRecycler(this.product1, arrayList);
        }

        if ((0x1080004L & dirtyFlags) != 0) {
            BindingAdapters.bindItemsRecycler(this.productView, arrayList2);
        }
        // loadingView shows the voucher button text; its click (id 8) opens the voucher deeplink.
        if ((0x1000025L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.loadingView, buttonText);
        }
        // The voucher row (title, code and close) shows only while the voucher catalogue is to be shown.
        if ((0x1800004L & dirtyFlags) != 0) {
            this.loadingView.setVisibility(emptyVoucherGridView);
            this.subtitleView.setVisibility(emptyVoucherGridView);
            this.backButton.setVisibility(emptyVoucherGridView);
        }
    }

    /**
     * Moves the slot-2 listener to the new state before storing it, so the new state's property
     * changes reach onFieldChange case 2.
     */
    @Override
    public final void setCatalogFilter(@Nullable CatalogueFilterState catalogFilter) {
        // With null the old registration is dropped and every getter in executeBindings is
        // skipped, so the views get their default values.
        updateRegistration(2, catalogFilter);
        this.catalogFilter = catalogFilter;
        synchronized (this) {
            // Bit 0x4 is in every state-driven mask, so the next pass recomputes all views from
            // the new state.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Stores the view model for click handling only: its bit 0x8 is in no view-writing mask, so no
     * view is rewritten because of it.
     */
    @Override
    public final void setShopCatalog(@Nullable ShopCatalogViewModel shopCatalog) {
        this.shopCatalog = shopCatalog;
        synchronized (this) {
            // Still marks the binding pending, so hasPendingBindings reports true until the next
            // pass.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a variable by its id to the typed setter; a value of the wrong type fails its
     * cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setCatalogFilter((CatalogueFilterState) variable);
        } else if (BR.viewModel == variableId) {
            setShopCatalog((ShopCatalogViewModel) variable);
        } else {
            // Any other id leaves the binding unchanged and returns false, so the caller can see
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    // Handles the clicks of the generated listeners, keyed by their id.
    @Override
    public final void onPositionSelected(int sourceId) {
        // Read at click time, so clicks always act on the latest view model and state; without a
        // view model, every click does nothing.
        ShopCatalogViewModel shopCatalog = this.shopCatalog;
        CatalogueFilterState catalogFilter = this.catalogFilter;
        switch (sourceId) {
            // Ids follow the listeners attached in executeBindings: 1 searchIcon, 2 filterLayout,
            // 3 underlineTextView, 4 footerLayout, 5 bottomBar, 6 cartIcon, 7 sortLayout, 8
            // loadingView, 9 backButton.
            case 1: {
                if (shopCatalog != null) {
                    shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("search", null));
                }
                break;
            }
            case 2: {
                if (shopCatalog != null) {
                    shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("wishlist", null));
                }
                break;
            }
            case 3: {
                // The banner is taken from the bound state, while ids 4, 5, 6 and 9 read the view
                // model's own state.
                if (shopCatalog != null && catalogFilter != null) {
                    FilterBannerState filterBannerItemViewState = catalogFilter.getFilterBannerItemViewState();
                    String bannerType = (String) filterBannerItemViewState.getCollectionCode();
                    // The prefixes are tried in a fixed order: CL3 and CL1 must match in case,
                    // while CL0 also matches in either case. The first match opens its page, and
                    // without a match no event is sent.
                    if (kotlin.text.StringsKt.startsWith(bannerType, "CL3", false)) {
                        shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("webview",
                                webviewData("https://m.shop.example/active?dv=2")));
                        break;
                    }
                    if (kotlin.text.StringsKt.startsWith(bannerType, "CL1", false)) {
                        shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("webview",
                                webviewData("https://m.shop.example/vibe?dv=2")));
                        break;
                    }
                    // Worked case: a code "cl0x" fails the CL3 and CL1 checks, passes this
                    // case-insensitive one, and opens the third page.
                    if (kotlin.text.StringsKt.startsWith(bannerType, "CL0", true)) {
                        shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("webview",
                                webviewData("https://m.shop.example/classic?dv=2")));
                        break;
                    }
                    kotlin.text.StringsKt.startsWith(bannerType, "CL2", true);
                }
                break;
            }
            // Switches between the regular and the special collaboration catalogue and reloads it.
            case 4: {
                if (shopCatalog != null) {
                    // These clicks read the view model's own state, not the bound catalogFilter.
                    CatalogueFilterState filterState = shopCatalog.getState();
                    boolean enabled = !filterState.getSpecialCollaboration();
                    filterState.setSpecialCollaboration(enabled);
                    // State and request parameters are flipped together, so the next load asks for
                    // the mode that is shown. refreshCatalogue empties the list and restarts the
                    // paging from the first page.
                    shopCatalog.getFilters().setSpecialCollaboration(enabled);
                    shopCatalog.refreshCatalogue();
                }
                break;
            }
            case 5: {
                // Filtering opens only when filter items exist; otherwise the user gets the shared
                // we_are_working_on_it toast.
                if (shopCatalog != null) {
                    // The check uses the view model's state; an empty list leads to the toast
                    // below instead.
                    if (!shopCatalog.getState().getFilterItems().isEmpty()) {
                        shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("filter_by_default", null));
                        break;
                    }
                    shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.ShowToast(shopCatalog.getAppContext().getResources()
                            .getString(com.cyrezo.R.string.we_are_working_on_it)));
                }
                break;
            }
            case 6: {
                // Switches between grid and list only when there are catalogue items to show; an
                // empty list leads to the toast.
                if (shopCatalog != null) {
                    // With items present, the flag is flipped before ToggleViewType is emitted, so
                    // a handler that reads the state sees the new mode.
                    if (!shopCatalog.getState().getCatalogueItemList().isEmpty()) {
                        CatalogueFilterState filterState = shopCatalog.getState();
                        // Flipping gridView drives the cartIcon drawable and the loader choice on
                        // the next pass, provided this state is the one bound through
                        // setCatalogFilter.
                        filterState.setGridView(!filterState.getGridView());
                        shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.ToggleViewType(null));
                        break;
                    }
                    shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.ShowToast(shopCatalog.getAppContext().getResources()
                            .getString(com.cyrezo.R.string.we_are_working_on_it)));
                }
                break;
            }
            case 7: {
                if (shopCatalog != null) {
                    shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.NavigateTo("sort_by", null));
                }
                break;
            }
            case 8: {
                // The voucher link is read from the bound state at click time, so it matches the
                // button text shown.
                if (shopCatalog != null && catalogFilter != null) {
                    ContentLink voucherCatalogue = catalogFilter.getVoucherCatalogueViewState();
                    String deeplink = voucherCatalogue.getDeeplink();
                    // A null or empty deeplink sends no event, so the click does nothing.
                    if (deeplink != null && deeplink.length() > 0) {
                        shopCatalog.emitEvent(new ShopCatalogViewModel.CatalogEvent.Deeplink(deeplink));
                    }
                }
                break;
            }
            // Both flags are set together: disableVoucherCatalogue records the dismissal, and
            // showVoucherCatalogue false hides the three voucher views on the next pass.
            case 9: {
                if (shopCatalog != null) {
                    CatalogueFilterState filterState = shopCatalog.getState();
                    // Dismissing the voucher banner marks it dismissed and hides it.
                    filterState.setDisableVoucherCatalogue(true);
                    filterState.setShowVoucherCatalogue(false);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The arguments of a collection page opened in the in-app web view: only the URL is set.
     */
    private static BundleData webviewData(String url) {
        BundleData data = new BundleData();
        data.setUrl(url);
        return data;
    }
}
