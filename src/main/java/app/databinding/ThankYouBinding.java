/*
 * Abstract binding for an order thank-you layout with a continue button, seven row layouts, a
 * divider, four icons, a summary card and sixteen label text views. It also holds a
 * ThankYouViewModel and a PaymentState as bindable variables. The constructor receives all thirty
 * views in a fixed order and stores each in the field of the same name. Both variables are
 * supplied through abstract setters and read back through getters that return the fields
 * unchanged.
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

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.ThankYouViewModel;
import app.cart.state.PaymentState;

public abstract class ThankYouBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  /**
   * row1Layout to row7Layout are plain ConstraintLayout references; this class attaches no content
   * or meaning to any of the row numbers.
   */
  @NonNull
  public final ConstraintLayout row1Layout;

  @NonNull
  public final ConstraintLayout row2Layout;

  @NonNull
  public final ConstraintLayout row3Layout;

  @NonNull
  public final ConstraintLayout row4Layout;

  @NonNull
  public final ConstraintLayout row5Layout;

  @NonNull
  public final ConstraintLayout row6Layout;

  @NonNull
  public final ConstraintLayout row7Layout;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * icon1Image to icon4Image are four separate final fields, not an array, so code that loops over
   * them has to list each one.
   */
  @NonNull
  public final AppCompatImageView icon1Image;

  @NonNull
  public final AppCompatImageView icon2Image;

  @NonNull
  public final AppCompatImageView icon3Image;

  @NonNull
  public final AppCompatImageView icon4Image;

  @NonNull
  public final MaterialCardView summaryCard;

  /**
   * label1Text to label16Text are sixteen separate final fields. Adding or removing one means
   * changing the field list, the constructor parameter list and the assignments together, keeping
   * their order aligned.
   */
  @NonNull
  public final AppCompatTextView label1Text;

  @NonNull
  public final AppCompatTextView label2Text;

  @NonNull
  public final AppCompatTextView label3Text;

  @NonNull
  public final AppCompatTextView label4Text;

  @NonNull
  public final AppCompatTextView label5Text;

  @NonNull
  public final AppCompatTextView label6Text;

  @NonNull
  public final AppCompatTextView label7Text;

  @NonNull
  public final AppCompatTextView label8Text;

  @NonNull
  public final AppCompatTextView label9Text;

  @NonNull
  public final AppCompatTextView label10Text;

  @NonNull
  public final AppCompatTextView label11Text;

  @NonNull
  public final AppCompatTextView label12Text;

  @NonNull
  public final AppCompatTextView label13Text;

  @NonNull
  public final AppCompatTextView label14Text;

  @NonNull
  public final AppCompatTextView label15Text;

  @NonNull
  public final AppCompatTextView label16Text;

  @Bindable
  protected ThankYouViewModel mThankYouViewModel;

  @Bindable
  protected PaymentState mOrderSummary;

  /**
   * Parameters arrive in the same order as the field declarations. Because many share a type,
   * swapping two ConstraintLayouts or two label text views would still compile but would store the
   * wrong view under a field name.
   */
  public ThankYouBinding(Object _bindingComponent, View _root,
      AppCompatButton continueButton, ConstraintLayout row1Layout, ConstraintLayout row2Layout,
      ConstraintLayout row3Layout, ConstraintLayout row4Layout, ConstraintLayout row5Layout,
      ConstraintLayout row6Layout, ConstraintLayout row7Layout, View dividerView,
      AppCompatImageView icon1Image, AppCompatImageView icon2Image, AppCompatImageView icon3Image,
      AppCompatImageView icon4Image, MaterialCardView summaryCard, AppCompatTextView label1Text,
      AppCompatTextView label2Text, AppCompatTextView label3Text, AppCompatTextView label4Text,
      AppCompatTextView label5Text, AppCompatTextView label6Text, AppCompatTextView label7Text,
      AppCompatTextView label8Text, AppCompatTextView label9Text, AppCompatTextView label10Text,
      AppCompatTextView label11Text, AppCompatTextView label12Text, AppCompatTextView label13Text,
      AppCompatTextView label14Text, AppCompatTextView label15Text, AppCompatTextView label16Text) {
    // Only one observed local field is reserved, even though the class declares two bindable
    // variables.
    super(_bindingComponent, _root, 1);
    this.continueButton = continueButton;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.row4Layout = row4Layout;
    this.row5Layout = row5Layout;
    this.row6Layout = row6Layout;
    this.row7Layout = row7Layout;
    this.dividerView = dividerView;
    this.icon1Image = icon1Image;
    this.icon2Image = icon2Image;
    this.icon3Image = icon3Image;
    this.icon4Image = icon4Image;
    this.summaryCard = summaryCard;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.label6Text = label6Text;
    this.label7Text = label7Text;
    this.label8Text = label8Text;
    this.label9Text = label9Text;
    this.label10Text = label10Text;
    this.label11Text = label11Text;
    this.label12Text = label12Text;
    this.label13Text = label13Text;
    this.label14Text = label14Text;
    this.label15Text = label15Text;
    this.label16Text = label16Text;
  }

  public abstract void setThankYouViewModel(@Nullable ThankYouViewModel thankYouViewModel);

  /**
   * The variable is named orderSummary but its type is PaymentState, and the getter uses the same
   * orderSummary name.
   */
  public abstract void setOrderSummary(@Nullable PaymentState orderSummary);

    @Nullable
    public ThankYouViewModel getThankYouViewModel() {
        return mThankYouViewModel;
    }

    @Nullable
    public PaymentState getOrderSummary() {
        return mOrderSummary;
    }
}
