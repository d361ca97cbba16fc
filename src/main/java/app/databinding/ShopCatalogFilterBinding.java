/*
 * Binds a catalogue filter state and a shop catalog view model to a filter panel made of five
 * lists, a collaboration checkbox, a title text and clickable cards and icons. Setters and
 * onFieldChange OR one bit per changed property into dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose
 * source changed. Each per-view mask also holds 0x1 (state replaced) and 0x400 (full
 * invalidation), so either one refreshes every state-driven view. Four position-numbered listeners
 * pass clicks to view-model actions, reading the current view model at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.filter.options.CatalogueFilterState;

public final class ShopCatalogFilterBinding extends ShopCatalogBinding8 implements PositionClickListener.PositionCallback {

    /**
     * Maps view ids to slots 13–29 of the 30-slot array; slots 0–12 are the views the constructors
     * read by fixed index.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.tv_title, 13);
        viewIdIndexMap.put(R.id.clSortBy, 14);
        viewIdIndexMap.put(R.id.tvSortBy, 15);
        viewIdIndexMap.put(R.id.lineSortBy, 16);
        viewIdIndexMap.put(R.id.tvCollaborationsFrame, 17);
        viewIdIndexMap.put(R.id.clSize, 18);
        viewIdIndexMap.put(R.id.tvSize, 19);
        viewIdIndexMap.put(R.id.lineFrameShape, 20);
        viewIdIndexMap.put(R.id.clFrameShapeFilter, 21);
        viewIdIndexMap.put(R.id.tvShape, 22);
        viewIdIndexMap.put(R.id.lineMaterial, 23);
        viewIdIndexMap.put(R.id.clMaterialFilter, 24);
        viewIdIndexMap.put(R.id.tvMaterial, 25);
        viewIdIndexMap.put(R.id.lineColor, 26);
        viewIdIndexMap.put(R.id.clColorFilter, 27);
        viewIdIndexMap.put(R.id.tvColor, 28);
        viewIdIndexMap.put(R.id.viewBottom, 29);
    }

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView checkboxIcon;

    /**
     * Position 1, set on backIcon; it hides all panels.
     */
    @Nullable
    public final PositionClickListener iconClickListener;

    /**
     * Position 4, set on topCard; it resets the filters.
     */
    @Nullable
    public final PositionClickListener resetClickListener;

    /**
     * Position 3, set on bottomCard; it clears the selections.
     */
    @Nullable
    public final PositionClickListener sortClickListener;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Position 2, set on container; it toggles the special-collaboration flag.
     */
    @Nullable
    public final PositionClickListener toggleClickListener;

    /**
     * Bits: 0x1 state replaced or all properties, 0x2 view model, 0x4 sortByList, 0x8
     * showCollaborationsCheckbox, 0x10 specialCollaboration, 0x20 filterByFitList, 0x40
     * frameShapeFilterList, 0x80 materialFilterList, 0x100 colorFilterList, 0x200 textClearAll,
     * 0x400 full invalidation.
     */
    public long dirtyFlags;

    public ShopCatalogFilterBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdIndexMap));
    }

    private ShopCatalogFilterBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[12], (MaterialCardView) bindings[10], (LinearLayoutCompat) bindings[3], (View) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[2]);
        // -1 keeps everything pending until invalidateAll narrows the flags to 0x400.
        this.dirtyFlags = -1L;
        this.topCard.setTag(null);
        this.bottomCard.setTag(null);
        this.container.setTag(null);
        this.separator.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.backIcon = (AppCompatImageView) bindings[1];
        this.backIcon.setTag(null);
        this.titleText = (AppCompatTextView) bindings[11];
        this.titleText.setTag(null);
        this.checkboxIcon = (AppCompatImageView) bindings[4];
        this.checkboxIcon.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        this.fifthList.setTag(null);
        this.setRootTag(root);
        this.iconClickListener = new PositionClickListener(this, 1);
        this.toggleClickListener = new PositionClickListener(this, 2);
        this.sortClickListener = new PositionClickListener(this, 3);
        this.resetClickListener = new PositionClickListener(this, 4);
        // Schedules the first pass, which attaches the four listeners and binds every state-driven
        // view.
        this.invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int position) {
        // Each case does nothing while no view model is set; any other position is ignored.
        switch (position) {
            case 4: {
                final ShopCatalogViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.resetFilters();
                }
                break;
            }
            case 3: {
                final ShopCatalogViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.clearSelections();
                }
                break;
            }
            // Flips the special-collaboration flag, then passes the new value to the request's
            // collaboration flag before the frame count reload and chip update run.
            case 2: {
                final ShopCatalogViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    final CatalogueFilterState state = mViewModel.getState();
                    final boolean specialCollaboration = !state.getSpecialCollaboration();
                    state.setSpecialCollaboration(specialCollaboration);
                    mViewModel.getFilters().setSpecialCollaboration(specialCollaboration);
                    mViewModel.loadFrameCount();
                    mViewModel.updateFilterChips();
                }
                break;
            }
            case 1: {
                final ShopCatalogViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.hideAllPanels();
                }
                break;
            }
        }
    }

    @Override
    public final void setCatalogState(@Nullable final CatalogueFilterState catalogueFilterState) {
        // Registers the state at local id 0 so that its property changes reach onFieldChange.
        this.updateRegistration(0, catalogueFilterState);
        this.mCatalogState = catalogueFilterState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The notified id is viewState, which setVariable routes to this setter.
        this.notifyPropertyChanged(BR.viewState);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final ShopCatalogViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets changes made during this pass set fresh bits for a
            // later pass.
            this.dirtyFlags = 0L;
        }
        int visibility = 0;
        final CatalogueFilterState mCatalogState = this.mCatalogState;
        String textClearAll = null;
        Drawable drawable = null;
        List materialFilterList = null;
        List sortByList = null;
        List filterByFitList = null;
        List colorFilterList = null;
        List frameShapeFilterList = null;
        // 0x7FD covers every bit through 0x400 except the view-model bit 0x2, so replacing only
        // the view model skips all of these reads.
        if ((0x7FDL & dirtyFlags) != 0x0L) {
            // Each section's mask is its own bit plus 0x1 and 0x400; for example 0x601 is
            // textClearAll 0x200 + 0x400 + 0x1. A null state leaves the value null.
            if ((dirtyFlags & 0x601L) != 0x0L && mCatalogState != null) {
                textClearAll = mCatalogState.getTextClearAll();
            }
            if ((dirtyFlags & 0x411L) != 0x0L) {
                // A null state counts as unchecked, which selects ic_checkbox_rectangle_off.
                final boolean specialCollaboration = mCatalogState != null && mCatalogState.getSpecialCollaboration();
                if ((dirtyFlags & 0x411L) != 0x0L) {
                    if (specialCollaboration) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                drawable = AppCompatResources.getDrawable(this.checkboxIcon.getContext(), specialCollaboration ? R.drawable.ic_checkbox_rectangle_on : R.drawable.ic_checkbox_rectangle_off);
            }
            if ((dirtyFlags & 0x481L) != 0x0L && mCatalogState != null) {
                materialFilterList = mCatalogState.getMaterialFilterList();
            }
            if ((dirtyFlags & 0x405L) != 0x0L && mCatalogState != null) {
                sortByList = mCatalogState.getSortByList();
            }
            if ((dirtyFlags & 0x421L) != 0x0L && mCatalogState != null) {
                filterByFitList = mCatalogState.getFilterByFitList();
            }
            if ((dirtyFlags & 0x501L) != 0x0L && mCatalogState != null) {
                colorFilterList = mCatalogState.getColorFilterList();
            }
            if ((dirtyFlags & 0x409L) != 0x0L) {
                // safeUnbox turns a null Boolean into false, so a missing value hides the row just
                // as an explicit false does.
                final boolean showCollaborations = mCatalogState != null && ViewDataBinding.safeUnbox((Boolean) mCatalogState.getShowCollaborationsCheckbox());
                if ((dirtyFlags & 0x409L) != 0x0L) {
                    if (showCollaborations) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; GONE takes container and separator out
                // of the layout.
                if (showCollaborations) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            if ((dirtyFlags & 0x441L) != 0x0L && mCatalogState != null) {
                frameShapeFilterList = mCatalogState.getFrameShapeFilterList();
            }
        }
        // Click listeners are attached only on a full invalidation (0x400); property updates leave
        // them in place.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.topCard.setOnClickListener(this.resetClickListener);
            this.bottomCard.setOnClickListener(this.sortClickListener);
            this.container.setOnClickListener(this.toggleClickListener);
            this.backIcon.setOnClickListener(this.iconClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0x0L) {
            // container is also the toggle's click target, so hiding it also removes that click.
            this.container.setVisibility(visibility);
            this.separator.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, textClearAll);
        }
        if ((dirtyFlags & 0x411L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.checkboxIcon, drawable);
        }
        if ((dirtyFlags & 0x501L) != 0x0L) {
            // firstList shows colours, secondList fit, thirdList frame shapes, fourthList
            // materials and fifthList sort options, each refreshed only when its own mask matches.
            BindingAdapters.bindItemsRecycler(this.firstList, colorFilterList);
        }
        if ((dirtyFlags & 0x421L) != 0x0L) {
            BindingAdapters.bindItemsRecycler(this.secondList, filterByFitList);
        }
        if ((dirtyFlags & 0x441L) != 0x0L) {
            BindingAdapters.bindItemsRecycler(this.thirdList, frameShapeFilterList);
        }
        if ((dirtyFlags & 0x481L) != 0x0L) {
            BindingAdapters.bindItemsRecycler(this.fourthList, materialFilterList);
        }
        if ((dirtyFlags & 0x405L) != 0x0L) {
            BindingAdapters.bindItemsRecycler(this.fifthList, sortByList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400 alone; every per-view mask includes it, so this still rebinds all
            // state views and the listeners.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    // Maps a changed property id of the observed catalog state to its dirty-flag bit.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // BR._all maps to 0x1, which is in every state mask, so all state-driven views refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } else if (fieldId == BR.sortByList) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        } else if (fieldId == BR.showCollaborationsCheckbox) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        } else if (fieldId == BR.specialCollaboration) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else if (fieldId == BR.filterByFitList) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else if (fieldId == BR.frameShapeFilterList) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        } else if (fieldId == BR.materialFilterList) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        } else if (fieldId == BR.colorFilterList) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        } else {
            // Properties that no view uses return false, so no rebind is requested.
            if (fieldId != BR.textClearAll) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // A value of the wrong type throws ClassCastException at the cast; any other variable id
        // returns false.
        if (BR.viewState == variableId) {
            this.setCatalogState((CatalogueFilterState) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            this.setViewModel((ShopCatalogViewModel) variable);
        }
        return true;
    }
}
