/*
 * Injects fragments with app-wide singletons: each typed inject method copies values from the
 * Provider fields of a SingletonComponent into the fragment's public fields, and injectAny routes
 * a bare Fragment to the matching typed method by its runtime class. The providers are
 * DoubleCheck-wrapped, so every fragment receives the same ConnectivityHelper, EventsManager,
 * LocationManager, Cart and RemoteConfig objects, each built lazily on first request. The
 * component keeps no per-fragment state, so one instance can serve any number of fragments, and
 * calling an inject method twice only reassigns the same objects. View-model factories come from
 * the activity-level component rather than being made here.
 */
package app.di;

import app.cart.nav.CartStateFragment;
import app.cart.nav.CartSummaryFragment;
import app.cart.nav.PrescriptionInformationBottomSheetFragment;
import app.catalog.injection.CatalogInnerFragment;
import app.events.EventsManager;
import app.events.RemoteConfig;
import app.hilt.fragment.ShopInnerFragment;
import app.hilt.fragments.ChoosePrescriptionPopupFragment;
import app.hto.fragment.LearnMoreCoverageAreaFragment;
import app.hto.fragment.WhatsappFragment;
import app.myreviews.MyReviewsTabFragment;
import app.myreviews.WaitingReviewsTabFragment;
import app.navigation.directions.HtoOrdersFragment;
import app.navigation.directions.PurchaseOrdersFragment;
import app.ui.dialogs.LanguageDialog;
import app.wishlist.nav.RecentlyViewedFragment;
import app.wishlist.nav.WishlistFragment;

import androidx.fragment.app.Fragment;

