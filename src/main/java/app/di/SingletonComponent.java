/*
 * Holds the application-wide objects. Each Provider field wraps a SwitchingProvider in
 * DoubleCheck, so the first get() builds the object and later calls return that same instance.
 * SwitchingProvider chooses what to build by id and fetches dependencies through the component's
 * other providers. The component also injects the application object and creates a new
 * retained-component builder on each request.
 */
package app.di;

import app.events.ConnectivityHelper;
import app.events.EventsManager;
import app.events.PushTokenHolder;
import app.events.RemoteConfig;
import app.network.RetrofitFactory;
import com.google.common.collect.ImmutableSet;
import com.cyrezo.SaturdayLifestyleApplication;
import com.cyrezo.ui.base.others.Cart;
import com.cyrezo.ui.base.others.LocationManager;
import com.cyrezo.ui.base.others.inappupdate.InAppUpdateManger;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponent extends ApplicationComponentBase {
  /**
   * Set to this before the constructor body runs, so it is already available when initialize()
   * passes it to each SwitchingProvider.
   */
  public final SingletonComponent selfComponent = this;

  public final ApplicationContextModule applicationModule;

  public Provider<PushTokenHolder> sessionManager;

  public Provider<LocationManager> locationManager;

  public Provider<RemoteConfig> preferenceHelper;

  public Provider<EventsManager> repositoryProvider;

  public Provider<InAppUpdateManger> inAppUpdateManager;

  public Provider<ConnectivityHelper> apiService;

  public Provider<Cart> cart;

  public Provider<RetrofitFactory> analyticsProvider;

  public SingletonComponent(ApplicationContextModule applicationModule) {

    this.applicationModule = applicationModule;
    // Every Provider field stays null until this returns, and FragmentComponent reads those fields
    // directly.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.sessionManager = DoubleCheck.provider(new SwitchingProvider<PushTokenHolder>(selfComponent, 0));
    this.locationManager = DoubleCheck.provider(new SwitchingProvider<LocationManager>(selfComponent, 1));
    // Assignment order need not follow ids or dependencies: SwitchingProvider reads these fields
    // only inside get(), after all eight are set, which is why ids 3 and 2 can appear in this
    // order.
    this.preferenceHelper = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(selfComponent, 3));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventsManager>(selfComponent, 2));
    this.inAppUpdateManager = DoubleCheck.provider(new SwitchingProvider<InAppUpdateManger>(selfComponent, 4));
    this.apiService = DoubleCheck.provider(new SwitchingProvider<ConnectivityHelper>(selfComponent, 5));
    this.cart = DoubleCheck.provider(new SwitchingProvider<Cart>(selfComponent, 6));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitFactory>(selfComponent, 7));
  }

  @Override
  public final void inject(SaturdayLifestyleApplication saturdayLifestyleApplicationInstance) {
    injectSaturdayLifestyleApplication(saturdayLifestyleApplicationInstance);
  }

  private SaturdayLifestyleApplication injectSaturdayLifestyleApplication(SaturdayLifestyleApplication instance) {

    // Forces creation of the PushTokenHolder singleton; the value is not stored on the
    // application.
    PushTokenHolder sessionManager = this.sessionManager.get();

    // getClass() throws NullPointerException on a null instance, so a null application fails here.
    instance.getClass();
    return instance;
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Always an empty immutable set; nothing contributes to it in this component.
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentFactory(selfComponent);
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponent singletonComponent;

    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {

      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each case builds a fresh object; uniqueness comes only from the DoubleCheck wrapper, so
      // calling get() on an unwrapped SwitchingProvider would build a new object every time.
      switch (id) {
        case 0: // app.events.PushTokenHolder
        return ((T) new PushTokenHolder());

        case 1: // com.cyrezo.ui.base.others.LocationManager
        return ((T) new LocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)));

        case 2: // app.events.EventsManager
        // Example: the first repositoryProvider.get() enters case 2, which calls
        // locationManager.get() (case 1) and preferenceHelper.get() (case 3); both results are
        // cached, so later requests return the instances this EventsManager holds.
        return ((T) new EventsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule), singletonComponent.locationManager.get(), singletonComponent.preferenceHelper.get()));

        case 3: // app.events.RemoteConfig
        return ((T) new RemoteConfig());

        case 4: // com.cyrezo.ui.base.others.inappupdate.InAppUpdateManger
        return ((T) new InAppUpdateManger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule), singletonComponent.preferenceHelper.get()));

        case 5: // app.events.ConnectivityHelper
        return ((T) new ConnectivityHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)));

        case 6: // com.cyrezo.ui.base.others.Cart
        // Case 6 reaches case 2, which in turn reaches cases 1 and 3; RemoteConfig is requested
        // twice along that path but built once.
        return ((T) new Cart(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule), singletonComponent.preferenceHelper.get(), singletonComponent.repositoryProvider.get()));

        case 7: // app.network.RetrofitFactory
        return ((T) new RetrofitFactory());

        // An id outside 0 to 7, such as 8, fails with an AssertionError carrying the id; a new
        // binding needs both a case here and a field set in initialize().
        default: throw new AssertionError(id);
      }
    }
  }
}
