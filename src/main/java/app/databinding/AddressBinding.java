/*
 * Holds the views of a saved-address screen (a save button, an icon, a container, a list and a
 * title) and carries a saved-addresses state and a view model as its two bindable inputs. A
 * concrete subclass must implement the two abstract setters, and the getters only read the
 * protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.address.SavedAddressesState;
import com.cyrezo.ui.address.viewModel.MyAddressViewModel;

public abstract class AddressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected SavedAddressesState uiState;
    @Bindable
    protected MyAddressViewModel viewModel;

    public AddressBinding(Object _bindingComponent, View _root,
        AppCompatButton saveButton, AppCompatImageView icon, ConstraintLayout container,
        RecyclerView itemList, AppCompatTextView titleText) {
        // The third argument reserves one slot in ViewDataBinding for observing a bindable field.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.icon = icon;
        this.container = container;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    /**
     * Null is accepted. getUiState only reads the field, so a value reaches it only if the
     * implementing setter assigns uiState.
     */
    public abstract void setUiState(@Nullable SavedAddressesState uiState);

    /**
     * The same rule applies here: getViewModel returns whatever the implementing setter leaves in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable MyAddressViewModel viewModel);

    @Nullable
    public SavedAddressesState getUiState() {
        return uiState;
    }

    @Nullable
    public MyAddressViewModel getViewModel() {
        return viewModel;
    }
}
