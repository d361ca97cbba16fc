/*
 * Declares a layout with an image, a TabLayout and a ViewPager2, plus a bindable OrdersViewModel
 * slot. The slot is set through the abstract setViewModel, and getViewModel returns the protected
 * field as the subclass stored it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

public abstract class OrdersFragmentBinding extends ViewDataBinding  {

  @Bindable
  protected OrdersViewModel mViewModel;
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 pager;

  public OrdersFragmentBinding(Object bindingComponent, View root, AppCompatImageView imageView,
      TabLayout tabLayout, ViewPager2 pager) {
    // Passes 0 observable fields, so this base tracks no changes itself.
    super(bindingComponent, root, 0
    );
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable OrdersViewModel ViewModel);

    @Nullable
    public OrdersViewModel getViewModel() {
        return mViewModel;
    }
}
