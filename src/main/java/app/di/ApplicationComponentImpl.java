package app.di;

import javax.inject.Provider;
import m9.ViewModelFactory;

public final class ApplicationComponentImpl extends Hilt_BaseFragment {
    public final ApplicationComponentImpl applicationComponentImpl = this;
    public Provider<i9.a_2> modelProvider;
    public final SingletonComponent applicationComponent;

    public ApplicationComponentImpl(SingletonComponent singletonComponent) {
        this.applicationComponent = singletonComponent;
        // The factory provider is wrapped once, at construction, and every later view-model
        // component request goes through this wrapper.
        this.modelProvider = q9.a_2.a(new ObjectProvider<>());
    }

    @Override
    public final ComponentBuilder getComponentBuilder() {
        return new ComponentBuilder(this.applicationComponent, this.applicationComponentImpl);
    }

    @Override
    public final i9.a_2 getViewModelComponent() {
        return this.modelProvider.get();
    }

    /**
     * Each get() creates a new ViewModelFactory and casts it unchecked to T. A caller typed for
     * anything else gets ClassCastException where the value is used.
     */
    public static final class ObjectProvider<T> implements Provider<T> {
        @Override // javax.inject.Provider
        public final T get() {
            return (T) new ViewModelFactory();
        }
    }
}
