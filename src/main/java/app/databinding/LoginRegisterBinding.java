/*
 * Holds a screen with login, register and guest buttons, along with a LoginRegisterViewModel and a
 * LoginState passed to setState. Subclasses decide how the view model and the state are stored and
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;
import app.model.LoginState;

public abstract class LoginRegisterBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton loginButton;
   @NonNull
   public final AppCompatButton registerButton;
   @NonNull
   public final AppCompatButton guestButton;
   /**
    * Returned by getViewModel. Only subclasses can assign it.
    */
   @Bindable
   protected LoginRegisterViewModel viewModel;

   public LoginRegisterBinding(Object component, View view, AppCompatButton loginButton, AppCompatButton registerButton, AppCompatButton guestButton) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.loginButton = loginButton;
      this.registerButton = registerButton;
      this.guestButton = guestButton;
   }

   public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

   /**
    * Implementations receive the login state to show; the annotation allows null.
    */
   public abstract void setState(@Nullable LoginState state);

    @Nullable
    public LoginRegisterViewModel getViewModel() {
        return viewModel;
    }
}
