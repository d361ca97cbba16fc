/*
 * Exposes every view of the HTO contact form to its binding. This covers first-name, last-name and
 * phone edit fields with their error texts, two page containers, city, place, date and time-slot
 * pickers, and summary and change-contact texts. It also declares two bindable variables, an
 * HtoFormViewState form and an HTOViewModel. The constructor stores each view and reserves one
 * observable slot in the base binding. Setters are abstract so the concrete binding controls how
 * values reach the views, while the getters simply return the protected fields, null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.hto.state.HtoFormViewState;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout fragment_hto; HtoContactInfoBinding binds them.
 */
public abstract class HtoContactBindingBase extends ViewDataBinding {
    /**
     * All view fields are final and marked non-null, so they are fixed for the binding's lifetime
     * and set only by the constructor.
     */
    @NonNull
    public final AppCompatTextView tvSelectedCity;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText etFirstName;

    @NonNull
    public final AppCompatEditText etLastName;

    @NonNull
    public final AppCompatEditText etPhoneNo;

    @NonNull
    public final ConstraintLayout clContactInfoPage1;

    @NonNull
    public final ConstraintLayout clContactInfoPage2;

    @NonNull
    public final AppCompatImageView ivLearnMore;

    @NonNull
    public final MaterialCardView mcvCity;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvPlaces;

    @NonNull
    public final RecyclerView rvDates;

    @NonNull
    public final RecyclerView rvTimeSlots;

    @NonNull
    public final AppCompatTextView tvSummaryCity;

    @NonNull
    public final AppCompatTextView tvFirstNameError;

    @NonNull
    public final AppCompatTextView tvLastNameError;

    @NonNull
    public final AppCompatTextView tvLocationError;

    @NonNull
    public final AppCompatTextView tvPhoneNoError;

    @NonNull
    public final AppCompatTextView tvChangeContact;

    @NonNull
    public final AppCompatTextView tvNoPlaces;

    @NonNull
    public final AppCompatImageView ivChangeContact;

    @NonNull
    public final AppCompatTextView tvNameAndPhoneNo;

    @NonNull
    public final AppCompatTextView tvCountryCode;

    /**
     * Protected and bindable: only this class and its subclasses assign the form, and
     * getContactForm returns it as last assigned.
     */
    @Bindable
    protected HtoFormViewState contactForm;

    /**
     * Shared with other HTO bindings through the same HTOViewModel type. It too is stored only by
     * the subclass's setter.
     */
    @Bindable
    protected HTOViewModel viewModel;

    /**
     * The constructor assigns 23 views by position. Many neighbours share a type: five error and
     * summary texts in a row, three RecyclerViews, two ConstraintLayouts and three edit texts. A
     * reordered argument in the subclass's super call therefore still compiles but binds the wrong
     * view.
     */
    protected HtoContactBindingBase(Object _bindingComponent, View _root, AppCompatTextView tvSelectedCity, AppCompatButton btnContinue, AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etPhoneNo, ConstraintLayout clContactInfoPage1, ConstraintLayout clContactInfoPage2, AppCompatImageView ivLearnMore, MaterialCardView mcvCity, NestedScrollView nsv, RecyclerView rvPlaces, RecyclerView rvDates, RecyclerView rvTimeSlots, AppCompatTextView tvSummaryCity, AppCompatTextView tvFirstNameError, AppCompatTextView tvLastNameError, AppCompatTextView tvLocationError, AppCompatTextView tvPhoneNoError, AppCompatTextView tvChangeContact, AppCompatTextView tvNoPlaces, AppCompatImageView ivChangeContact, AppCompatTextView tvNameAndPhoneNo, AppCompatTextView tvCountryCode) {
        // The 1 tells the base binding to reserve one observable slot for field-change listening.
        super(_bindingComponent, _root, 1);
        this.tvSelectedCity = tvSelectedCity;
        this.btnContinue = btnContinue;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNo = etPhoneNo;
        this.clContactInfoPage1 = clContactInfoPage1;
        this.clContactInfoPage2 = clContactInfoPage2;
        this.ivLearnMore = ivLearnMore;
        this.mcvCity = mcvCity;
        this.nsv = nsv;
        this.rvPlaces = rvPlaces;
        this.rvDates = rvDates;
        this.rvTimeSlots = rvTimeSlots;
        this.tvSummaryCity = tvSummaryCity;
        this.tvFirstNameError = tvFirstNameError;
        this.tvLastNameError = tvLastNameError;
        this.tvLocationError = tvLocationError;
        this.tvPhoneNoError = tvPhoneNoError;
        this.tvChangeContact = tvChangeContact;
        this.tvNoPlaces = tvNoPlaces;
        this.ivChangeContact = ivChangeContact;
        this.tvNameAndPhoneNo = tvNameAndPhoneNo;
        this.tvCountryCode = tvCountryCode;
    }

    /**
     * Abstract so the concrete binding decides what a new form state updates. getContactForm below
     * only returns the stored field.
     */
    public abstract void setContactForm(@Nullable HtoFormViewState value);

    @Nullable
    public HtoFormViewState getContactForm() {
        return contactForm;
    }

    /**
     * Same split as setContactForm: the subclass assigns and rebinds, and getViewModel only reads
     * the field.
     */
    public abstract void setViewModel(@Nullable HTOViewModel value);

    @Nullable
    public HTOViewModel getViewModel() {
        return viewModel;
    }
}
