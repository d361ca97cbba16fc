/*
 * Binds a catalogue screen layout to a CatalogueFilterState and passes its four tap targets on to
 * a CatalogInnerViewModel. Setters and property-change callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes those bits and
 * recomputes only the views whose masks overlap them. The filter state is observed through
 * listener slot 0. The view model is only stored, and is read when a PositionClickListener reports
 * a tap through onPositionSelected. invalidateAll sets the full-rebind bit, which is the bit that
 * attaches the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.filter.options.CatalogueFilterState;
import app.binding.listener.PositionClickListener;

public final class CatalogInnerBindingImpl extends CatalogInnerFragmentBinding implements PositionClickListener.PositionCallback {

    /**
     * Views that are found only by id get slots 10 through 16 of the 17-slot bindings array, and
     * no expression in executeBindings reads or writes them.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.clOptions, 10);
        sViewIds.put(R.id.tvSortBy, 11);
        sViewIds.put(R.id.tvFilter, 12);
        sViewIds.put(R.id.imgVTO, 13);
        sViewIds.put(R.id.tvVTO, 14);
        sViewIds.put(R.id.ll1, 15);
        sViewIds.put(R.id.ll2, 16);
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutLeft;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRight;
    /**
     * The four callbacks are created once per binding and carry positions 2, 4, 3 and 1, and they
     * are attached to views only when a pass sees the full-rebind bit.
     */
    @androidx.annotation.Nullable
    public final PositionClickListener filterClickCallback;
    @androidx.annotation.Nullable
    public final PositionClickListener vtoClickCallback;
    @androidx.annotation.Nullable
    public final PositionClickListener viewTypeClickCallback;
    @androidx.annotation.Nullable
    public final PositionClickListener sortClickCallback;

    public CatalogInnerBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and fills a 17-entry array, indexes 0 to 9 from the
        // layout's binding tags and 10 to 16 from sViewIds, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewIds));
    }
    private CatalogInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing each bound view's tag after mapping leaves the tag free, since mapBindings has
        // already used it to place the view in the array.
        this.emptyLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.layoutLeft = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.layoutLeft.setTag(null);
        this.layoutRight = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.layoutRight.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        filterClickCallback = new PositionClickListener(this, 2);
        vtoClickCallback = new PositionClickListener(this, 4);
        viewTypeClickCallback = new PositionClickListener(this, 3);
        sortClickCallback = new PositionClickListener(this, 1);
        // invalidateAll runs last, so the first rebind finds every callback field assigned and the
        // full-rebind bit set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits set earlier, and 0x100 is part of every view
                // mask checked in executeBindings, so this one bit makes the next pass recompute
                // and apply every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setList((CatalogueFilterState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setList(@androidx.annotation.Nullable CatalogueFilterState List) {
        // Registering in slot 0 routes property changes of the state object to onFieldChange with
        // localFieldId 0. Passing a different object moves the listener, and passing null drops
        // it.
        updateRegistration(0, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel ViewModel) {
        // The view model gets no listener registration, so its later changes never trigger a
        // rebind, and it is read only when a tap reaches onPositionSelected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((CatalogueFilterState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to one dirty bit. fieldId 0 is the data binding "all properties" id
     * and marks everything list-driven (0x1). Each other id reaches only the views whose mask
     * holds its bit: 518 the image (0x105), 694 linearLayout (0x109), 231 the title icon and side
     * layouts (0x111, 0x191), 86 the item list (0x121), 573 the empty layout (0x141) and 526 the
     * side layouts (0x191). Unknown ids return false and request no rebind.
     */
    private boolean onChangeList(CatalogueFilterState List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showFilterIndicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.vtoEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.gridView) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.catalogueItemList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showVTOSection) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showLoader) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a change that
        // arrives while views are being updated sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mList is read once into a local, so every getter call below works on the same object
        // even if setList runs meanwhile.
        CatalogueFilterState List = mList;
        boolean gridViewGetValue;
        boolean gridViewGetValue1;
        ArrayList listCatalogueItemList;
        int emptyLayoutVisibility;
        int imageViewVisibility;
        int retryLLVisibility;
        Drawable titleViewDrawableStart;

        // 0x1fd is every input bit except 0x2, so a pass caused only by setViewModel skips all
        // state reads and leaves each value at its placeholder.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x191L) != 0) {
                // A null state reads as list view, which picks the list-view title icon and,
                // because the loader flag then also reads false, hides both side layouts.
                if (List != null) {
                    // read list.getGridView()
                    gridViewGetValue = List.getGridView();
                }
                else {
                    gridViewGetValue = false;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (gridViewGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x191L) != 0) {
                    if (gridViewGetValue) {
                            // For the showLoader read below, exactly one of 0x40000 (grid) or
                            // 0x1000000 (not grid) ends up set on every pass that reaches this
                            // block.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read !list.getGridView()
                gridViewGetValue1 = !gridViewGetValue;
                if ((dirtyFlags & 0x191L) != 0) {
                    if (gridViewGetValue1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The drawable is loaded only when 0x111 is dirty. For example, a showLoader
                // change sets 0x80, which passes 0x191 but not 0x111, so the drawable stays null
                // here and setDrawableStart below is skipped.
                if ((dirtyFlags & 0x111L) != 0) {
                    // the title icon follows the current view type
                    titleViewDrawableStart = AppCompatResources.getDrawable(this.titleText.getContext(),
                            gridViewGetValue ? R.drawable.ic_view : R.drawable.ic_view_1);
                }
                else {
                    titleViewDrawableStart = null;
                }
            }
            else {
                gridViewGetValue = false;
                gridViewGetValue1 = false;
                titleViewDrawableStart = null;
            }
            // The item list is fetched only when 0x121 (full rebind, new state or a
            // catalogueItemList change) is dirty and a state is set.
            if ((dirtyFlags & 0x121L) != 0 && List != null) {
                // read list.getCatalogueItemList()
                listCatalogueItemList = List.getCatalogueItemList();
            }
            else {
                listCatalogueItemList = null;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                boolean hideViewTypeGetValue;
                if (List != null) {
                    // The getter returns a plain boolean, so no null check is needed
                    // here.
                    hideViewTypeGetValue = List.getVtoEnabled();
                }
                else {
                    hideViewTypeGetValue = false;
                }
                if (hideViewTypeGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // linearLayout carries the view-type click handler, so hiding it also removes that
                // toggle. For example, hideViewType true gives GONE.
                retryLLVisibility = hideViewTypeGetValue ? View.GONE : View.VISIBLE;
            }
            else {
                retryLLVisibility = 0;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                boolean showEmptyLayoutGetValue;
                if (List != null) {
                    showEmptyLayoutGetValue = List.getShowVTOSection();
                }
                else {
                    showEmptyLayoutGetValue = false;
                }
                if (showEmptyLayoutGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // For example, getShowVTOSection true gives VISIBLE for emptyLayout, while false
                // or a null state gives GONE.
                emptyLayoutVisibility = showEmptyLayoutGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                emptyLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // The ternary yields a Boolean that is null when no state is set, and safeUnbox
                // turns that null into false, so imageView is hidden.
                boolean showImageGetValue = ViewDataBinding.safeUnbox(List != null
                        ? List.getShowFilterIndicator()
                        : null);
                if (showImageGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                imageViewVisibility = showImageGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                imageViewVisibility = 0;
            }
        }
        else {
            // Placeholder values from this branch never reach a view, because each setter below
            // checks the same mask that guards its computation.
            gridViewGetValue = false;
            gridViewGetValue1 = false;
            imageViewVisibility = 0;
            retryLLVisibility = 0;
            listCatalogueItemList = null;
            titleViewDrawableStart = null;
            emptyLayoutVisibility = 0;
        }
        boolean showLayoutsGetValue;
        // For example, grid true sets 0x40000 and grid false sets 0x1000000, so with a non-null
        // state getShowLoader is read on every pass where 0x191 is dirty; otherwise the flag
        // counts as false.
        if ((dirtyFlags & 0x1040000L) != 0 && List != null) {
            showLayoutsGetValue = List.getShowLoader();
        }
        else {
            showLayoutsGetValue = false;
        }
        int layoutLeftVisibility;
        int layoutRightVisibility;
        // Both side layouts also need showLoader. gridView true with showLoader true gives
        // layoutRight VISIBLE and layoutLeft GONE, while showLoader false gives GONE for both,
        // whatever the view type.
        if ((dirtyFlags & 0x191L) != 0) {
            // the right layout is shown in grid view, the left one otherwise
            boolean showLayoutRight = gridViewGetValue && showLayoutsGetValue;
            boolean showLayoutLeft = gridViewGetValue1 && showLayoutsGetValue;
            if (showLayoutRight) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x191L) != 0) {
                if (showLayoutLeft) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            layoutRightVisibility = showLayoutRight ? View.VISIBLE : View.GONE;
            layoutLeftVisibility = showLayoutLeft ? View.VISIBLE : View.GONE;
        }
        else {
            layoutLeftVisibility = 0;
            layoutRightVisibility = 0;
        }
        // Listeners are attached only on a full rebind. emptyLayout opens VTO (4), contentLayout
        // opens the filter (2), loadingLayout opens sort (1) and linearLayout toggles the view type (3).
        if ((dirtyFlags & 0x100L) != 0) {
            // Later passes without 0x100 leave these listeners in place, so they stay attached
            // across partial rebinds.
            this.emptyLayout.setOnClickListener(vtoClickCallback);
            this.contentLayout.setOnClickListener(filterClickCallback);
            this.loadingLayout.setOnClickListener(sortClickCallback);
            this.linearLayout.setOnClickListener(viewTypeClickCallback);
        }
        // Each view is written only under the mask that also guarded its value, so a change to one
        // flag touches only the views it drives.
        if ((dirtyFlags & 0x141L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.layoutLeft.setVisibility(layoutLeftVisibility);
            this.layoutRight.setVisibility(layoutRightVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.linearLayout.setVisibility(retryLLVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // A null list passes a null item list to recyclerView.
            BindingAdapters.bindItemsRecycler(this.recyclerView, listCatalogueItemList);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Whenever 0x111 is dirty the drawable was loaded above, since that mask lies inside
            // both 0x191 and 0x1fd, so the null placeholder never reaches titleText.
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleViewDrawableStart);
        }
    }

    /**
     * Runs when one of the four callback views is tapped. mViewModel is copied to a local in each
     * case, a null view model makes the tap do nothing, and a position outside 1 to 4 falls
     * through the switch with no effect.
     */
    @Override
    public final void onPositionSelected(int position) {
            switch(position) {
                case 1 : {
                    // localize variables for thread safety
                    // viewModel
                    com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // Sort and filter (case 2) both test the view model's default filter list.
                        // A non-empty list navigates with the key "sort_by" or
                        // "filter_by_default", and an empty one sends the we_are_working_on_it
                        // string as a toast.
                        if (!viewModel.getCatalogState().getDefaultFilterList().isEmpty()) {
                            viewModel.onCatalogInnerEvent(new CatalogInnerViewModel.CatalogInnerEvent.NavigateTo("sort_by", null));
                        }
                        else {
                            viewModel.onCatalogInnerEvent(new CatalogInnerViewModel.CatalogInnerEvent.ShowToast(viewModel.getContext().getResources()
                                    .getString(R.string.we_are_working_on_it)));
                        }
                    }
                    break;
                }
                case 2 : {
                    // localize variables for thread safety
                    // viewModel
                    com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        if (!viewModel.getCatalogState().getDefaultFilterList().isEmpty()) {
                            viewModel.onCatalogInnerEvent(new CatalogInnerViewModel.CatalogInnerEvent.NavigateTo("filter_by_default", null));
                        }
                        else {
                            viewModel.onCatalogInnerEvent(new CatalogInnerViewModel.CatalogInnerEvent.ShowToast(viewModel.getContext().getResources()
                                    .getString(R.string.we_are_working_on_it)));
                        }
                    }
                    break;
                }
                case 4 : {
                    // localize variables for thread safety
                    // viewModel
                    com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onUseVto();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // viewModel
                    com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // The view-type toggle is allowed only when the view model's catalogue
                        // item list is non-empty; otherwise the same toast as for sort and filter
                        // is sent.
                        if (!viewModel.getCatalogState().getCatalogueItemList().isEmpty()) {
                            CatalogueFilterState catalogState = viewModel.getCatalogState();
                            // The flip acts on the view model's catalog state, not on mList. The
                            // views change only if that state is the object passed to setList and
                            // its setter reports BR.gridView, which then dirties 0x10.
                            catalogState.setGridView(!catalogState.getGridView());
                            viewModel.onCatalogInnerEvent(new CatalogInnerViewModel.CatalogInnerEvent.ToggleViewType(null));
                        }
                        else {
                            viewModel.onCatalogInnerEvent(new CatalogInnerViewModel.CatalogInnerEvent.ShowToast(viewModel.getContext().getResources()
                                    .getString(R.string.we_are_working_on_it)));
                        }
                    }
                    break;
                }
            }
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
     * 0x100. Bits 0x1 to 0x80 come from setters and property changes, and 0x100 comes from
     * invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
