/*
 * Base for a BaseFragment that joins Hilt dependency injection, with the layout supplied by the
 * subclass. On the first attach it wraps the host context, lazily creates a
 * FragmentComponentManager and injects this fragment as a VTOShareResultV2Fragment through the
 * component's ShareResultV2FragmentInjector view, once. The contexts, inflaters and ViewModel
 * factory it returns are Hilt-aware versions of the defaults.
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

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.vto.fragment.VTOShareResultV2Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVTOShareResultV2Fragment<T extends ViewDataBinding> extends
    BaseFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Created once by initContextWrapper; getContext returns it instead of the raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Keeps injection to a single run when both onAttach overloads fire.
   */
  public boolean injected;
  /**
   * Volatile, for the double-checked creation in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  /**
   * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper after
   * detach.
   */
  public boolean contextReady;

  public HiltVTOShareResultV2Fragment(final int layoutId) {
    super(layoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Returns null before the first attach, and after detach too unless the fix flag is disabled.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the default factory as the delegate for ViewModel creation.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Written only here, together with the wrapper, so it is fixed from then on.
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // The inner check stops two threads that both saw null from building two managers.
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
      // Flags first, then injects. Either cast throws ClassCastException if this is not a
      // VTOShareResultV2Fragment or the component lacks ShareResultV2FragmentInjector.
      this.injected = true;
      ((ShareResultV2FragmentInjector) this.generatedComponent()).injectShareResultV2Fragment((VTOShareResultV2Fragment) this);
    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context anew each call, apart from contextWrapper, so views inflated
    // here are bound to this fragment.
    ViewComponentManager.FragmentContextWrapper frag = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this);
    return baseInflater.cloneInContext(frag);
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // An existing wrapper must resolve to the same activity, or IllegalStateException is thrown. A
    // null wrapper, on the first attach, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((ShareResultV2FragmentInjector) this.generatedComponent()).injectShareResultV2Fragment((VTOShareResultV2Fragment) this);
    }

  }
}
