/*
 * Exposes a logo, a PIN entry view, a timer text and a resend text, and carries a login-register
 * view model as its single bindable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

public abstract class LoginPinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final PinView pinInput;
    @NonNull
    public final AppCompatTextView textTimer;
    @NonNull
    public final AppCompatTextView textResend;

    @Bindable
    protected LoginRegisterViewModel viewModel;

    /**
     * textTimer and textResend share a type, so argument order alone decides which field gets
     * which view.
     */
    public LoginPinBinding(Object _bindingComponent, View _root, AppCompatImageView imageLogo,
                              PinView pinInput, AppCompatTextView textTimer, AppCompatTextView textResend) {
        // Zero observed-field slots are reserved here, unlike the bindings that pass one.
        super(_bindingComponent, _root, 0);
        this.imageLogo = imageLogo;
        this.pinInput = pinInput;
        this.textTimer = textTimer;
        this.textResend = textResend;
    }

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return viewModel;
    }
}
