/*
 * Adds Hilt wiring to a data-binding fragment whose subclass passes in its layout id. The first
 * generatedComponent call creates one FragmentComponentManager per instance. The first getContext
 * or attach builds a FragmentContextWrapper around the host context, and getContext returns it
 * from then on. Attach builds that wrapper and then injects the instance once through
 * PaymentMethodFragmentInjector, after casting it to PaymentMethodFragment. The layout inflater
 * and default view-model factory are routed through Hilt so views and view models created for this
 * fragment see its component.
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

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.cart.fragment.PaymentMethodFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPaymentMethodFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Built on first demand inside generatedComponent; volatile so the unlocked first check only
   * ever sees a complete manager.
   */
  public volatile
  FragmentComponentManager componentManager;

  public
  final Object componentLock = new Object();

  /**
   * Null until initComponentContext runs; from then on it is the single wrapper returned by
   * getContext.
   */
  public
  ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Captured with the wrapper; true means getContext still returns the wrapper once the host
   * context is null.
   */
  public boolean hasComponentContext;

  /**
   * Layout id used for the fragment.
   */
  public HiltPaymentMethodFragment(int contentLayoutId) {
    // injected is reset to false so that the first attach injects.
    super(contentLayoutId);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Only a null host context with the flag false yields null, as before the first attach.
    if (super.getContext() == null
        && !hasComponentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final
  void initComponentContext() {

    if (componentContext == null) {

      final Context context =
          super.getContext();
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              context, this);
      hasComponentContext =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {

    if (componentManager == null) {

      synchronized (componentLock) {

        if (componentManager == null) {

          componentManager =
              new
                  FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {

    super.onAttach(activity);
    // A second attach to another activity while an old wrapper is cached throws
    // IllegalStateException; on the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // Injection happens once per instance; a later attach, or the other onAttach overload, skips
    // it.
    if (!injected) {

      injected = true;
      ((PaymentMethodFragmentInjector) generatedComponent())
          .inject((PaymentMethodFragment) this);
    }
  }



  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      ((PaymentMethodFragmentInjector) generatedComponent())
          .inject((PaymentMethodFragment) this);
    }
  }

  public boolean injected;

  @Override
  public final ViewModelProvider.Factory
  getDefaultViewModelProviderFactory() {

    // Gives Hilt the inherited factory to wrap, so view models from the default provider can be
    // injected.
    return
        DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {

    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater with a fragment-bound wrapper, so views it inflates see this
    // fragment's context.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
