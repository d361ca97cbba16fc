/*
 * Binds an orders screen header. A tagged image view gets a click listener that forwards clicks to
 * the OrdersViewModel as an event. The view model is the only variable. Bit 0x1 marks a new view
 * model and 0x2 a full invalidation, and executeBindings acts only on 0x2, by attaching the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import app.binding.listener.PositionClickListener;

public final class OrdersBinding8 extends OrdersFragmentBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public  final PositionClickListener clickHandler;

    static {
        // Slots 2 to 4 hold views found by id; slot 0 is the root and slot 1 the tagged image
        // view.
        viewIdsMap.put(R.id.clToolbar, 2);
        viewIdsMap.put(R.id.tabLayout, 3);
        viewIdsMap.put(R.id.viewPager, 4);
    }

    public OrdersBinding8(@NonNull View itemView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 5, null, viewIdsMap));
    }

    private OrdersBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View itemView, Object[] bindings) {
        super(bindingComponent, itemView, (AppCompatImageView) bindings[1], (TabLayout) bindings[3], (ViewPager2) bindings[4]);

        final ConstraintLayout clToolbar = (ConstraintLayout) bindings[2];

        imageView.setTag(null);

        final ConstraintLayout icon = (ConstraintLayout) bindings[0];
        icon.setTag(null);


        setRootTag(itemView);
        // Callback id 1; the listener must exist before the pass that invalidateAll schedules
        // attaches it.
        clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // The view model is read when the click happens, so one set after binding still receives
        // clicks. With no view model, the click does nothing.
        OrdersViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // The icon is the screen's back arrow; OrdersFragment answers RetryEvent by going back.
            viewModel.onEvent(OrdersViewModel.OrderEvent.RetryEvent.INSTANCE);
        }
    }

    @Override
    public final void setViewModel(@Nullable OrdersViewModel viewModel) {
        this.mViewModel = viewModel;
        // executeBindings never tests 0x1, so a new view model causes no view writes. The listener
        // does not need them, since it reads mViewModel on each click.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
         synchronized (this) {
             return mDirtyFlags != 0;
         }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrdersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there are no property changes to handle.
        return false;
    }
}