import com.cyrezo.ui.address.fragment.AddNewAddressFragment;
import com.cyrezo.ui.address.fragment.AddressDetailsFragment;
import com.cyrezo.ui.address.fragment.AddressMapLocationFragment;
import com.cyrezo.ui.address.fragment.MyAddressFragment;
import com.cyrezo.ui.base.fragment.MapLocationFragment;
import com.cyrezo.ui.card.fragment.AddCardFragment;
import com.cyrezo.ui.card.fragment.CardsFragment;
import com.cyrezo.ui.cart.fragment.AddressManualFragment;
import com.cyrezo.ui.cart.fragment.CardInstallFragment;
import com.cyrezo.ui.cart.fragment.CartFragment;
import com.cyrezo.ui.cart.fragment.PaymentMethodFragment;
import com.cyrezo.ui.cart.fragment.ReviewOrderFragment;
import com.cyrezo.ui.cart.fragment.SearchProvinceAndCityBottomsheetFragment;
import com.cyrezo.ui.cart.fragment.ShippingMethodFragment;
import com.cyrezo.ui.cart.fragment.ThankYouFailureFragment;
import com.cyrezo.ui.cart.fragment.ThankYouFragment;
import com.cyrezo.ui.cart.fragment.ThankYouSuccessFragment;
import com.cyrezo.ui.cart.fragment.VoucherDetailFragment;
import com.cyrezo.ui.cart.fragment.VouchersFragment;
import com.cyrezo.ui.cart.fragment.WebviewFragment;
import com.cyrezo.ui.home.fragment.HomeFragment;
import com.cyrezo.ui.home.fragment.ProfileFragment;
import com.cyrezo.ui.home.fragment.WatchExperienceVideoFragment;
import com.cyrezo.ui.hto2.fragments.HTOFragment;
import com.cyrezo.ui.hto2.fragments.HTOLearnMoreFragment;
import com.cyrezo.ui.hto2.fragments.HTORescheduleFragment;
import com.cyrezo.ui.hto2.fragments.HTOThankYou2Fragment;
import com.cyrezo.ui.loginRegister.fragment.ConfirmYourNumberFragment;
import com.cyrezo.ui.loginRegister.fragment.LoginOnboardingIntroFragment;
import com.cyrezo.ui.loginRegister.fragment.MissedCallVerifyYourNumberFragment;
import com.cyrezo.ui.loginRegister.fragment.SelectCountryFragment;
import com.cyrezo.ui.loginRegister.fragment.SelectCountryProfileFragment;
import com.cyrezo.ui.loginRegister.fragment.WhatsappVerifyYourNumberFragment;
import com.cyrezo.ui.order.fragment.HTOOrderDetailFragment;
import com.cyrezo.ui.order.fragment.OrderHistoryFragment;
import com.cyrezo.ui.order.fragment.OrdersFragment;
import com.cyrezo.ui.order.fragment.PurchaseOrderDetailFragment;
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewFragment;
import com.cyrezo.ui.pdp.fragment.FullscreenImagesFragment;
import com.cyrezo.ui.pdp.fragment.FullscreenImagesReviewFragment;
import com.cyrezo.ui.pdp.fragment.InStoreAvailabilityFragment;
import com.cyrezo.ui.pdp.fragment.LensSelectionFragment;
import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment;
import com.cyrezo.ui.pdp.fragment.ProductDetailFragment;
import com.cyrezo.ui.pdp.fragment.ProductDetailV2Fragment;
import com.cyrezo.ui.pdp.fragment.ProductSizeDetailFragment;
import com.cyrezo.ui.pdp.fragment.ProductSizeDetailV2Fragment;
import com.cyrezo.ui.pdp.fragment.RatingAndReviewFragment;
import com.cyrezo.ui.pdp.fragment.SizeGuideFragment;
import com.cyrezo.ui.profile.fragment.EditProfileFragment;
import com.cyrezo.ui.profile.fragment.MembershipFragment;
import com.cyrezo.ui.profile.fragment.NotificationFragment;
import com.cyrezo.ui.profile.fragment.myreviews.MyReviewsFragment;
import com.cyrezo.ui.profile.fragment.prescription.AddPrescriptionsFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsPreviewFragment;
import com.cyrezo.ui.profile.fragment.prescription.UploadImagePrescriptionsFragment;
import com.cyrezo.ui.profile.payment.ProfilePaymentFragment;
import com.cyrezo.ui.search.fragment.SearchFragment;
import com.cyrezo.ui.shop.fragment.CatalogFragment;
import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment;
import com.cyrezo.ui.shop2.fragment.ShopFragment;
import com.cyrezo.ui.vto.fragment.VTOFragment;
import com.cyrezo.ui.vto.fragment.VTOShareResultFragment;
import com.cyrezo.ui.vto.fragment.VTOShareResultV2Fragment;
import com.cyrezo.ui.wishlist.fragment.FavoritesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Concrete implementation of every abstract method inherited through BaseFragmentComponent. The
 * zero-argument inject methods further down have empty bodies and set nothing.
 */
public final class FragmentComponent extends BaseFragmentComponent {

    /**
     * Sole source of the values assigned below. The inject methods read its public Provider fields
     * directly, so those fields must already be initialized, which the SingletonComponent
     * constructor does before it returns.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Despite its name, this field holds an ActivityComponentImpl; getHiltInternalFactoryFactory() delegates to it.
     */
    public final ActivityComponentImpl activityRetainedComponentBuilder;

