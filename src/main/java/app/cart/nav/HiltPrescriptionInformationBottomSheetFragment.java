/*
 * Adds Hilt wiring to a bottom-sheet fragment that always inflates
 * R.layout.fragment_prescription_information_bottom_sheet. On first demand, generatedComponent
 * creates one FragmentComponentManager per instance. The host context is wrapped once in a
 * FragmentContextWrapper, which getContext returns from then on. Attach builds the wrapper and
 * then injects once through LaterFragmentInjector, passing this instance cast to
 * PrescriptionInformationBottomSheetFragment. The layout inflater and default view-model factory
 * go through Hilt so views and view models created for this fragment see its component.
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

public abstract class HiltPrescriptionInformationBottomSheetFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Created on the first generatedComponent call; volatile makes the unlocked check see a complete
   * object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Assigned once by initComponentContext, then returned by every non-null getContext.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;



  /**
   * Recorded when the wrapper is built; true lets getContext return the wrapper after the host
   * context has become null.
   */
  public boolean hasComponentContext;

  public HiltPrescriptionInformationBottomSheetFragment() {
    // The layout id is fixed here; subclasses supply only the binding type.
    super(R.layout.fragment_prescription_information_bottom_sheet);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Yields null only while there is no host context and the flag is false, for example before
    // attaching.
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

        // Double-checked under the lock so one manager results even with concurrent first calls.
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
    // Throws IllegalStateException when the cached wrapper was made for another activity, as with
    // a retained instance reattaching after recreation; the first attach passes because no wrapper
    // exists yet.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // Ensures inject runs once per instance, even if both onAttach overloads run.
    if (!injected) {

      injected = true;
      ((LaterFragmentInjector) generatedComponent())
          .inject((PrescriptionInformationBottomSheetFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      ((LaterFragmentInjector) generatedComponent())
          .inject((PrescriptionInformationBottomSheetFragment) this);
    }
  }

  public boolean injected;


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Lets Hilt wrap the inherited factory so default-provider view models can be injected.
    return
        DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // Cloned inflater views receive a context wrapper tied to this fragment.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
