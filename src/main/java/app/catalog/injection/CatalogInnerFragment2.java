/*
 * Makes the inner catalogue screen a Hilt-enabled BaseFragment with a fixed layout. The first
 * attach wraps the base context in a FragmentContextWrapper and asks the lazily built component to
 * inject this instance, cast to CatalogInnerFragment. Later context, inflater and ViewModel
 * factory requests go through Hilt wrappers. A subclass must be a CatalogInnerFragment, or the
 * cast on attach fails.
 */
package app.catalog.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.R;
import com.cyrezo.ui.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link CatalogInnerFragment}: wraps the fragment context and injects on first attach.
 */
public abstract class CatalogInnerFragment2<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Always inflates the inner catalogue layout; the resource is not a constructor argument.
     */
    public CatalogInnerFragment2() {
        super(R.layout.fragment_catalog_inner);
    }

    // Lock guarding the lazy creation of componentManager
    public final Object componentLock = new Object();

    /** This is the component manager that does the dependency injection work. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lazily built wrapper shared by getContext and the attach path; stays null until the first
     * attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;

    /**
     * Guards the one-time injection; it is flipped before the injector runs, so an exception from
     * injection is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The component must implement InnerFragmentInjector, and this instance must be a
            // CatalogInnerFragment.
            injected = true;
            ((InnerFragmentInjector) generatedComponent()).injectInnerFragment((CatalogInnerFragment) this);
        }
    }

    /**
     * The wrapper is built from the base context at its first call only; later context changes do
     * not rebuild it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, the inflater gets a new wrapper built around the inflater itself on
        // every call.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // A wrapper left from an earlier attach must belong to the same activity, or the state
        // check fails with the message below.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((InnerFragmentInjector) generatedComponent()).injectInnerFragment((CatalogInnerFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check inside the lock give one manager per
        // fragment even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
