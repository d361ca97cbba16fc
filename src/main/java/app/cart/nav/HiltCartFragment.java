/*
 * Adds Hilt wiring to a data-binding fragment whose subclass supplies the layout id. The first
 * generatedComponent call creates one FragmentComponentManager per instance. On first use the host
 * context is wrapped in a FragmentContextWrapper, which getContext returns. Either onAttach
 * overload builds that wrapper and then injects the fragment once through CartFragmentInjector.
 * onGetLayoutInflater and the default view-model factory are routed through Hilt, so views and
 * view models created for this fragment also see its component.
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
import com.cyrezo.ui.cart.fragment.CartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCartFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Created on the first generatedComponent call and reused afterwards; volatile so a thread that
   * reads it as non-null also sees the finished manager.
   */
  public volatile
  FragmentComponentManager componentManager;

  public
  final Object componentLock = new Object();

  /**
   * Null until initComponentContext first runs; after that the same wrapper is kept for the life
   * of the instance.
   */
  public
  ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set once, when the wrapper is built; when true, getContext keeps returning the wrapper even
   * after super.getContext() has gone null.
   */
  public boolean hasComponentContext;

  /**
   * Layout id used for the fragment.
   */
  public HiltCartFragment(int contentLayoutId) {
    // injected starts false so the first attach performs injection.
    super(contentLayoutId);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Returns null only while the fragment has no host context and the flag is false, for example
    // before the first attach.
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
    // Throws IllegalStateException if a wrapper already exists for a different activity, such as
    // an instance kept across recreation and attached to the new activity; a first attach always
    // passes because the wrapper is still null.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // Keeps injection to one run per instance, even if both onAttach overloads run or the fragment
    // attaches again.
    if (!injected) {

      injected = true;
      ((CartFragmentInjector) generatedComponent())
          .inject((CartFragment) this);
    }
  }



  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      ((CartFragmentInjector) generatedComponent())
          .inject((CartFragment) this);
    }
  }

  public boolean injected;

  @Override
  public final ViewModelProvider.Factory
  getDefaultViewModelProviderFactory() {

    // Wraps the inherited factory in Hilt's fragment factory so view models from the default
    // provider can receive injected dependencies.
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
    // Clones the inflater around a wrapper of this fragment so inflated views get the
    // fragment-bound context.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
