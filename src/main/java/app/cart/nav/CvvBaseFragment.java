/*
 * Gives CvvFragment, a bottom-sheet fragment, a Hilt wrapper context and one lazily created
 * component, and runs injection on its first attach. getContext and onGetLayoutInflater return
 * wrapper contexts. generatedComponent builds the manager under a lock. Both onAttach overloads
 * build the wrapper and then call the no-argument injectCvvFragment on the component, sharing one
 * injected flag so the call runs once.
 */
package app.cart.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.R;
import com.cyrezo.ui.cart.fragment.CvvFragment;

import app.ui.dialogs.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of {@link CvvFragment}: wraps its context and injects it on attach.
 */
public abstract class CvvBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * The ContextWrapper that wraps the base context and the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext() returns the wrapper even if the fragment has no context.
     */
    public boolean hasContext;

    /**
     * Assigned once inside the lock in generatedComponent; volatile so the unlocked read sees a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Indicates that injection happened.
     */
    public boolean injected = false;

    public CvvBaseFragment() {
        // Uses a fixed layout resource, so the constructor takes no layout id.
        super(R.layout.fragment_cvv);
    }

    @Override
    public final Context getContext() {
        // Returns null while the host context is missing and hasContext is false. Since hasContext
        // is only ever set together with contextWrapper, a true flag means the existing wrapper is
        // returned even after detach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Only the first call builds anything; the wrapper stays bound to the host context seen
        // then.
        if (this.contextWrapper == null) {
            // Calls super.getContext() because the overridden getContext calls into this method
            // and would recurse.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The locked re-check means two racing threads end up sharing one manager.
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
        // The framework attach runs first so that the wrapper below is built from the new host
        // context.
        super.onAttach(context);
        ensureContextWrapper();
        // Shared with onAttach(Activity); whichever overload runs first makes the call. The flag
        // is set before the call, so a call that throws is not repeated.
        if (!injected) {
            injected = true;
            // generatedComponent creates the manager on first use, so the component comes into
            // being here if nothing asked for it earlier.
            CvvFragmentInjector injector = (CvvFragmentInjector) generatedComponent();
            // the injector takes no argument; the cast only checks this fragment's type
            CvvFragment fragment = (CvvFragment) this;
            injector.injectCvvFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built from the inflater on every call; contextWrapper is not reused.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // When no wrapper exists yet, the check passes. Otherwise the wrapper's activity must be
        // the one now attaching, or the check fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CvvFragmentInjector injector = (CvvFragmentInjector) generatedComponent();
            // the injector takes no argument; the cast only checks this fragment's type
            CvvFragment fragment = (CvvFragment) this;
            injector.injectCvvFragment();
        }
    }
}
