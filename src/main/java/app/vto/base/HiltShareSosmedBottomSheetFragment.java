/*
 * Base for a bottom sheet that joins Hilt dependency injection. On the first attach it wraps the
 * host context, lazily builds a FragmentComponentManager, casts that component to
 * VTOFragmentInjector and calls injectFragment once. getContext, the layout inflater and the
 * ViewModel factory return Hilt-aware versions of their defaults. Attaching a subclass that is not
 * a ShareOptionsDialog throws ClassCastException.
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
import com.cyrezo.ui.vto.fragment.ShareOptionsDialog;

import app.ui.dialogs.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltShareSosmedBottomSheetFragment<T extends ViewDataBinding> extends
    BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Built once from the first host context, then returned by getContext in place of the raw one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set before injecting, so the two onAttach overloads inject only once between them.
   */
  public boolean injected;
  /**
   * Volatile, so the unlocked check in generatedComponent never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  /**
   * Whether FragmentGetContextFix is disabled, read once at the moment the wrapper is built.
   */
  public boolean contextReady;

  public HiltShareSosmedBottomSheetFragment() {
    super(R.layout.fragment_share_sosmed_bottom_sheet);
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Returns null before the first attach. After detach it also returns null, unless the fix is
    // disabled, in which case the old wrapper is still returned.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // A no-op once the wrapper exists, so the wrapper stays tied to the first host context.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Object generatedComponent() {
    // The inner check stops a second thread that also saw null from building another manager.
    if (this.componentManager == null) {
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
      // Throws ClassCastException unless the component implements VTOFragmentInjector.
      VTOFragmentInjector injector = (VTOFragmentInjector) this.generatedComponent();
      // the cast only checks that this is a ShareOptionsDialog
      ShareOptionsDialog dialog = (ShareOptionsDialog) this;
      injector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper on every call, separate from contextWrapper, so inflated views get a context
    // bound to this fragment.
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
    // Throws IllegalStateException when a re-attach brings a different activity from the one the
    // wrapper was built for. The first attach, with no wrapper yet, always passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      VTOFragmentInjector injector = (VTOFragmentInjector) this.generatedComponent();
      // the cast only checks that this is a ShareOptionsDialog
      ShareOptionsDialog dialog = (ShareOptionsDialog) this;
      injector.injectFragment();
    }

  }
}
