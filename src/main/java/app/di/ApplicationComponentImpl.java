package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplicationComponentImpl extends BaseFragment {
    public final ApplicationComponentImpl applicationComponentImpl = this;
    public Provider<ActivityRetainedLifecycle> modelProvider;
    public final SingletonComponent applicationComponent;

    public ApplicationComponentImpl(SingletonComponent singletonComponent) {
        this.applicationComponent = singletonComponent;
        // The factory provider is wrapped once, at construction, and every later view-model
        // component request goes through this wrapper.
        this.modelProvider = DoubleCheck.provider(new ObjectProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ComponentBuilder activityComponentBuilder() {
        return new ComponentBuilder(this.applicationComponent, this.applicationComponentImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.modelProvider.get();
    }

    /**
     * Each get() creates a new RetainedLifecycleImpl and casts it unchecked to T. A caller typed for
     * anything else gets ClassCastException where the value is used.
     */
    public static final class ObjectProvider<T> implements Provider<T> {
        @Override // javax.inject.Provider
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
