/*
 * Names the register-form screen's binding with a type that only forwards its views: the protected
 * constructor passes them all to the shared login-and-register parent, and this class declares no
 * fields, variables or inflate method of its own.
 */
package databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.BaseLoginRegisterBinding;

/**
 * The binding type of the layout fragment_register_form under the name its callers use;
 * BaseLoginRegisterBinding holds its views and variables, and LoginRegisterFragmentBinding binds
 * them.
 */
public abstract class RegisterFormBinding extends BaseLoginRegisterBinding {

    /**
     * Parameters follow the parent's order exactly. Java matches them by position, and the edit
     * texts and the error text views each share one type, so moving one of them would bind a view
     * to the wrong field without any compile error, such as etFirstName landing in the etLastName
     * slot.
     */
    protected RegisterFormBinding(Object _bindingComponent,
            View _root,
            AppCompatButton btnSubmit,
            ConstraintLayout clResetOtp,
            ConstraintLayout clSecondaryInput,
            AppCompatEditText etSecondaryInput,
            AppCompatEditText etFirstName,
            AppCompatEditText etLastName,
            AppCompatEditText etPhoneNumber,
            AppCompatImageView ivBack,
            ConstraintLayout clOptionalSection,
            RadioGroup rgGender,
            AppCompatTextView tvSelectionError,
            AppCompatTextView tvSecondaryInputError,
            AppCompatTextView tvFirstNameError,
            AppCompatTextView tvLastNameError,
            AppCompatTextView tvPhoneNumberError,
            AppCompatTextView tvResetOtpText,
            AppCompatTextView tvCountryCode,
            AppCompatTextView tvCountryPicker,
            AppCompatTextView tvFooterAction) {
        super(_bindingComponent, _root, btnSubmit, clResetOtp, clSecondaryInput, etSecondaryInput, etFirstName, etLastName, etPhoneNumber, ivBack, clOptionalSection, rgGender, tvSelectionError, tvSecondaryInputError, tvFirstNameError, tvLastNameError, tvPhoneNumberError, tvResetOtpText, tvCountryCode, tvCountryPicker, tvFooterAction);
    }
}
