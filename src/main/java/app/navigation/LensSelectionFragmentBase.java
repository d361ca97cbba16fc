/*
 * Hilt injection base for LensSelectionFragment on top of the data-binding BaseFragment. On the
 * first attach it wraps the host context, creates a FragmentComponentManager only when first
 * asked, and injects through the component cast to LensSelectionComponent. The cached wrapper is
 * what getContext returns. Inflated views use a separately cloned Hilt inflater, and view models
 * come through Hilt's default factory. Because either onAttach overload can run, possibly both, an
 * injected flag ensures injection happens once.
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

import com.cyrezo.ui.pdp.fragment.LensSelectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.cyrezo.ui.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class LensSelectionFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public LensSelectionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built on first need and never replaced; onAttach(Activity) rejects an attach to a different
     * activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds whether FragmentGetContextFix is disabled; true lets getContext return the wrapper
     * after the base context is null.
     */
    public boolean injectable;

    /**
     * Volatile so the unlocked null check in generatedComponent is sound.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only when detached and the flag is false.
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
            synchronized (componentLock) {
                // The recheck under componentLock ensures at most one manager even when threads
                // race.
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
        // Prevents a second inject call when onAttach(Context) delegates to onAttach(Activity).
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // LensSelectionComponent and the runtime class is LensSelectionFragment.
            LensSelectionComponent lensSelectionComponent = (LensSelectionComponent) generatedComponent();
            LensSelectionFragment lensSelectionFragment = (LensSelectionFragment) this;
            lensSelectionComponent.inject(lensSelectionFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets its own Hilt wrapper around the inflater's context, so inflated views see
        // the fragment component.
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
        // Because the cached wrapper is never rebuilt, reattaching to another activity would leave
        // it stale; checkState throws IllegalStateException instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LensSelectionComponent lensSelectionComponent = (LensSelectionComponent) generatedComponent();
            LensSelectionFragment lensSelectionFragment = (LensSelectionFragment) this;
            lensSelectionComponent.inject(lensSelectionFragment);
        }
    }
}
