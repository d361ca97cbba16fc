/*
 * Connects a catalog filter screen's views to a CatalogueFilterState item and a
 * CatalogInnerViewModel through the Android Data Binding library. The constructor takes the views
 * of the inflated layout from an index array, clears their tags and builds one
 * PositionClickListener per click source, each holding a fixed id that comes back through
 * onPositionSelected. Setting either variable, or a property change on the observed item reported
 * through onFieldChange, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. Click
 * handling reads the view model at click time and does nothing while it is null.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.catalogue.Price;
import app.filter.options.CatalogueFilterState;
import app.filter.options.ColorOption;
import app.filter.options.DescriptionOption;
import app.filter.options.FilterItem;
import app.filter.options.FilterOption;
import app.filter.options.IconOption;
import app.filter.options.KeyedOption;
import app.filter.options.OrderedOption;
import app.filter.options.PriceRangeOption;
import app.filter.options.SimpleOption;
import app.util.ObjectUtils;

import java.util.List;

/**
 * Acts as its own PositionCallback, so every listener field below routes back into
 * onPositionSelected with the id it was built with.
 */
public final class FragmentCatalogInnerBinding extends CatalogInnerBinding12 implements PositionClickListener.PositionCallback {

    /**
     * Maps layout view ids to slots 41 to 54 of the 55-slot array that mapBindings fills, so those
     * views are found by id; the constructor reads only slots 0 to 40.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.cyrezo.R.id.tv_title0, 41);
        viewIdToIndex.put(com.cyrezo.R.id.cl_collection, 42);
        viewIdToIndex.put(com.cyrezo.R.id.tv_title, 43);
        viewIdToIndex.put(com.cyrezo.R.id.tv_collection, 44);
        viewIdToIndex.put(com.cyrezo.R.id.line_collection, 45);
        viewIdToIndex.put(com.cyrezo.R.id.clSpecial, 46);
        viewIdToIndex.put(com.cyrezo.R.id.tv_special, 47);
        viewIdToIndex.put(com.cyrezo.R.id.line, 48);
        viewIdToIndex.put(com.cyrezo.R.id.tv_title1, 49);
        viewIdToIndex.put(com.cyrezo.R.id.tv_title3, 50);
        viewIdToIndex.put(com.cyrezo.R.id.tv_title4, 51);
        viewIdToIndex.put(com.cyrezo.R.id.tv_title5, 52);
        viewIdToIndex.put(com.cyrezo.R.id.tv_title6, 53);
        viewIdToIndex.put(com.cyrezo.R.id.tvSpecialCollaboration, 54);
    }

    /**
     * Bit meanings: 1 is the whole item (variable replaced or all its properties), 2 is the view
     * model, 4 through 0x100000 are single item properties set in onFieldChange, and 0x200000 is a
     * full rebind set by invalidateAll. Starts as -1 (every bit set) until invalidateAll replaces
     * it at the end of construction; every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClearFit;
    @NonNull
    public final AppCompatTextView tvFit;
    @NonNull
    public final ImageView ivClearColor;
    @NonNull
    public final AppCompatTextView tvColor;
    @NonNull
    public final ImageView ivClearFrame;
    @NonNull
    public final AppCompatTextView tvFrameShape;
    @NonNull
    public final ImageView ivClearMaterial;
    @NonNull
    public final AppCompatTextView tvMaterial;
    @NonNull
    public final AppCompatTextView tvSortRecommended;
    @NonNull
    public final AppCompatImageView ivClearPrice;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatImageView ivClearSpecial;
    @NonNull
    public final AppCompatTextView tvSpecialCollaboration;
    /**
     * The id passed at construction, not the field name, decides the action: for example tvPrice
     * gets clearPriceClick, whose id 17 resets the whole price filter, while clearPriceIconClick
     * (id 16) only calls resetFilterFlags.
     */
    @Nullable
    public final PositionClickListener clearMaterialClick;
    @Nullable
    public final PositionClickListener sortClick;
    @Nullable
    public final PositionClickListener fitClick;
    @Nullable
    public final PositionClickListener clearPriceClick;
    @Nullable
    public final PositionClickListener refreshClick;
    @Nullable
    public final PositionClickListener priceResetClick;
    @Nullable
    public final PositionClickListener clearFitClick;
    @Nullable
    public final PositionClickListener frameShapeClick;
    @Nullable
    public final PositionClickListener checkedChangeListener;
    @Nullable
    public final PositionClickListener refreshFrameClick;
    @Nullable
    public final PositionClickListener clearPriceIconClick;
    @Nullable
    public final PositionClickListener clearFitIconClick;
    @Nullable
    public final PositionClickListener clearColorClick;
    @Nullable
    public final PositionClickListener clearFrameShapeClick;
    @Nullable
    public final PositionClickListener clearFrameIconClick;
    @Nullable
    public final PositionClickListener materialClick;
    @Nullable
    public final PositionClickListener clearColorIconClick;
    @Nullable
    public final PositionClickListener clearColorIconTwoClick;
    @Nullable
    public final PositionClickListener clearSpecialIconClick;
    @Nullable
    public final PositionClickListener specialClick;
    @Nullable
    public final PositionClickListener colorClick;

