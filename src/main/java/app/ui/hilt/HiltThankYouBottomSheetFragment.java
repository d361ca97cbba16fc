/*
 * Sets up Hilt for a bottom sheet bound to the thank-you layout, with EmojiResultFragment as the
 * expected concrete subclass. Attaching creates the context wrapper and then, once, uses the
 * lazily built component as a ThankYouInjector to run injectOrderThankYou. The wrapper serves
 * getContext and layout inflation from then on, and the component also backs the default ViewModel
 * factory.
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

public abstract class HiltThankYouBottomSheetFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Copied from the context-fix flag when the wrapper is built; a true value keeps getContext
   * non-null after detach.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager componentInstance;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltThankYouBottomSheetFragment() {
    super(R.layout.fragment_thank_you_bottom_sheet);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    // Reached with a null host context only when contextReady is true, and that is set only after
    // the wrapper exists, so no wrapper is built around null here.
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        // Runs at most once per fragment; later calls reuse the same manager's component.
        if (componentInstance == null) {
          componentInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentInstance.generatedComponent();
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set before injection so the other onAttach overload, if it runs too, skips injecting.
      injected = true;
      ThankYouInjector injector = (ThankYouInjector) generatedComponent();
      // Throws ClassCastException unless this instance is an EmojiResultFragment.
      EmojiResultFragment fragment = (EmojiResultFragment) this;
      injector.injectOrderThankYou();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from super is cloned rather than altered, and the clone carries a wrapper built
    // over it.
    return inflater.cloneInContext(
      (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet, or when the wrapper's activity is the one attaching now.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
      contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ThankYouInjector injector = (ThankYouInjector) generatedComponent();
      EmojiResultFragment fragment = (EmojiResultFragment) this;
      injector.injectOrderThankYou();
    }
  }
}
