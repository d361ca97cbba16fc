/*
 * Keeps typed references to the views of a manual address form (three text inputs, a location
 * icon, a default switch and two labels), along with two bindable variables: a form state and a
 * view model. Subclasses supply the views and implement the abstract setters. The getters return
 * whatever those setters last stored, or null before that.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.cart.state.AddressFormState;
import com.cyrezo.ui.cart.viewModel.AddressManualViewModel;

public abstract class AddressManualBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText addressInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat defaultSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saveLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelLabel;
    @Bindable
    protected AddressFormState addressState;
    @Bindable
    protected AddressManualViewModel viewModel;

    /**
     * Parameter order (name, phone, address) differs from the field declaration order, so callers
     * must pass the three same-typed inputs in exactly this order or they end up swapped.
     */
    public AddressManualBinding(Object _bindingComponent, View _root,
                                   androidx.appcompat.widget.AppCompatEditText nameInput, androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.appcompat.widget.AppCompatEditText addressInput, android.widget.ImageView locationIcon, androidx.appcompat.widget.SwitchCompat defaultSwitch, androidx.appcompat.widget.AppCompatTextView saveLabel, androidx.appcompat.widget.AppCompatTextView cancelLabel) {
        // One observable field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.locationIcon = locationIcon;
        this.defaultSwitch = defaultSwitch;
        this.saveLabel = saveLabel;
        this.cancelLabel = cancelLabel;
    }

    /**
     * Abstract so the subclass decides how a new state is stored and when a rebind is requested.
     */
    public abstract void setAddressState(@Nullable AddressFormState addressState);

    public abstract void setViewModel(@Nullable AddressManualViewModel viewModel);

    @Nullable
    public AddressFormState getAddressState() {
        return addressState;
    }

    @Nullable
    public AddressManualViewModel getViewModel() {
        return viewModel;
    }
}
