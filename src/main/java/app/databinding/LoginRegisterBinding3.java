/*
 * Exposes the input field and suggestion list of a login or register layout, plus a state variable
 * and a view model variable. Concrete subclasses set both variables through abstract setters, and
 * the getters return whatever those fields hold, which is null before assignment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

import app.model.LoginState;

public abstract class LoginRegisterBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText inputField;
    @Bindable
    protected LoginState state;
    @NonNull
    public final RecyclerView suggestionList;
    @Bindable
    protected LoginRegisterViewModel viewModel;

    /**
     * Unlike the view arguments, the binding component carries no nullability annotation; it goes
     * straight to the base class with one observable field slot.
     */
    public LoginRegisterBinding3(Object _bindingComponent, @NonNull View _root, @NonNull AppCompatEditText inputField, @NonNull RecyclerView suggestionList) {
        super(_bindingComponent, _root, 1);
        this.inputField = inputField;
        this.suggestionList = suggestionList;
    }


    public abstract void setState(@Nullable LoginState Object);

    public abstract void setViewModel(@Nullable LoginRegisterViewModel Object);

    @Nullable
    public LoginState getState() {
        return state;
    }

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return viewModel;
    }
}
