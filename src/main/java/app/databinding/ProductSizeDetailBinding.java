/*
 * Abstract binding for a size-detail layout with a button, an image, and a TabLayout alongside a
 * ViewPager2, plus one bindable ProductSizeDetailViewModel. The constructor only stores the four
 * views. Nothing in this class links the tabs to the pager or sets an adapter, so any caller
 * needing that must do it on the exposed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel;

public abstract class ProductSizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton sizeButton;

  @NonNull
  public final AppCompatImageView sizeImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ProductSizeDetailViewModel mProductSizeDetailViewModel;

  public ProductSizeDetailBinding(Object _bindingComponent, View _root,
      AppCompatButton sizeButton, AppCompatImageView sizeImage, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // Reserves one observed local field in the base class.
    super(_bindingComponent, _root, 1);
    this.sizeButton = sizeButton;
    this.sizeImage = sizeImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setProductSizeDetailViewModel(
      @Nullable ProductSizeDetailViewModel productSizeDetailViewModel);

    @Nullable
    public ProductSizeDetailViewModel getProductSizeDetailViewModel() {
        // Returns the stored view model, null until assigned.
        return mProductSizeDetailViewModel;
    }
}
