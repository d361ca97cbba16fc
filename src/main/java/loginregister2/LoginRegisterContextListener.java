/*
 * Performs the activity's Hilt injection once, when its context becomes available, by casting its
 * generated component to LoginRegisterInjector.
 */
package loginregister2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrezo.ui.loginRegister.activity.Hilt_LoginRegisterActivity;
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity;

public final class LoginRegisterContextListener implements OnContextAvailableListener {

    public final Hilt_LoginRegisterActivity activity;


    public LoginRegisterContextListener(LoginRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The activity's own injected flag is shared with any other injection path, so a second
        // context event does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((LoginRegisterInjector) activity.generatedComponent()).injectLoginRegisterActivity((LoginRegisterActivity) activity);
        }
    }
}
