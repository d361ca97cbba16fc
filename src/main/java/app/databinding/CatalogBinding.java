/*
 * Wires click handling for a catalog header made of a ConstraintLayout, a text view and an image
 * view; a click on any of them sends a Refresh catalog event to the current CatalogViewModel.
 * Setters and onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the same lock and acts only on bit 4, which invalidateAll
 * sets, so the listeners are attached once the constructor's invalidateAll binding has run. Clicks
 * read catalogViewModel at click time, so a later setViewModel takes effect without rebinding any
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogViewModel;

import app.binding.listener.PositionClickListener;
import app.filter.options.VtoState;

public final class CatalogBinding extends CatalogFragmentBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final PositionClickListener mCallback169;
    @Nullable
    public final PositionClickListener mCallback170;
    @Nullable
    public final PositionClickListener mCallback171;
    /**
     * Bit 1 marks a change on the observed VtoState, bit 2 a new view model and bit 4 a full
     * invalidation; executeBindings tests only bit 4.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.like, 4);
        sViewsWithIds.put(R.id.tabView, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets its bit again and schedules another pass rather than having it wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 4, so 4 & 4 != 0 and all three listeners
        // are attached; a later setViewModel leaves 2, and 2 & 4 == 0 skips this block.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback169);
            this.titleText.setOnClickListener(this.mCallback170);
            this.iconImage.setOnClickListener(this.mCallback171);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 or 2 are replaced by 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelVto((VtoState) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVto(VtoState vtoState, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 1; any other field id returns false
        // and requests no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable CatalogViewModel viewModel) {
        // onPositionSelected reads this field on each click, so storing it is enough for later
        // clicks to reach the new view model.
        this.catalogViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        VtoState vtoState = null;
        switch (variableId) {
            case BR.viewState:
                if (variable != null) {
                    vtoState = (VtoState) variable;
                }
                return true;
            case BR.viewModel:
                setViewModel((CatalogViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public CatalogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 7-slot array from the root's view tree using sViewsWithIds; the
        // private constructor casts each slot to its view type.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CatalogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3], (TabLayout) bindings[5], (ViewPager2) bindings[6]);
        // -1 sets every bit only until invalidateAll at the end overwrites the flags with 4.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are the positions onPositionSelected switches on; executeBindings puts
        // them on rootLayout, titleText and iconImage in that order.
        this.mCallback169 = new PositionClickListener(this, 1);
        this.mCallback170 = new PositionClickListener(this, 2);
        this.mCallback171 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    // All three header views send the same event to the view model
    @Override
    public final void onPositionSelected(int position) {
        CatalogViewModel viewModel;
        switch (position) {
            case 1:
                viewModel = this.catalogViewModel;
                // With no view model set, the click does nothing; positions outside 1 to 3 fall to
                // the default and are ignored as well.
                boolean z = viewModel != null;
                if (z) {
                    viewModel.onCatalogEvent(
                            CatalogViewModel.CatalogEvent.Refresh.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.catalogViewModel;
                boolean z2 = viewModel != null;
                if (z2) {
                    viewModel.onCatalogEvent(
                            CatalogViewModel.CatalogEvent.Refresh.INSTANCE);
                    return;
                }
                return;
            case 3:
                viewModel = this.catalogViewModel;
                boolean z3 = viewModel != null;
                if (z3) {
                    viewModel.onCatalogEvent(
                            CatalogViewModel.CatalogEvent.Refresh.INSTANCE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void refreshState() {

    }
}
