/*
 * Abstract bottom-sheet base that ties its fragment to Hilt's dependency graph and pins its layout
 * to the about-collection screen. Attaching wraps the host context, then creates the component
 * manager on first use and casts its component to FragmentInjector, calling injectFragment once
 * per instance. The overridden getContext and layout inflater both expose wrapped contexts, so
 * lookups from the fragment and its views go through that component, and ViewModels come from
 * Hilt's factory.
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

import app.ui.dialogs.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** @noinspection SpellCheckingInspection*/
public abstract class AboutCollectionBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Lazily created by generatedComponent under componentLock; volatile makes the finished
     * manager visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until ensureContextWrapper first runs, then kept for good, so a repeated attach reuses
     * it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * If true, getContext still returns the wrapper after the host context has gone null.
     */
    public boolean hasAttachedContext;

    /**
     * Flipped before injecting so that, of the two onAttach overloads, only the first to arrive
     * injects.
     */
    public boolean injected = false;

    public AboutCollectionBaseFragment() {
        super(R.layout.fragment_about_collection);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasAttachedContext) {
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
        if (contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // loop while the wrapper is null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
              hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null do not each create a
                // manager.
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
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Attaching throws ClassCastException unless the concrete subclass is a
            // CollectionFragment.
            CollectionFragment fragment = (CollectionFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment wrapper so inflated views reach this fragment's
        // component through their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when an existing wrapper belongs to another activity, which blocks reattaching the
        // same instance elsewhere.
        Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            CollectionFragment fragment = (CollectionFragment) this;
            injector.injectFragment();
        }
    }

}
