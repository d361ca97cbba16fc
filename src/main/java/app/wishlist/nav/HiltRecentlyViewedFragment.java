/*
 * Base for the recently viewed screen that connects a fragment to Hilt injection and inflates
 * fragment_recently_viewed. generatedComponent lazily builds one FragmentComponentManager.
 * Whichever onAttach overload runs first casts that component to RecentlyViewedInjector and
 * injects the instance, which must be a RecentlyViewedFragment. getContext and onGetLayoutInflater
 * hand out FragmentContextWrapper instances, so code using the fragment's context or inflater sees
 * the fragment-scoped wrapper. The injected flag and the once-built contextWrapper make repeated
 * attach calls do their work only once.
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

public abstract class HiltRecentlyViewedFragment<T extends ViewDataBinding>
        extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    // Lazily initialized.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is first built. While it is false, getContext
     * returns null whenever the fragment has no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injecting, so the second onAttach overload, or any later attach, skips injection.
     */
    public boolean injected = false;
    /**
     * Volatile so a manager published inside the lock is seen fully built by threads that skip the
     * lock; componentManagerLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();


    public HiltRecentlyViewedFragment() {
        super(R.layout.fragment_recently_viewed);
    }


    @Override
    public final Context getContext() {
        // With the fix on (flag false), a detached fragment reports no context instead of the
        // wrapper built at an earlier attach.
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
            // Built once from the current base context. Later attaches keep this same wrapper,
            // which is why onAttach(Activity) checks its activity.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // locked check stops two threads from each creating a manager.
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
        // The cast requires the concrete class to be RecentlyViewedFragment; any other subclass
        // throws ClassCastException here.
        if (!injected) {
            injected = true;
            ((RecentlyViewedInjector) generatedComponent()).injectRecentlyViewedFragment((RecentlyViewedFragment) this);
        }
    }





    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper around the inflater is made on every call, so views inflated through it
        // get a fragment-scoped context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Runs before ensureContextWrapper: an existing wrapper must belong to this same activity,
        // otherwise the state check fails rather than reusing a wrapper from another activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RecentlyViewedInjector) generatedComponent()).injectRecentlyViewedFragment((RecentlyViewedFragment) this);
        }
    }
}
