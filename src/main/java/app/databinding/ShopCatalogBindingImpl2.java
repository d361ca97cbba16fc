/*
 * Keeps a catalogue filter screen in step with a CatalogueFilterState and turns taps on its views
 * into calls on a ShopCatalogViewModel. setVariable and onChangeItemViewModel each set one bit per
 * changed property in the shared mDirtyFlags word and ask for a rebind. executeBindings then takes
 * and clears those bits under the same lock, re-reads only the properties whose bits are set, and
 * pushes them into button texts, panel visibilities, recycler lists and the sort title. Each of
 * twenty-five PositionClickListener instances carries a fixed number, and every tap returns
 * through onPositionSelected with that number, which picks the action to run. The state is
 * observed and re-read on each pass, while the view model is read only when a tap arrives.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.catalogue.Price;
import app.filter.options.CatalogueFilterState;
import app.filter.options.FilterItem;
import app.filter.options.ColorOption;
import app.filter.options.DescriptionOption;
import app.filter.options.FilterOption;
import app.filter.options.IconOption;
import app.filter.options.KeyedOption;
import app.filter.options.OrderedOption;
import app.filter.options.PriceRangeOption;
import app.filter.options.SimpleOption;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one observed CatalogueFilterState into eight filter panels, nine recyclers, eight action
 * buttons and a title, and acts as the single callback that every PositionClickListener reports
 * to, so each clickable view maps to exactly one case in onPositionSelected.
 */
public final class ShopCatalogBindingImpl2 extends ShopCatalogBindingBase implements PositionClickListener.PositionCallback {

    /**
     * Maps layout view ids to slots in the bindings array for views that have no binding
     * expression; mapBindings finds these by id rather than by tag, and none of them is read again
     * in this class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 44 to 57 follow the 44 slots (0 to 43) that the constructor casts to bound views,
        // which together make up the 58 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title0, 44);
        sViewsWithIds.put(R.id.cl_collection, 45);
        sViewsWithIds.put(R.id.tv_title, 46);
        sViewsWithIds.put(R.id.tvSortBy, 47);
        sViewsWithIds.put(R.id.ivSortByArrow, 48);
        sViewsWithIds.put(R.id.lineSortBy, 49);
        sViewsWithIds.put(R.id.tv_collection, 50);
        sViewsWithIds.put(R.id.line_collection, 51);
        sViewsWithIds.put(R.id.tv_title1, 52);
        sViewsWithIds.put(R.id.tv_title3, 53);
        sViewsWithIds.put(R.id.tv_title4, 54);
        sViewsWithIds.put(R.id.tv_title5, 55);
        sViewsWithIds.put(R.id.tv_title6, 56);
        sViewsWithIds.put(R.id.tvSpecialCollaboration, 57);
    }
    /**
     * Pending-change bits: 0x1 is the whole state, 0x2 the view model, 0x4 to 0x200000 are single
     * state properties, and 0x400000 is a full invalidation. Starting at -1L sets all 64 bits, so
     * hasPendingBindings already reports true before the constructor reaches invalidateAll, which
     * replaces the value with 0x400000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivIcon1;
    /**
     * Tapping this label reports position 8, which clears the fit filter; ivIcon1 above reports
     * position 7, which hides all panels.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel1;
    /**
     * Reports position 10 (hideAllPanels), like the other image views ivIcon1 to ivIcon7.
     */
    @NonNull
    public final android.widget.ImageView ivIcon2;
    /**
     * Reports position 1, which also calls hideAllPanels.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon3;
    /**
     * Reports position 11, which clears the colour filter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel2;
    @NonNull
    public final android.widget.ImageView ivIcon4;
    /**
     * Reports position 14, which clears the frame shape filter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel3;
    @NonNull
    public final android.widget.ImageView ivIcon5;
    /**
     * Reports position 17, which clears the material filter.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon6;
    /**
     * Reports position 20, which clears the price filter and resets its range.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon7;
    /**
     * Reports position 2, which resets the sort order and clears the selected sort title.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel6;
    /**
     * Reports position 23, which selects every listed special collaboration; it is shown only
     * while allCollabSelected is false.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    /**
     * Reports position 24, which clears the special collaboration filter; it is shown only while
     * allCollabSelected is true, the reverse of tvPrice.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    /**
     * Reports position 4, which calls clearSelections on the view model.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel7;
    // listeners
    @Nullable
    public final PositionClickListener mboundView21;
    /**
     * Each listener's number matches its field suffix and is the sourceId later passed to
     * onPositionSelected. Positions 1 to 25 each appear once, so adding a clickable view means
     * adding a new number, a new listener and a new case together.
     */
    @Nullable
    public final PositionClickListener mboundView9;
    @Nullable
    public final PositionClickListener mboundView6;
    @Nullable
    public final PositionClickListener mboundView10;
    @Nullable
    public final PositionClickListener mboundView22;
    @Nullable
    public final PositionClickListener mboundView3;
    @Nullable
    public final PositionClickListener mboundView15;
    @Nullable
    public final PositionClickListener mboundView19;
    @Nullable
    public final PositionClickListener mboundView7;
    @Nullable
    public final PositionClickListener mboundView16;
    @Nullable
    public final PositionClickListener mboundView4;
    @Nullable
    public final PositionClickListener mboundView20;
    @Nullable
    public final PositionClickListener mboundView8;
    @Nullable
    public final PositionClickListener mboundView25;
    @Nullable
    public final PositionClickListener mboundView13;
    @Nullable
    public final PositionClickListener mboundView1;
    @Nullable
    public final PositionClickListener mboundView17;
    @Nullable
    public final PositionClickListener mboundView14;
    @Nullable
    public final PositionClickListener mboundView2;
    @Nullable
    public final PositionClickListener mboundView18;
    @Nullable
    public final PositionClickListener mboundView23;
    @Nullable
    public final PositionClickListener mboundView11;
    @Nullable
    public final PositionClickListener mboundView24;
    @Nullable
    public final PositionClickListener mboundView12;
    @Nullable
    public final PositionClickListener mboundView5;

