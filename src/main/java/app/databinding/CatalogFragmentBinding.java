/*
 * Holds the view references for a screen built from a constraint root with a title text, an icon,
 * a TabLayout and a ViewPager2, plus one bindable CatalogViewModel slot. The constructor only
 * stores views the caller has already found. Storing the model and pushing state into the views
 * are left to the abstract setViewModel and refreshState of a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrezo.ui.shop.viewModel.CatalogViewModel;

public abstract class CatalogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so a concrete setter can write it; getViewModel returns it unchanged, with no
   * fallback.
   */
  @Bindable
  protected CatalogViewModel catalogViewModel;

  public CatalogFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatImageView iconImage,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The third argument gives the base binding one local observed-field slot.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

  public abstract void refreshState();

    @Nullable
    public CatalogViewModel getViewModel() {
        return catalogViewModel;
    }
}
