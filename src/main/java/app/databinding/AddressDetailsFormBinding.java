/*
 * Holds the views of an address entry form: text inputs for name, phone, city, postal code and
 * street, a country label, a map image, an error text and a save button. It also carries the
 * form's view model. Subclasses decide how the view model is stored and how bindings are
 * refreshed, and getViewModel reads the field below.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel;

public abstract class AddressDetailsFormBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton saveButton;
   @NonNull
   public final AppCompatEditText nameInput;
   @NonNull
   public final AppCompatEditText phoneInput;
   @NonNull
   public final AppCompatTextView countryLabel;
   @NonNull
   public final AppCompatEditText cityInput;
   @NonNull
   public final AppCompatEditText postalCodeInput;
   @NonNull
   public final AppCompatEditText streetInput;
   @NonNull
   public final AppCompatImageView mapImage;
   @NonNull
   public final TextView errorText;
   /**
    * Returned by getViewModel. Nothing in this class assigns it, so it stays null unless a
    * subclass writes it.
    */
   @Bindable
   protected AddressDetailsFormAddressViewModel viewModel;

   public AddressDetailsFormBinding(Object component, View view, AppCompatButton saveButton, AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatTextView countryLabel, AppCompatEditText cityInput, AppCompatEditText postalCodeInput, AppCompatEditText streetInput, AppCompatImageView mapImage, TextView errorText) {
      // The 1 asks ViewDataBinding to reserve one observable slot for change tracking.
      super(component, view, 1);
      this.saveButton = saveButton;
      this.nameInput = nameInput;
      this.phoneInput = phoneInput;
      this.countryLabel = countryLabel;
      this.cityInput = cityInput;
      this.postalCodeInput = postalCodeInput;
      this.streetInput = streetInput;
      this.mapImage = mapImage;
      this.errorText = errorText;
   }

   /**
    * Implementations receive the form's view model; the annotation allows null.
    */
   public abstract void setViewModel(@Nullable AddressDetailsFormAddressViewModel viewModel);

   /**
    * Implementations bring the views up to date with the current bound values.
    */
   public abstract void refreshBindings();

    @Nullable
    public AddressDetailsFormAddressViewModel getViewModel() {
        return viewModel;
    }
}
