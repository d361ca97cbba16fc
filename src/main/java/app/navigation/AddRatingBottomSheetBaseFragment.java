/*
 * Abstract bottom-sheet base that joins its fragment to Hilt's dependency graph and fixes its
 * layout to the add-rating-and-review bottom sheet. Attaching wraps the host context, then lazily
 * creates the component manager and casts its component to ProductInjector, calling injectProduct
 * once per instance. Overrides of getContext and the layout inflater return wrapped contexts so
 * that lookups from the fragment and its views pass through that component. The ViewModel factory
 * is routed through Hilt as well.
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
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewBottomsheetFragment;

import app.ui.dialogs.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AddRatingBottomSheetBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Lazily built in generatedComponent; volatile so that threads skipping componentLock still
     * see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until ensureContextWrapper first runs, and it is kept afterwards, so reattaching reuses
     * the same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext still returns the wrapper after the host context has turned null.
     */
    public boolean hasAttachedContext;

    /**
     * Set before injecting so that just one of the two onAttach overloads performs injection.
     */
    public boolean injected = false;

    public AddRatingBottomSheetBaseFragment() {
        super(R.layout.fragment_add_rating_and_review_bottomsheet);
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
        // Wraps the default factory so ViewModels requested by this fragment are created by Hilt
        // with their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // recurse while the wrapper is unset.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
              hasAttachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The repeated check under the lock keeps two concurrent first callers from each
                // creating a manager.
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
            ProductInjector injector = (ProductInjector) generatedComponent();
            // This cast throws ClassCastException during attach unless the concrete subclass is an
            // AddRatingAndReviewBottomsheetFragment.
            AddRatingAndReviewBottomsheetFragment fragment = (AddRatingAndReviewBottomsheetFragment) this;
            injector.injectProduct();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives the cloned inflater a fragment wrapper so inflated views reach this fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if an existing wrapper belongs to a different activity, so an instance cannot be
        // moved between activities.
        Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ProductInjector injector = (ProductInjector) generatedComponent();
            AddRatingAndReviewBottomsheetFragment fragment = (AddRatingAndReviewBottomsheetFragment) this;
            injector.injectProduct();
        }
    }

}
