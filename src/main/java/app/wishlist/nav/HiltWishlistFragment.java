/*
 * Hilt base for the favorites screen, with the layout chosen by the subclass through the
 * constructor. A lazily built FragmentComponentManager supplies the component. On the first
 * onAttach call, the component is cast to FavoritesFragmentInjector and injects this instance,
 * cast to FavoritesFragment. getContext, getDefaultViewModelProviderFactory and
 * onGetLayoutInflater route the context, view models and inflation through Hilt's fragment
 * wrappers. The injected flag and the null check on contextWrapper keep both onAttach overloads
 * from repeating work.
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

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.wishlist.fragment.FavoritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWishlistFragment<T extends ViewDataBinding>
        extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Created on first need and then reused; it stays null until ensureContextWrapper runs with a
     * base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Guards injection so that only the first of the two onAttach overloads injects.
     */
    public boolean injected = false;
    /**
     * Volatile pairs with the lock below, so a manager created by one thread is seen complete by
     * others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();


    /**
     * Unlike the other bases here, the layout resource is passed through to BaseFragment by the
     * subclass.
     */
    public HiltWishlistFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    public final Context getContext() {
        // A false flag, which is also its value before any wrapper exists, means a fragment
        // without a base context returns null.
        if (super.getContext() == null && !disableGetContextFix) {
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
            // The flag is read from the same base context the wrapper wraps, once per fragment
            // instance.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock ensures at most one FragmentComponentManager is
        // ever stored.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }




    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection needs the concrete instance to be FavoritesFragment; otherwise the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((FavoritesFragmentInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }





    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);



        // A fresh wrapper is created per inflater request, not cached like contextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper already exists, it must point at the activity now being attached; it is
        // checked before ensureContextWrapper could create one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FavoritesFragmentInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }
}
