/*
 * Adds Hilt wiring to a bottom-sheet fragment that always inflates
 * R.layout.fragment_edit_cart_item_clip_on. On first need, generatedComponent creates one
 * FragmentComponentManager per instance. The host context is wrapped in a FragmentContextWrapper,
 * which getContext returns from then on. Both attach overloads build that wrapper first and then
 * inject the fragment once through FragmentInjector.injectFragment, which takes no arguments. The
 * layout inflater and the default view-model factory are also routed through Hilt so inflated
 * views and created view models see this fragment's component.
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

public abstract class HiltEditCartItemClipOnFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Lazily created and shared by every later generatedComponent call; volatile so the
   * double-checked read sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built at most once by initComponentContext and returned by getContext afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;



  /**
   * Taken from the get-context flag at the moment the wrapper is built; when true, getContext
   * stays non-null after the host context is gone.
   */
  public boolean hasComponentContext;

  public HiltEditCartItemClipOnFragment() {
    // The layout is fixed here, so subclasses only choose the binding type T.
    super(R.layout.fragment_edit_cart_item_clip_on);
    injected = false;
  }

  @Override
  public final Context getContext() {

    // Null only when there is no host context and the flag is false, for example before the first
    // attach; otherwise the wrapper is built lazily and returned.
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
      // Reads super.getContext() again rather than the wrapper, so the flag comes from the raw
      // host context.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {

    if (componentManager == null) {

      synchronized (componentLock) {

        // Second check inside the lock so two threads racing on the first call still create only
        // one manager.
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
    // A reattach to a different activity while an old wrapper is cached throws
    // IllegalStateException with the message below; the first attach passes since the wrapper is
    // null.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) ==
                activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initComponentContext();
    // Ensures injectFragment runs at most once per instance, even if both onAttach overloads run.
    if (!injected) {

      injected = true;
      // Throws ClassCastException if the component does not implement FragmentInjector.
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // The fragment is not passed on, but the cast still checks its type.
      EditCartItemClipOnFragment fragment = (EditCartItemClipOnFragment) this;
      injector.injectFragment();
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {

    super.onAttach(context);
    initComponentContext();
    if (!injected) {

      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // The fragment is not passed on, but the cast still checks its type.
      EditCartItemClipOnFragment fragment = (EditCartItemClipOnFragment) this;
      injector.injectFragment();
    }
  }

  public boolean injected;


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    // Hands the inherited factory to Hilt so view models requested through the default provider
    // can get injected dependencies.
    return
        DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a fragment wrapper around the inflater, so views it inflates carry the
    // fragment-bound context.
    return
        layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
        );
  }
}
