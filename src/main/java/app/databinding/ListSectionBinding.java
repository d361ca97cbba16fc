/*
 * Binds an InstallmentViewStates object to a top and a bottom RecyclerView. setState registers the
 * object in observer slot 0. Field changes reported for that slot set dirty bits through
 * onChangeState. executeBindings then turns the collected bits into new item lists for either
 * list. The dirty word is shared by the setter, the change callbacks and the bind pass, so every
 * read or write of it takes the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.model.pdp.InstallmentViewStates;

import com.cyrezo.BR;
import com.cyrezo.R;

import java.util.ArrayList;

public final class ListSectionBinding extends RecyclerBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvTitle, 3);
  }
  // bit 0: state, bits 1-2: its fields, bit 3: full rebind
  public long dirtyFlags = -1L;

  public ListSectionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private ListSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.listTop.setTag(null);
    this.listBottom.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. It falls inside both list masks, so the first pass fills
        // both lists.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      // A value of any other type fails this cast with ClassCastException. Variable IDs other than
      // BR.viewState are refused with false.
      setState((InstallmentViewStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((InstallmentViewStates) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(InstallmentViewStates State, int fieldId) {
    boolean result = false;
    // BR._all means any field may have changed, so it sets bit 0, which both list masks include. A
    // field ID not listed here sets no bit and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.installmentPlanViewStates) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.installmentSubPlanViewStates) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return result;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change arriving while binding sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InstallmentViewStates state = this.state;
    ArrayList stateInstallmentPlanViewStates = null;
    ArrayList stateInstallmentSubPlanViewStates = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xb is bits 0, 1 and 3, and 0xd is bits 0, 2 and 3. A change to
        // installmentSubPlanViewStates sets 0x4. Because 0x4 & 0xb is 0, the top list is left
        // alone, while 0x4 & 0xd is 4, so only the bottom list gets new items.
        if (((dirtyFlags & 0xbL) != 0)) {

                // With a null state the list stays null and is still passed to bindItemsRecycler
                // below.
                if (state != null) {
                    // read state.installmentPlanViewStates
                    stateInstallmentPlanViewStates = state.getInstallmentPlanViewStates();
                }
        }
        if (((dirtyFlags & 0xdL) != 0)) {

                if (state != null) {
                    // read state.installmentSubPlanViewStates
                    stateInstallmentSubPlanViewStates = (ArrayList) state.getInstallmentSubPlanViewStates();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        BindingAdapters.bindItemsRecycler(this.listTop, stateInstallmentPlanViewStates);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdapters.bindItemsRecycler(this.listBottom, stateInstallmentSubPlanViewStates);
    }
  }



  @Override
  public final void setState(@Nullable InstallmentViewStates State) {
    // Moves the observer in slot 0 to the new object, so its field changes come back through
    // onFieldChange with localFieldId 0.
    updateRegistration(0, State);
    this.state = State;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies under BR.viewState, the ID that setVariable routes to this setter.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }
}
