/*
 * An abstract data-binding holder for a product card layout with a color strip, two images and
 * three text views. Unlike the other bindings here, it exposes state and viewModel as public
 * @Bindable fields with no setters or getters, so callers assign them directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding8 extends ViewDataBinding {
  @NonNull
  public final ColorStrip colorStrip;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @Bindable
  public ProductViewState state;

  @Bindable
  public HomeViewModel viewModel;

  public HomeBinding8(Object _bindingComponent, View _root, ColorStrip colorStrip,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText) {
    // Passes 4 as the number of observable local fields ViewDataBinding tracks for this layout's
    // expressions.
    super(_bindingComponent, _root, 4);
    this.colorStrip = colorStrip;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }
}
