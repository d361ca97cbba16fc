/*
 * Binds a catalog header option to a layout holding one title text. setCatalogHeader registers the
 * option under local id 0 and marks it dirty. Changes to the option's title arrive through
 * onFieldChange, and executeBindings then copies the title into titleText whenever a relevant bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.options.DescriptionOption;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public final class ShopCatalogBindingImpl3 extends databinding.ItemLayoutFilterListBinding {

  /**
   * Maps the iv_close id to slot 2 of the three-slot binding array, after the root layout in slot
   * 0 and the title text in slot 1.
   */
  @Nullable
  public static final SparseIntArray sViewIds;
  /**
   * Pending bits: 1 header replaced or wholly changed, 4 title changed, 8 full invalidation; mask
   * 13 covers all three.
   */
  public long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.iv_close, 2);
  }

  public ShopCatalogBindingImpl3(@NonNull final View view,
      @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, bindViews(bindingComponent, view, 3));
  }

  private ShopCatalogBindingImpl3(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (LinearLayoutCompat) bindings[0],
        (AppCompatTextView) bindings[1]);
    rootLayout.setTag(null);
    titleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  private static Object[] bindViews(DataBindingComponent bindingComponent,
      View view, int numBindings) {
    return ViewDataBinding.mapBindings(bindingComponent, view, numBindings, null, sViewIds);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String title;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    title = null;
    DescriptionOption mCatalogHeader = this.mCatalogHeader;
    // Example: a title change sets only bit 4, which 13 contains, so the title is re-read; a null
    // header writes a null title, which a TextView shows as empty.
    if ((dirtyFlags & 13) != 0) {
      if ((mCatalogHeader != null)){
          title = mCatalogHeader.getTitle();
      }
    }
    if ((dirtyFlags & 13) != 0) {
      this.titleText.setText(title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags != 0) ;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 8 lies in mask 13, so the next pass rewrites the title.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChangeCatalogHeader((DescriptionOption) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChangeCatalogHeader(DescriptionOption CatalogHeader, int fieldId) {
    // Unknown field ids return false, so they trigger no rebind.
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 1;
        }
        return true;
      }
      case BR.title: {
        synchronized (this) {
          dirtyFlags |= 4;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    if (BR.viewState == variableId) {
      setCatalogHeader((DescriptionOption) variable);
      variableSet = true;
    } else if (BR.viewModel == variableId) {
      ShopCatalogViewModel model = (ShopCatalogViewModel) variable;
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCatalogHeader(@Nullable DescriptionOption CatalogHeader) {
    // Registers before storing, so field changes on the new header are observed and the old
    // header's registration is replaced.
    updateRegistration(0, CatalogHeader);
    this.mCatalogHeader = CatalogHeader;
    synchronized (this) {
      // Bit 1 is in mask 13, so a new header always rewrites the title.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setCatalogViewModel(@Nullable ShopCatalogViewModel model) {}
}
