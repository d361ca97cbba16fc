/*
 * Holds an action button, an icon, a TabLayout and a ViewPager2 for a concrete subclass to use,
 * and declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class OrderTabsBinding extends ViewDataBinding  {

  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 pager;

  public OrderTabsBinding(Object bindingComponent, View root, AppCompatButton actionButton,
      AppCompatImageView icon, TabLayout tabLayout, ViewPager2 pager) {
    // A count of 0 means no observable fields are registered for change tracking.
    super(bindingComponent, root, 0
    );
    this.actionButton = actionButton;
    this.icon = icon;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

}
