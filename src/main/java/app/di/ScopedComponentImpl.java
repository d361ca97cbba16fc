package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Keeps the singleton and activity components it was made from, takes the fragment and builds the
 * fragment component. Many instances may share one activity component.
 */
public final class ScopedComponentImpl implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityComponentImpl;
    public final SingletonComponent applicationComponent;
    public Fragment fragment;

    public ScopedComponentImpl(SingletonComponent singletonComponent, ApplicationComponentImpl applicationComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = singletonComponent;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final ScopedComponentImpl fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponent(this.applicationComponent, this.activityComponentImpl);
    }
}
