/*
 * Hilt base for the wishlist tab screen that inflates fragment_wishlist. generatedComponent lazily
 * builds one FragmentComponentManager. The first onAttach call casts that component to
 * WishlistInjector and injects this instance, which must be a WishlistFragment. Context,
 * view-model factory and layout inflater are all routed through Hilt's fragment wrappers. State
 * shared between the attach paths is the injected flag and contextWrapper, so either onAttach
 * overload may run first and injection happens only once.
 */
package app.wishlist.nav;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWishlistTabFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built at most once, from the base context present at the first call to ensureContextWrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Makes injection one-shot across both onAttach overloads and any repeat attach.
     */
    public boolean injected = false;
    /**
     * Written only inside the synchronized block; volatile ensures the unlocked read sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public HiltWishlistTabFragment() {
        super(R.layout.fragment_wishlist);
    }

    @Override
    public final Context getContext() {
        // A flag that is false, including before the first wrapper is built, makes a fragment with
        // no base context report null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Skipped once a wrapper exists, so a later attach never replaces the stored wrapper
            // or re-reads the flag.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check keeps the common path lock-free; the inner check stops a second manager
        // from being created when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The cast to WishlistFragment throws ClassCastException for any other concrete subclass.
        if (!this.injected) {
            this.injected = true;
            ((WishlistInjector) generatedComponent()).injectWishlistFragment((WishlistFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Not cached: each call wraps the returned inflater in a new fragment context wrapper.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper so the check sees only a wrapper from an earlier
        // attach; it must share this activity or the state check fails.
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever overload reaches this first injects; the other finds the flag already set.
        if (!this.injected) {
            this.injected = true;
            ((WishlistInjector) generatedComponent()).injectWishlistFragment((WishlistFragment) this);
        }
    }
}
