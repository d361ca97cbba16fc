/*
 * Must be used in order: activity() with a non-null Activity, then build(); each build() returns a
 * new ActivityComponentImpl over the same two parent components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Carries the singleton component and application component together, takes the activity and
 * builds the activity component from them.
 */
public final class ComponentBuilder implements ActivityComponentBuilder {
    public final SingletonComponent applicationComponent;
    public final ApplicationComponentImpl applicationComponentImpl;
    public Activity activity;

    public ComponentBuilder(SingletonComponent singletonComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponent = singletonComponent;
        this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public final ComponentBuilder activity(Activity activity) {
        // A null activity fails here with NullPointerException instead of later at build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called, so build() cannot come
        // first.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(this.applicationComponent, this.applicationComponentImpl);
    }
}
