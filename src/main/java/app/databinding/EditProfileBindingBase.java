/*
 * Abstract binding for an edit-profile screen. It holds a continue button, a personal-info layout,
 * first-name and last-name inputs with their error labels, a close icon, a gender radio group with
 * separate male and female buttons, and text views for the phone, email, title and links, plus
 * bindable RegisterFormViewState and EditProfileViewModel variables. The concrete binding passes
 * all eighteen views to the constructor in a fixed order and implements the two setters, and the
 * getters read the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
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
import app.model.prescription.RegisterFormViewState;
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel;

/**
 * Views and variables of the layout fragment_edit_profile; EditProfileBinding binds them.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton continueBtn;

    @NonNull
    public final ConstraintLayout cvPersonalInfo;

    @NonNull
    public final AppCompatEditText etFirstName;

    @NonNull
    public final AppCompatEditText etLastName;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioGroup ltvGender;

    @NonNull
    public final AppCompatTextView tvFirstNameError;

    @NonNull
    public final AppCompatTextView tvLastNameError;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvPhoneNoTitle;

    @NonNull
    public final AppCompatTextView tvProfileEmailTitle;

    @NonNull
    public final AppCompatTextView tvPhoneStatus;

    @NonNull
    public final AppCompatTextView tvProfileEmail;

    @NonNull
    public final AppCompatTextView tvProfileTitle;

    @NonNull
    public final AppCompatTextView tvProfileLink;

    @NonNull
    public final AppCompatTextView tvProfilePhoneLink;

    @Bindable
    protected RegisterFormViewState profileInfo;

    @Bindable
    protected EditProfileViewModel viewModel;

    /**
     * Ten parameters are AppCompatTextView, two are RadioButton and two are AppCompatEditText, so
     * the compiler cannot catch a swapped pair; the order must match the concrete binding's call.
     */
    protected EditProfileBindingBase(Object _bindingComponent, View _root, AppCompatButton continueBtn, ConstraintLayout cvPersonalInfo, AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatImageView ivClose, RadioButton rbFemale, RadioButton rbMale, RadioGroup ltvGender, AppCompatTextView tvFirstNameError, AppCompatTextView tvLastNameError, AppCompatTextView tvPhone, AppCompatTextView tvPhoneNoTitle, AppCompatTextView tvProfileEmailTitle, AppCompatTextView tvPhoneStatus, AppCompatTextView tvProfileEmail, AppCompatTextView tvProfileTitle, AppCompatTextView tvProfileLink, AppCompatTextView tvProfilePhoneLink) {
        // A local field count of 1 reserves one observed-object slot, at index 0, so observing a
        // second object would need a larger count.
        super(_bindingComponent, _root, 1);
        this.continueBtn = continueBtn;
        this.cvPersonalInfo = cvPersonalInfo;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.ivClose = ivClose;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.ltvGender = ltvGender;
        this.tvFirstNameError = tvFirstNameError;
        this.tvLastNameError = tvLastNameError;
        this.tvPhone = tvPhone;
        this.tvPhoneNoTitle = tvPhoneNoTitle;
        this.tvProfileEmailTitle = tvProfileEmailTitle;
        this.tvPhoneStatus = tvPhoneStatus;
        this.tvProfileEmail = tvProfileEmail;
        this.tvProfileTitle = tvProfileTitle;
        this.tvProfileLink = tvProfileLink;
        this.tvProfilePhoneLink = tvProfilePhoneLink;
    }

    /**
     * Abstract: the concrete binding decides how new profile data reaches the inputs and labels,
     * and getProfileInfo returns null until the field is assigned.
     */
    public abstract void setProfileInfo(@Nullable RegisterFormViewState ProfileInfo);

    @Nullable
    public RegisterFormViewState getProfileInfo() {
        return profileInfo;
    }

    /**
     * The view model follows the same pattern and is read back by getViewModel.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel ViewModel);

    @Nullable
    public EditProfileViewModel getViewModel() {
        return viewModel;
    }
}
