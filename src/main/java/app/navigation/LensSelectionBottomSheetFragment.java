package app.navigation;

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
import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A base bottom sheet fragment with the lens selection layout that is injected
 * with Hilt.
 */
public abstract class LensSelectionBottomSheetFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
    // The component manager is guarded by a lock and lazily initialized
    // upon first access.
    /** The context wrapper used at this level. */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /** Result of the context check made when the wrapper was created. */
    public boolean hasContext;
    /** The component manager for managing injection. */
    public volatile FragmentComponentManager componentManager;
    /** Lock lazy initialization of the Hilt component. */
    public final Object componentLock = new Object();
    /** Whether injection has been performed. */
    public boolean injected = false;

    /**
     * Returns the context wrapper, or null when the superclass has no context and
     * the context check did not pass.
     */
    @Override
    public final Context getContext() {
        // Before the first attach both tests hold, so callers get null rather than a wrapper built
        // around a null context.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The superclass factory is passed to the helper, whose result becomes the factory this
     * fragment's ViewModels use.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Returns a reference to the generated component. */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Initializes the context wrapper.
     */
    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records hasContext. Later calls keep both,
        // even if the base context has changed.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * super.onAttach runs first so super.getContext() is set before the wrapper is built. injected
     * is set before the inject call, so a second attach through either overload never injects
     * twice.
     */
    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Only a LensSelectionV2BottomSheetFragment passes this cast. Any other subclass
            // throws ClassCastException.
            injected = true;
            ((SheetInjector) generatedComponent()).inject((LensSelectionV2BottomSheetFragment) this);
        }
    }

    /** Provides a ViewComponentManager. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated here get a wrapper tied to this fragment. A new wrapper is made on each
        // call, separate from contextWrapper.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    /** Checks that the fragment is not attached to a different activity, then injects it. */
    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before initContextWrapper, so it is null on the first attach and the check
        // passes. A later attach must come from the same activity.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SheetInjector) generatedComponent()).inject((LensSelectionV2BottomSheetFragment) this);
        }
    }

    /** Uses the lens selection bottom sheet layout. */
    public LensSelectionBottomSheetFragment() {
        // Field initializers such as componentLock run only after this super() call returns.
        super(R.layout.fragment_lens_selection_v2_bottom_sheet);
    }
}
