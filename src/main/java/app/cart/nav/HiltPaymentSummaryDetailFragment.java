/*
 * Adds Hilt wiring to a bottom-sheet fragment that always inflates
 * R.layout.fragment_payment_summary_detail. generatedComponent creates one
 * FragmentComponentManager per instance the first time it is needed. The host context is wrapped
 * once in a FragmentContextWrapper that getContext then returns. Each attach builds that wrapper
 * and then injects once through ParameterizedFragmentInjector, passing this instance cast to
 * CartSummaryFragment. The inflater and default view-model factory go through Hilt so views and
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

public abstract class HiltPaymentSummaryDetailFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Created lazily under componentLock; volatile so the unlocked read never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built on first use and never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;



  /**
   * Set when the wrapper is built; when true, getContext keeps handing out the wrapper after the
   * host context is gone.
   */
  public boolean hasComponentContext;

  public HiltPaymentSummaryDetailFragment() {
    // The layout resource is set here; subclasses choose only the binding type.
    super(R.layout.fragment_payment_summary_detail);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Null is returned only without a host context and with the flag false, as before the first
    // attach.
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

        // Checked again inside the lock so that simultaneous first calls still create one manager.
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
    // If a wrapper already exists for a different activity, as when an instance survives into a
    // new activity, this throws IllegalStateException; the first attach passes with a null
    // wrapper.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // Guards against injecting twice when both onAttach overloads run, or on a later reattach.
    if (!injected) {

      injected = true;
      ((ParameterizedFragmentInjector) generatedComponent())
          .inject((CartSummaryFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      ((ParameterizedFragmentInjector) generatedComponent())
          .inject((CartSummaryFragment) this);
    }
  }

  public boolean injected;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Hilt wraps the inherited factory so that view models from the default provider can get
    // dependencies.
    return
        DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the clone get a fragment-bound context wrapper.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
