package app.di;

/**
 * Carries the singleton component and application component together. It stores them only and
 * builds nothing itself.
 */
public final class ComponentBuilder {
    public final SingletonComponent applicationComponent;
    public final ApplicationComponentImpl applicationComponentImpl;

    public ComponentBuilder(SingletonComponent singletonComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponent = singletonComponent;
        this.applicationComponentImpl = applicationComponentImpl;
    }
}
