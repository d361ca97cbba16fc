/*
 * Binds a layout that has no bound variables or expressions. The constructor locates seven views
 * and hands btnContinueShopping, tvTrackOrder and tvChatUs to the superclass. It then marks the
 * binding dirty. The one dirty bit is set by invalidateAll and cleared by executeBindings, which
 * updates no view, so hasPendingBindings is true only between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.R;

public final class OrderSuccessBindingImpl
  extends ButtonTextsBinding
{
  /**
   * Maps view ids to their slot in the array that mapBindings fills: slots 1 to 6 come from here,
   * and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.imageView1, 1);
    sViewsWithIds.put(R.id.textView1, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.btnContinueShopping, 4);
    sViewsWithIds.put(R.id.tvTrackOrder, 5);
    sViewsWithIds.put(R.id.tvChatUs, 6);
  }
  
  public OrderSuccessBindingImpl(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    // Seven slots are needed: the root in slot 0 plus the six ids above.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  // Receives the views found by mapBindings, indexed by their binding position.
  private OrderSuccessBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slot numbers follow sViewsWithIds: 4 is btnContinueShopping, 6 is tvChatUs and 5 is
    // tvTrackOrder. Changing that map means changing these indices.
    super(paramDataBindingComponent, paramView, (AppCompatButton)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the all-ones starting value with the single bit this binding uses, then schedules
      // a rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Never reports a change; this class registers no observable.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Accepts any variable id without storing it, whereas the other bindings here return false for
    // ids they do not know.
    return true;
  }
}
