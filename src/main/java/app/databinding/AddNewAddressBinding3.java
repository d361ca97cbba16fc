/*
 * Holds typed references to the button, edit text, list and text view of an address-entry layout.
 * It also has a view model slot and an AddressSearchState slot, both public fields with no
 * accessors, which any code can read or assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.address.AddressSearchState;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;

public abstract class AddNewAddressBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @Bindable
    public AddNewAddressViewModel mViewModel;
    @Bindable
    public AddressSearchState mItem;

    public AddNewAddressBinding3(Object _bindingComponent, View _root, AppCompatButton button,
            AppCompatEditText editText, RecyclerView recyclerView, TextView textView) {
        // The 1 is ViewDataBinding's local field count, which reserves tracking space for one
        // observable value.
        super(_bindingComponent, _root, 1);
        // Writing the public bindable fields runs no code of this class, so nothing here asks the
        // binding to refresh.
        this.button = button;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
