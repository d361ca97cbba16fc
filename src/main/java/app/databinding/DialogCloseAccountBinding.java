/*
 * Binds the close-account dialog layout, which has no variables or expressions. The constructor
 * resolves 14 views and hands the keep-account button and the close-account text view to the
 * superclass. The remaining methods only maintain a one-bit dirtyFlags mask, shared under a lock
 * on this, for the binding framework.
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
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public final class DialogCloseAccountBinding extends ConfirmButtonBinding {

   /**
    * Fills slots 1 to 13 of the 14-entry array from mapBindings; slot 0 is the root
    * ConstraintLayout.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.emoji, 1);
      viewIdMap.put(R.id.tvSure, 2);
      viewIdMap.put(R.id.tvSureMsg, 3);
      viewIdMap.put(R.id.cl1, 4);
      viewIdMap.put(R.id.imgClose1, 5);
      viewIdMap.put(R.id.cl2, 6);
      viewIdMap.put(R.id.imgClose2, 7);
      viewIdMap.put(R.id.cl3, 8);
      viewIdMap.put(R.id.imgClose3, 9);
      viewIdMap.put(R.id.cl4, 10);
      viewIdMap.put(R.id.imgClose4, 11);
      viewIdMap.put(R.id.tvCloseAccount, 12);
      viewIdMap.put(R.id.btnKeepAccount, 13);
   }

   /**
    * Starts at -1; the constructor's invalidateAll sets it to 1, and executeBindings resets it to
    * 0.
    */
   public long dirtyFlags = -1L;

   public DialogCloseAccountBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, DialogCloseAccountBinding.viewIdMap));
   }

   private DialogCloseAccountBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
      // confirmButton (slot 13) and messageView (slot 12) are handed to the superclass as its
      // button and text view.
      super(bindingComponent, root, (AppCompatButton)objs[13], (AppCompatTextView)objs[12]);
      ((ConstraintLayout)objs[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Only clears the mask, since nothing in the layout is bound.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int id, Object objectView, int fieldId) {
      // No fields are observed, so no change is ever handled.
      return false;
   }

   @Override
   public final boolean setVariable(int id, @Nullable Object objectView) {
      // Every variable id is claimed without storing anything, so setting any variable succeeds
      // and changes nothing.
      return true;
   }
}
