/*
 * Binds a single text value into the label view of an option row. setText stores the string and
 * sets bit 1, invalidateAll sets bit 2, and executeBindings writes the text when either bit is
 * set. No observable is registered, so field changes are never handled. Updates arrive only
 * through setText or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;

public final class OptionItemBinding extends TextValueBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 is new text and bit 2 a full refresh; -1 makes the first pass write the label.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_option_one, 2);
   }

   public OptionItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
       // Three slots: 0 root, 1 label, 2 the option layout.
       this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
   }

   private OptionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
       super(component, view, ((AppCompatTextView)bindings[1]));
      
      AppCompatTextView labelView = (AppCompatTextView)bindings[1];
      LinearLayout optionLayout = (LinearLayout)bindings[2];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.label.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void setText(@Nullable String text) {
      this.mText = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Published under BR.title, the same id that setVariable accepts.
      this.notifyPropertyChanged(BR.title);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Copying and clearing under the lock means a setText during this update schedules
         // another pass instead of being lost.
         this.dirtyFlags = 0L;
      }

      String text = this.mText;
      // 3 is bits 1 and 2. A null text is passed on as is.
      if ((flags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.label, text);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 2 alone matches the mask 3, so the label is rewritten.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, since this binding registers no observables.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled;
      if (BR.title == variableId) {
         this.setText((String)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
