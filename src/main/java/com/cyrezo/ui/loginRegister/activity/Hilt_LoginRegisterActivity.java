package com.cyrezo.ui.loginRegister.activity;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import loginregister2.LoginRegisterContextListener;

/**
 * Hilt base of LoginRegisterActivity: builds the activity component through the application's
 * component, has LoginRegisterContextListener inject the activity once its context is available,
 * and makes the Hilt view model factory the default one for the activity and its fragments.
 */
public abstract class Hilt_LoginRegisterActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by LoginRegisterContextListener, which injects only while this is false.
     */
    public boolean injected = false;

    public Hilt_LoginRegisterActivity(@LayoutRes int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new LoginRegisterContextListener((LoginRegisterActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: one manager per activity instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
