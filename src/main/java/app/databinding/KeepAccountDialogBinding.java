/*
 * Binds a dialog layout that holds no variables. emoji, tvSure, tvSureMsg and btnKeepAccount are
 * only located, and the button is handed to SingleButtonBinding. A binding pass does nothing
 * beyond clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.R;

public final class KeepAccountDialogBinding extends SingleButtonBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slots 1 to 4 follow the root in slot 0, so mapBindings is asked for 5.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.emoji, 1);
    VIEW_IDS.put(R.id.tvSure, 2);
    VIEW_IDS.put(R.id.tvSureMsg, 3);
    VIEW_IDS.put(R.id.btnKeepAccount, 4);
  }

  public long mDirtyFlags = -1L;

  public KeepAccountDialogBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private KeepAccountDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slot 4, btnKeepAccount, is passed to the superclass.
    super(bindingComponent, root, (AppCompatButton) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * With nothing to bind, a pass just clears the flag that invalidateAll set, which is enough to
   * make hasPendingBindings false.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable field is registered, so no change is ever handled.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
