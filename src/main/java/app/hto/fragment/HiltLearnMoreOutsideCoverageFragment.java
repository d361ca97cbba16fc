/*
 * Base for a data-binding fragment showing the fixed outside-coverage layout, injected through the
 * Hilt fragment component. Attaching wraps the host context once, then the component is cast to
 * OutsideCoverageAreaInjector and receives this fragment cast to WhatsappFragment, so only that
 * class may extend it. Context, layout inflater and default view-model factory are replaced with
 * Hilt-aware ones. Wrapper and component manager are created on first use and kept, so the
 * instance must stay with one activity.
 */
package app.hto.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.R;
import com.cyrezo.ui.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLearnMoreOutsideCoverageFragment<T extends ViewDataBinding>
		extends BaseFragment<T> implements GeneratedComponentManager<Object> {

	public final Object componentLock = new Object();
	/**
	 * Volatile for the double-checked lazy creation in generatedComponent.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Lets only the first of the two onAttach overloads perform injection.
	 */
	public boolean injected = false;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * True when the get-context fix flag reports disabled; getContext then keeps returning the
	 * wrapper after the host context is gone.
	 */
	public boolean isHiltContext;

	public HiltLearnMoreOutsideCoverageFragment() {
		super(R.layout.fragment_learn_more_outside_coverage_area);
	}

	@Override
	public final Context getContext() {
		// Unattached and the fix not disabled: return null like an ordinary fragment.
		if (super.getContext() == null && !isHiltContext) {
			return null;
		}

		initHiltContext();

		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@CallSuper
	@Override
	public final void onAttach(Context context) {
		// Superclass attach first, so super.getContext() exists before it is wrapped.
		super.onAttach(context);
		initHiltContext();
		if (!injected) {
			injected = true;
			((OutsideCoverageAreaInjector) generatedComponent()).injectOutsideCoverageFragment((WhatsappFragment) this);
		}
	}

	@CallSuper
	@MainThread
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Rejects reattaching to a different activity once a wrapper has been built.
		Preconditions.checkState(
				contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initHiltContext();
		if (!injected) {
			injected = true;
			((OutsideCoverageAreaInjector) generatedComponent()).injectOutsideCoverageFragment((WhatsappFragment) this);
		}
	}

	public final void initHiltContext() {
		// Only the first call builds the wrapper; it is never replaced.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// The returned inflater is bound to a new Hilt wrapper so inflated views see the
		// fragment's component.
		LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
		return cloneInContext.cloneInContext(
				(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
						cloneInContext, this));
	}
}
