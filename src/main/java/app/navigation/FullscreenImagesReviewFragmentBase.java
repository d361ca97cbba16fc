/*
 * Wires Hilt dependency injection into a data-binding fragment so its subclass has its members set
 * when it attaches. On first attach it wraps the host context in a Hilt fragment context and
 * creates one FragmentComponentManager on demand. It then casts that component to
 * FullscreenImagesReviewInjector and injects the instance as a FullscreenImagesReviewFragment.
 * getContext and the layout inflater hand out Hilt wrapper contexts, and the default view-model
 * factory goes through Hilt. The injected flag keeps injection to one run, although both onAttach
 * overloads can execute.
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

import com.cyrezo.ui.pdp.fragment.FullscreenImagesReviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.cyrezo.ui.base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class FullscreenImagesReviewFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public FullscreenImagesReviewFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Created once by ensureContextWrapper and then reused; onAttach(Activity) checks that it
     * still belongs to the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Stores whether FragmentGetContextFix is disabled for the first context; when true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean injectable;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the fragment reports no context, as when
        // detached.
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
            // The outer check skips locking once the manager exists; the inner check stops two
            // threads that both saw null from creating two managers.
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
        super.onAttach(context);
        ensureContextWrapper();
        // androidx's onAttach(Context) can itself call onAttach(Activity), and both inject, so
        // this flag keeps injection to one run.
        if (!injected) {
            injected = true;
            // The component must implement FullscreenImagesReviewInjector and the runtime class
            // must be FullscreenImagesReviewFragment, or these casts throw ClassCastException.
            FullscreenImagesReviewInjector fullscreenImagesReviewInjector = (FullscreenImagesReviewInjector) generatedComponent();
            FullscreenImagesReviewFragment fullscreenImagesReviewFragment = (FullscreenImagesReviewFragment) this;
            fullscreenImagesReviewInjector.inject(fullscreenImagesReviewFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater's context, so views inflated for this fragment can
        // reach the fragment component.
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
        // ensureContextWrapper never rebuilds an existing wrapper, so a fragment moved to another
        // activity would keep the old one; checkState throws IllegalStateException in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FullscreenImagesReviewInjector fullscreenImagesReviewInjector = (FullscreenImagesReviewInjector) generatedComponent();
            FullscreenImagesReviewFragment fullscreenImagesReviewFragment = (FullscreenImagesReviewFragment) this;
            fullscreenImagesReviewInjector.inject(fullscreenImagesReviewFragment);
        }
    }
}
