/*
 * Acts as the activity-level dependency component: it fills the injected fields of two activities
 * from providers held by the singleton component, hands out fragment-component builders that carry
 * itself, and builds the view model factory. Its parent components arrive through the constructor
 * and are only read afterwards. Calls to fragmentComponentBuilder and
 * getHiltInternalFactoryFactory create new objects each time rather than caching them.
 */
package app.di;

import com.google.common.collect.ImmutableSet;
import com.cyrezo.ui.base.activity.MainActivity;
import com.cyrezo.ui.loginRegister.activity.LoginRegisterActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends BaseActivity2 {
    /**
     * Same object as this; it is passed to every fragment builder this component creates, so all
     * fragment components built from one activity component share it.
     */
    public final ActivityComponentImpl activityComponentImpl = this;
    /**
     * Source of every provider read during injection; each injected field gets the result of get()
     * on one of its provider fields.
     */
    public final SingletonComponent applicationComponent;
    public final ApplicationComponentImpl applicationComponentImpl;

    public ActivityComponentImpl(SingletonComponent singletonComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponent = singletonComponent;
        this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * The activity instance must already exist; each field receives whatever its provider's get()
     * returns at the moment of this call.
     */
    @Override
    public final void injectLoginRegisterActivity(LoginRegisterActivity loginRegisterActivity) {
        // The same repositoryProvider also feeds MainActivity.analyticsHelper, so the analytics
        // fields of both activities come from one provider.
        loginRegisterActivity.analytics = this.applicationComponent.repositoryProvider.get();
        loginRegisterActivity.locationManager = this.applicationComponent.locationManager.get();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Fields are set in this order, so a get() that throws leaves the later fields of
        // MainActivity unset.
        mainActivity.locationManager = this.applicationComponent.locationManager.get();
        mainActivity.analyticsHelper = this.applicationComponent.repositoryProvider.get();
        mainActivity.inAppUpdateManager = this.applicationComponent.inAppUpdateManager.get();
    }

    @Override
    public final ScopedComponentImpl fragmentComponentBuilder() {
        // Returns a new builder on each call; the caller must still pass the fragment and call
        // build() on it.
        return new ScopedComponentImpl(this.applicationComponent, this.applicationComponentImpl, this.activityComponentImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Holds the last 57 of the 63 names, which follow the six set one by one below in the
        // final order of the set.
        String[] remainingKeys = {"com.cyrezo.ui.cart.viewModel.AddressManualViewModel",
                "com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel",
                "com.cyrezo.ui.card.viewModel.CardsViewModel", "com.cyrezo.ui.cart.viewModel.CartViewModel",
                "com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel",
                "com.cyrezo.ui.shop.viewModel.CatalogViewModel",
                "com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel",
                "com.cyrezo.ui.cart.viewModel.CvvViewModel",
                "com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel",
                "com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel",
                "com.cyrezo.ui.profile.viewModel.EditProfileViewModel",
                "com.cyrezo.ui.wishlist.viewModel.FavoritesViewModel",
                "com.cyrezo.ui.home.viewModel.GlassesOptionViewModel",
                "com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel",
                "com.cyrezo.ui.hto2.viewmodel.HTOThankYouViewModel", "com.cyrezo.ui.hto2.viewmodel.HTOViewModel",
                "com.cyrezo.ui.home.viewModel.HomeViewModel",
                "com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel",
                "com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel",
                "com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel",
                "com.cyrezo.ui.pdp.viewModel.LensViewModel",
                "com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel",
                "com.cyrezo.ui.base.viewModel.MainViewModel", "com.cyrezo.ui.base.viewModel.MapViewModel",
                "com.cyrezo.ui.profile.viewModel.MembershipViewModel",
                "com.cyrezo.ui.address.viewModel.MyAddressViewModel",
                "com.cyrezo.ui.profile.viewModel.MyPrescriptionsPreviewViewModel",
                "com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel",
                "com.cyrezo.ui.profile.viewModel.MyReviewViewModel",
                "com.cyrezo.ui.profile.viewModel.NotificationViewModel",
                "com.cyrezo.ui.order.viewModel.OrdersViewModel",
                "com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel",
                "com.cyrezo.ui.profile.viewModel.PlanoViewModel",
                "com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel",
                "com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel",
                "com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel",
                "com.cyrezo.ui.profile.viewModel.ProfileViewModel",
                "com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel",
                "com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel",
                "com.cyrezo.ui.home.viewModel.ReviewNpsViewModel",
                "com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel",
                "com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel",
                "com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel",
                "com.cyrezo.ui.search.viewModel.SearchViewModel",
                "com.cyrezo.ui.profile.viewModel.SetPrescriptionViewModel",
                "com.cyrezo.ui.cart.viewModel.ShippingViewModel",
                "com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel",
                "com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel", "com.cyrezo.ui.shop2.viewModel.ShopViewModel",
                "com.cyrezo.ui.cart.viewModel.ThankYouViewModel",
                "com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel",
                "com.cyrezo.ui.profile.viewModel.UploadImagePrescriptionsViewModel",
                "com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel", "com.cyrezo.ui.vto.viewmodel.VTOViewModel",
                "com.cyrezo.ui.cart.viewModel.VoucherViewModel",
                "com.cyrezo.ui.wishlist.viewModel.WishlistSizeSelectViewModel",
                "com.cyrezo.ui.wishlist.viewModel.WishlistViewModel"};
        // Sized 6 + 57: arraycopy fills indices 6 to 62. If remainingKeys has fewer than 57
        // entries, arraycopy throws IndexOutOfBoundsException; if the array grew without the copy
        // count, the trailing slots would stay null.
        String[] keys = new String[63];
        keys[0] = "com.cyrezo.ui.card.viewModel.AddCardViewModel";
        keys[1] = "com.cyrezo.ui.address.viewModel.AddNewAddressViewModel";
        keys[2] = "com.cyrezo.ui.profile.viewModel.AddPrescriptionBottomSheetViewModel";
        keys[3] = "com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel";
        keys[4] = "com.cyrezo.ui.address.viewModel.AddressAlertViewModel";
        keys[5] = "com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel";
        // the remaining 57 keys follow the first six
        System.arraycopy(remainingKeys, 0, keys, 6, 57);
        // copyOf keeps first-occurrence order and drops duplicates, so a name listed twice shrinks
        // the set without failing, while a null element makes it throw NullPointerException.
        ImmutableSet<String> keySet = ImmutableSet.copyOf(keys);
        // A new builder is made on every call and handed to the factory together with the key set;
        // Hilt's factory uses such a builder to create the view models whose class names are in
        // the set.
        ActivityRetainedComponentBuilder componentBuilder = new ActivityRetainedComponentBuilder(this.applicationComponent, this.applicationComponentImpl);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, componentBuilder);
    }
}
