/*
 * Supplies the view-model component in two steps: the caller sets a SavedStateHandle and a
 * ViewModelLifecycle, then build() checks that both were given and creates a
 * ViewModelFactoryModule from the two components passed to the constructor. Each setter returns
 * the same builder, so the calls can be chained before build().
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Stores the two components it is given, without null checks, takes the saved state and the view
 * model lifecycle and builds the view-model component.
 */
public final class ActivityRetainedComponentBuilder implements ViewModelComponentBuilder {


  public final SingletonComponent singletonComponent;

  public final ApplicationComponentImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ActivityRetainedComponentBuilder(SingletonComponent singletonComponent, ApplicationComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Dagger's checkNotNull throws NullPointerException on a null handle, so the field never holds
    // null after this call and build() fails only when the setter was skipped.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public final ActivityRetainedComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Each check throws IllegalStateException if its setter was never called; the handle is
    // checked first, so it is the one reported when both are missing.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelFactoryModule(singletonComponent, activityRetainedComponent);
  }
}
