/*
 * Abstract binding for a lens option row with one image and five text views for title, price,
 * colour, size and stock. It holds a LensSelectionV2ViewModel and a LensOption as bindable
 * variables. The setters are abstract and left to a subclass; the getters only return the stored
 * fields, which are null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.pdp.LensOption;
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel;

public abstract class LensSelectionV2Binding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final AppCompatImageView lensImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView colorText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView stockText;

  @Bindable
  protected LensSelectionV2ViewModel mLensSelectionViewModel;

  @Bindable
  protected LensOption mLensInfo;

  public LensSelectionV2Binding(Object _bindingComponent, View _root,
      AppCompatImageView lensImage, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView colorText, AppCompatTextView sizeText, AppCompatTextView stockText) {
    // A local field count of 1 gives one observable slot in the base class.
    super(_bindingComponent, _root, 1);
    this.lensImage = lensImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.colorText = colorText;
    this.sizeText = sizeText;
    this.stockText = stockText;
  }

  /**
   * The setter, the field and the getter all use the lensSelectionViewModel name without V2, even
   * though the type carries it.
   */
  public abstract void setLensSelectionViewModel(
      @Nullable LensSelectionV2ViewModel lensSelectionViewModel);

  public abstract void setLensInfo(@Nullable LensOption lensInfo);

    @Nullable
    public LensSelectionV2ViewModel getLensSelectionViewModel() {
        return mLensSelectionViewModel;
    }

    @Nullable
    public LensOption getLensInfo() {
        return mLensInfo;
    }
}
