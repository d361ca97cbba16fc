/*
 * Injection entry point for LoginRegisterActivity, used by LoginRegisterContextListener.
 */
package loginregister2;

import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity;

public interface LoginRegisterInjector {
    void injectLoginRegisterActivity(LoginRegisterActivity activity);
}
