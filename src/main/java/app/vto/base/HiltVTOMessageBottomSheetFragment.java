/*
 * Base for a bottom sheet whose layout is fixed to fragment_vto_message_bottom_sheet and which
 * joins Hilt injection. On the first attach it wraps the host context, lazily creates a
 * FragmentComponentManager and calls injectMessageSheet through the component's
 * MessageSheetInjector view, once per instance. getContext, the layout inflater and the ViewModel
 * factory return Hilt-aware forms. Attaching a subclass that is not a VtoEntryFragment throws
 * ClassCastException.
 */
package app.vto.base;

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

public abstract class HiltVTOMessageBottomSheetFragment<T extends ViewDataBinding> extends
    BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Host-context wrapper, created only by initContextWrapper and reused by getContext for the rest
   * of the fragment's life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Flipped before the injection call, so neither onAttach overload repeats it.
   */
  public boolean injected;
  /**
   * Volatile, so a reader that skips the lock still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  /**
   * The FragmentGetContextFix disabled flag, read once when the wrapper is built.
   */
  public boolean contextReady;

  public HiltVTOMessageBottomSheetFragment() {
    super(R.layout.fragment_vto_message_bottom_sheet);
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Returns null before the first attach. After detach it also returns null, unless the fix is
    // disabled, in which case the stale wrapper keeps being returned.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, which it keeps as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Only the first call builds anything, so the wrapper always reflects the first host context.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // Double-checked locking: the second check stops a thread that waited on the lock from
      // replacing a manager already built.
      synchronized(this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // The component must implement MessageSheetInjector, or this cast throws ClassCastException.
      MessageSheetInjector injector = (MessageSheetInjector) this.generatedComponent();
      // the cast only checks that this is a VtoEntryFragment
      VtoEntryFragment fragment = (VtoEntryFragment) this;
      injector.injectMessageSheet();
    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper from the inflater's context on each call, so views inflated here are
    // bound to this fragment rather than to contextWrapper.
    ViewComponentManager.FragmentContextWrapper frag = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
        baseInflater, this);
    return baseInflater.cloneInContext(frag);
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // When a wrapper already exists, it must resolve to this same activity, or
    // IllegalStateException is thrown. On the first attach it is null, and the check passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      MessageSheetInjector injector = (MessageSheetInjector) this.generatedComponent();
      // the cast only checks that this is a VtoEntryFragment
      VtoEntryFragment fragment = (VtoEntryFragment) this;
      injector.injectMessageSheet();
    }

  }
}
