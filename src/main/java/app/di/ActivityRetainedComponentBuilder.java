package app.di;

/**
 * Only stores the two components it is given, without null checks.
 */
public final class ActivityRetainedComponentBuilder implements l9.a_2 {


  public final SingletonComponent singletonComponent;

  public final ApplicationComponentImpl activityRetainedComponent;

  public ActivityRetainedComponentBuilder(SingletonComponent singletonComponent, ApplicationComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }


}
