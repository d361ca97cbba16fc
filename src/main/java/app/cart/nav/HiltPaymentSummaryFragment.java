/*
 * Adds Hilt wiring to a bottom-sheet fragment that always inflates
 * R.layout.fragment_payment_summary. One FragmentComponentManager per instance is created on the
 * first generatedComponent call. The host context is wrapped once in a FragmentContextWrapper,
 * which getContext returns afterwards. Attach builds the wrapper, then injects once through
 * ArgumentFragmentInjector with this instance cast to CartStateFragment. The inflater and default
 * view-model factory are routed through Hilt so views and view models created for this fragment
 * see its component.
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

public abstract class HiltPaymentSummaryFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Lazily created and then reused; volatile so the first, unlocked check is reliable across
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the single wrapper built by initComponentContext.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;



  /**
   * Set alongside the wrapper; true keeps getContext non-null after the host context has gone.
   */
  public boolean hasComponentContext;

  public HiltPaymentSummaryFragment() {
    // Fixes the layout resource; subclasses pick only the binding type T.
    super(R.layout.fragment_payment_summary);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Returns null only for a null host context with the flag false; otherwise the wrapper is
    // built if needed and returned.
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
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {

    if (componentManager == null) {

      synchronized (componentLock) {

        // Repeated under the lock so two first callers cannot both create a manager.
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
    // Throws IllegalStateException if a cached wrapper points to another activity, such as after
    // activity recreation with the same instance; the first attach passes because the wrapper is
    // null.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // Limits injection to one run per instance across both onAttach overloads and any reattach.
    if (!injected) {

      injected = true;
      ((ArgumentFragmentInjector) generatedComponent())
          .inject((CartStateFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      ((ArgumentFragmentInjector) generatedComponent())
          .inject((CartStateFragment) this);
    }
  }

  public boolean injected;


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Passes the inherited factory to Hilt so default-provider view models can be injected.
    return
        DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper into every view it inflates.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
