/*
 * Abstract binding for a login and register form. It holds final references to the submit button,
 * the back icon, the name and phone inputs, a secondary input, the gender radio group, the error
 * labels and the country code and country picker labels, plus two bindable variables: a
 * LoginRegisterViewModel and a LoginFormState. The constructor receives every view from the
 * concrete binding in one fixed parameter order and stores each one in the field of the same name.
 * The setters are abstract, and the getters read the protected fields, which stay null until they
 * are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.LoginFormState;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

/**
 * Views and variables of the layout bound by LoginRegisterFragmentBinding; LoginRegisterFragmentBinding binds them.
 */
public abstract class BaseLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final ConstraintLayout clResetOtp;

    @NonNull
    public final ConstraintLayout clSecondaryInput;

    @NonNull
    public final AppCompatEditText etSecondaryInput;

    @NonNull
    public final AppCompatEditText etFirstName;

    @NonNull
    public final AppCompatEditText etLastName;

    @NonNull
    public final AppCompatEditText etPhoneNumber;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ConstraintLayout clOptionalSection;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final AppCompatTextView tvSelectionError;

    @NonNull
    public final AppCompatTextView tvSecondaryInputError;

    @NonNull
    public final AppCompatTextView tvFirstNameError;

    @NonNull
    public final AppCompatTextView tvLastNameError;

    @NonNull
    public final AppCompatTextView tvPhoneNumberError;

    @NonNull
    public final AppCompatTextView tvResetOtpText;

    @NonNull
    public final AppCompatTextView tvCountryCode;

    @NonNull
    public final AppCompatTextView tvCountryPicker;

    @NonNull
    public final AppCompatTextView tvFooterAction;

    @Bindable
    protected LoginRegisterViewModel viewModel;

    @Bindable
    protected LoginFormState formState;

    /**
     * Many parameters share AppCompatEditText or AppCompatTextView, so swapping two of them still
     * compiles but wires the wrong view to a field; the argument order must match the concrete
     * binding's call.
     */
    protected BaseLoginRegisterBinding(Object _bindingComponent, View _root, AppCompatButton btnSubmit, ConstraintLayout clResetOtp, ConstraintLayout clSecondaryInput, AppCompatEditText etSecondaryInput, AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etPhoneNumber, AppCompatImageView ivBack, ConstraintLayout clOptionalSection, RadioGroup rgGender, AppCompatTextView tvSelectionError, AppCompatTextView tvSecondaryInputError, AppCompatTextView tvFirstNameError, AppCompatTextView tvLastNameError, AppCompatTextView tvPhoneNumberError, AppCompatTextView tvResetOtpText, AppCompatTextView tvCountryCode, AppCompatTextView tvCountryPicker, AppCompatTextView tvFooterAction) {
        // A local field count of 2 lets the concrete binding watch up to two observable objects,
        // at indices 0 and 1; a third index would fall outside the listener array.
        super(_bindingComponent, _root, 2);
        this.btnSubmit = btnSubmit;
        this.clResetOtp = clResetOtp;
        this.clSecondaryInput = clSecondaryInput;
        this.etSecondaryInput = etSecondaryInput;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivBack = ivBack;
        this.clOptionalSection = clOptionalSection;
        this.rgGender = rgGender;
        this.tvSelectionError = tvSelectionError;
        this.tvSecondaryInputError = tvSecondaryInputError;
        this.tvFirstNameError = tvFirstNameError;
        this.tvLastNameError = tvLastNameError;
        this.tvPhoneNumberError = tvPhoneNumberError;
        this.tvResetOtpText = tvResetOtpText;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryPicker = tvCountryPicker;
        this.tvFooterAction = tvFooterAction;
    }

    /**
     * Abstract: the concrete binding decides how a new view model reaches the views, and this base
     * only exposes the stored field through getViewModel.
     */
    public abstract void setViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel);

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The form state follows the same pattern, and getFormState returns null until the field is
     * assigned.
     */
    public abstract void setFormState(@Nullable LoginFormState loginFormState);

    @Nullable
    public LoginFormState getFormState() {
        return formState;
    }
}
