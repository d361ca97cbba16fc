/*
 * Binds the reschedule screen's views to an HtoFormViewState and an HTORescheduleViewModel. The
 * setters and the observed-field callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the matching
 * item values into the two recyclers and the title and subtitle texts. The view model is never
 * read while binding: the two PositionClickListener instances send clicks back into
 * onPositionSelected, which reads it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.hto.state.HtoFormViewState;

import java.util.ArrayList;

public final class HtoReschedulePageBinding extends HtoRescheduleFragmentBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to binding slots 7 to 12; the constructor casts only slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv,7);
    sViewsWithIds.put(R.id.htoPage2,8);
    sViewsWithIds.put(R.id.mcvContactInfoPage2,9);
    sViewsWithIds.put(R.id.tvContactSummary,10);
    sViewsWithIds.put(R.id.mcvBookDateTime,11);
    sViewsWithIds.put(R.id.tvBookOn,12);
  }

  // dirty flag
  public long mDirtyFlags = -1;

  @Nullable
  public final PositionClickListener mCallback2;

  @Nullable
  public final PositionClickListener mCallback1;

  public HtoReschedulePageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a 13-slot array from the inflated root, and the private constructor casts
    // those slots into the parent's view fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private HtoReschedulePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
    );
    // Clears the tags that mapBindings used to locate each view, after which setRootTag ties this
    // binding to the root.
    this.submitButton.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.slotsList.setTag(null);
    this.timesList.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    // The numbers 1 and 2 are the positions onPositionSelected switches on: the image view sends 1
    // and the submit button sends 2, so changing one side means changing the other.
    mCallback1 = new PositionClickListener(this, 1);
    // Starts the first pass with only the 0x40 bit, which reads every item field and is the only
    // bit that attaches the two click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, wiping any pending bits, because 0x40 alone matches every mask
        // in executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      setItem((HtoFormViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HTORescheduleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HTORescheduleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No mask in executeBindings includes 0x2, so a new model causes no view writes; it takes
      // effect at the next click, when onPositionSelected reads mViewModel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable HtoFormViewState Item) {
    // Observes the state under local field id 0, which onFieldChange routes to onChangeItem;
    // passing null drops the previous observation, and all item views then bind null.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((HtoFormViewState) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(HtoFormViewState Item, int fieldId) {
    // BR._all sets 0x1, which every item mask includes, while each named property sets only its
    // own bit; returning false for other properties means no rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == BR.nameAndPhoneNo) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    if (fieldId == BR.location) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    if (fieldId == BR.htoDatesViewStates) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == BR.htoSlotTimeViewStates) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock means a change flagged during this pass lands in the
      // cleared field and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HtoFormViewState item = this.mItem;
    java.lang.String itemNameAndPhoneNo = null;
    java.lang.String itemLocation = null;
    ArrayList itemHtoDatesViewStates = null;
    ArrayList itemHtoSlotTimeViewStates = null;

    if ((dirtyFlags & 0x7dL) != 0) {
                if (item != null) {
                    // For example, a location change sets 0x8: 0x8 & 0x49 is nonzero but 0x45,
                    // 0x51 and 0x61 are not, so only location is read and only titleView is
                    // written.
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read item.nameAndPhoneNo
                        itemNameAndPhoneNo = (java.lang.String) item.getNameAndPhoneNo();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read item.location
                        itemLocation = item.getLocation();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read item.htoDatesViewStates
                        itemHtoDatesViewStates = item.getHtoDatesViewStates();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read item.htoSlotTimeViewStates
                        itemHtoSlotTimeViewStates = item.getHtoSlotTimeViewStates();
                    }
                }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.submitButton.setOnClickListener(mCallback2);
        this.imageView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        BindingAdapters.bindItemsRecycler(this.slotsList, itemHtoDatesViewStates);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        BindingAdapters.bindItemsRecycler(this.timesList, itemHtoSlotTimeViewStates);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemLocation);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, itemNameAndPhoneNo);
    }
  }

  @Override
  public final void onPositionSelected(int position) {
    // Position 1 sends a CloseEvent and position 2 submits; with no view model set, either click
    // does nothing.
    switch(position) {
      case 1: {
        // localize variables for thread safety
        HTORescheduleViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEvent(HTORescheduleViewModel.ViewEvent.CloseEvent.INSTANCE);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        HTORescheduleViewModel viewModel = this.mViewModel;
        // Submitting needs a non-empty slot and date; otherwise the select_time_slot toast shows.
        if (viewModel != null) {
            viewModel.submitReschedule();
        }
        break;
      }
    }
  }
}
