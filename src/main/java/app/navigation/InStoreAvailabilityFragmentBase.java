/*
 * Gives InStoreAvailabilityFragment its Hilt injection through a data-binding base fragment. The
 * first attach builds a Hilt wrapper around the host context, creates the FragmentComponentManager
 * on demand, and injects through the component cast to InStoreAvailabilityInjector. After that,
 * getContext returns the same wrapper. The inflater is cloned into its own wrapper so that
 * inflated views reach the fragment component. View-model creation goes through Hilt's factory,
 * which falls back to the default one. One shared injected flag covers both onAttach overloads, so
 * members are set once.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.pdp.fragment.InStoreAvailabilityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.cyrezo.ui.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InStoreAvailabilityFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public InStoreAvailabilityFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Cached wrapper shared by getContext and both onAttach overloads; it is null until the first
     * ensureContextWrapper call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The FragmentGetContextFix flag, read when the wrapper is built; true keeps getContext
     * non-null after detach once a wrapper exists.
     */
    public boolean injectable;

    /**
     * Read without the lock on the fast path, so it must stay volatile for the double-checked
     * creation below.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Both conditions must hold to return null; a disabled fix returns the cached wrapper even
        // without a base context.
        if (super.getContext() == null && !injectable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only one FragmentComponentManager is ever created, even if several threads ask at
            // once.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Set before injecting, so a nested call to the other overload during injection finds it
        // true and skips.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements
            // InStoreAvailabilityInjector and the concrete class is InStoreAvailabilityFragment.
            InStoreAvailabilityInjector inStoreAvailabilityInjector = (InStoreAvailabilityInjector) generatedComponent();
            InStoreAvailabilityFragment inStoreAvailabilityFragment = (InStoreAvailabilityFragment) this;
            inStoreAvailabilityInjector.inject(inStoreAvailabilityFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater's own context, separate from the
        // cached contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise
        // injected members and the cached context would point at the old one, so
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InStoreAvailabilityInjector inStoreAvailabilityInjector = (InStoreAvailabilityInjector) generatedComponent();
            InStoreAvailabilityFragment inStoreAvailabilityFragment = (InStoreAvailabilityFragment) this;
            inStoreAvailabilityInjector.inject(inStoreAvailabilityFragment);
        }
    }
}
