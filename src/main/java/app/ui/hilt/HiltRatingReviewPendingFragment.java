/*
 * Wires Hilt into a bottom sheet whose layout is fixed to the pending rating-and-review screen. On
 * attach the fragment wraps its host context, builds its component manager once through
 * double-checked locking, and calls injectRatingReviewPending on it only once. Afterwards
 * getContext and the layout inflater expose the wrapper, and ViewModel creation goes through the
 * component-backed default factory.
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

public abstract class HiltRatingReviewPendingFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Stays false unless the context-fix flag is disabled; it decides whether getContext may return
   * the wrapper while the host context is null.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager componentInstance;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * One lock object per fragment instance, so only threads building this fragment's manager wait
   * on it.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltRatingReviewPendingFragment() {
    super(R.layout.fragment_rating_and_review_pending);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before the first attach both conditions hold, so callers get null rather than a wrapper
    // around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }


    ensureContextWrapper();
    return contextWrapper;

  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than getContext(), because the override would call back
      // into this method before the field is set and recurse without end.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RatingReviewPendingInjector injector = (RatingReviewPendingInjector) generatedComponent();
      // The cast succeeds only when the concrete class is RatingAndReviewPendingFragment; any
      // other subclass fails here before injection.
      RatingAndReviewPendingFragment fragment = (RatingAndReviewPendingFragment) this;
      injector.injectRatingReviewPending();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
      (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A wrapper from a prior attach must point to the same activity, so a fragment moved to a new
    // activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
      contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RatingReviewPendingInjector injector = (RatingReviewPendingInjector) generatedComponent();
      RatingAndReviewPendingFragment fragment = (RatingAndReviewPendingFragment) this;
      injector.injectRatingReviewPending();
    }
  }
}
