/*
 * Abstract binding for a home product item with three images and four text views. Its two bindable
 * variables are public fields with no setters or getters. Callers therefore read and write
 * mHomeViewModel and mHomeItemInfo directly, and nothing in this class reacts when they change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.model.ProductItemViewState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @Bindable
  public HomeViewModel mHomeViewModel;

  @Bindable
  public ProductItemViewState mHomeItemInfo;

  public HomeItemBinding3(Object _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText) {
    // Passes 3 as the local field count, reserving three observed slots in the base class, more
    // than most bindings in this package.
    super(_bindingComponent, _root, 3);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
