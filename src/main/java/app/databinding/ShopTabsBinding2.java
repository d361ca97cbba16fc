/*
 * Binds a shop screen with tabs and a pager to a ShopViewModel. The only dynamic behaviour is a
 * click on mboundView1, which sends a NavigateTo event to the view model. mDirtyFlags uses 0x1 for
 * a replaced view model and 0x2 for a full invalidation, and only 0x2 causes any work in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopViewModel;

public final class ShopTabsBinding2 extends ShopTabsBinding implements PositionClickListener.PositionCallback {

    /**
     * Slots 2–5 of the six-slot array hold views found by id, two of which are also handed to the
     * superclass. Slot 0 is the root and slot 1 is the clickable image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTopView, 2);
        sViewsWithIds.put(R.id.tabView, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // callbacks
    @Nullable
    public final PositionClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ShopTabsBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShopTabsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]);
        // initialize views
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final ShopViewModel viewModel = mViewModel;


        // sourceId is not checked because mCallback2 is the only callback. Each click builds a new
        // NavigateTo event, and clicks are ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {
            final ShopViewModel.Event.NavigateTo event = new ShopViewModel.Event.NavigateTo();
            // The view model sends the event from its own scope.
            viewModel.onEvent(event);
        }
    }

    @Override
    public final void setViewModel(@Nullable final ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model changes no views.
            // The click handler reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This binding registers no observables, so no field change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener depends on nothing that changes, so it is set once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
