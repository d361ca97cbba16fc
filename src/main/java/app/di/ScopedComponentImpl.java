package app.di;

/**
 * Keeps the singleton and activity components it was made from. Many instances may share one
 * activity component.
 */
public final class ScopedComponentImpl {
    public final ActivityComponentImpl activityComponentImpl;
    public final SingletonComponent applicationComponent;

    public ScopedComponentImpl(SingletonComponent singletonComponent, ApplicationComponentImpl applicationComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = singletonComponent;
        this.activityComponentImpl = activityComponentImpl;
    }
}
