/*
 * Adds Hilt wiring to a bottom-sheet fragment that always inflates
 * R.layout.fragment_edit_cart_item_size. On first need, generatedComponent creates one
 * FragmentComponentManager per instance. A FragmentContextWrapper is built around the host context
 * on first use and returned by getContext from then on. Each attach overload builds the wrapper
 * and then calls the component's argument-free injectEntryPoint once, guarded by the injected
 * flag. The layout inflater and default view-model factory are passed through Hilt so views and
 * view models created for this fragment see its component.
 */
package app.cart.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.R;

import app.ui.dialogs.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltEditCartItemSizeFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Null until the first generatedComponent call, then reused; volatile so the unlocked null check
   * sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Assigned once by initComponentContext; later calls leave it unchanged.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;



  /**
   * Fixed at the time the wrapper is built; when true, getContext keeps returning the wrapper
   * after the host context becomes null.
   */
  public boolean hasComponentContext;

  public HiltEditCartItemSizeFragment() {
    // The layout resource is set here, so subclasses supply only the binding type.
    super(R.layout.fragment_edit_cart_item_size);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Returns null only when the host context is null and the flag is false; any other call builds
    // the wrapper on demand and returns it.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {

    if (componentContext == null) {
      Context context = super.getContext();
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              context, this);
      // Queries the flag with the raw host context, not the wrapper built just above.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {

    if (componentManager == null) {

      synchronized (componentLock) {

        // Rechecked under the lock so concurrent first calls still leave a single manager.
        if (componentManager == null) {

          componentManager =
              new
                  FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {

    super.onAttach(activity);
    // Throws IllegalStateException when the cached wrapper's activity differs from the one now
    // attaching, as with an instance retained across activity recreation; a first attach always
    // passes because no wrapper exists yet.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // The flag makes injectEntryPoint run once per instance, whichever onAttach overload reaches
    // here first.
    if (!injected) {

      injected = true;
      // Throws ClassCastException if the component does not implement EntryPointInjector.
      EntryPointInjector injector = (EntryPointInjector) generatedComponent();
      // The fragment is not passed on, but the cast still checks its type.
      EditCartItemSizeFragment fragment = (EditCartItemSizeFragment) this;
      injector.injectEntryPoint();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      EntryPointInjector injector = (EntryPointInjector) generatedComponent();
      // The fragment is not passed on, but the cast still checks its type.
      EditCartItemSizeFragment fragment = (EditCartItemSizeFragment) this;
      injector.injectEntryPoint();
    }
  }

  public boolean injected;


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Wraps the inherited factory with Hilt's fragment factory so default-provider view models can
    // be injected.
    return
        DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper tied to this fragment rather than the bare inflater
    // context.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
