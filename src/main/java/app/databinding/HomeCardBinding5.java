/*
 * Binds a home card whose only behaviour is a click. The card view gets a PositionClickListener
 * that is given this binding as its callback, and onPositionSelected passes the click to the
 * current HomeViewModel, which opens the catalog. setHomeViewModel stores the view model, but it
 * is read only when a click arrives, so a new view model needs no view update. Bit 0x2 marks a
 * full invalidation and is the only bit executeBindings acts on. Bit 0x1 marks a new view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

import app.binding.listener.PositionClickListener;

public final class HomeCardBinding5 extends ItemHomeSunglassSectionBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener clickCallback;
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids put their views at slots 2 to 4 of the mapBindings array. Only slots 0 and 1,
        // the root layout and the card, are used below.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tv1, 4);
    }

    public HomeCardBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private HomeCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.setRootTag(root);
        // The listener is created with this binding as the callback and id 1. onPositionSelected
        // does not look at the position it receives.
        this.clickCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel:
                this.setHomeViewModel((HomeViewModel)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionSelected(int position) {
        HomeViewModel viewModel = this.homeViewModel;
        if (viewModel != null) {
            // With a null view model the click does nothing. Otherwise the catalog is opened with
            // the fixed arguments 2 and TRUE.
            viewModel.openCatalog(2, Boolean.TRUE);
        }

    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener never changes, so it is attached only on a full invalidation, such as the
        // one from the constructor. A view model change sets only bit 0x1 and skips this.
        if ((localDirtyFlags & 2L) != 0L) {
            this.cardView.setOnClickListener(this.clickCallback);
        }

    }
}
