package app.di;

import app.listeners.MainActivityInjector;
import loginregister2.LoginRegisterInjector;

/**
 * Declares no members. A concrete subclass must implement every listed interface.
 */
public abstract class BaseActivity2 implements MainActivityInjector, LoginRegisterInjector, m9.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, p9.a_2 {

}
