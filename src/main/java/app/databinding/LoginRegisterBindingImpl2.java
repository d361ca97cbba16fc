/*
 * Binds a layout with a text input and a suggestion list. The input gets a text-changed watcher
 * taken from the view model, and the list gets the country list read from the state. Setters and
 * field-change callbacks only set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the values whose bits are set.
 * State notifications reach onFieldChange through registration slot 0, while the view model is
 * read only when bindings run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;
import app.model.LoginState;

import app.binding.adapter.BindingAdapters;

import java.util.List;

/**
 * Binds a layout with two variables. state is registered as an observable at local field 0.
 * viewModel is not observed, so it only causes a rebind when the setter replaces it.
 */
public final class LoginRegisterBindingImpl2 extends LoginRegisterBinding3 {

    /**
     * Bits: 0x1 means state was replaced or all its fields changed, 0x2 means the view model
     * was replaced, 0x4 means state field 122 changed, and 0x8 means full invalidation. The
     * value starts all-set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public LoginRegisterBindingImpl2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array from the view tags: slot 0 is the root card, slot 1
        // the input and slot 2 the list, which the private constructor casts in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LoginRegisterBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatEditText) bindings[1], (RecyclerView) bindings[2]);
        //noinspection nullability
        // Clears the tags mapBindings used to find these views.
        inputField.setTag(null);

        ((MaterialCardView) bindings[0]).setTag(null);
        suggestionList.setTag(null);

        setRootTag(view);
        // Sets 0x8, which is in both masks checked by executeBindings, so the first pass binds the
        // watcher and the list even before any setter runs.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable LoginRegisterViewModel deepCopy) {
        this.viewModel = deepCopy;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setState(@Nullable LoginState state) {
        // Moves the observer from the previous state to this one, so its later field changes
        // arrive as local field 0; a null state only drops the observer.
        updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step keeps a bit set by another thread during
        // this pass from being lost: it stays in the field and schedules the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoginState state = this.state;
        LoginRegisterViewModel viewModel = this.viewModel;

        List countryCode = null;
        // 0xd combines 0x1, 0x4 and 0x8. Example: if only setViewModel ran, the flags are 0x2, 0x2
        // & 0xd is 0, and bindItemsRecycler is not called.
        long dirty0xd = dirtyFlags & 0xdL;
        if (dirty0xd != 0) {
            // A null state leaves countryCode null, and that null is still handed to
            // bindItemsRecycler.
            if (state != null) {
                countryCode = (List) state.getCountryList();
            }
        }
        LoginRegisterViewModel.InputTextWatcher mdirty0x2viewModel01 = null;
        // 0xa combines 0x2 and 0x8, so the watcher is rebound only when the view model is replaced
        // or everything is invalidated, never on state changes.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewModel != null) {
                mdirty0x2viewModel01 = viewModel.getCountryCodeWatcher();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindTextChangedListener(inputField, mdirty0x2viewModel01);
        }
        if (dirty0xd != 0) {
            BindingAdapters.bindItemsRecycler(suggestionList, countryCode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are dropped; nothing is lost
            // because 0x8 is in every mask executeBindings checks.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormState((LoginState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormState(LoginState state, int fieldId) {
        // Returning true asks the framework to rebind; any other field of the state returns false
        // and causes no update.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.countryCodeNumberViewStateList) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setState((LoginState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
