/*
 * Binds a home-screen try-on card that forwards clicks: the card gets a PositionClickListener, and
 * a click calls the home view model's onHtoClick. The view model is kept in a field and read at
 * click time, so changing it only marks a bit and needs no view update. executeBindings acts only
 * on the full-pass bit 0x4 set by invalidateAll, which is when the click listener is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

import app.binding.listener.PositionClickListener;
import app.hto.state.MapSearchViewState;

public final class HomeTryOnBinding extends ItemLayoutHomeTryOnBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the background view to slot 2 and the sub text to slot 3; both are found by id and are
     * not updated by this binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_sub_text_home_try_on, 3);
    }
    public long mDirtyFlags = -1L;

    @Nullable
    public final PositionClickListener mCallback1;

    public HomeTryOnBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, the card at 1 from its binding tag, and the two id-mapped
        // views at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeTryOnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1]);
        AppCompatTextView subTextView = (AppCompatTextView) bindings[3];
        View backgroundView = (View) bindings[2];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, so the listener exists when that
        // pass attaches it; callback id 1 is handed back to onPositionSelected.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings checks, so only this full pass touches the
                // card.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else if (BR.viewState == variableId) {
            MapSearchViewState viewState = (MapSearchViewState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x2 marks the change, but no view update reads it; the click callback picks up
            // the new view model the next time it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void refreshBindings() {
        // Re-running the full pass reattaches the click listener to the card.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((MapSearchViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1; any single-property change returns false and
     * requests nothing.
     */
    private boolean onChangeViewState(MapSearchViewState ViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionSelected(int callbackId) {
        // Read into a local once so the null check and the call use the same reference; with no
        // view model set, the click does nothing.
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            homeViewModel.onHtoClick();
        }
    }
}