    /**
     * Neither argument is checked. A null singletonComponent only fails at the first inject call,
     * and a null second argument only fails in getHiltInternalFactoryFactory().
     */
    public FragmentComponent(SingletonComponent singletonComponent, ActivityComponentImpl activityRetainedComponentBuilder) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentBuilder = activityRetainedComponentBuilder;
    }

    @Override
    public final void injectReschedule(HTORescheduleFragment htoRescheduleFragment) {
        // apiService yields the shared ConnectivityHelper, built on its first get() from the
        // application context; on every fragment here the receiving field is named
        // connectivityChecker.
        htoRescheduleFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(PurchaseOrderDetailFragment purchaseOrderDetailFragment) {
        purchaseOrderDetailFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(HTOOrderDetailFragment htoOrderDetailFragment) {
        htoOrderDetailFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectUploadImagePrescriptions(UploadImagePrescriptionsFragment uploadImagePrescriptionsFragment) {
        uploadImagePrescriptionsFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectProvinceSearch(SearchProvinceAndCityBottomsheetFragment provinceAndCityBottomsheetFragment) {
        // creates the singleton without storing it
        EventsManager eventsManager = singletonComponent.repositoryProvider.get();
        // getClass() on a null argument throws NullPointerException, so a null fragment fails
        // here; nothing is assigned to the fragment.
        provinceAndCityBottomsheetFragment.getClass();
    }

    @Override
    public final void inject(PaymentMethodFragment paymentMethodFragment) {
        paymentMethodFragment.connectivityChecker = singletonComponent.apiService.get();
        // repositoryProvider hands out the EventsManager singleton. Fragments store it under
        // different field names (analytics, eventsManager, tracker, analyticsTracker,
        // analyticsEventsManager), but for a given SingletonComponent it is the same object.
        paymentMethodFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(LoginOnboardingIntroFragment loginOnboardingIntroFragment) {
        loginOnboardingIntroFragment.connectivityChecker = singletonComponent.apiService.get();
        loginOnboardingIntroFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectRecentlyViewedFragment(RecentlyViewedFragment recentlyViewedFragment) {
        recentlyViewedFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(WebviewFragment webviewFragment) {
        webviewFragment.connectivityChecker = singletonComponent.apiService.get();
        webviewFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(PrescriptionInformationBottomSheetFragment prescriptionInformationBottomSheetFragment) {
        prescriptionInformationBottomSheetFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectProductDetail(ProductDetailFragment productDetailFragment) {
        productDetailFragment.connectivityChecker = singletonComponent.apiService.get();
        // ConnectivityHelper first, then EventsManager, whose first creation also pulls in
        // LocationManager and RemoteConfig.
        productDetailFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(LanguageDialog languageDialog) {
        // The sheet's analytics, the same EventsManager other fragments get.
        languageDialog.analyticsEventsManager = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(SelectCountryProfileFragment selectCountryProfileFragment) {
        selectCountryProfileFragment.connectivityChecker = singletonComponent.apiService.get();
        // On its first call, cart.get() builds Cart from the application context, RemoteConfig and
        // EventsManager, and EventsManager in turn needs LocationManager, so this one line can
        // create four singletons.
        selectCountryProfileFragment.cart = singletonComponent.cart.get();
    }

    @Override
    public final void inject(ProfileFragment profileFragment) {
        profileFragment.connectivityChecker = singletonComponent.apiService.get();
        // LocationManager is built from the application context alone; if an EventsManager already
        // exists, this returns the instance made for it.
        profileFragment.locationManager = singletonComponent.locationManager.get();
        profileFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(OrdersFragment ordersFragment) {
        ordersFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(WaitingReviewsTabFragment waitingReviewsTabFragment) {
        waitingReviewsTabFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(MyReviewsFragment myReviewsFragment) {
        myReviewsFragment.connectivityChecker = singletonComponent.apiService.get();
        // creates the singleton without storing it
        EventsManager eventsManager = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectShareResultFragment(VTOShareResultFragment vtoShareResultFragment) {
        vtoShareResultFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(CartFragment cartFragment) {
        cartFragment.connectivityChecker = singletonComponent.apiService.get();
        cartFragment.eventsManager = singletonComponent.repositoryProvider.get();
        // The order of these four gets does not matter because each provider is memoized:
        // cart.get() reuses the EventsManager fetched on the line above instead of creating a
        // second one.
        cartFragment.cart = singletonComponent.cart.get();
        // preferenceHelper holds RemoteConfig, built with no arguments; CartFragment is the only
        // fragment in this class that keeps it in a field.
        cartFragment.remoteConfig = singletonComponent.preferenceHelper.get();
    }

    @Override
    public final void inject(PurchaseOrdersFragment purchaseOrdersFragment) {
        purchaseOrdersFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectShopCatalog(ShopCatalogFragment shopCatalogFragment) {
        shopCatalogFragment.connectivityChecker = singletonComponent.apiService.get();
        shopCatalogFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(CardInstallFragment cardInstallFragment) {
        // If this is the first Cart request, it also builds RemoteConfig, EventsManager and
        // LocationManager, even though this fragment stores only the cart.
        cardInstallFragment.cart = singletonComponent.cart.get();
    }

    @Override
    public final void inject(FullscreenImagesReviewFragment fullscreenImagesReviewFragment) {
        fullscreenImagesReviewFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(HtoOrdersFragment htoOrdersFragment) {
        htoOrdersFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectNotificationFragment(NotificationFragment notificationFragment) {
        notificationFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectMyPrescriptions(MyPrescriptionsFragment myPrescriptionsFragment) {
        myPrescriptionsFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectThankYou(HTOThankYou2Fragment htoThankYou2Fragment) {
        htoThankYou2Fragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(SearchFragment searchFragment) {
        searchFragment.connectivityChecker = singletonComponent.apiService.get();
        searchFragment.analytics = singletonComponent.repositoryProvider.get();
        // locationManager.get() runs after repositoryProvider.get(), so it returns the
        // LocationManager already made for EventsManager rather than a new one.
        searchFragment.locationManager = singletonComponent.locationManager.get();
    }

    @Override
    public final void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
        editProfileFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(AddNewAddressFragment addNewAddressFragment) {
        addNewAddressFragment.connectivityChecker = singletonComponent.apiService.get();
        addNewAddressFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(HomeFragment homeFragment) {
        homeFragment.connectivityChecker = singletonComponent.apiService.get();
        homeFragment.analytics = singletonComponent.repositoryProvider.get();
        homeFragment.locationManager = singletonComponent.locationManager.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates again on every call with no caching here, so fragments resolve view models
        // through whatever factory the activity-level component returns.
        return activityRetainedComponentBuilder.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectShippingMethodFragment(ShippingMethodFragment shippingMethodFragment) {
        shippingMethodFragment.connectivityChecker = singletonComponent.apiService.get();
        shippingMethodFragment.locationManager = singletonComponent.locationManager.get();
        // analyticsTracker, like analytics or tracker elsewhere, receives the one EventsManager
        // held by repositoryProvider.
        shippingMethodFragment.analyticsTracker = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectShareResultV2Fragment(VTOShareResultV2Fragment vtoShareResultV2Fragment) {
        vtoShareResultV2Fragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(FullscreenImagesFragment fullscreenImagesFragment) {
        fullscreenImagesFragment.connectivityChecker = singletonComponent.apiService.get();
        // creates the singletons without storing them
        EventsManager eventsManager = singletonComponent.repositoryProvider.get();
        // RemoteConfig already exists at this point, because creating EventsManager on the line
        // above requested it first.
        RemoteConfig remoteConfig = singletonComponent.preferenceHelper.get();
    }

    @Override
    public final void injectLearnMore(HTOLearnMoreFragment htoLearnMoreFragment) {
        htoLearnMoreFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectVTOFragment(VTOFragment vtoFragment) {
        vtoFragment.connectivityChecker = singletonComponent.apiService.get();
        vtoFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(AddCardFragment addCardFragment) {
        addCardFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(ProductDetailV2Fragment productDetailV2Fragment) {
        productDetailV2Fragment.connectivityChecker = singletonComponent.apiService.get();
        productDetailV2Fragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(ConfirmYourNumberFragment confirmYourNumberFragment) {
        confirmYourNumberFragment.connectivityChecker = singletonComponent.apiService.get();
        confirmYourNumberFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectCatalogFragment(CatalogFragment catalogFragment) {
        catalogFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(MyReviewsTabFragment myReviewsTabFragment) {
        myReviewsTabFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectChoosePrescription(ChoosePrescriptionPopupFragment choosePrescriptionPopupFragment) {
        // Only analytics is set; injectAny also routes ChoosePrescriptionPopupFragment here.
        choosePrescriptionPopupFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectAddPrescriptions(AddPrescriptionsFragment addPrescriptionsFragment) {
        addPrescriptionsFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectHto(HTOFragment htoFragment) {
        htoFragment.connectivityChecker = singletonComponent.apiService.get();
        htoFragment.eventsManager = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(AddressMapLocationFragment addressMapLocationFragment) {
        addressMapLocationFragment.connectivityChecker = singletonComponent.apiService.get();
        addressMapLocationFragment.locationManager = singletonComponent.locationManager.get();
    }

    @Override
    public final void injectCoverageFragment(LearnMoreCoverageAreaFragment learnMoreCoverageAreaFragment) {
        learnMoreCoverageAreaFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(SizeGuideFragment sizeGuideFragment) {
        sizeGuideFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(VouchersFragment vouchersFragment) {
        vouchersFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(WhatsappVerifyYourNumberFragment whatsappVerifyYourNumberFragment) {
        whatsappVerifyYourNumberFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(LensSelectionFragment lensSelectionFragment) {
        lensSelectionFragment.connectivityChecker = singletonComponent.apiService.get();
        lensSelectionFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(AddressDetailsFragment addressDetailsFragment) {
        addressDetailsFragment.connectivityChecker = singletonComponent.apiService.get();
        addressDetailsFragment.locationManager = singletonComponent.locationManager.get();
    }

    @Override
    public final void inject(LensSelectionV2BottomSheetFragment lensSelectionV2BottomSheetFragment) {
        lensSelectionV2BottomSheetFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectReviewOrderFragment(ReviewOrderFragment reviewOrderFragment) {
        reviewOrderFragment.connectivityChecker = singletonComponent.apiService.get();
        reviewOrderFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectMembershipFragment(MembershipFragment membershipFragment) {
        membershipFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(MissedCallVerifyYourNumberFragment missedCallVerifyYourNumberFragment) {
        missedCallVerifyYourNumberFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectShopInnerFragment(ShopInnerFragment shopInnerFragment) {
        shopInnerFragment.connectivityChecker = singletonComponent.apiService.get();
        shopInnerFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectMyPrescriptionsPreview(MyPrescriptionsPreviewFragment myPrescriptionsPreviewFragment) {
        myPrescriptionsPreviewFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectOutsideCoverageFragment(WhatsappFragment whatsappFragment) {
        // Whatever the method name says, the argument is a WhatsappFragment from app.hto.fragment,
        // and only its connectivityChecker is set.
        whatsappFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
        favoritesFragment.connectivityChecker = singletonComponent.apiService.get();
        favoritesFragment.eventsManager = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(ThankYouFragment thankYouFragment) {
        thankYouFragment.connectivityChecker = singletonComponent.apiService.get();
        // tracker is the field name ThankYouFragment uses for the EventsManager; injectAny reaches
        // this method as well.
        thankYouFragment.tracker = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void injectRatingAndReview(RatingAndReviewFragment ratingAndReviewFragment) {
        ratingAndReviewFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(CardsFragment cardsFragment) {
        cardsFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(ThankYouFailureFragment thankYouFailureFragment) {
        thankYouFailureFragment.connectivityChecker = singletonComponent.apiService.get();
        // ThankYouFailureFragment and ThankYouSuccessFragment both get connectivity plus the
        // shared Cart, and injectAny dispatches both.
        thankYouFailureFragment.cart = singletonComponent.cart.get();
    }

    @Override
    public final void inject(WatchExperienceVideoFragment watchExperienceVideoFragment) {
        watchExperienceVideoFragment.connectivityChecker = singletonComponent.apiService.get();
        // creates the singleton without storing it
        EventsManager eventsManager = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(AddressManualFragment addressManualFragment) {
        addressManualFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(ProductSizeDetailFragment productSizeDetailFragment) {
        productSizeDetailFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectInnerFragment(CatalogInnerFragment catalogInnerFragment) {
        catalogInnerFragment.connectivityChecker = singletonComponent.apiService.get();
        catalogInnerFragment.analyticsTracker = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(SelectCountryFragment selectCountryFragment) {
        selectCountryFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(ProductSizeDetailV2Fragment productSizeDetailV2Fragment) {
        productSizeDetailV2Fragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(ProfilePaymentFragment profilePaymentFragment) {
        // injectAny routes ProfilePaymentFragment here as well.
        profilePaymentFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void injectShopFragment(ShopFragment shopFragment) {
        shopFragment.connectivityChecker = singletonComponent.apiService.get();
        shopFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(MapLocationFragment mapLocationFragment) {
        mapLocationFragment.connectivityChecker = singletonComponent.apiService.get();
        mapLocationFragment.locationManager = singletonComponent.locationManager.get();
        // Connectivity, location and analytics are set in that order; swapping the lines changes
        // nothing, since each provider is memoized.
        mapLocationFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(VoucherDetailFragment voucherDetailFragment) {
        voucherDetailFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(CartSummaryFragment cartSummaryFragment) {
        // Needs only the cart; once Cart exists, this is a cached lookup with no construction.
        cartSummaryFragment.cart = singletonComponent.cart.get();
    }

    @Override
    public final void inject(AddRatingAndReviewFragment addRatingAndReviewFragment) {
        addRatingAndReviewFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(InStoreAvailabilityFragment inStoreAvailabilityFragment) {
        inStoreAvailabilityFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(OrderHistoryFragment orderHistoryFragment) {
        orderHistoryFragment.connectivityChecker = singletonComponent.apiService.get();
    }

    @Override
    public final void inject(MyAddressFragment myAddressFragment) {
        myAddressFragment.connectivityChecker = singletonComponent.apiService.get();
        myAddressFragment.locationManager = singletonComponent.locationManager.get();
    }

    @Override
    public final void inject(CartStateFragment cartStateFragment) {
        cartStateFragment.cart = singletonComponent.cart.get();
    }

    @Override
    public final void injectWishlistFragment(WishlistFragment wishlistFragment) {
        wishlistFragment.connectivityChecker = singletonComponent.apiService.get();
        wishlistFragment.analytics = singletonComponent.repositoryProvider.get();
    }

    @Override
    public final void inject(ThankYouSuccessFragment thankYouSuccessFragment) {
        thankYouSuccessFragment.connectivityChecker = singletonComponent.apiService.get();
        thankYouSuccessFragment.cart = singletonComponent.cart.get();
    }

    @Override
    public final void injectPrimaryDeleteFragment() {

    }

    @Override
    public final void injectCvvFragment() {

    }

    public final void injectLaterFragment() {

    }

    @Override
    public final void injectCartAddress() {

    }

    @Override
    public final void injectOrderReview() {

    }

    @Override
    public final void injectRatingReviewPending() {

    }

    @Override
    public final void injectOrderThankYou() {

    }

    @Override
    public final void injectCountryPicker() {

    }

    @Override
    public final void injectConfirmation() {

    }

    @Override
    public final void injectCoverageCities() {

    }

    @Override
    public final void injectLoginOrCreate() {

    }

    @Override
    public final void injectRegisterForm() {

    }

    @Override
    public final void injectOtp() {

    }

    @Override
    public final void injectSizeDetail() {

    }

    @Override
    public final void injectProduct() {

    }

    @Override
    public final void injectAction() {

    }

    @Override
    public final void injectSheet() {

    }

    @Override
    public final void injectProductDetailUi() {

    }

    @Override
    public final void injectRatingFilters() {

    }

    @Override
    public final void injectRatingFiltersPdp() {

    }

    @Override
    public final void injectProfileSettings() {

    }

    @Override
    public final void injectProfileMenu() {

    }

    @Override
    public final void injectBottomSheet() {

    }

    @Override
    public final void injectDisplayPrescription() {

    }

    @Override
    public final void injectPrescriptionSheet() {

    }

    @Override
    public final void injectProfile() {

    }

    @Override
    public final void injectContent() {

    }

    @Override
    public final void injectPrescriptionOptions() {

    }

    @Override
    public final void injectCardDetail() {

    }

    @Override
    public final void injectFilters() {

    }

    @Override
    public final void injectCatalogueFilters() {

    }

    @Override
    public final void injectMessageSheet() {

    }

    public final void injectArVtoRating() {

    }

    @Override
    public final void injectWishlistSizeFragment() {

    }

    @Override
    public final void injectLocation() {

    }

    @Override
    public final void injectFragment() {

    }

    @Override
    public final void injectEntryPoint() {

    }

    /**
     * Injects the fragments that extend one of the plain Hilt bases (HiltInjectedFragment and its
     * bottom sheet and dialog twins), choosing the typed inject method by the fragment's class.
     */
    @Override
    public final void injectAny(Fragment fragment) {
        // Tests run top to bottom and the first match wins, so a fragment whose class extends two
        // listed types takes the earlier branch; a subclass must be tested before its parent. For
        // example, a ThankYouFragment fails the first six tests, matches the seventh, and gets
        // connectivityChecker and tracker set.
        if (fragment instanceof SearchFragment) {
            inject((SearchFragment) fragment);
        } else if (fragment instanceof MapLocationFragment) {
            inject((MapLocationFragment) fragment);
        } else if (fragment instanceof MyReviewsFragment) {
            inject((MyReviewsFragment) fragment);
        } else if (fragment instanceof MyReviewsTabFragment) {
            inject((MyReviewsTabFragment) fragment);
        } else if (fragment instanceof WaitingReviewsTabFragment) {
            inject((WaitingReviewsTabFragment) fragment);
        } else if (fragment instanceof PurchaseOrdersFragment) {
            inject((PurchaseOrdersFragment) fragment);
        } else if (fragment instanceof ThankYouFragment) {
            inject((ThankYouFragment) fragment);
        } else if (fragment instanceof ThankYouSuccessFragment) {
            inject((ThankYouSuccessFragment) fragment);
        } else if (fragment instanceof ThankYouFailureFragment) {
            inject((ThankYouFailureFragment) fragment);
        } else if (fragment instanceof ShippingMethodFragment) {
            injectShippingMethodFragment((ShippingMethodFragment) fragment);
        } else if (fragment instanceof SelectCountryFragment) {
            inject((SelectCountryFragment) fragment);
        } else if (fragment instanceof SelectCountryProfileFragment) {
            inject((SelectCountryProfileFragment) fragment);
        } else if (fragment instanceof AddPrescriptionsFragment) {
            injectAddPrescriptions((AddPrescriptionsFragment) fragment);
        } else if (fragment instanceof WhatsappVerifyYourNumberFragment) {
            inject((WhatsappVerifyYourNumberFragment) fragment);
        } else if (fragment instanceof ChoosePrescriptionPopupFragment) {
            injectChoosePrescription((ChoosePrescriptionPopupFragment) fragment);
        } else if (fragment instanceof ProfilePaymentFragment) {
            inject((ProfilePaymentFragment) fragment);
        } else if (fragment instanceof LanguageDialog) {
            inject((LanguageDialog) fragment);
        } else {
            // Any fragment not listed, a HomeFragment for instance, ends here with an
            // IllegalArgumentException naming its class. A null argument also fails every
            // instanceof test and reaches this line, but fragment.getClass() then throws
            // NullPointerException before the message is built.
            throw new IllegalArgumentException("No inject method for " + fragment.getClass().getName());
        }
    }
}
