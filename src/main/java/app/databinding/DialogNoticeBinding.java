/*
 * Binds the notice dialog's card layout. The root and seven views listed by resource ID are
 * gathered into an eight-slot array, and only the card at slot 7 is passed on to the base class.
 * No variable or observed field drives any view, so each rebind only clears the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;

public final class DialogNoticeBinding extends CardBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Maps each resource ID to its slot in the bindings array. Slot 0 is the root, which is why
    // mapBindings is asked for 8 slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvTitleEn, 1);
    viewsWithIds.put(R.id.tvDescEn, 2);
    viewsWithIds.put(R.id.tvNoteEn, 3);
    viewsWithIds.put(R.id.tvTitleId, 4);
    viewsWithIds.put(R.id.tvDescId, 5);
    viewsWithIds.put(R.id.tvNoteId, 6);
    viewsWithIds.put(R.id.btnOkay, 7);
  }
  public long dirtyFlags = -1L;

  public DialogNoticeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private DialogNoticeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Only slot 7, cardView, goes to the base class; slots 1 to 6 are looked up but not kept.
    super(bindingComponent, root, (MaterialCardView) bindings[7]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    // Sets bit 0, the only bit this class uses, and asks for a rebind, so the initial all-ones
    // value is replaced by one pending pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, this only zeroes the flags, so hasPendingBindings returns false until
    // the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
