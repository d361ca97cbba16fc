/*
 * Base over BaseFragment that performs Hilt injection of ShopFragment when the fragment attaches.
 * On first attach it memoizes a context wrapper tied to this fragment, creates the component
 * manager lazily under a lock, and hands this to the component cast to ShopFragmentInjector.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through Hilt.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.shop2.fragment.ShopFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ShopHiltFragment<T extends ViewDataBinding>
        extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    // Memoized ContextWrapper
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned alongside the wrapper from Hilt's getContext-fix flag; when true, getContext still
     * returns the memoized wrapper once the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so the check before taking the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set ahead of injection, so a second attach or a thrown injection never injects again.
     */
    public boolean injected = false;

    public ShopHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Not attached yet: report no context instead of an unusable wrapper
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created once from the first base context and never replaced on a later attach.
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // A Hilt fragment must not be re-attached to a different activity
    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper from an earlier attach resolves to a
        // different activity, for example hosted first by A and then reattached to B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast below requires every concrete subclass to be a ShopFragment, else
        // ClassCastException on first attach; both overloads can fire, so the flag limits
        // injection to one.
        if (!injected) {
            injected = true;
            ((ShopFragmentInjector) this.generatedComponent()).injectShopFragment((ShopFragment) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ShopFragmentInjector) this.generatedComponent()).injectShopFragment((ShopFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context anew instead of using the memoized wrapper;
        // cloneInContext keeps the parent inflater as it was.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under the lock stops two threads from both creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory delegates to the base factory, so ViewModels can be served from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
