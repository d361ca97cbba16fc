/*
 * Binds a scrolling product layout that has no variables or observed fields: it only locates its
 * views and hands the btnAddToCartLens layout and the tvCurrency and tvPrice text views to the
 * LabelValueBinding base. invalidateAll sets the one dirty flag and executeBindings clears it
 * without writing to any view, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class BlueLensesBinding extends LabelValueBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to slots of the array that mapBindings fills: views with these ids land at
    // indices 1 to 21, and slot 0 holds the root, which the constructor casts to NestedScrollView.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.tvBlueLensesDesc, 4);
    sViewsWithIds.put(R.id.clBlueLensesLeft, 5);
    sViewsWithIds.put(R.id.imgHeadAche, 6);
    sViewsWithIds.put(R.id.tvHeadAche, 7);
    sViewsWithIds.put(R.id.tvSubHeadAche, 8);
    sViewsWithIds.put(R.id.imgUvProtection2, 9);
    sViewsWithIds.put(R.id.tvUvProtection2, 10);
    sViewsWithIds.put(R.id.tvSubUvProtection, 11);
    sViewsWithIds.put(R.id.clBlueLensesRight, 12);
    sViewsWithIds.put(R.id.imgEye, 13);
    sViewsWithIds.put(R.id.tvEye, 14);
    sViewsWithIds.put(R.id.tvSubEye, 15);
    sViewsWithIds.put(R.id.imgVision, 16);
    sViewsWithIds.put(R.id.tvVision, 17);
    sViewsWithIds.put(R.id.tvSubVision, 18);
    sViewsWithIds.put(R.id.btnAddToCartLens, 19);
    sViewsWithIds.put(R.id.tvCurrency, 20);
    sViewsWithIds.put(R.id.tvPrice, 21);
  }

  public long mDirtyFlags = -1L;

  public BlueLensesBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // 22 is the array length, one more than the highest index in sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the base binding.
  private BlueLensesBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[21]
        );

    ((NestedScrollView) bindings[0]).setTag(null);

    // Keeps this binding on the root view under a keyed tag, separate from the plain tag cleared
    // just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Locking pairs with executeBindings, so a flag written here from another thread is not lost
    // between that method's read and reset.
    synchronized(this) {
        mDirtyFlags = 1;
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
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag is all this pass does.
      mDirtyFlags = 0;
    }
  }

}
