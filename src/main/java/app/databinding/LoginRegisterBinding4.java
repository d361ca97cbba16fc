/*
 * Holds the views of a screen with an action button, a logo, a title, a ViewPager2 pager and a
 * DotsIndicator, along with two bindable inputs: a LoginRegisterViewModel and a LoginState named
 * pagerState. The constructor just stores the views passed in. Concrete subclasses implement
 * setViewModel and setPagerState, and the two getters return whatever those setters stored, with
 * no copying or defaulting.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.model.LoginState;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

public abstract class LoginRegisterBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected LoginRegisterViewModel viewModel;

  /**
   * Kept separate from viewModel, so setting one field never touches the other.
   */
  @Bindable
  protected LoginState pagerState;

  public LoginRegisterBinding4(Object _bindingComponent, View _root,
      AppCompatButton actionButton, ConstraintLayout rootLayout, DotsIndicator dotsIndicator,
      AppCompatImageView logoImage, AppCompatTextView titleText, ViewPager2 pager) {
    // Reserves one local observed-field slot in the base binding; the six views are then stored
    // exactly as passed, so none is looked up again here.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.dotsIndicator = dotsIndicator;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  public abstract void setPagerState(@Nullable LoginState pagerState);

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public LoginState getPagerState() {
        return pagerState;
    }
}
