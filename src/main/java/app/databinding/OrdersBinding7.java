/*
 * Binds the order history screen. The items list of an observed OrderHistoryObservable goes to the
 * RecyclerView through BindingAdapters.bindItemsRecycler, and taps on imageView reach the
 * OrdersViewModel as a RetryEvent. Setters and field callbacks OR bits into mDirtyFlags under a
 * lock: 0x1 for a new viewState, 0x2 for a new viewModel, 0x4 for a list change and 0x8 for a full
 * refresh. executeBindings takes those bits and updates only the views whose mask they hit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import order.state.OrderHistoryObservable;

import java.util.ArrayList;

public final class OrdersBinding7 extends databinding.OrderHistoryBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only clToolbar is found by id, at slot 3; mapBindings fills slots 0 to 2 (root, imageView,
    // recyclerView) from the layout itself, hence the array length 4 below.
    sViewsWithIds.put(R.id.clToolbar, 3);
  }

  @Nullable
  public final PositionClickListener mClickCallback;

  public long mDirtyFlags = -1L;

  public OrdersBinding7(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base binding.
  private OrdersBinding7(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );

    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);

    setRootTag(root);
    // Id 1 is passed back to onPositionSelected on each click; the listener is attached only when
    // bit 0x8 is set.
    mClickCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x8 alone, which is enough because both masks in
        // executeBindings include 0x8, so the list and the click listener are both rebound.
        mDirtyFlags = 8;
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
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setViewState((OrderHistoryObservable) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((OrdersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewState((OrderHistoryObservable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewState(final OrderHistoryObservable ViewState, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    else if (fieldId == BR.orderHistoryItemViewStates) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    // Other field ids of the observable return false and leave the flags unchanged, so they cause
    // no rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final OrderHistoryObservable viewState = this.viewState;
    ArrayList orderHistoryItemsGet = null;
    // 0xd is 0x8|0x4|0x1: a full refresh, a list change or a new viewState. A new viewModel alone
    // (0x2) skips this, since the list does not depend on it.
    if((dirtyFlags & 0xdL) != 0) {

    if (viewState != null) {
      orderHistoryItemsGet = (ArrayList) viewState.getOrderHistoryItemViewStates();
    }
    }
    // Example: after setViewState the snapshot is 0x1, so the list is read and bound, while 0x1 &
    // 0x8 is 0 and the click listener is left as it was.
    if ((dirtyFlags & 0x8L) != 0) {
      this.imageView.setOnClickListener(mClickCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.bindItemsRecycler(this.recyclerView, orderHistoryItemsGet);
    }
  }

  @Override
  public final void onPositionSelected(final int position) {
    final OrdersViewModel viewModel = this.viewModel;
    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

    if (viewModelJavaLangObjectNull) {
      viewModel.onEvent(OrdersViewModel.OrderEvent.RetryEvent.INSTANCE);
    }
  }

  @Override
  public final void setViewModel(@Nullable final OrdersViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public final void setViewState(@Nullable final OrderHistoryObservable ViewState) {
    // Registers the observable as local field 0, which routes its change callbacks to case 0 of
    // onFieldChange.
    updateRegistration(0, ViewState);
    this.viewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

}
