/*
 * Gives typed access to a login and register screen's logo, form layout, title and footer. It
 * binds the screen to a LoginRegisterViewModel plus a ProductItem held as the login state.
 * Concrete subclasses implement both setters, and the values are kept in @Bindable fields so the
 * getters can return the bound objects, which are null until set.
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

import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

import app.model.ProductItem;

public abstract class LoginRegisterBinding6 extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView footerText;
    @Bindable
    protected LoginRegisterViewModel mLoginRegisterViewModel;
    @Bindable
    protected ProductItem mLoginState;

    public LoginRegisterBinding6(final Object _bindingComponent, final View _root,
                                 final AppCompatImageView logoImage, final ConstraintLayout formLayout,
                                 final AppCompatTextView titleText, final AppCompatTextView footerText) {
        // Three observable local field slots are reserved for change tracking, one more than the
        // number of bound variables.
        super(_bindingComponent, _root, 3);
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    public abstract void setLoginRegisterViewModel(@Nullable final LoginRegisterViewModel LoginRegisterViewModel);

    public abstract void setLoginState(@Nullable final ProductItem LoginState);

    /**
     * Returns null until a subclass setter stores a view model.
     */
    @Nullable
    public LoginRegisterViewModel getLoginRegisterViewModel() {
        return mLoginRegisterViewModel;
    }

    @Nullable
    public ProductItem getLoginState() {
        return mLoginState;
    }
}
