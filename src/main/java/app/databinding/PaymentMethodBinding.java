/*
 * Binds a payment option row made of icon and check image views and title and subtitle texts. It
 * has two bindable variables: a payment method view model and a PaymentOptionState. Both arrive
 * through abstract setters and are read back through getters on the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.PaymentOptionState;
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel;

public abstract class PaymentMethodBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final AppCompatImageView iconImage;
    
    @NonNull
    public final AppCompatImageView checkImage;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @Bindable
    protected PaymentMethodViewModel viewModel;
    
    /**
     * The setter and getter call this the method state, but its type is PaymentOptionState.
     */
    @Bindable
    protected PaymentOptionState methodState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public PaymentMethodBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView checkImage,
        @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
        this.checkImage = checkImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);
    
    /**
     * Accepts null; getMethodState then returns null.
     */
    public abstract void setMethodState(@Nullable PaymentOptionState methodState);

    @Nullable
    public PaymentMethodViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PaymentOptionState getMethodState() {
        return methodState;
    }
}