    /**
     * mapBindings walks rootView and returns a 55-element array with one slot per binding index,
     * which the private constructor then casts slot by slot.
     */
    public FragmentCatalogInnerBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 55, null, viewIdToIndex));
    }

    private FragmentCatalogInnerBinding(View rootView, DataBindingComponent bindingComponent, Object[] objects) {
        // The order of these casts must match the superclass constructor's parameters; a slot cast
        // to the wrong view type throws ClassCastException when the layout is bound.
        super(bindingComponent, rootView, (AppCompatButton) objects[10],
                (AppCompatButton) objects[4],
                (AppCompatButton) objects[15],
                (AppCompatButton) objects[20],
                (AppCompatButton) objects[25],
                (AppCompatButton) objects[30],
                (AppCompatButton) objects[35],
                (AppCompatButton) objects[40],
                (AppCompatCheckBox) objects[7],
                (ConstraintLayout) objects[16],
                (ConstraintLayout) objects[5],
                (ConstraintLayout) objects[11],
                (ConstraintLayout) objects[21],
                (ConstraintLayout) objects[26],
                (ConstraintLayout) objects[31],
                (ConstraintLayout) objects[1],
                (ConstraintLayout) objects[36],
                (RecyclerView) objects[9],
                (RecyclerView) objects[8],
                (RecyclerView) objects[6],
                (RecyclerView) objects[19],
                (RecyclerView) objects[14],
                (RecyclerView) objects[24],
                (RecyclerView) objects[29],
                (RecyclerView) objects[34],
                (RecyclerView) objects[2],
                (RecyclerView) objects[39]);
        // Clears the tag each view carried so mapBindings could find it; setRootTag further down
        // then stores this binding on the root view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.checkBox.setTag(null);
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.containerThree.setTag(null);
        this.containerFour.setTag(null);
        this.containerFive.setTag(null);
        this.containerSix.setTag(null);
        this.containerSeven.setTag(null);
        this.containerEight.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.ivClearFit = (ImageView) objects[12];
        this.ivClearFit.setTag(null);
        this.tvFit = (AppCompatTextView) objects[13];
        this.tvFit.setTag(null);
        this.ivClearColor = (ImageView) objects[17];
        this.ivClearColor.setTag(null);
        this.tvColor = (AppCompatTextView) objects[18];
        this.tvColor.setTag(null);
        this.ivClearFrame = (ImageView) objects[22];
        this.ivClearFrame.setTag(null);
        this.tvFrameShape = (AppCompatTextView) objects[23];
        this.tvFrameShape.setTag(null);
        this.ivClearMaterial = (ImageView) objects[27];
        this.ivClearMaterial.setTag(null);
        this.tvMaterial = (AppCompatTextView) objects[28];
        this.tvMaterial.setTag(null);
        this.tvSortRecommended = (AppCompatTextView) objects[3];
        this.tvSortRecommended.setTag(null);
        this.ivClearPrice = (AppCompatImageView) objects[32];
        this.ivClearPrice.setTag(null);
        this.tvPrice = (AppCompatTextView) objects[33];
        this.tvPrice.setTag(null);
        this.ivClearSpecial = (AppCompatImageView) objects[37];
        this.ivClearSpecial.setTag(null);
        this.tvSpecialCollaboration = (AppCompatTextView) objects[38];
        this.tvSpecialCollaboration.setTag(null);
        this.listOne.setTag(null);
        this.listTwo.setTag(null);
        this.listThree.setTag(null);
        this.listFour.setTag(null);
        this.listFive.setTag(null);
        this.listSix.setTag(null);
        this.listSeven.setTag(null);
        this.listEight.setTag(null);
        this.listNine.setTag(null);
        this.listTen.setTag(null);
        setRootTag(rootView);
        // listeners
        this.clearMaterialClick = new PositionClickListener(this, 13);
        this.sortClick = new PositionClickListener(this, 1);
        this.fitClick = new PositionClickListener(this, 5);
        this.clearPriceClick = new PositionClickListener(this, 17);
        this.refreshClick = new PositionClickListener(this, 2);
        this.priceResetClick = new PositionClickListener(this, 18);
        this.clearFitClick = new PositionClickListener(this, 6);
        this.frameShapeClick = new PositionClickListener(this, 11);
        this.checkedChangeListener = new PositionClickListener(this, 15);
        this.refreshFrameClick = new PositionClickListener(this, 12);
        this.clearPriceIconClick = new PositionClickListener(this, 16);
        this.clearFitIconClick = new PositionClickListener(this, 4);
        this.clearColorClick = new PositionClickListener(this, 9);
        this.clearFrameShapeClick = new PositionClickListener(this, 21);
        this.clearFrameIconClick = new PositionClickListener(this, 10);
        this.materialClick = new PositionClickListener(this, 14);
        this.clearColorIconClick = new PositionClickListener(this, 3);
        this.clearColorIconTwoClick = new PositionClickListener(this, 7);
        this.clearSpecialIconClick = new PositionClickListener(this, 19);
        this.specialClick = new PositionClickListener(this, 20);
        this.colorClick = new PositionClickListener(this, 8);
        // invalidate all
        invalidateAll();
    }

    // Dispatches a click by the source id its listener was created with
    @Override
    public final void onPositionSelected(int id) {
        // Only a scratch target for the 0 passed to setOptionSelected; nothing reads it
        // afterwards.
        Integer integer;
        DescriptionOption descOp;
        // The cases fall into groups: refreshProducts only (2, 9, 12, 15, 18), revertFilter (3, 6,
        // 21), resetFilterFlags (4, 7, 10, 13, 16, 19), a sort reset (1), and a full reset of one
        // filter (5, 8, 11, 14, 17, 20). A full reset clears that filter's selection in
        // getFilter(), sets every option in its list to 0, sets the matching default-filter
        // entry's description to "ALL" and then reloads. An id outside 1 to 21 does nothing.
        switch (id) {
            case 1:
                CatalogInnerViewModel var_sortCallback = this.mViewModel;
                // The view model is read when the click happens, not when the listener was built;
                // before setViewModel is called, or after it is given null, every click is
                // ignored.
                if (!(var_sortCallback != null)) {
                    break;
                }
                // Restores "recommended" sorting in descending order; unlike the filter resets it
                // does not touch any default-filter description.
                var_sortCallback.getFilter().getSortBy().setSortBy("recommended");
                var_sortCallback.getFilter().getSortBy().setOrder("desc");
                for (OrderedOption orderedOption : var_sortCallback.getCatalogState().getSortByList()) {
                    // Every sort option gets 0, the same value each reset below passes, so none
                    // stays marked as chosen in the list.
                    orderedOption.setOptionSelected(integer = 0);
                }
                // The reload comes last so it sees the filter and option states changed above.
                var_sortCallback.refreshProducts();
                break;
            case 2:
                CatalogInnerViewModel var_refreshPriceFilter = this.mViewModel;
                if (!(var_refreshPriceFilter != null)) {
                    break;
                }
                var_refreshPriceFilter.refreshProducts();
                break;
            case 3:
                CatalogInnerViewModel var_clearCollectionBtn = this.mViewModel;
                if (!(var_clearCollectionBtn != null)) {
                    break;
                }
                var_clearCollectionBtn.revertFilter();
                break;
            case 4:
                CatalogInnerViewModel var_fitCallback = this.mViewModel;
                if (!(var_fitCallback != null)) {
                    break;
                }
                var_fitCallback.resetFilterFlags();
                break;
            case 5:
                CatalogInnerViewModel var_priceCallback = this.mViewModel;
                if (!(var_priceCallback != null)) {
                    break;
                }
                // Empties the fit selection held by the filter before the option list is reset, so
                // both sides agree.
                var_priceCallback.getFilter().getFits().clear();
                for (SimpleOption simpleOption : var_priceCallback.getCatalogState().getFilterByFitList()) {
                    simpleOption.setOptionSelected(integer = 0);
                }
                descOp = null;
                // Takes the first default-filter entry whose key equals "fit" and stops; if no
                // entry has that key, descOp stays null and only the description update is
                // skipped, while the reload still runs.
                for (DescriptionOption defaultFilter : var_priceCallback.getCatalogState().getDefaultFilterList()) {
                    if (ObjectUtils.areEqual(defaultFilter.getKey(), "fit")) {
                        descOp = defaultFilter;
                        break;
                    }
                }
                if (descOp != null) {
                    // "ALL" is a literal here, not a string resource, and is written the same way
                    // by every full reset.
                    descOp.setDescription("ALL");
                }
                var_priceCallback.refreshProducts();
                break;
            case 6:
                CatalogInnerViewModel var_remove_recommended_button = this.mViewModel;
                if (!(var_remove_recommended_button != null)) {
                    break;
                }
                var_remove_recommended_button.revertFilter();
                break;
            case 7:
                CatalogInnerViewModel var_subscribeCallback = this.mViewModel;
                if (!(var_subscribeCallback != null)) {
                    break;
                }
                var_subscribeCallback.resetFilterFlags();
                break;
            case 8:
                CatalogInnerViewModel var_colorCallback = this.mViewModel;
                if (!(var_colorCallback != null)) {
                    break;
                }
                // Same sequence as the fit reset, applied to the color selection, the color option
                // list and the "color" default-filter entry.
                var_colorCallback.getFilter().getColors().clear();
                for (ColorOption colorOption : var_colorCallback.getCatalogState().getColorFilterList()) {
                    colorOption.setOptionSelected(integer = 0);
                }
                descOp = null;
                for (DescriptionOption defaultFilter : var_colorCallback.getCatalogState().getDefaultFilterList()) {
                    if (ObjectUtils.areEqual(defaultFilter.getKey(), "color")) {
                        descOp = defaultFilter;
                        break;
                    }
                }
                if (descOp != null) {
                    descOp.setDescription("ALL");
                }
                var_colorCallback.refreshProducts();
                break;
            case 9:
                CatalogInnerViewModel var_clearFitBtn = this.mViewModel;
                if (!(var_clearFitBtn != null)) {
                    break;
                }
                var_clearFitBtn.refreshProducts();
                break;
            case 10:
                CatalogInnerViewModel var_shapeCallback = this.mViewModel;
                if (!(var_shapeCallback != null)) {
                    break;
                }
                var_shapeCallback.resetFilterFlags();
                break;
            case 11:
                CatalogInnerViewModel var_frameShapeCallback = this.mViewModel;
                if (!(var_frameShapeCallback != null)) {
                    break;
                }
                // Same sequence applied to frame shapes, with the default-filter key
                // "frame_shape".
                var_frameShapeCallback.getFilter().getFrameShapes().clear();
                for (IconOption iconOption : var_frameShapeCallback.getCatalogState().getFrameShapeFilterList()) {
                    iconOption.setOptionSelected(integer = 0);
                }
                descOp = null;
                for (DescriptionOption defaultFilter : var_frameShapeCallback.getCatalogState().getDefaultFilterList()) {
                    if (ObjectUtils.areEqual(defaultFilter.getKey(), "frame_shape")) {
                        descOp = defaultFilter;
                        break;
                    }
                }
                if (descOp != null) {
                    descOp.setDescription("ALL");
                }
                var_frameShapeCallback.refreshProducts();
                break;
            case 12:
                CatalogInnerViewModel var_refreshShapeCallback = this.mViewModel;
                if (!(var_refreshShapeCallback != null)) {
                    break;
                }
                var_refreshShapeCallback.refreshProducts();
                break;
            case 13:
                CatalogInnerViewModel var_clearPriceFilter = this.mViewModel;
                if (!(var_clearPriceFilter != null)) {
                    break;
                }
                var_clearPriceFilter.resetFilterFlags();
                break;
            case 14:
                CatalogInnerViewModel var_materialCallback = this.mViewModel;
                if (!(var_materialCallback != null)) {
                    break;
                }
                // Same sequence applied to materials, with the default-filter key "material".
                var_materialCallback.getFilter().getMaterials().clear();
                for (KeyedOption keyedOption : var_materialCallback.getCatalogState().getMaterialFilterList()) {
                    keyedOption.setOptionSelected(integer = 0);
                }
                descOp = null;
                for (DescriptionOption defaultFilter : var_materialCallback.getCatalogState().getDefaultFilterList()) {
                    if (ObjectUtils.areEqual(defaultFilter.getKey(), "material")) {
                        descOp = defaultFilter;
                        break;
                    }
                }
                if (descOp != null) {
                    descOp.setDescription("ALL");
                }
                var_materialCallback.refreshProducts();
                break;
            case 15:
                CatalogInnerViewModel var_checkedChangeCallback = this.mViewModel;
                if (!(var_checkedChangeCallback != null)) {
                    break;
                }
                var_checkedChangeCallback.refreshProducts();
                break;
            case 16:
                CatalogInnerViewModel var_clearPriceFilterBtn = this.mViewModel;
                if (!(var_clearPriceFilterBtn != null)) {
                    break;
                }
                var_clearPriceFilterBtn.resetFilterFlags();
                break;
            case 17:
                CatalogInnerViewModel var_priceFilter = this.mViewModel;
                if (!(var_priceFilter != null)) {
                    break;
                }
                // Price has no selection list to clear, so it is replaced with a fresh Price() instead.
                var_priceFilter.getFilter().setPrice(new Price());
                // Every price range option gets 0 after the filter's price has been replaced.
                for (PriceRangeOption priceRangeOption : var_priceFilter.getCatalogState().getPriceFilterList()) {
                    priceRangeOption.setOptionSelected(integer = 0);
                }
                descOp = null;
                for (DescriptionOption defaultFilter : var_priceFilter.getCatalogState().getDefaultFilterList()) {
                    // Looks for the "price" entry; a missing entry leaves the summary text
                    // unchanged but the price filter is still reset and products reload.
                    if (ObjectUtils.areEqual(defaultFilter.getKey(), "price")) {
                        descOp = defaultFilter;
                        break;
                    }
                }
                if (descOp != null) {
                    descOp.setDescription("ALL");
                }
                var_priceFilter.refreshProducts();
                break;
            case 18:
                CatalogInnerViewModel var_refreshFitFilter = this.mViewModel;
                if (!(var_refreshFitFilter != null)) {
                    break;
                }
                var_refreshFitFilter.refreshProducts();
                break;
            case 19:
                CatalogInnerViewModel var_colorFilter = this.mViewModel;
                if (!(var_colorFilter != null)) {
                    break;
                }
                var_colorFilter.resetFilterFlags();
                break;
            case 20:
                CatalogInnerViewModel var_specialCallback = this.mViewModel;
                if (!(var_specialCallback != null)) {
                    break;
                }
                // Same sequence applied to collaborations; this loop uses the general FilterOption
                // type and passes 0 directly, and the default-filter key is
                // "is_special_collaboration".
                var_specialCallback.getFilter().getCollaborations().clear();
                for (FilterOption filterOption : var_specialCallback.getCatalogState().getCollaborationFilterItemViewStateList()) {
                    filterOption.setOptionSelected(0);
                }
                descOp = null;
                for (DescriptionOption defaultFilter : var_specialCallback.getCatalogState().getDefaultFilterList()) {
                    if (ObjectUtils.areEqual(defaultFilter.getKey(), "is_special_collaboration")) {
                        descOp = defaultFilter;
                        break;
                    }
                }
                if (descOp != null) {
                    descOp.setDescription("ALL");
                }
                var_specialCallback.refreshProducts();
                break;
            case 21:
                CatalogInnerViewModel var_remove_recommended_filter = this.mViewModel;
                if (!(var_remove_recommended_filter != null)) {
                    break;
                }
                var_remove_recommended_filter.revertFilter();
                break;
        }
    }

    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel mViewModel) {
        // The field is assigned before the dirty bit so executeBindings always reads the new
        // model. The view model is not registered for observation, so only a new setViewModel
        // call, not a change inside it, reaches the views.
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 2 reaches only the check listener (mask 0x200002), not any item-driven view.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together are bound in one pass.
        super.requestRebind();
    }

    @Override
    public final void setCatalogItem(@Nullable CatalogueFilterState item) {
        // Registers the item under local index 0, dropping any earlier item's registration, so its
        // property changes arrive in onFieldChange with index 0; a null item just removes the
        // observation.
        updateRegistration(0, item);
        this.mCatalogItem = item;
        synchronized (this) {
            // Bit 1 is part of every item mask, so a new item refreshes every item-driven view.
            this.mDirtyFlags |= 1L;
        }
        // The layout names this variable viewState, matching the id setVariable routes to
        // setCatalogItem.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long vl;
        // Copies and clears the flags in one locked step; a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            vl = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, and either may be null; every item read below
        // is guarded for null.
        CatalogueFilterState item = this.mCatalogItem;
        CatalogInnerViewModel model = this.mViewModel;
        boolean buttonTextEmpty = false;
        String buttonText = null;
        List sortByList = null;
        List specialCollaborationList = null;
        List defaultFilterList = null;
        List priceFilterList = null;
        List materialFilterList = null;
        List colorFilterList = null;
        List frameShapeFilterList = null;
        List<FilterItem> collectionFilterList = null;
        List<SimpleOption> fitFilterList = null;
        boolean specialCollaborationChecked = false;
        // Visibility values start as 0 (View.VISIBLE) but are applied only when their bits are
        // set, and in that case they have been recomputed first.
        int defaultFilterVisibility = 0;
        int fitVisibility = 0;
        int colorVisibility = 0;
        int frameShapeVisibility = 0;
        int materialVisibility = 0;
        int priceVisibility = 0;
        int sortByVisibility = 0;
        int specialCollaborationVisibility = 0;
        // Bits above 0x200000 only record which branch of a conditional was taken
        if ((vl & 0x3ffffdL) != 0L) {
            // Each mask combines the full-rebind bit, the whole-item bit and one property bit:
            // 0x200011 is 0x200000, frameCountString (16) and the item (1), so a change to
            // frameCountString alone recomputes the button text.
            long buttonTextFlags = vl & 0x200011L;
            if (buttonTextFlags != 0L) {
                if (item != null) {
                    buttonText = item.getFrameCountString();
                }
                // With a null item buttonText stays null and TextUtils.isEmpty(null) is true, so
                // the buttons fall back to the show_frames string.
                buttonTextEmpty = TextUtils.isEmpty(buttonText);
                if (buttonTextFlags != 0L) {
                    if (buttonTextEmpty) {
                        vl |= 0x20000000L | 0x80000000L | 0x800000000L | 0x8000000000L | 0x80000000000L
                                | 0x800000000000L | 0x2000000000000L | 9007199254740992L;
                    } else {
                        vl |= 0x10000000L | 0x40000000L | 0x400000000L | 0x4000000000L | 0x40000000000L
                                | 0x400000000000L | 0x1000000000000L | 4503599627370496L;
                    }
                }
            }
            long materialFlags = vl & 0x210001L;
            if (materialFlags != 0L) {
                boolean showMaterial;
                if (item != null) {
                    showMaterial = item.getShowMaterialFilterList();
                } else {
                    showMaterial = false;
                }
                if (materialFlags != 0L) {
                    vl |= showMaterial ? 2199023255552L : 1099511627776L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; a null item hides the material container.
                materialVisibility = showMaterial ? 0 : 8;
            }
            // Each list is fetched only when its own bit, the item bit or the full bit is set, and
            // is null for a null item; bindItemsRecycler then receives that null.
            sortByList = (vl & 0x200009L) != 0L && item != null ? item.getSortByList() : null;
            specialCollaborationList = (vl & 0x200101L) != 0L && item != null ? item.getCollaborationFilterItemViewStateList() : null;
            defaultFilterList = (vl & 0x200201L) != 0L && item != null ? item.getDefaultFilterList() : null;
            priceFilterList = (vl & 0x280001L) != 0L && item != null ? item.getPriceFilterList() : null;
            long frameShapeFlags = vl & 0x204001L;
            if (frameShapeFlags != 0L) {
                boolean showFrameShape;
                if (item != null) {
                    showFrameShape = item.getShowFrameShapeFilterList();
                } else {
                    showFrameShape = false;
                }
                if (frameShapeFlags != 0L) {
                    vl |= showFrameShape ? 35184372088832L : 17592186044416L;
                }
                frameShapeVisibility = showFrameShape ? 0 : 8;
            }
            long priceFlags = vl & 0x240001L;
            if (priceFlags != 0L) {
                boolean showPrice;
                if (item != null) {
                    showPrice = item.getShowPriceFilterList();
                } else {
                    showPrice = false;
                }
                if (priceFlags != 0L) {
                    vl |= showPrice ? 2251799813685248L : 1125899906842624L;
                }
                priceVisibility = showPrice ? 0 : 8;
            }
            long colorFlags = vl & 0x201001L;
            if (colorFlags != 0L) {
                boolean showColor;
                if (item != null) {
                    showColor = item.getShowColorFilterList();
                } else {
                    showColor = false;
                }
                if (colorFlags != 0L) {
                    vl |= showColor ? 33554432L : 16777216L;
                }
                colorVisibility = showColor ? 0 : 8;
            }
            // A null item leaves the checkbox value false, so it is unchecked.
            specialCollaborationChecked = (vl & 0x200081L) != 0L && item != null ? item.getSpecialCollaboration() : false;
            if ((vl & 0x200041L) != 0L && item != null) {
                collectionFilterList = item.getCollectionFilterItemViewStateList();
            }
            materialFilterList = (vl & 0x220001L) != 0L && item != null ? item.getMaterialFilterList() : null;
            long sortByFlags = vl & 0x200005L;
            if (sortByFlags != 0L) {
                boolean showSortBy;
                if (item != null) {
                    showSortBy = item.getShowSortByList();
                } else {
                    showSortBy = false;
                }
                if (sortByFlags != 0L) {
                    vl |= showSortBy ? 134217728L : 67108864L;
                }
                sortByVisibility = showSortBy ? 0 : 8;
            }
            long specialCollaborationFlags = vl & 0x300001L;
            if (specialCollaborationFlags != 0L) {
                boolean showSpecialCollaboration;
                if (item != null) {
                    showSpecialCollaboration = item.getShowSpecialCollaboration();
                } else {
                    showSpecialCollaboration = false;
                }
                if (specialCollaborationFlags != 0L) {
                    vl |= showSpecialCollaboration ? 8589934592L : 4294967296L;
                }
                specialCollaborationVisibility = showSpecialCollaboration ? 0 : 8;
            }
            long defaultFilterFlags = vl & 0x200021L;
            if (defaultFilterFlags != 0L) {
                boolean showDefaultFilter;
                if (item != null) {
                    showDefaultFilter = item.getShowDefaultFilterList();
                } else {
                    showDefaultFilter = false;
                }
                if (defaultFilterFlags != 0L) {
                    vl |= showDefaultFilter ? 8388608L : 4194304L;
                }
                defaultFilterVisibility = showDefaultFilter ? 0 : 8;
            }
            if ((vl & 0x200801L) != 0L && item != null) {
                fitFilterList = item.getFilterByFitList();
            }
            colorFilterList = (vl & 0x202001L) != 0L && item != null ? item.getColorFilterList() : null;
            long fitFlags = vl & 0x200401L;
            if (fitFlags != 0L) {
                boolean showFit;
                if (item != null) {
                    showFit = item.getShowFitFilterList();
                } else {
                    showFit = false;
                }
                if (fitFlags != 0L) {
                    vl |= showFit ? 137438953472L : 68719476736L;
                }
                // fitVisibility is changed only when the fit list is hidden and otherwise keeps
                // its initial 0, giving the same result as the other visibility values.
                if (!showFit) {
                    fitVisibility = 8;
                }
            }
            frameShapeFilterList = (vl & 0x208001L) != 0L && item != null ? item.getFrameShapeFilterList() : null;
        }
        long viewModelFlags = vl & 0x200002L;
        // Set only when bit 2 or the full bit is set; a null model yields a null listener.
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChange = viewModelFlags != 0L && model != null ? model.getCheckedListener() : null;
        long textFlags = vl & 0x200011L;
        String firstButtonText = null;
        String secondButtonText = null;
        String thirdButtonText = null;
        String fourthButtonText = null;
        String fifthButtonText = null;
        String sixthButtonText = null;
        String seventhButtonText = null;
        String eighthButtonText = null;
        if (textFlags != 0L) {
            // All eight buttons show the same text: the frame count string, or the show_frames
            // resource when it is empty; each button reads the resource through its own resources.
            eighthButtonText = buttonTextEmpty ? this.eighthButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            seventhButtonText = buttonTextEmpty ? this.seventhButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            fifthButtonText = buttonTextEmpty ? this.fifthButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            fourthButtonText = buttonTextEmpty ? this.fourthButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            thirdButtonText = buttonTextEmpty ? this.thirdButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            firstButtonText = buttonTextEmpty ? this.firstButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            secondButtonText = buttonTextEmpty ? this.secondButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
            sixthButtonText = buttonTextEmpty ? this.sixthButton.getResources().getString(com.cyrezo.R.string.show_frames) : buttonText;
        }
        // Click listeners are attached only on a full rebind, which invalidateAll triggers at
        // construction. The listener objects are final and never change, so later partial rebinds
        // do not reattach them.
        if ((vl & 0x200000L) != 0L) {
            this.firstButton.setOnClickListener(this.clearColorIconClick);
            this.secondButton.setOnClickListener(this.refreshClick);
            this.thirdButton.setOnClickListener(this.clearFitClick);
            this.fourthButton.setOnClickListener(this.clearColorClick);
            this.fifthButton.setOnClickListener(this.refreshFrameClick);
            this.sixthButton.setOnClickListener(this.checkedChangeListener);
            this.seventhButton.setOnClickListener(this.priceResetClick);
            this.eighthButton.setOnClickListener(this.clearFrameShapeClick);
            this.ivClearFit.setOnClickListener(this.clearFitIconClick);
            this.tvFit.setOnClickListener(this.fitClick);
            this.ivClearColor.setOnClickListener(this.clearColorIconTwoClick);
            this.tvColor.setOnClickListener(this.colorClick);
            this.ivClearFrame.setOnClickListener(this.clearFrameIconClick);
            this.tvFrameShape.setOnClickListener(this.frameShapeClick);
            this.ivClearMaterial.setOnClickListener(this.clearMaterialClick);
            this.tvMaterial.setOnClickListener(this.materialClick);
            this.tvSortRecommended.setOnClickListener(this.sortClick);
            this.ivClearPrice.setOnClickListener(this.clearPriceIconClick);
            this.tvPrice.setOnClickListener(this.clearPriceClick);
            this.ivClearSpecial.setOnClickListener(this.clearSpecialIconClick);
            this.tvSpecialCollaboration.setOnClickListener(this.specialClick);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, firstButtonText);
            TextViewBindingAdapter.setText(this.secondButton, secondButtonText);
            TextViewBindingAdapter.setText(this.thirdButton, thirdButtonText);
            TextViewBindingAdapter.setText(this.fourthButton, fourthButtonText);
            TextViewBindingAdapter.setText(this.fifthButton, fifthButtonText);
            TextViewBindingAdapter.setText(this.sixthButton, sixthButtonText);
            TextViewBindingAdapter.setText(this.seventhButton, seventhButtonText);
            TextViewBindingAdapter.setText(this.eighthButton, eighthButtonText);
        }
        if (viewModelFlags != 0L) {
            // Passing null removes any earlier listener. Because this runs before setChecked
            // below, a checked change coming from the item also reaches the view model's listener
            // already in place.
            this.checkBox.setOnCheckedChangeListener(onCheckedChange);
        }
        if ((vl & 0x200081L) != 0L) {
            // The adapter calls setChecked only when the value differs from the box's current
            // state, so rebinding an unchanged value does not fire the listener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, specialCollaborationChecked);
        }
        // The containers map to filters this way: one color, two default filters, three fit, four
        // frame shape, five material, six price, seven sort, eight special collaboration; each is
        // refreshed only when its show-flag bit, the item bit or the full bit is set.
        if ((vl & 0x201001L) != 0L) {
            this.containerOne.setVisibility(colorVisibility);
        }
        if ((vl & 0x200021L) != 0L) {
            this.containerTwo.setVisibility(defaultFilterVisibility);
        }
        if ((vl & 0x200401L) != 0L) {
            this.containerThree.setVisibility(fitVisibility);
        }
        if ((vl & 0x204001L) != 0L) {
            this.containerFour.setVisibility(frameShapeVisibility);
        }
        if ((vl & 0x210001L) != 0L) {
            this.containerFive.setVisibility(materialVisibility);
        }
        if ((vl & 0x240001L) != 0L) {
            this.containerSix.setVisibility(priceVisibility);
        }
        if ((vl & 0x200005L) != 0L) {
            this.containerSeven.setVisibility(sortByVisibility);
        }
        if ((vl & 0x300001L) != 0L) {
            this.containerEight.setVisibility(specialCollaborationVisibility);
        }
        if ((vl & 0x200201L) != 0L) {
            // Lists are handed to the shared bindItemsRecycler adapter, which receives null when
            // there is no item.
            BindingAdapters.bindItemsRecycler(this.listOne, defaultFilterList);
        }
        if ((vl & 0x200101L) != 0L) {
            // listTwo and listTen are both bound to the same collaboration list, so a change to it
            // refreshes both.
            BindingAdapters.bindItemsRecycler(this.listTwo, specialCollaborationList);
            BindingAdapters.bindItemsRecycler(this.listTen, specialCollaborationList);
        }
        if ((vl & 0x200041L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listThree, collectionFilterList);
        }
        if ((vl & 0x202001L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listFour, colorFilterList);
        }
        if ((vl & 0x200801L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listFive, fitFilterList);
        }
        if ((vl & 0x208001L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listSix, frameShapeFilterList);
        }
        if ((vl & 0x220001L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listSeven, materialFilterList);
        }
        if ((vl & 0x280001L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listEight, priceFilterList);
        }
        if ((vl & 0x200009L) != 0L) {
            BindingAdapters.bindItemsRecycler(this.listNine, sortByList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before invalidateAll, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the full bit, 0x200000, instead of adding to them;
            // every mask in executeBindings includes that bit, so one pass updates all views and
            // attaches the click listeners.
            this.mDirtyFlags = 2097152L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Only index 0, the item registered by setCatalogItem, is observed; any other index is
        // refused by returning false.
        if (index != 0) {
            return false;
        }
        CatalogueFilterState item = (CatalogueFilterState) object;
        // BR._all sets the whole-item bit, which every item mask includes, so a change to all
        // properties refreshes everything item-driven.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.showSortByList) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.sortByList) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.frameCountString) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.showDefaultFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.collectionFilterItemViewStateList) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.specialCollaboration) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.collaborationFilterItemViewStateList) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BR.defaultFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == BR.showFitFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == BR.filterByFitList) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == BR.showColorFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == BR.colorFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == BR.showFrameShapeFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == BR.frameShapeFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        } else if (fieldId == BR.showMaterialFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        } else if (fieldId == BR.materialFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        } else if (fieldId == BR.showPriceFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        } else if (fieldId == BR.priceFilterList) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        } else if (fieldId != BR.showSpecialCollaboration) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object handlers) {
        // viewState goes to setCatalogItem and viewModel to setViewModel; any other id returns
        // false to tell the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.viewState == id) {
            setCatalogItem((CatalogueFilterState) handlers);
        } else if (BR.viewModel != id) {
            variableSet = false;
        } else {
            setViewModel((CatalogInnerViewModel) handlers);
        }
        return variableSet;
    }
}
