/*
 * Gives Hilt wiring to a bottom-sheet fragment whose constructor fixes the order-review NPS
 * layout: a context wrapper, one lazily built component manager and a single injection call.
 * Attaching builds the wrapper, then uses the component as an OrderReviewInjector and runs
 * injectOrderReview. Afterwards getContext and the layout inflater hand out that wrapper, and the
 * default ViewModel factory is routed through the same component.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.dialogs.BaseBottomSheetFragment;

import com.cyrezo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOrderReviewNpsFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

  public boolean contextReady;

  public volatile FragmentComponentManager componentInstance;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltOrderReviewNpsFragment() {
    super(R.layout.fragment_order_review_nps);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so ViewModels the Hilt component provides are built from it,
    // while the inherited factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }


    ensureContextWrapper();
    return contextWrapper;

  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, right after the wrapper is built, so its answer stays fixed for the
      // fragment's life.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    if (!injected) {
      injected = true;
      OrderReviewInjector injector = (OrderReviewInjector) generatedComponent();
      // This cast fails with ClassCastException unless the concrete subclass is
      // OrderReviewNpsFragment, so that check happens before injection runs.
      OrderReviewNpsFragment fragment = (OrderReviewNpsFragment) this;
      injector.injectOrderReview();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentInstance.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper means views inflated by this fragment get the wrapper, not the bare
    // host context, as their context.
    return inflater.cloneInContext(
      (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists from an earlier attach, the activity it resolves to must be the
    // one attaching now; otherwise checkState fails with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
      contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      OrderReviewInjector injector = (OrderReviewInjector) generatedComponent();
      OrderReviewNpsFragment fragment = (OrderReviewNpsFragment) this;
      injector.injectOrderReview();
    }
  }
}
