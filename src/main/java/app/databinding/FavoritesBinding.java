/*
 * Binds a wishlist view state and its view model to a favorites screen. The start drawable of the
 * title view follows the grid-view flag, and clicks on the image view and the container go through
 * position-numbered listeners to the view model. Setters and property callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose bits are set. The view model is read at click
 * time, so replacing it changes no view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.wishlist.viewModel.FavoritesViewModel;

import app.binding.listener.PositionClickListener;
import app.product.WishlistViewState;

public final class FavoritesBinding extends FavoritesFragmentBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps view ids to slots 4–6 of the array that mapBindings builds; slots 0–3 are the views the
     * constructor reads by fixed index.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.clToolbar, 4);
        viewIdIndexMap.put(R.id.tabLayout, 5);
        viewIdIndexMap.put(R.id.viewPager, 6);
    }

    /**
     * Reports position 1 to onPositionSelected; it is attached to imageView on the first full
     * binding pass.
     */
    @Nullable
    public final PositionClickListener backClickListener;

    /**
     * Reports position 2 to onPositionSelected; it is attached to container.
     */
    @Nullable
    public final PositionClickListener toggleClickListener;

    /**
     * Pending-change bits: 0x1 item replaced or all its properties changed, 0x2 view model
     * replaced, 0x4 gridView changed, 0x8 full invalidation; read and written only under
     * synchronized(this).
     */
    public long dirtyFlags;

    public FavoritesBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // The 7 is the slot count, indices 0–6, covering the four fixed-index views and the three
        // id-mapped ones.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private FavoritesBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (TabLayout) bindings[5], (AppCompatTextView) bindings[3], (ViewPager2) bindings[6]);
        // -1 marks everything pending until invalidateAll below narrows the flags to the
        // full-invalidation bit 0x8.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.backClickListener = new PositionClickListener(this, 1);
        this.toggleClickListener = new PositionClickListener(this, 2);
        // Schedules the first pass, which attaches both click listeners and sets the title
        // drawable.
        this.invalidateAll();
    }

    @Override
    public final void onPositionSelected(final int position) {
        // Any other position is ignored, and a null view model makes either click do nothing.
        switch (position) {
            case 2: {
                final FavoritesViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    final WishlistViewState filterState = mViewModel.getFilterState();
                    // The flag on the state object is flipped first, and the event then carries
                    // the re-read value, so a false flag becomes true and the event holds true.
                    filterState.setGridView(!filterState.getGridView());
                    mViewModel.onEvent(new FavoritesViewModel.Event.ToggleViewType(mViewModel.getFilterState().getGridView()));
                }
                break;
            }
            case 1: {
                final FavoritesViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onEvent(FavoritesViewModel.Event.RefreshEvent.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public final void setItem(@Nullable final WishlistViewState mItem) {
        // Registers the item as the observable at local id 0, which is the only id onFieldChange
        // accepts.
        this.updateRegistration(0, mItem);
        this.mItem = mItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The notified id is viewState, the same id setVariable routes to this setter.
        this.notifyPropertyChanged(BR.viewState);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final FavoritesViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and gets its own pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        boolean gridView = false;
        final WishlistViewState mItem = this.mItem;
        Drawable drawable = null;
        // 0xD is item replacement, gridView change and full invalidation together; a view-model
        // change alone (0x2) skips this block. With no item, gridView stays false and ic_view_1 is
        // chosen.
        if ((0xDL & dirtyFlags) != 0x0L) {
            if (mItem != null) {
                gridView = mItem.getGridView();
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (gridView) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            drawable = AppCompatResources.getDrawable(this.titleView.getContext(), gridView ? R.drawable.ic_view : R.drawable.ic_view_1);
        }
        // Listeners are attached only on a full invalidation; later item updates leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.imageView.setOnClickListener(this.backClickListener);
            this.container.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setDrawableStart(this.titleView, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the 0x8 bit, which is part of 0xD, so a full pass also refreshes the drawable.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    // Maps a changed property id of the observed wishlist state to its dirty-flag bit.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only the state registered at id 0 is observed; returning false tells the caller that no
        // rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } else {
            if (fieldId != BR.gridView) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // A value of the wrong type throws ClassCastException at the cast; any other variable id
        // returns false.
        if (BR.viewState == variableId) {
            this.setItem((WishlistViewState) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            this.setViewModel((FavoritesViewModel) variable);
        }
        return true;
    }
}
