/*
 * Hilt-style base for the country picker dialog, which wraps its context and injects itself once
 * per instance. Each onAttach calls super first, then ensureContextWrapper builds the wrapper from
 * the host context. Next, generatedComponent lazily creates the manager and casts its component to
 * CountryPickerInjector. After that, getContext and onGetLayoutInflater return the wrapper.
 */
package app.hto.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.R;

import app.ui.dialogs.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCountryPickerFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, then kept for this instance's lifetime.
     */
    @Nullable public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * True when the get-context fix flag reports the fix disabled; getContext then keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean contextAvailable;
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    public boolean injected;

    public BaseCountryPickerFragment() {
        super(R.layout.fragment_dialog_country_picker_1);
        injected = false;
    }

    public final void ensureContextWrapper() {
        // Built once from super.getContext(), so it must run after super.onAttach.
        if (contextWrapper == null) {
            contextWrapper
                    = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when not attached, unless contextAvailable holds.
        if (super.getContext() == null && !contextAvailable) {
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
        // The unlocked read skips the lock once set, and the locked read stops two threads from
        // both creating a manager.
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
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalArgumentException if the wrapper from an earlier attach belongs to another
        // activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CountryPickerInjector) generatedComponent()).injectCountryPicker();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // Must run before ensureContextWrapper so the host context exists.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CountryPickerInjector) generatedComponent()).injectCountryPicker();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, so views inflated here get a context tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
