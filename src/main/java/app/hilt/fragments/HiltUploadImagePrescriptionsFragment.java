/*
 * Base fragment that wires Hilt into a BaseFragment with a subclass-supplied layout; the concrete
 * class must be UploadImagePrescriptionsFragment. Attaching runs super, then wraps the framework
 * context once. It then hands this instance to injectUploadImagePrescriptions on the lazily built
 * component, once per instance. getContext returns the kept wrapper, inflaters are cloned around
 * new Hilt wrappers, and view models come through Hilt's fragment factory. The order of super then
 * initContext matters because initContext reads the framework context.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.profile.fragment.prescription.UploadImagePrescriptionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltUploadImagePrescriptionsFragment<T extends ViewDataBinding>
  extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the fast path in generatedComponent() never sees a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used only for the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Guards injection so it happens once even though both onAttach overloads reach the same block.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Derived from FragmentGetContextFix; true means getContext still yields the wrapper once the
   * framework context is cleared.
   */
  public boolean hasInjectedContext;

  /**
   * Hands the subclass's layout id to BaseFragment as is.
   */
  public HiltUploadImagePrescriptionsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null while unattached and the flag is unset, instead of wrapping a null context.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the framework default given here for view models it does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Lock taken only while the manager is null; the second check inside keeps it to one instance.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    // First call sets the wrapper and the flag; later calls return immediately.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    // super may call onAttach(Activity), which injects first; the flag then skips this block.
    super.onAttach(context);
    initContext();
    if (!injected) {
      // Casting this to UploadImagePrescriptionsFragment throws ClassCastException for any other
      // concrete subclass.
      injected = true;
      ((UploadImagePrescriptionsInjector) generatedComponent())
          .injectUploadImagePrescriptions((UploadImagePrescriptionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper of the inflater's context is built per call so views inflated here resolve
    // Hilt dependencies.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when reattached to a different activity than the stored
    // wrapper's.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((UploadImagePrescriptionsInjector) generatedComponent())
          .injectUploadImagePrescriptions((UploadImagePrescriptionsFragment) this);
    }
  }
}
