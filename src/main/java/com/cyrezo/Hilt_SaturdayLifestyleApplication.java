package com.cyrezo;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di.ApplicationInjector;
import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SaturdayLifestyleApplication: owns the singleton component, built on first use from
 * this application's context, and injects the application once, at the start of onCreate.
 */
public abstract class Hilt_SaturdayLifestyleApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponent(new ApplicationContextModule(Hilt_SaturdayLifestyleApplication.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    /**
     * Injects the application at most once, even if onCreate runs its super call more than once.
     */
    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject(UnsafeCasts.<SaturdayLifestyleApplication>unsafeCast(this));
        }
    }
}
