/*
 * Base binding for a layout with a logo image, a PinView, and title, subtitle, timer and resend
 * text views. It holds two bindable variables, a LoginRegisterViewModel and a LoginState. The
 * concrete subclass implements their abstract setters to push the values into the views, and the
 * getters return the stored values.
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

import app.model.LoginState;

public abstract class LoginRegisterBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final AppCompatTextView resendView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView timerView;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected LoginRegisterViewModel loginViewModel;
    @Bindable
    protected LoginState viewState;

    public LoginRegisterBinding2(Object obj, View view, AppCompatImageView appCompatImageView, PinView pinView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // One observed local field slot is reserved, for whichever variable the subclass
        // registers.
        super(obj, view, 1);
        this.logoView = appCompatImageView;
        this.pinView = pinView2;
        // The four text views arrive in the order title, subtitle, timer, resend, after the logo
        // and the pin view.
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.timerView = appCompatTextView3;
        this.resendView = appCompatTextView4;
    }

    public abstract void setLoginViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel);

    public abstract void setViewState(@Nullable LoginState loginState);

    @Nullable
    public LoginRegisterViewModel getLoginViewModel() {
        return loginViewModel;
    }

    @Nullable
    public LoginState getViewState() {
        return viewState;
    }
}
