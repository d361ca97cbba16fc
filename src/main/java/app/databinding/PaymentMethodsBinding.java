/*
 * Abstract binding for a payment-method screen. Its views are a root layout, a logo image, two
 * MaterialCardView cards, two RecyclerViews for methods and options, and title, subtitle and total
 * text views. Three nullable models back it: a PaymentState, a PaymentMethodViewModel and a
 * CartViewModel2. Each model is written only through its abstract setter and read through a
 * getter. The class has no inflate method, so instances come only from a concrete subclass
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.CartViewModel2;
import app.cart.state.PaymentState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel;

public abstract class PaymentMethodsBinding extends ViewDataBinding {

    // UI references
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final MaterialCardView cardPrimary;

    @NonNull
    public final MaterialCardView cardSecondary;

    /**
     * Two separate lists. Neither has an adapter set in this class, so the binding's owner must
     * wire each one.
     */
    @NonNull
    public final RecyclerView methodList;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView totalText;

    // ViewModel state
    @Bindable
    protected PaymentState paymentPlan;

    @Bindable
    protected PaymentMethodViewModel paymentMethod;

    @Bindable
    protected CartViewModel2 cardOptions;

    public PaymentMethodsBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            AppCompatImageView logoImage,
            MaterialCardView cardPrimary,
            MaterialCardView cardSecondary,
            RecyclerView methodList,
            RecyclerView optionList,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView totalText
    ) {
        // Passing 2 reserves two observable slots in ViewDataBinding before the nine view fields
        // are stored.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.methodList = methodList;
        this.optionList = optionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
    }

    /**
     * The parameter is named viewModel, but the matching field and getter are named paymentPlan.
     */
    public abstract void setPaymentPlan(@Nullable PaymentState viewModel);

    public abstract void setPaymentMethod(@Nullable PaymentMethodViewModel paymentMethod);

    public abstract void setCardOptions(@Nullable CartViewModel2 cardOptions);

    @Nullable
    public PaymentState getPaymentPlan() {
        return paymentPlan;
    }

    @Nullable
    public PaymentMethodViewModel getPaymentMethod() {
        return paymentMethod;
    }

    @Nullable
    public CartViewModel2 getCardOptions() {
        return cardOptions;
    }
}
