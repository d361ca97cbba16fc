/*
 * Holds typed references to an address form's root layout and its name and phone text views. It
 * declares setters for a view model and a PlaceState item, and concrete subclasses implement them
 * to push data into those views. The address item is kept in a @Bindable field, so its getter can
 * return the last value bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

import app.model.address.PlaceState;

public abstract class AddAddressBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    protected PlaceState mAddressItem;

    public AddAddressBinding(final Object _bindingComponent, final View _root,
                             final ConstraintLayout rootLayout, final TextView nameText, final TextView phoneText) {
        // The third argument tells the base binding to track one observable local field.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setAddNewAddressViewModel(@Nullable final AddNewAddressViewModel AddNewAddressViewModel);

    public abstract void setAddressItem(@Nullable final PlaceState AddressItem);

    @Nullable
    public PlaceState getAddressItem() {
        return mAddressItem;
    }
}
