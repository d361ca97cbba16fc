/*
 * Abstract binding for a product info layout with no view fields, exposing a bindable price state
 * and view model plus three abstract setters whose storage and binding the subclass owns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import app.model.pdp.PlacesState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public abstract class ProductInfoBinding extends ViewDataBinding {
  @Bindable
  protected ProductViewState priceInfo;

  @Bindable
  protected ProductDetailViewModel viewModel;

  public ProductInfoBinding(Object _bindingComponent, View _root) {
    // Reserves two local observable field slots for the subclass to register observable values in.
    super(_bindingComponent, _root, 2);
  }

  public abstract void setPriceInfo(@Nullable ProductViewState priceInfo);

  public abstract void setExtraInfo(@Nullable PlacesState extraInfo);

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductViewState getPriceInfo() {
        return priceInfo;
    }

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
