/*
 * Holds typed references to a submit button, an image view and a text input of one inflated
 * layout, plus two bindable variables: a view model and a prescription view state. A concrete
 * subclass passes the views in through the constructor and implements the two abstract setters.
 * The getters only read back the protected fields those setters fill, so they return null until a
 * setter has stored a value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel;
import app.model.prescription.PrescriptionViewState;

public abstract class AddPrescriptionsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView prescriptionImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText prescriptionInput;
    @Bindable
    protected AddPrescriptionsViewModel viewModel;
    @Bindable
    protected PrescriptionViewState prescriptionState;

    public AddPrescriptionsBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatButton submitButton
            , androidx.appcompat.widget.AppCompatImageView prescriptionImage
            , androidx.appcompat.widget.AppCompatEditText prescriptionInput
    ) {
        // The third argument tells the base class to reserve one slot for an observable field it
        // watches.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.prescriptionImage = prescriptionImage;
        this.prescriptionInput = prescriptionInput;
    }

    public abstract void setViewModel(@Nullable AddPrescriptionsViewModel viewModel);

    public abstract void setPrescriptionState(@Nullable PrescriptionViewState prescriptionState);

    @Nullable
    public AddPrescriptionsViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PrescriptionViewState getPrescriptionState() {
        return prescriptionState;
    }
}
