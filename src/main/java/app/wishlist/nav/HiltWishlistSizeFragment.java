/*
 * Hilt base for a bottom sheet that inflates fragment_wishlist_size, built on
 * BaseBottomSheetFragment rather than BaseFragment. generatedComponent lazily creates one
 * FragmentComponentManager. Whichever onAttach overload runs first casts the component to
 * WishlistSizeInjector and calls its argument-free injection method. getContext and
 * onGetLayoutInflater return FragmentContextWrapper instances bound to this fragment, and
 * getDefaultViewModelProviderFactory wraps the parent factory with Hilt's. The injected flag and
 * the once-built wrapper let the two attach paths run in any order without repeating injection.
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

import app.ui.dialogs.BaseBottomSheetFragment;

import com.cyrezo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom-sheet base using the fragment_wishlist_size layout; onAttach casts the instance to
 * WishlistSizeBottomSheetFragment, so other subclasses fail with ClassCastException.
 */
public abstract class HiltWishlistSizeFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureContextWrapper runs; afterwards it is kept for the life of the
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the injector call, so the other onAttach overload finds it set and
     * skips injection.
     */
    public boolean injected = false;

    /**
     * The layout is fixed here, so subclasses cannot choose another one.
     */
    public HiltWishlistSizeFragment() {
        super(R.layout.fragment_wishlist_size);
    }

    @Override
    public final Context getContext() {
        // If the flag is false and there is no base context, null is returned; with the flag true,
        // the existing wrapper is returned.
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
            // Wraps the base context once; the flag on the next line is taken from that same
            // context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, double-checked creation under componentManagerLock; the volatile field makes the
        // stored manager visible to every caller.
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
        // Only the first attach injects; a second call, from either overload, skips this block.
        if (!this.injected) {
            this.injected = true;
            WishlistSizeInjector injector = (WishlistSizeInjector) generatedComponent();
            // The cast only checks the fragment's type; the injector takes no argument.
            WishlistSizeBottomSheetFragment fragment = (WishlistSizeBottomSheetFragment) this;
            injector.injectWishlistSizeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the parent inflater with a new fragment wrapper, so inflated views
        // resolve through this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before ensureContextWrapper, because that call would create one and
        // make the check meaningless on first attach.
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; a different
        // activity fails the state check.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Same injection as onAttach(Context); the injected flag makes whichever overload runs
            // first the only one that injects.
            WishlistSizeInjector injector = (WishlistSizeInjector) generatedComponent();
            WishlistSizeBottomSheetFragment fragment = (WishlistSizeBottomSheetFragment) this;
            injector.injectWishlistSizeFragment();
        }
    }
}
