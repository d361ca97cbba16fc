/*
 * Wires a data-binding fragment into Hilt. On attach it builds one context wrapper, lazily creates
 * a FragmentComponentManager, and casts that manager's component to AddCardFragmentInjector for a
 * one-time inject. getContext and the cloned layout inflater hand out wrapper contexts instead of
 * the raw host context. Attach runs super.onAttach, then ensureContextWrapper, then the inject
 * guarded by injected.
 */
package card.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.card.fragment.AddCardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for AddCardFragment. It wraps the context, builds the Dagger component lazily, and injects
 * the fragment once, on its first attach.
 */
public abstract class AddCardFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * The Android Context wrapper for this class.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When set, getContext() returns the wrapper even after the base context is gone.
     */
    public boolean contextReady;

    /**
     * Manager of the Dagger component for this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * A lock protecting the creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * True if we have injected dependencies into this class.
     */
    public boolean injected = false;

    public AddCardFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null and contextReady is false, so null is
        // returned. contextReady only becomes true inside ensureContextWrapper, after the wrapper
        // exists, so the fallback path always has a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built from this fragment and the factory BaseFragment would supply. It
        // serves view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test keeps later calls lock-free, the inner test stops
        // two threads that both saw null from creating two managers, and volatile publishes the
        // result.
        if (componentManager == null) {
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
        if (!injected) {
            // The flag is set before injecting, so the other onAttach overload or a repeat attach
            // skips injection, and a throwing inject is not retried. The casts fail unless this is
            // an AddCardFragment and the component implements AddCardFragmentInjector.
            injected = true;
            ((AddCardFragmentInjector) generatedComponent()).inject((AddCardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context afresh, so views inflated through the clone see
        // the wrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            // contextReady is fixed here, once, from the flag read through the base context; later
            // calls skip this block entirely.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // This is checked before ensureContextWrapper, so a first attach (wrapper null) passes. A
        // later attach must resolve to the same Activity or the check fails with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AddCardFragmentInjector) generatedComponent()).inject((AddCardFragment) this);
        }
    }
}
