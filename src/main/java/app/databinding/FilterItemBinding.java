/*
 * Binds a color filter option to a row: its title fills the text view, and its selection state
 * chooses between two background drawables. The option passed under BR.viewState is observed as
 * slot 0. Its property changes set dirty bits through onFieldChange, and executeBindings later
 * applies only the views those bits cover. A view model passed in is cast and not stored.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.options.ColorOption;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public final class FilterItemBinding extends ConstraintTitleBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.iv_color, 2);
  }

  /**
   * Dirty bits: 0x1 is a new option, 0x4 the selection field, 0x8 the title field and 0x10 a full
   * rebind. Nothing in this class sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public FilterItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Asks for 3 views: the root at 0, the title at 1 and the color image at 2, the last placed
    // through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
    AppCompatImageView colorImage = (AppCompatImageView) bindings[2];

    this.root.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside both masks in executeBindings, so this single bit forces the title and
        // the background to be recomputed.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the option registered in setVariable. No other slot is observed by this
        // binding.
        return onChangeHeader((ColorOption) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognized field sets its own bit and returns true so a rebind is scheduled. Other field
   * ids return false.
   */
  private boolean onChangeHeader(ColorOption Header, int fieldId) {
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
      ColorOption Header = (ColorOption) variable;
      // The option is stored inline here. updateRegistration first moves the slot 0 observer to
      // it, so the old option's changes stop reaching onChangeHeader.
      updateRegistration(0, Header);
      this.mHeader = Header;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Signals a viewState change to listeners on this binding, then requestRebind schedules
      // executeBindings.
      notifyPropertyChanged(BR.viewState);
      super.requestRebind();
    }
    else if (BR.viewModel == variableId) {
      // not used, ignore
      ShopCatalogViewModel viewModel = (ShopCatalogViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change during the view updates starts
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer headerOptionSelected7 = null;
    ColorOption header = this.mHeader;
    int androidxDatabindingViewDataBindingSafeUnboxHeaderOptionSelected7 = 0;
    String headerTitle17 = null;
    Drawable tailMboundView0AndroidAttrDrawableInt0 = null;
    ColorOption header2 = header;

    if ((dirtyFlags & 0x1dL) != 0) {

        // Example: only the title field changed, so dirty is 0x8. 0x8 & 0x19 is nonzero, so the
        // title is read; 0x8 & 0x15 is zero, so the background is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (header != null) {
                // read header.title17
                headerTitle17 = header.getTitle();
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            if (header2 != null) {
                // read header.optionSelected7
                headerOptionSelected7 = header2.getOptionSelected();
            }


            // safeUnbox turns a missing selection into 0. A null option or a null selection
            // therefore gets bg_button1, and only 1 counts as selected.
            androidxDatabindingViewDataBindingSafeUnboxHeaderOptionSelected7 = ViewDataBinding.safeUnbox(headerOptionSelected7);
            boolean selected = androidxDatabindingViewDataBindingSafeUnboxHeaderOptionSelected7 == 1;
            dirtyFlags |= selected ? 0x40L : 0x20L;
            tailMboundView0AndroidAttrDrawableInt0 = AppCompatResources.getDrawable(root.getContext(), selected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
        }
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // This is guarded by the same mask as the lookup above, so the drawable set here is the
        // one just loaded.
        ViewBindingAdapter.setBackground(this.root, tailMboundView0AndroidAttrDrawableInt0);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A null option leaves headerTitle17 null, and the title text is set to null.
        this.title.setText(headerTitle17);
    }
  }
}
