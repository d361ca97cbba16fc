/*
 * Hilt injection base for the inner product size detail screen, with its layout fixed to
 * fragment_inner_product_size_detail. The first attach creates a Hilt wrapper context and, on
 * demand, one FragmentComponentManager. It then casts the component to FragmentInjector2 and
 * injects the instance as a SizeGuideFragment. So the concrete subclass has to be a
 * SizeGuideFragment. getContext, the layout inflater and the default view-model factory all route
 * through Hilt, and an injected flag stops the two onAttach overloads from injecting twice.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.pdp.fragment.SizeGuideFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InnerProductSizeDetailFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public InnerProductSizeDetailFragmentBase() {
        // The layout is fixed here, so subclasses pass no layout id.
        super(R.layout.fragment_inner_product_size_detail);
    }

    /**
     * Lazily set by ensureContextWrapper; never reset, so it stays tied to the first host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled; decides whether getContext
     * may outlive the base context.
     */
    public boolean injectable;

    /**
     * Volatile field for double-checked lazy creation guarded by componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the fix flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !injectable) {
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
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops a second manager when two threads
                // race past the first check.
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
        // Shared by both onAttach overloads, since the framework may call both for one attach.
        if (!injected) {
            injected = true;
            FragmentInjector2 fragmentInjector2 = (FragmentInjector2) generatedComponent();
            // The cast requires the runtime class to be SizeGuideFragment and the component to
            // implement FragmentInjector2, else ClassCastException.
            SizeGuideFragment sizeGuideFragment = (SizeGuideFragment) this;
            fragmentInjector2.inject(sizeGuideFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment so inflated views can look up Hilt
        // bindings.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity, because that wrapper is never replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector2 fragmentInjector2 = (FragmentInjector2) generatedComponent();
            SizeGuideFragment sizeGuideFragment = (SizeGuideFragment) this;
            fragmentInjector2.inject(sizeGuideFragment);
        }
    }
}
