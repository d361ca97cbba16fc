/*
 * Hilt wiring for the installment plan bottom sheet, built on BaseBottomSheetFragment with the
 * fragment_installment_plan layout. The first attach wraps the host context and creates a
 * FragmentComponentManager on demand. It then casts that component to ActionInjector and calls
 * injectAction. getContext returns the cached wrapper, the inflater is cloned into a Hilt context,
 * and view models come through Hilt's factory. Whichever onAttach overload runs first does the
 * work, and the injected flag makes the other skip it.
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

import com.cyrezo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.dialogs.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InstallmentPlanFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

    public InstallmentPlanFragmentBase() {
        // Layout resource is fixed, so subclasses have no constructor argument.
        super(R.layout.fragment_installment_plan);
    }

    /**
     * Null until ensureContextWrapper first runs, then kept for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, the FragmentGetContextFix flag is disabled, and getContext returns the wrapper
     * even after the base context is gone.
     */
    public boolean injectable;

    /**
     * Volatile so threads skipping the lock in generatedComponent see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Mirrors a detached fragment: no base context and the flag false yields null.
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


    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls leave both
        // unchanged.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking keeps the manager to a single instance under concurrent
            // calls.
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
        // The flag is set before the component is fetched, so a nested onAttach call skips it.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // ActionInjector.
            ActionInjector actionInjector = (ActionInjector) generatedComponent();
            InstallmentPlanFragment installmentPlanFragment = (InstallmentPlanFragment) this;
            actionInjector.injectAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Uses a new wrapper built from the inflater, not the cached contextWrapper.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If an earlier attach already built a wrapper, its activity must be this one, otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActionInjector actionInjector = (ActionInjector) generatedComponent();
            InstallmentPlanFragment installmentPlanFragment = (InstallmentPlanFragment) this;
            actionInjector.injectAction();
        }
    }
}
