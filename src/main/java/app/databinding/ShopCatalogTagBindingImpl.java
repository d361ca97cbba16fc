/*
 * Binds one selectable filter option to a rounded layout with a title text. The option's title
 * sets the text, and its selection value picks both the background drawable and the text colour.
 * setCatalogFilter registers the option under local id 0, and its title and selection changes
 * arrive through onFieldChange. executeBindings writes only the views whose masks overlap the
 * pending bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.options.KeyedOption;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public final class ShopCatalogTagBindingImpl extends databinding.ItemLayoutFilterbyMaterial2Binding {

  /**
   * Pending bits: 1 option replaced or wholly changed, 4 optionSelected, 8 title, 16 full
   * invalidation. Bits 32 to 256 are set only on the local copy inside executeBindings.
   */
  public long dirtyFlags = -1L;

  public ShopCatalogTagBindingImpl(@NonNull final View view,
      @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, bindViews(bindingComponent, view, 2));
  }

  private ShopCatalogTagBindingImpl(View view, DataBindingComponent bindingComponent,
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
    // No id map is passed, so only the two tagged views, the root layout and the title text, fill
    // the array.
    return ViewDataBinding.mapBindings(bindingComponent, view, numBindings, null, null);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    int textColor = 0;
    boolean value;
    String title;
    Drawable backgroundDrawable = null;
    Integer optionSelected;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    title = null;
    optionSelected = null;
    KeyedOption mCatalogFilter = this.mCatalogFilter;
    // 29 covers every field bit plus 16; 25 gates the title and 21 the selection styling, so a
    // title change leaves the styling untouched and a selection change leaves the text untouched.
    if ((dirtyFlags & 29) != 0) {
      if ((dirtyFlags & 25) != 0) {
        if ((mCatalogFilter != null)){
            title = mCatalogFilter.getTitle();
        }
      }
      if ((dirtyFlags & 21) != 0) {
        if ((mCatalogFilter != null)){
            optionSelected = mCatalogFilter.getOptionSelected();
        }
        // safeUnbox turns a null selection, including one from a null option, into 0, so only an
        // exact value of 1 counts as selected. Example: optionSelected 1 gives the first drawable
        // and white text; 0, 2 or null give the second drawable and color2a2f32.
        value = (ViewDataBinding.safeUnbox(optionSelected) == 1);
        if ((dirtyFlags & 21) != 0) {
          // marks the results of both branches of the selection check as dirty
          if ((value)){
              dirtyFlags |= 64;
              dirtyFlags |= 256;
          } else {
              dirtyFlags |= 32;
              dirtyFlags |= 128;
          }
        }
        if ((value)) {
            backgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                (R.drawable.bg_13374e_round8_line_13374e));
        } else {
            backgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                (R.drawable.bg_ffffff_round8_line_d8d8d8));
        }
        if ((value)) {
            textColor = ViewDataBinding.getColorFromResource(this.titleText, R
                .color.white);
        }else{
            textColor = ViewDataBinding.getColorFromResource(this.titleText, R
                .color.color2a2f32);
        }
      }
    }
    // Background and text colour share mask 21, so they always switch together.
    if ((dirtyFlags & 21) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
      this.titleText.setTextColor(textColor);
    }
    if ((dirtyFlags & 25) != 0) {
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
      // 16 lies in both write masks, so the next pass restyles and retitles the view.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChangeCatalogFilter((KeyedOption) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChangeCatalogFilter(KeyedOption CatalogFilter, int fieldId) {
    // Unknown field ids return false and cause no rebind.
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          dirtyFlags |= 1;
        }
        return true;
      }
      case BR.optionSelected: {
        synchronized (this) {
          dirtyFlags |= 4;
        }
        return true;
      }
      case BR.title: {
        synchronized (this) {
          dirtyFlags |= 8;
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
      setCatalogFilter((KeyedOption) variable);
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
  public final void setCatalogFilter(@Nullable KeyedOption CatalogFilter) {
    // Registers before storing, so field changes on the new option reach onFieldChange under local
    // id 0.
    updateRegistration(0, CatalogFilter);
    this.mCatalogFilter = CatalogFilter;
    synchronized (this) {
      // Bit 1 is in both write masks, so a new option rewrites the title, background and text
      // colour.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public final void setCatalogViewModel(@Nullable ShopCatalogViewModel model) {}
}
