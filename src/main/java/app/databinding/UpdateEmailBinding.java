/*
 * Exposes a submit button and an email input, with an update-email view model and an email error
 * state as bindable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.prescription.EmailErrorViewModel;
import com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel;

public abstract class UpdateEmailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSubmit;
    @NonNull
    public final AppCompatEditText inputEmail;

    @Bindable
    protected UpdateEmailViewModel viewModel;
    /**
     * Unlike viewModel, this field is public, and this class declares no setter or getter for it.
     * It can only be reached as a field.
     */
    @Bindable
    public EmailErrorViewModel state;

    public UpdateEmailBinding(Object _bindingComponent, View _root, AppCompatButton buttonSubmit,
                                 AppCompatEditText inputEmail) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.buttonSubmit = buttonSubmit;
        this.inputEmail = inputEmail;
    }

    public abstract void setViewModel(@Nullable UpdateEmailViewModel viewModel);

    @Nullable
    public UpdateEmailViewModel getViewModel() {
        return viewModel;
    }
}
