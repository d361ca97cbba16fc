/*
 * Binds a price range option to a list row: the option's title fills the text view, and its
 * selection state picks the row background. Handing the option in through setVariable or setItem
 * registers it as observed slot 0. Its later property changes then reach onFieldChange, which only
 * sets dirty bits. executeBindings takes those bits and updates just the views they cover. A view
 * model passed in is cast and dropped, so it never causes a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.options.PriceRangeOption;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public final class CatalogInnerItemBinding extends CatalogInnerBinding  {
  /**
   * Dirty bits: 0x1 means the mItem was replaced, 0x4 is field 349, 0x8 is field 626 and 0x10 is a
   * full rebind. 0x2 is never set, because the view model is dropped.
   */
  public long mDirtyFlags = -1L;

  public CatalogInnerItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects 2 views from the inflated layout: index 0 is the root ConstraintLayout
    // and index 1 is the title text. The private constructor casts them in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CatalogInnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    // Setting the root tag lets the binding be found from its root view later. invalidateAll then
    // schedules the first full bind.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first executeBindings, because the constructor's
      // invalidateAll leaves 0x10 set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x10 sits inside both the title mask 0x19 and the
        // background mask 0x15, so this one bit stands for every other.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0, the option registered in setItem, is observed. Any other slot id is
        // reported as unhandled.
        return onChangeItem((PriceRangeOption) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(PriceRangeOption Item, int fieldId) {
    // Returning true tells the framework a rebind is needed. A field id other than these three
    // returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.optionSelected) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewState == variableId) {
      // The option arrives under BR.viewState, not under an id named after the item.
      setItem((PriceRangeOption) variable);
    }
    else if (BR.viewModel == variableId) {
      // not used, ignore
      CatalogInnerViewModel viewModel = (CatalogInnerViewModel) variable;
    }
    else {
      // False tells the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable PriceRangeOption Item) {
    // updateRegistration moves the slot 0 observer to the new option, so field changes on the old
    // option no longer mark this binding dirty.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear that viewState changed, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable CatalogInnerViewModel ViewModel) {}

  @Override
  @SuppressWarnings("deprecation")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under one lock means a change that arrives while views are
      // updated sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemTitle22 = null;
    PriceRangeOption mItem = this.mItem;
    Drawable tailMboundView0AndroidAttrDrawableInt0 = null;
    Integer itemOptionSelected11 = null;
    int androidxDatabindingViewDataBindingSafeUnboxItemOptionSelected11 = 0;
    PriceRangeOption item2 = mItem;

    // 0x1d is the union of the title mask 0x19 and the background mask 0x15. The field bits 0x4
    // and 0x8 both fall inside it.
    if ((dirtyFlags & 0x1dL) != 0) {

        // 0x19 = 0x10 | 0x8 | 0x1, so the title updates on a full rebind, a new mItem or field 626.
        if ((dirtyFlags & 0x19L) != 0) {
            if (mItem != null) {
                // read mItem.title22
                itemTitle22 = mItem.getTitle();
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            if (item2 != null) {
                // read mItem.optionSelected11
                itemOptionSelected11 = item2.getOptionSelected();
            }


            // A null mItem or null selection unboxes to 0 and shows bg_button1. Only the value 1
            // selects bg_selected_filter.
            androidxDatabindingViewDataBindingSafeUnboxItemOptionSelected11 = ViewDataBinding.safeUnbox(itemOptionSelected11);
            boolean selected = androidxDatabindingViewDataBindingSafeUnboxItemOptionSelected11 == 1;
            dirtyFlags |= selected ? 0x40L : 0x20L;
            // Example: a change to the title alone sets 0x8. Since 0x8 & 0x15 is zero, this load
            // is skipped and the background stays as it was.
            tailMboundView0AndroidAttrDrawableInt0 = AppCompatResources.getDrawable(rootLayout.getContext(), selected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // This uses the same mask as the drawable load above, so the background is set only with a
        // drawable chosen in this pass.
        ViewBindingAdapter.setBackground(this.rootLayout, tailMboundView0AndroidAttrDrawableInt0);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A null option leaves itemTitle22 null, so the text is set to null.
        this.title.setText(itemTitle22);
    }
  }
}
