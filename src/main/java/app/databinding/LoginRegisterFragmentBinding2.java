/*
 * Holds thirty-two views passed to the constructor and two @Bindable variables, a LoginState and a
 * LoginRegisterViewModel. The constructor copies each view argument into a final field of the same
 * name. Two abstract setters cover the variables. There are no getters, so callers read mState and
 * mViewModel directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginRegisterFragmentBinding2 extends ViewDataBinding {

    /**
     * Both bindable fields are public and non-final, so code outside can assign them directly
     * without going through the abstract setters.
     */
    @androidx.databinding.Bindable
    public app.model.LoginState mState;
    @androidx.databinding.Bindable
    public com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel mViewModel;

    /**
     * The first four fields are AppCompatButton views, and this class attaches no listener or text
     * to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton registerButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton forgotButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton googleButton;
    /**
     * Six ConstraintLayout containers follow, and their visibility is not set anywhere in this
     * class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passwordContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phoneContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout termsContainer;
    /**
     * Three AppCompatEditText fields follow. Reading or writing their text is left to the code
     * holding this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    /**
     * Two AppCompatImageView fields follow, and no image source is bound to them here.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    /**
     * Three AppCompatTextView fields follow, and no text is set on them by this class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    /**
     * socialRow is a LinearLayout, while the three fields after it are ConstraintLayouts. Each of
     * them can therefore be shown or hidden on its own through its own reference.
     */
    @NonNull
    public final android.widget.LinearLayout socialRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout googleContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout facebookContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appleContainer;
    /**
     * footerLayout is the only RelativeLayout among the fields.
     */
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView linkView;
    /**
     * orText is typed as a plain TextView, unlike the AppCompatTextView fields around it, so only
     * TextView methods are available through this field.
     */
    @NonNull
    public final android.widget.TextView orText;
    /**
     * The last seven fields are AppCompatTextView views, stored in the same order as the trailing
     * constructor parameters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView signUpText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView forgotText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView termsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resendText;

    public LoginRegisterFragmentBinding2(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton loginButton,
        androidx.appcompat.widget.AppCompatButton registerButton,
        androidx.appcompat.widget.AppCompatButton forgotButton,
        androidx.appcompat.widget.AppCompatButton googleButton,
        androidx.constraintlayout.widget.ConstraintLayout emailContainer,
        androidx.constraintlayout.widget.ConstraintLayout passwordContainer,
        androidx.constraintlayout.widget.ConstraintLayout nameContainer,
        androidx.constraintlayout.widget.ConstraintLayout phoneContainer,
        androidx.constraintlayout.widget.ConstraintLayout codeContainer,
        androidx.constraintlayout.widget.ConstraintLayout termsContainer,
        androidx.appcompat.widget.AppCompatEditText emailInput,
        androidx.appcompat.widget.AppCompatEditText passwordInput,
        androidx.appcompat.widget.AppCompatEditText nameInput,
        androidx.appcompat.widget.AppCompatImageView logoImage,
        androidx.appcompat.widget.AppCompatImageView backIcon,
        androidx.appcompat.widget.AppCompatTextView titleView,
        androidx.appcompat.widget.AppCompatTextView subtitleView,
        androidx.appcompat.widget.AppCompatTextView errorView,
        android.widget.LinearLayout socialRow,
        androidx.constraintlayout.widget.ConstraintLayout googleContainer,
        androidx.constraintlayout.widget.ConstraintLayout facebookContainer,
        androidx.constraintlayout.widget.ConstraintLayout appleContainer,
        android.widget.RelativeLayout footerLayout,
        androidx.appcompat.widget.AppCompatTextView linkView,
        android.widget.TextView orText,
        androidx.appcompat.widget.AppCompatTextView signUpText,
        androidx.appcompat.widget.AppCompatTextView loginText,
        androidx.appcompat.widget.AppCompatTextView forgotText,
        androidx.appcompat.widget.AppCompatTextView termsText,
        androidx.appcompat.widget.AppCompatTextView privacyText,
        androidx.appcompat.widget.AppCompatTextView helpText,
        androidx.appcompat.widget.AppCompatTextView resendText) {
        // Two observable local field slots, ids 0 and 1, are reserved in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        // Each assignment copies the parameter of the same name, and the @NonNull annotations are
        // not checked here. Because every view field is final, a different set of views requires a
        // new binding instance.
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.googleButton = googleButton;
        this.emailContainer = emailContainer;
        this.passwordContainer = passwordContainer;
        this.nameContainer = nameContainer;
        this.phoneContainer = phoneContainer;
        this.codeContainer = codeContainer;
        this.termsContainer = termsContainer;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.logoImage = logoImage;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.socialRow = socialRow;
        this.googleContainer = googleContainer;
        this.facebookContainer = facebookContainer;
        this.appleContainer = appleContainer;
        this.footerLayout = footerLayout;
        this.linkView = linkView;
        this.orText = orText;
        this.signUpText = signUpText;
        this.loginText = loginText;
        this.forgotText = forgotText;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.helpText = helpText;
        this.resendText = resendText;
    }
    /**
     * Both setters accept null and are declared in the reverse order of the bindable fields.
     */
    public abstract void setViewModel(@Nullable com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel ViewModel);
    public abstract void setState(@Nullable app.model.LoginState State);
}