    /**
     * Lets mapBindings walk the inflated tree under root and fill a 58-slot array, then hands that
     * array to the private constructor, which casts each slot to its view type.
     */
    public ShopCatalogBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
    }
    /**
     * The casts assume the layout puts each view type at the slot used here, so a slot index that
     * does not match the layout fails with a ClassCastException when the binding is built.
     */
    private ShopCatalogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, so no view keeps
        // a tag value left over from the search.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.seventhLayout.setTag(null);
        this.eighthLayout.setTag(null);
        this.ninthLayout.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Views declared in this class are assigned here from their slots, while the buttons,
        // layouts, recyclers and titleText above are fields of ShopCatalogBindingBase that super()
        // has already filled.
        this.ivIcon1 = (android.widget.ImageView) bindings[14];
        this.ivIcon1.setTag(null);
        this.tvLabel1 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvLabel1.setTag(null);
        this.ivIcon2 = (android.widget.ImageView) bindings[19];
        this.ivIcon2.setTag(null);
        this.ivIcon3 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivIcon3.setTag(null);
        this.tvLabel2 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.tvLabel2.setTag(null);
        this.ivIcon4 = (android.widget.ImageView) bindings[24];
        this.ivIcon4.setTag(null);
        this.tvLabel3 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.tvLabel3.setTag(null);
        this.ivIcon5 = (android.widget.ImageView) bindings[29];
        this.ivIcon5.setTag(null);
        this.tvLabel4 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.tvLabel4.setTag(null);
        this.ivIcon6 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.ivIcon6.setTag(null);
        this.tvLabel5 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.tvLabel5.setTag(null);
        this.ivIcon7 = (androidx.appcompat.widget.AppCompatImageView) bindings[39];
        this.ivIcon7.setTag(null);
        this.tvLabel6 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvLabel6.setTag(null);
        this.tvPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.tvPrice.setTag(null);
        this.tvCount = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.tvCount.setTag(null);
        this.tvLabel7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvLabel7.setTag(null);
        this.firstRecycler.setTag(null);
        this.secondRecycler.setTag(null);
        this.thirdRecycler.setTag(null);
        this.fourthRecycler.setTag(null);
        this.fifthRecycler.setTag(null);
        this.sixthRecycler.setTag(null);
        this.seventhRecycler.setTag(null);
        this.eighthRecycler.setTag(null);
        this.ninthRecycler.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // its root.
        setRootTag(root);
        // listeners
        mboundView21 = new PositionClickListener(this, 21);
        mboundView9 = new PositionClickListener(this, 9);
        mboundView6 = new PositionClickListener(this, 6);
        mboundView10 = new PositionClickListener(this, 10);
        mboundView22 = new PositionClickListener(this, 22);
        mboundView3 = new PositionClickListener(this, 3);
        mboundView15 = new PositionClickListener(this, 15);
        mboundView19 = new PositionClickListener(this, 19);
        mboundView7 = new PositionClickListener(this, 7);
        mboundView16 = new PositionClickListener(this, 16);
        mboundView4 = new PositionClickListener(this, 4);
        mboundView20 = new PositionClickListener(this, 20);
        mboundView8 = new PositionClickListener(this, 8);
        mboundView25 = new PositionClickListener(this, 25);
        mboundView13 = new PositionClickListener(this, 13);
        mboundView1 = new PositionClickListener(this, 1);
        mboundView17 = new PositionClickListener(this, 17);
        mboundView14 = new PositionClickListener(this, 14);
        mboundView2 = new PositionClickListener(this, 2);
        mboundView18 = new PositionClickListener(this, 18);
        mboundView23 = new PositionClickListener(this, 23);
        mboundView11 = new PositionClickListener(this, 11);
        mboundView24 = new PositionClickListener(this, 24);
        mboundView12 = new PositionClickListener(this, 12);
        mboundView5 = new PositionClickListener(this, 5);
        // Runs last so every PositionClickListener field is already assigned when the first full pass
        // attaches them.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x400000 rather than adding to them. That bit is in every
     * mask executeBindings checks, so the next pass redoes everything. For example, 0x400000 &
     * 0x400801 is non-zero, so firstLayout's visibility is set again, and it is also the only bit
     * that reattaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations made
        // before the pass merge into one.
        requestRebind();
    }

    /**
     * Any non-zero bit, including 0x2 for the view model alone, counts as a pending binding even
     * though executeBindings does no view work for 0x2.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A new filter state is observed in local field slot 0, which is why onFieldChange sends
        // slot 0 to onChangeItemViewModel. Registering a new state there replaces the observer on
        // the previous one.
        if (BR.viewState == variableId) {
            CatalogueFilterState state = (CatalogueFilterState) variable;
            updateRegistration(0, state);
            this.itemViewModel = state;
            synchronized(this) {
                // Bit 0x1 is part of every state mask in executeBindings, so swapping the state
                // refreshes every text, visibility and list that depends on it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        }
        else if (BR.viewModel == variableId) {
            // The view model is stored but not observed. No mask in executeBindings contains 0x2,
            // and onPositionSelected reads this field at tap time, so a new view model takes
            // effect on the next tap without any view update.
            this.catalogViewModel = (ShopCatalogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            // An id this binding does not own leaves all flags alone and returns false, so the
            // caller can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only slot 0, the CatalogueFilterState, is observed; a change reported for any other slot
     * returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((CatalogueFilterState) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property-change notification into its own dirty bit, so the next pass redoes only
     * that property's views. For example, showColorFilterList sets 0x800, and only the check with
     * mask 0x400801 (firstLayout visibility) then fires. Returning true tells the caller a rebind
     * is needed.
     */
    private boolean onChangeItemViewModel(CatalogueFilterState ItemViewModel, int fieldId) {
        // A change to all properties sets the same 0x1 bit as replacing the state, which refreshes
        // every state-driven view but not the listeners, since those need 0x400000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSortByList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sortByList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.frameCountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showDefaultFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selectedSortByTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.collectionFilterItemViewStateList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.defaultFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showFitFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.filterByFitList) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showColorFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.colorFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showFrameShapeFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.frameShapeFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.showMaterialFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.materialFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.showPriceFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.priceFilterList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.showSpecialCollaboration) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.allCollabSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.collaborationFilterItemViewStateList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // A property this binding does not display returns false, so no bit is set and no rebind
        // follows.
        return false;
    }

    /**
     * Reads the flags once, gathers each dirty value from the state into locals, and then applies
     * only the view updates whose mask matches. Every mask is built from one property bit plus 0x1
     * (whole state) and 0x400000 (full invalidation), so either of the last two refreshes
     * everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a property change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter in this pass uses the same state object, even if
        // setVariable swaps it meanwhile.
        CatalogueFilterState itemViewModel = this.itemViewModel;
        boolean frameCountEmpty = false;
        String frameCountText = null;
        List<FilterOption> collaborationList = null;
        List<PriceRangeOption> priceList = null;
        List<OrderedOption> sortByList = null;
        String sortByTitle = null;
        List<IconOption> frameShapeList = null;
        List<SimpleOption> fitList = null;
        List<KeyedOption> materialList = null;
        List<ColorOption> colorList = null;
        List<FilterItem> collectionList = null;
        List<DescriptionOption> defaultFilterList = null;
        // These start at 0, which equals View.VISIBLE. Each one is only applied under the same
        // mask that computes it, so the starting value matters only for the fit panel, where
        // VISIBLE is never assigned explicitly.
        int defaultFilterVisibility = 0;
        int fitVisibility = 0;
        int colorVisibility = 0;
        int frameShapeVisibility = 0;
        int materialVisibility = 0;
        int priceVisibility = 0;
        int sortByVisibility = 0;
        int collaborationVisibility = 0;
        int applyCollaborationVisibility = 0;
        int clearCollaborationVisibility = 0;
        // 0x7ffffd is bits 0 to 22 except 0x2, so a pass triggered only by a new view model skips
        // all state reads.
        if ((dirtyFlags & 0x7ffffdL) != 0L) {
            // the high flag bits set below are not read again in this method
            long frameCountMask = dirtyFlags & 0x400011L;
            // 0x400011 combines the frame count bit 0x10 with the whole-state and
            // full-invalidation bits; the same mask is reapplied after this block to decide
            // whether the button texts are set.
            if (frameCountMask != 0L) {
                if (itemViewModel != null) {
                    // Each getter must stay paired with its property: frameCountString is the
                    // frame count text, and allCollabSelected is the applied-collaboration flag,
                    // both here and where onPositionSelected writes it.
                    frameCountText = (String) itemViewModel.getFrameCountString();
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a missing state
                // or a blank count text both lead to the show_frames fallback.
                frameCountEmpty = TextUtils.isEmpty(frameCountText);
                if (frameCountMask != 0L) {
                    if (frameCountEmpty) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L | 0x10000000000L | 0x100000000000L
                                | 0x1000000000000L | 0x10000000000000L | 0x40000000000000L | 288230376151711744L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L | 0x8000000000L | 0x80000000000L
                                | 0x800000000000L | 0x8000000000000L | 0x20000000000000L | 144115188075855872L;
                    }
                }
            }
            // Material panel: mask 0x8000 | 0x1 | 0x400000. With no state the flag stays false and
            // fifthLayout is hidden.
            long materialMask = dirtyFlags & 0x408001L;
            if (materialMask != 0L) {
                boolean showMaterial = false;
                if (itemViewModel != null) {
                    // The getter yields a plain boolean, so the cast boxes and unboxes it without
                    // a null. With no filter state the flag stays false and the panel is
                    // GONE.
                    showMaterial = (Boolean) itemViewModel.getShowMaterialFilterList();
                }
                if (materialMask != 0L) {
                    dirtyFlags |= showMaterial ? 70368744177664L : 35184372088832L;
                }
                materialVisibility = showMaterial ? View.VISIBLE : View.GONE;
            }
            // Each list is fetched only when its own bit or a whole refresh is pending. With no
            // state it stays null, and that null is still passed to bindItemsRecycler under the
            // same mask.
            if ((dirtyFlags & 0x400009L) != 0L && itemViewModel != null) {
                sortByList = itemViewModel.getSortByList();
            }
            // 0x600001 adds the collaboration list bit 0x200000 to the whole-state bits.
            if ((dirtyFlags & 0x600001L) != 0L && itemViewModel != null) {
                collaborationList = itemViewModel.getCollaborationFilterItemViewStateList();
            }
            // The selected sort title is read on bit 0x40 and later sent to titleText under the
            // same mask 0x400041.
            if ((dirtyFlags & 0x400041L) != 0L && itemViewModel != null) {
                sortByTitle = (String) itemViewModel.getSelectedSortByTitle();
            }
            if ((dirtyFlags & 0x400101L) != 0L && itemViewModel != null) {
                defaultFilterList = itemViewModel.getDefaultFilterList();
            }
            if ((dirtyFlags & 0x440001L) != 0L && itemViewModel != null) {
                priceList = itemViewModel.getPriceFilterList();
            }
            // Frame shape panel: bit 0x2000; the result drives fourthLayout.
            long frameShapeMask = dirtyFlags & 0x402001L;
            if (frameShapeMask != 0L) {
                boolean showFrameShape = false;
                if (itemViewModel != null) {
                    showFrameShape = (Boolean) itemViewModel.getShowFrameShapeFilterList();
                }
                if (frameShapeMask != 0L) {
                    dirtyFlags |= showFrameShape ? 1125899906842624L : 562949953421312L;
                }
                frameShapeVisibility = showFrameShape ? View.VISIBLE : View.GONE;
            }
            // Price panel: bit 0x20000; the result drives sixthLayout.
            long priceMask = dirtyFlags & 0x420001L;
            if (priceMask != 0L) {
                boolean showPrice = false;
                if (itemViewModel != null) {
                    showPrice = (Boolean) itemViewModel.getShowPriceFilterList();
                }
                if (priceMask != 0L) {
                    dirtyFlags |= showPrice ? 72057594037927936L : 36028797018963968L;
                }
                priceVisibility = showPrice ? View.VISIBLE : View.GONE;
            }
            // Colour panel: bit 0x800; the result drives firstLayout, not a layout named after
            // colour.
            long colorMask = dirtyFlags & 0x400801L;
            if (colorMask != 0L) {
                boolean showColor = false;
                if (itemViewModel != null) {
                    showColor = (Boolean) itemViewModel.getShowColorFilterList();
                }
                if (colorMask != 0L) {
                    dirtyFlags |= showColor ? 67108864L : 33554432L;
                }
                colorVisibility = showColor ? View.VISIBLE : View.GONE;
            }
            // Collection list: bit 0x80, bound into secondRecycler.
            if ((dirtyFlags & 0x400081L) != 0L && itemViewModel != null) {
                collectionList = itemViewModel.getCollectionFilterItemViewStateList();
            }
            // The two collaboration action views get opposite visibilities from one flag. For
            // example, allCollabSelected true gives applyCollaborationVisibility GONE for tvPrice
            // and clearCollaborationVisibility VISIBLE for tvCount; false swaps them. With no
            // state the flag is false, so only tvPrice shows.
            long collaborationAppliedMask = dirtyFlags & 0x500001L;
            if (collaborationAppliedMask != 0L) {
                boolean collaborationApplied = false;
                if (itemViewModel != null) {
                    collaborationApplied = (Boolean) itemViewModel.getAllCollabSelected();
                }
                if (collaborationAppliedMask != 0L) {
                    if (collaborationApplied) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 274877906944L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 137438953472L;
                    }
                }
                applyCollaborationVisibility = collaborationApplied ? View.GONE : View.VISIBLE;
                clearCollaborationVisibility = collaborationApplied ? View.VISIBLE : View.GONE;
            }
            // Material list: bit 0x10000, bound into sixthRecycler.
            if ((dirtyFlags & 0x410001L) != 0L && itemViewModel != null) {
                materialList = itemViewModel.getMaterialFilterList();
            }
            // Sort-by panel: bit 0x4; the result drives seventhLayout.
            long sortByMask = dirtyFlags & 0x400005L;
            if (sortByMask != 0L) {
                boolean showSortBy = false;
                if (itemViewModel != null) {
                    showSortBy = (Boolean) itemViewModel.getShowSortByList();
                }
                if (sortByMask != 0L) {
                    dirtyFlags |= showSortBy ? 268435456L : 134217728L;
                }
                sortByVisibility = showSortBy ? View.VISIBLE : View.GONE;
            }
            // Special collaboration panel: bit 0x80000; the result drives ninthLayout.
            long collaborationMask = dirtyFlags & 0x480001L;
            if (collaborationMask != 0L) {
                boolean showCollaboration = false;
                if (itemViewModel != null) {
                    showCollaboration = (Boolean) itemViewModel.getShowSpecialCollaboration();
                }
                if (collaborationMask != 0L) {
                    dirtyFlags |= showCollaboration ? 68719476736L : 34359738368L;
                }
                collaborationVisibility = showCollaboration ? View.VISIBLE : View.GONE;
            }
            // Default filter panel: bit 0x20; the result drives secondLayout.
            long defaultFilterMask = dirtyFlags & 0x400021L;
            if (defaultFilterMask != 0L) {
                boolean showDefaultFilter = false;
                if (itemViewModel != null) {
                    showDefaultFilter = (Boolean) itemViewModel.getShowDefaultFilterList();
                }
                if (defaultFilterMask != 0L) {
                    dirtyFlags |= showDefaultFilter ? 16777216L : 8388608L;
                }
                defaultFilterVisibility = showDefaultFilter ? View.VISIBLE : View.GONE;
            }
            // Fit list: bit 0x400, bound into fourthRecycler.
            if ((dirtyFlags & 0x400401L) != 0L && itemViewModel != null) {
                fitList = itemViewModel.getFilterByFitList();
            }
            // Colour list: bit 0x1000, bound into thirdRecycler.
            if ((dirtyFlags & 0x401001L) != 0L && itemViewModel != null) {
                colorList = itemViewModel.getColorFilterList();
            }
            // Fit panel: bit 0x200; it drives thirdLayout.
            long fitMask = dirtyFlags & 0x400201L;
            if (fitMask != 0L) {
                boolean showFit = false;
                if (itemViewModel != null) {
                    showFit = (Boolean) itemViewModel.getShowFitFilterList();
                }
                if (fitMask != 0L) {
                    dirtyFlags |= showFit ? 4398046511104L : 2199023255552L;
                }
                // Only the hidden case is assigned here; when showFit is true, fitVisibility keeps
                // its starting 0, which is View.VISIBLE.
                if (!showFit) {
                    fitVisibility = View.GONE;
                }
            }
            // Frame shape list: bit 0x4000, bound into fifthRecycler.
            if ((dirtyFlags & 0x404001L) != 0L && itemViewModel != null) {
                frameShapeList = itemViewModel.getFrameShapeFilterList();
            }
        }
        // Recomputed from the updated local flags. Only bits 0x10, 0x1 and 0x400000 affect the
        // result, so it matches frameCountMask whenever the state block ran.
        long frameCountDirty = dirtyFlags & 0x400011L;
        String defaultButtonText = null;
        String sortButtonText = null;
        String fitButtonText = null;
        String colorButtonText = null;
        String frameShapeButtonText = null;
        String materialButtonText = null;
        String priceButtonText = null;
        String collaborationButtonText = null;
        // All eight buttons get the same text from one frame count value, so a change to
        // frameCountString updates all of them in one pass.
        if (frameCountDirty != 0L) {
            // an empty frame count falls back to the "show frames" label
            collaborationButtonText = frameCountEmpty ? eighthButton.getResources().getString(R.string.show_frames) : frameCountText;
            priceButtonText = frameCountEmpty ? seventhButton.getResources().getString(R.string.show_frames) : frameCountText;
            frameShapeButtonText = frameCountEmpty ? fifthButton.getResources().getString(R.string.show_frames) : frameCountText;
            colorButtonText = frameCountEmpty ? fourthButton.getResources().getString(R.string.show_frames) : frameCountText;
            fitButtonText = frameCountEmpty ? thirdButton.getResources().getString(R.string.show_frames) : frameCountText;
            defaultButtonText = frameCountEmpty ? firstButton.getResources().getString(R.string.show_frames) : frameCountText;
            sortButtonText = frameCountEmpty ? secondButton.getResources().getString(R.string.show_frames) : frameCountText;
            materialButtonText = frameCountEmpty ? sixthButton.getResources().getString(R.string.show_frames) : frameCountText;
        }
        // Listeners are set only on a full invalidation. The constructor's invalidateAll makes the
        // first pass attach them once, and later passes from property changes leave them in place.
        if ((dirtyFlags & 0x400000L) != 0) {
            // The eight buttons report positions 6, 3, 9, 12, 15, 18, 21 and 25, and every one of
            // those cases calls resetFilters.
            this.firstButton.setOnClickListener(mboundView6);
            this.secondButton.setOnClickListener(mboundView3);
            this.thirdButton.setOnClickListener(mboundView9);
            this.fourthButton.setOnClickListener(mboundView12);
            this.fifthButton.setOnClickListener(mboundView15);
            this.sixthButton.setOnClickListener(mboundView18);
            this.seventhButton.setOnClickListener(mboundView21);
            this.eighthButton.setOnClickListener(mboundView25);
            // The eighth layout is the only layout with a click listener; position 5 opens the
            // sort-by panel and closes the others.
            this.eighthLayout.setOnClickListener(mboundView5);
            this.ivIcon1.setOnClickListener(mboundView7);
            this.tvLabel1.setOnClickListener(mboundView8);
            this.ivIcon2.setOnClickListener(mboundView10);
            this.ivIcon3.setOnClickListener(mboundView1);
            this.tvLabel2.setOnClickListener(mboundView11);
            this.ivIcon4.setOnClickListener(mboundView13);
            this.tvLabel3.setOnClickListener(mboundView14);
            this.ivIcon5.setOnClickListener(mboundView16);
            this.tvLabel4.setOnClickListener(mboundView17);
            this.ivIcon6.setOnClickListener(mboundView19);
            this.tvLabel5.setOnClickListener(mboundView20);
            this.ivIcon7.setOnClickListener(mboundView22);
            this.tvLabel6.setOnClickListener(mboundView2);
            this.tvPrice.setOnClickListener(mboundView23);
            this.tvCount.setOnClickListener(mboundView24);
            this.tvLabel7.setOnClickListener(mboundView4);
        }
        // Kept separate from the text computation above so the texts are computed before the
        // listeners are attached and applied after.
        if (frameCountDirty != 0L) {
            TextViewBindingAdapter.setText(firstButton, defaultButtonText);
            TextViewBindingAdapter.setText(secondButton, sortButtonText);
            TextViewBindingAdapter.setText(thirdButton, fitButtonText);
            TextViewBindingAdapter.setText(fourthButton, colorButtonText);
            TextViewBindingAdapter.setText(fifthButton, frameShapeButtonText);
            TextViewBindingAdapter.setText(sixthButton, materialButtonText);
            TextViewBindingAdapter.setText(seventhButton, priceButtonText);
            TextViewBindingAdapter.setText(eighthButton, collaborationButtonText);
        }
        // Each layout's mask matches the one its visibility was computed under, so a layout is
        // touched only when its own flag, the whole state or a full invalidation is pending.
        if ((dirtyFlags & 0x400801L) != 0L) {
            this.firstLayout.setVisibility(colorVisibility);
        }
        if ((dirtyFlags & 0x400021L) != 0L) {
            this.secondLayout.setVisibility(defaultFilterVisibility);
        }
        if ((dirtyFlags & 0x400201L) != 0L) {
            this.thirdLayout.setVisibility(fitVisibility);
        }
        if ((dirtyFlags & 0x402001L) != 0L) {
            this.fourthLayout.setVisibility(frameShapeVisibility);
        }
        if ((dirtyFlags & 0x408001L) != 0L) {
            this.fifthLayout.setVisibility(materialVisibility);
        }
        if ((dirtyFlags & 0x420001L) != 0L) {
            this.sixthLayout.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x400005L) != 0L) {
            this.seventhLayout.setVisibility(sortByVisibility);
        }
        if ((dirtyFlags & 0x480001L) != 0L) {
            this.ninthLayout.setVisibility(collaborationVisibility);
        }
        // Both views share mask 0x500001, so they always change together and stay in opposite
        // states.
        if ((dirtyFlags & 0x500001L) != 0L) {
            this.tvPrice.setVisibility(applyCollaborationVisibility);
            this.tvCount.setVisibility(clearCollaborationVisibility);
        }
        // Recycler-to-list pairing: first default filters, second collections, third colours,
        // fourth fits, fifth frame shapes, sixth materials, seventh prices, eighth sort options,
        // ninth collaborations.
        if ((dirtyFlags & 0x400101L) != 0L) {
            BindingAdapters.bindItemsRecycler(firstRecycler, defaultFilterList);
        }
        if ((dirtyFlags & 0x400081L) != 0L) {
            BindingAdapters.bindItemsRecycler(secondRecycler, collectionList);
        }
        if ((dirtyFlags & 0x401001L) != 0L) {
            BindingAdapters.bindItemsRecycler(thirdRecycler, colorList);
        }
        if ((dirtyFlags & 0x400401L) != 0L) {
            BindingAdapters.bindItemsRecycler(fourthRecycler, fitList);
        }
        if ((dirtyFlags & 0x404001L) != 0L) {
            BindingAdapters.bindItemsRecycler(fifthRecycler, frameShapeList);
        }
        if ((dirtyFlags & 0x410001L) != 0L) {
            BindingAdapters.bindItemsRecycler(sixthRecycler, materialList);
        }
        if ((dirtyFlags & 0x440001L) != 0L) {
            BindingAdapters.bindItemsRecycler(seventhRecycler, priceList);
        }
        if ((dirtyFlags & 0x400009L) != 0L) {
            BindingAdapters.bindItemsRecycler(eighthRecycler, sortByList);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            BindingAdapters.bindItemsRecycler(ninthRecycler, collaborationList);
        }
        // titleText shows the selected sort title; a null title, as set by position 2, is passed
        // through as is.
        if ((dirtyFlags & 0x400041L) != 0L) {
            TextViewBindingAdapter.setText(titleText, sortByTitle);
        }
    }

    /**
     * Runs the action for the view whose listener carries sourceId. The view model is read once at
     * tap time, and every case checks it for null first, so any tap before a view model is set
     * does nothing. A sourceId outside 1 to 25 matches no case and is ignored.
     */
    @Override
    public final void onPositionSelected(int sourceId) {
        ShopCatalogViewModel catalogViewModel = this.catalogViewModel;
        // catalogViewModel != null
        boolean catalogViewModelInt0 = false;

        switch(sourceId) {
            // Position 21 comes from seventhButton.
            case 21: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 9 comes from thirdButton.
            case 9: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 6 comes from firstButton.
            case 6: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 10 comes from ivIcon2.
            case 10: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 22 comes from ivIcon7.
            case 22: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 3 comes from secondButton.
            case 3: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 15 comes from fifthButton.
            case 15: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 19 comes from ivIcon6.
            case 19: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 7 comes from ivIcon1.
            case 7: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 16 comes from ivIcon5.
            case 16: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 4 comes from tvLabel7.
            case 4: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.clearSelections();
                }
                break;
            }
            // Position 20 comes from tvLabel5.
            case 20: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // clear the price filter
                    catalogViewModel.getFilters().setPriceRange(new Price());
                    // The price range and the price list are replaced with new empty objects
                    // rather than cleared in place, unlike the fit, material, shape and colour
                    // cases, which clear their existing collections.
                    catalogViewModel.getFilters().setPrices(new ArrayList<>());
                    // Every price option is marked 0, the unselected value; 1 marks an option
                    // selected, as position 23 does.
                    for (PriceRangeOption option : catalogViewModel.getState().getPriceFilterList()) {
                        option.setOptionSelected(0);
                    }
                    DescriptionOption priceItem = null;
                    for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                        // Only the first entry whose key equals "price" is updated.
                        // When none does, no entry changes and the request is still sent.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "price")) {
                            priceItem = item;
                            break;
                        }
                    }
                    // Resets the summary row for this filter to "ALL"; the same lookup-then-reset
                    // step closes the fit, material, frame shape, colour and collaboration cases.
                    if (priceItem != null) {
                        priceItem.setSubtitle("ALL");
                    }
                    // Called last so the view model works from the cleared filter values and the
                    // reset option flags.
                    catalogViewModel.onFiltersChanged();
                }
                break;
            }
            // Position 8 comes from tvLabel1.
            case 8: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // clear the fit filter
                    catalogViewModel.getFilters().getFits().clear();
                    for (SimpleOption option : catalogViewModel.getState().getFilterByFitList()) {
                        option.setOptionSelected(0);
                    }
                    DescriptionOption fitItem = null;
                    for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                        // Kotlin's areEqual compares with null safety, so an item whose key is
                        // null simply does not match.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "fit")) {
                            fitItem = item;
                            break;
                        }
                    }
                    if (fitItem != null) {
                        fitItem.setSubtitle("ALL");
                    }
                    // The fit flag is set to TRUE before onFiltersChanged runs, so that call sees
                    // it already set; only the fit case sets this flag.
                    catalogViewModel.get_fitFilter().setValue(Boolean.TRUE);
                    catalogViewModel.onFiltersChanged();
                }
                break;
            }
            // Position 25 comes from eighthButton.
            case 25: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 13 comes from ivIcon4.
            case 13: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 1 comes from ivIcon3.
            case 1: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.hideAllPanels();
                }
                break;
            }
            // Position 17 comes from tvLabel4.
            case 17: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // clear the material filter
                    catalogViewModel.getFilters().getMaterials().clear();
                    for (KeyedOption option : catalogViewModel.getState().getMaterialFilterList()) {
                        option.setOptionSelected(0);
                    }
                    DescriptionOption materialItem = null;
                    for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "material")) {
                            materialItem = item;
                            break;
                        }
                    }
                    if (materialItem != null) {
                        materialItem.setSubtitle("ALL");
                    }
                    catalogViewModel.onFiltersChanged();
                }
                break;
            }
            // Position 14 comes from tvLabel3.
            case 14: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // clear the frame shape filter
                    catalogViewModel.getFilters().getFrameShapes().clear();
                    for (IconOption option : catalogViewModel.getState().getFrameShapeFilterList()) {
                        option.setOptionSelected(0);
                    }
                    DescriptionOption frameShapeItem = null;
                    for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "frame_shape")) {
                            frameShapeItem = item;
                            break;
                        }
                    }
                    if (frameShapeItem != null) {
                        frameShapeItem.setSubtitle("ALL");
                    }
                    catalogViewModel.onFiltersChanged();
                }
                break;
            }
            // Position 2 comes from tvLabel6.
            case 2: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // reset the sort order to its default
                    catalogViewModel.getFilters().getSortBy().setSortBy("recommended");
                    catalogViewModel.getFilters().getSortBy().setOrder("desc");
                    // Every sort option is unselected, so no option stays marked after the sort
                    // returns to its default.
                    for (OrderedOption option : catalogViewModel.getState().getSortByList()) {
                        option.setOptionSelected(0);
                    }
                    // A null title is what executeBindings then passes to titleText once the state
                    // reports the change.
                    catalogViewModel.getState().setSelectedSortByTitle(null);
                    catalogViewModel.onFiltersChanged();
                }
                break;
            }
            // Position 18 comes from sixthButton.
            case 18: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 23 comes from tvPrice.
            case 23: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // apply every listed special collaboration
                    catalogViewModel.getFilters().getCollaborations().clear();
                    List<FilterOption> collaborations = catalogViewModel.getState().getCollaborationFilterItemViewStateList();
                    // The collaboration flag follows whether any option exists: an empty list sets
                    // false, and one or more sets true.
                    catalogViewModel.get_collabFilter().setValue(!collaborations.isEmpty());
                    if (!collaborations.isEmpty()) {
                        for (FilterOption option : collaborations) {
                            // An option with a null id is still marked selected but adds nothing
                            // to the filter's collaboration ids.
                            String id = option.getId();
                            if (id != null) {
                                catalogViewModel.getFilters().getCollaborations().add(id);
                            }
                            option.setOptionSelected(1);
                        }
                        // Builds the summary subtitle. For example, three options whose first
                        // title is "Gold" give "Gold, and +2", while a single option gives just
                        // its title.
                        StringBuilder builder = new StringBuilder();
                        // get(0) is reached only inside the non-empty branch, so the list always
                        // has a first element here.
                        builder.append(collaborations.get(0).getTitle());
                        if (collaborations.size() > 1) {
                            builder.append(", and ");
                            builder.append("+");
                            builder.append(collaborations.size() - 1);
                        }
                        DescriptionOption collaborationItem = null;
                        for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "is_special_collaboration")) {
                                collaborationItem = item;
                                break;
                            }
                        }
                        if (collaborationItem != null) {
                            collaborationItem.setSubtitle(builder.toString());
                        }
                        collaborationItem = null;
                        for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "is_special_collaboration")) {
                                collaborationItem = item;
                                break;
                            }
                        }
                        if (collaborationItem != null) {
                            collaborationItem.setSubtitle(builder.toString());
                        }
                    } else {
                        DescriptionOption collaborationItem = null;
                        for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "is_special_collaboration")) {
                                collaborationItem = item;
                                break;
                            }
                        }
                        if (collaborationItem != null) {
                            collaborationItem.setSubtitle("ALL");
                        }
                    }
                    CatalogueFilterState state = catalogViewModel.getState();
                    // Writes allCollabSelected, the flag executeBindings reads to choose
                    // between tvPrice and tvCount. Both collaboration actions end with
                    // loadFrameCount, not onFiltersChanged.
                    state.setAllCollabSelected(true);
                    catalogViewModel.loadFrameCount();
                }
                break;
            }
            // Position 11 comes from tvLabel2.
            case 11: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // clear the color filter
                    catalogViewModel.getFilters().getColors().clear();
                    for (ColorOption option : catalogViewModel.getState().getColorFilterList()) {
                        option.setOptionSelected(0);
                    }
                    DescriptionOption colorItem = null;
                    for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "color")) {
                            colorItem = item;
                            break;
                        }
                    }
                    if (colorItem != null) {
                        colorItem.setSubtitle("ALL");
                    }
                    catalogViewModel.onFiltersChanged();
                }
                break;
            }
            // Position 24 comes from tvCount.
            case 24: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // clear the special collaboration filter
                    catalogViewModel.getFilters().getCollaborations().clear();
                    List<FilterOption> collaborations = catalogViewModel.getState().getCollaborationFilterItemViewStateList();
                    // An empty list skips the loop, and the summary row is still reset to "ALL"
                    // below.
                    if (!collaborations.isEmpty()) {
                        for (FilterOption option : collaborations) {
                            option.setOptionSelected(0);
                        }
                    }
                    DescriptionOption collaborationItem = null;
                    for (DescriptionOption item : catalogViewModel.getState().getDefaultFilterList()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), "is_special_collaboration")) {
                            collaborationItem = item;
                            break;
                        }
                    }
                    if (collaborationItem != null) {
                        collaborationItem.setSubtitle("ALL");
                    }
                    CatalogueFilterState state = catalogViewModel.getState();
                    // Setting the flag to false makes executeBindings show tvPrice and hide
                    // tvCount again once the state reports the change, the reverse of position 23.
                    state.setAllCollabSelected(false);
                    catalogViewModel.get_collabFilter().setValue(Boolean.TRUE);
                    catalogViewModel.loadFrameCount();
                }
                break;
            }
            // Position 12 comes from fourthButton.
            case 12: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    catalogViewModel.resetFilters();
                }
                break;
            }
            // Position 5 comes from eighthLayout.
            case 5: {
                // catalogViewModel != null
                catalogViewModelInt0 = (catalogViewModel) != (null);
                if (catalogViewModelInt0) {
                    // show only the sort-by panel
                    catalogViewModel.getState().setShowFitFilterList(false);
                    catalogViewModel.getState().setShowColorFilterList(false);
                    catalogViewModel.getState().setShowFrameShapeFilterList(false);
                    catalogViewModel.getState().setShowMaterialFilterList(false);
                    catalogViewModel.getState().setShowDefaultFilterList(false);
                    catalogViewModel.getState().setShowPriceFilterList(false);
                    catalogViewModel.getState().setShowSortByList(true);
                    catalogViewModel.getState().setShowSpecialCollaboration(false);
                }
                break;
            }
        }
    }
}
