/*
 * Abstract type that gathers the activity-level injector interfaces together with Hilt's activity
 * entry points and component markers. It declares no members, so a concrete subclass must
 * implement every inherited method.
 */
package app.di;

import app.listeners.MainActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import loginregister2.LoginRegisterInjector;

public abstract class BaseActivity2 implements MainActivityInjector, LoginRegisterInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {

}
