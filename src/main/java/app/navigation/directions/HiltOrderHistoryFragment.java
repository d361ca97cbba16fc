/*
 * Hilt base for a data-binding fragment whose layout is chosen by the subclass: the first attach
 * wraps the host context in a fragment-bound wrapper, the fragment component is created lazily,
 * and OrderHistoryFragment is injected through OrderHistoryComponent. The wrapper then serves
 * getContext and layout inflation, and view models come from Hilt's factory. Injection happens
 * once per instance, whichever onAttach overload runs first.
 */
package app.navigation.directions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.order.fragment.OrderHistoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOrderHistoryFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Created lazily under componentLock; volatile so the unlocked read in generatedComponent sees
     * a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public final Object componentLock = new Object();
    /**
     * Only set when the wrapper is created; true keeps getContext returning the wrapper even once
     * the fragment is detached.
     */
    public boolean contextInjected;
    public boolean injected = false;

    public HiltOrderHistoryFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the one manager built above.
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Flag flips before injecting, so re-entry through the other onAttach overload does
            // not inject again; the cast demands an OrderHistoryFragment subclass.
            injected = true;
            ((OrderHistoryComponent) generatedComponent()).inject((OrderHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inherited inflater around a wrapper tied to this fragment, so inflated views
        // see that wrapper as their context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (fragmentContext == null) {
            fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = fragmentContext;
        // Throws with the given message when the wrapper already points at a different activity
        // than the one attaching.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // No-op after the first attach.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OrderHistoryComponent) generatedComponent()).inject((OrderHistoryFragment) this);
        }
    }
}
