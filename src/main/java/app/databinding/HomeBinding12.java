/*
 * Declares the views of a home item layout (a colour strip, icon, badge, title, subtitle and
 * price) plus two bindable variables, a price state and a home view model. The setters are
 * abstract: a concrete subclass stores the values and updates the views, and the getters here
 * return what those setters store.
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

import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding12 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Bindable
  protected ProductViewState priceInfo;

  @Bindable
  protected HomeViewModel viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ColorStrip colorStrip;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView priceView;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomeBinding12(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ColorStrip colorStrip, AppCompatImageView iconView,
      AppCompatImageView badgeView, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView priceView) {
    // The 4 passed to ViewDataBinding is the number of local observable field slots the subclass
    // can register for change tracking.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.colorStrip = colorStrip;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setPriceInfo(@Nullable ProductViewState priceInfo);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getPriceInfo() {
        return priceInfo;
    }
}
