/*
 * Builds each view model the app asks for by fully qualified class name. getHiltViewModelMap maps
 * every name to a ViewModelSupplier, and each call to that supplier's get() switches on its fixed
 * index to construct a new view model. The recipes take the application context and shared objects
 * (EventsManager, RemoteConfig, Cart, LocationManager, PushTokenHolder) from SingletonComponent
 * providers, and build a new repository per request, mostly through the static
 * provide...Repository helpers that wrap a RetrofitFactory service. Seven recipes build their
 * repository inline instead, and the VTO share-result recipe assembles its own Retrofit client.
 * The only state is the component reference and the 63 suppliers, all fixed in the constructor.
 */
package app.di;

import android.content.Context;

import app.cart.model.CartRepository;
import app.cart.model.VoucherRepository;
import app.events.EventsManager;
import app.events.PushTokenHolder;
import app.events.RemoteConfig;
import app.hto.repository.HtoRepository;
import app.network.ApiInterceptor;
import app.network.RetrofitFactory;
import app.network.main.MainRepository;
import app.network.product.ProductRepository;
import app.order.OrdersRepository;
import app.profile.data.PrescriptionsRepository;
import app.profile.data.ProfileRepository;
import app.shop.repository.ShopRepository;
import address.repository.requests.MyAddressRepository;
import app.card.api.CardsRepository;
import loginregister.LoginRegisterRepository;
import search.model.SearchRepository;

import com.google.common.collect.ImmutableMap;
import com.cyrezo.ui.address.network.MyAddressSectionApi;
import com.cyrezo.ui.address.viewModel.AddNewAddressViewModel;
import com.cyrezo.ui.address.viewModel.AddressAlertViewModel;
import com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel;
import com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel;
import com.cyrezo.ui.address.viewModel.MyAddressViewModel;
import com.cyrezo.ui.base.network.MapApi;
import com.cyrezo.ui.base.others.Cart;
import com.cyrezo.ui.base.others.DownloadManager;
import com.cyrezo.ui.base.others.LocationManager;
import com.cyrezo.ui.base.viewModel.MainViewModel;
import com.cyrezo.ui.base.viewModel.MapViewModel;
import com.cyrezo.ui.card.network.CardsApi;
import com.cyrezo.ui.card.viewModel.AddCardViewModel;
import com.cyrezo.ui.card.viewModel.CardsViewModel;
import com.cyrezo.ui.cart.network.CartApi;
import com.cyrezo.ui.cart.network.VoucherApi;
import com.cyrezo.ui.cart.viewModel.AddressManualViewModel;
import com.cyrezo.ui.cart.viewModel.CartViewModel;
import com.cyrezo.ui.cart.viewModel.CvvViewModel;
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel;
import com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel;
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel;
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;
import com.cyrezo.ui.cart.viewModel.ThankYouViewModel;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;
import com.cyrezo.ui.home.network.MainApi;
import com.cyrezo.ui.home.viewModel.GlassesOptionViewModel;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel;
import com.cyrezo.ui.hto2.network.HtoApi;
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel;
import com.cyrezo.ui.hto2.viewmodel.HTOThankYouViewModel;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;
import com.cyrezo.ui.loginRegister.network.LoginRegisterApi;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;
import com.cyrezo.ui.order.network.OrdersApi;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;
import com.cyrezo.ui.pdp.network.ProductApi;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;
import com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel;
import com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel;
import com.cyrezo.ui.pdp.viewModel.LensViewModel;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;
import com.cyrezo.ui.profile.network.PrescriptionsApi;
import com.cyrezo.ui.profile.network.ProfileApi;
import com.cyrezo.ui.profile.viewModel.AddPrescriptionBottomSheetViewModel;
import com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel;
import com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel;
import com.cyrezo.ui.profile.viewModel.EditProfileViewModel;
import com.cyrezo.ui.profile.viewModel.MembershipViewModel;
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsPreviewViewModel;
import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel;
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel;
import com.cyrezo.ui.profile.viewModel.NotificationViewModel;
import com.cyrezo.ui.profile.viewModel.PlanoViewModel;
import com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel;
import com.cyrezo.ui.profile.viewModel.ProfileViewModel;
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;
import com.cyrezo.ui.profile.viewModel.SetPrescriptionViewModel;
import com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel;
import com.cyrezo.ui.profile.viewModel.UploadImagePrescriptionsViewModel;
import com.cyrezo.ui.search.network.SearchApi;
import com.cyrezo.ui.search.viewModel.SearchViewModel;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import com.cyrezo.ui.shop.viewModel.CatalogViewModel;
import com.cyrezo.ui.shop2.network.ShopApi;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;
import com.cyrezo.ui.shop2.viewModel.ShopViewModel;
import com.cyrezo.ui.vto.network.PatternsApi;
import com.cyrezo.ui.vto.network.VTOApi;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;
import com.cyrezo.ui.vto.viewmodel.VTOViewModel;
import com.cyrezo.ui.wishlist.network.FavoritesApi;
import com.cyrezo.ui.wishlist.viewModel.FavoritesViewModel;
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel;
import com.cyrezo.ui.wishlist.viewModel.WishlistSizeSelectViewModel;
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import repository.PatternsRepository;
import repository.VtoRepository;
import repository.MapRepository;
import favorites.FavoritesRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the view models of the app; each one is registered under its class name.
 */
public final class ViewModelFactoryModule extends ServiceComponentBase {

    /**
     * Source of the application context and of every shared provider used below, including events,
     * remote config, cart, location, session and analytics. The static helpers read it through the
     * instance passed to them, and suppliers read it both directly and as module.appComponent.
     */
    public final SingletonComponent appComponent;

    /**
     * One supplier per view model, declared in alphabetical order of class name. This order
     * matches the indices assigned in the constructor and the entries in
     * getHiltViewModelMap.
     */
    public ViewModelSupplier addCardViewModelProvider;
    public ViewModelSupplier addNewAddressViewModelProvider;
    public ViewModelSupplier addPrescriptionBottomSheetViewModelProvider;
    public ViewModelSupplier addPrescriptionsViewModelProvider;
    public ViewModelSupplier addressAlertViewModelProvider;
    public ViewModelSupplier addressDetailsFormAddressViewModelProvider;
    public ViewModelSupplier addressManualViewModelProvider;
    public ViewModelSupplier addressUpdateAndDeleteViewModelProvider;
    public ViewModelSupplier cardsViewModelProvider;
    public ViewModelSupplier cartViewModelProvider;
    public ViewModelSupplier catalogInnerViewModelProvider;
    public ViewModelSupplier catalogViewModelProvider;
    public ViewModelSupplier choosePrescriptionPopupViewModelProvider;
    public ViewModelSupplier cvvViewModelProvider;
    public ViewModelSupplier editCartItemClipOnViewModelProvider;
    public ViewModelSupplier editCartItemSizeViewModelProvider;
    public ViewModelSupplier editProfileViewModelProvider;
    public ViewModelSupplier favoritesViewModelProvider;
    public ViewModelSupplier glassesOptionViewModelProvider;
    public ViewModelSupplier htoRescheduleViewModelProvider;
    public ViewModelSupplier htoThankYouViewModelProvider;
    public ViewModelSupplier htoViewModelProvider;
    /**
     * The three HTO suppliers come before this one because ordering is by character code, in which
     * an uppercase T sorts before a lowercase o; a new field must follow the same rule to keep its
     * index in sequence.
     */
    public ViewModelSupplier homeViewModelProvider;
    public ViewModelSupplier inStoreAvailabilityViewModelProvider;
    public ViewModelSupplier installmentPlanViewModelProvider;
    public ViewModelSupplier lensSelectionV2ViewModelProvider;
    public ViewModelSupplier lensViewModelProvider;
    public ViewModelSupplier loginRegisterViewModelProvider;
    public ViewModelSupplier mainViewModelProvider;
    public ViewModelSupplier mapViewModelProvider;
    public ViewModelSupplier membershipViewModelProvider;
    public ViewModelSupplier myAddressViewModelProvider;
    public ViewModelSupplier myPrescriptionsPreviewViewModelProvider;
    public ViewModelSupplier myPrescriptionsViewModelProvider;
    public ViewModelSupplier myReviewViewModelProvider;
    public ViewModelSupplier notificationViewModelProvider;
    public ViewModelSupplier ordersViewModelProvider;
    public ViewModelSupplier paymentMethodViewModelProvider;
    public ViewModelSupplier planoViewModelProvider;
    public ViewModelSupplier primaryUpdateAndDeletePrescriptionsBottomSheetViewModelProvider;
    public ViewModelSupplier productDetailViewModelProvider;
    public ViewModelSupplier productSizeDetailViewModelProvider;
    public ViewModelSupplier profileViewModelProvider;
    public ViewModelSupplier ratingAndReviewViewModelProvider;
    public ViewModelSupplier recentlyViewModelProvider;
    public ViewModelSupplier reviewNpsViewModelProvider;
    public ViewModelSupplier reviewOrderViewModelProvider;
    public ViewModelSupplier saturdaysCashTransactionViewModelProvider;
    public ViewModelSupplier searchProvinceAndCityViewModelProvider;
    public ViewModelSupplier searchViewModelProvider;
    public ViewModelSupplier setPrescriptionViewModelProvider;
    public ViewModelSupplier shippingViewModelProvider;
    public ViewModelSupplier shopCatalogViewModelProvider;
    public ViewModelSupplier shopInnerViewModelProvider;
    public ViewModelSupplier shopViewModelProvider;
    public ViewModelSupplier thankYouViewModelProvider;
    public ViewModelSupplier updateEmailViewModelProvider;
    public ViewModelSupplier uploadImagePrescriptionsViewModelProvider;
    /**
     * By the same character-code ordering, both VTO suppliers precede the voucher supplier, so the
     * VTO recipes hold indices 58 and 59 and voucher holds 60.
     */
    public ViewModelSupplier vtoShareResultViewModelProvider;
    public ViewModelSupplier vtoViewModelProvider;
    public ViewModelSupplier voucherViewModelProvider;
    public ViewModelSupplier wishlistSizeSelectViewModelProvider;
    public ViewModelSupplier wishlistViewModelProvider;

    /**
     * Every supplier receives this module's own appComponent, so inside get() the appComponent and
     * module.appComponent fields always refer to the same object. Indices run from 0 to 62 in
     * field order. Adding a view model takes four changes kept in step: a field, the next free
     * index here, a matching case in get(), and an entry in getHiltViewModelMap.
     */
    public ViewModelFactoryModule(SingletonComponent appComponent, ApplicationComponentImpl applicationComponent) {
        // Must be assigned before any supplier is created, because each supplier copies
        // this.appComponent at construction; moving it lower would hand the earlier suppliers a
        // null component, and their get() calls would fail with NullPointerException.
        this.appComponent = appComponent;
        // A supplier only stores the reference to this module. It reads module.appComponent later,
        // inside get(), and by then the field assigned above holds its value.
        this.addCardViewModelProvider = new ViewModelSupplier(this.appComponent, this, 0);
        this.addNewAddressViewModelProvider = new ViewModelSupplier(this.appComponent, this, 1);
        this.addPrescriptionBottomSheetViewModelProvider = new ViewModelSupplier(this.appComponent, this, 2);
        this.addPrescriptionsViewModelProvider = new ViewModelSupplier(this.appComponent, this, 3);
        this.addressAlertViewModelProvider = new ViewModelSupplier(this.appComponent, this, 4);
        this.addressDetailsFormAddressViewModelProvider = new ViewModelSupplier(this.appComponent, this, 5);
        this.addressManualViewModelProvider = new ViewModelSupplier(this.appComponent, this, 6);
        this.addressUpdateAndDeleteViewModelProvider = new ViewModelSupplier(this.appComponent, this, 7);
        this.cardsViewModelProvider = new ViewModelSupplier(this.appComponent, this, 8);
        this.cartViewModelProvider = new ViewModelSupplier(this.appComponent, this, 9);
        this.catalogInnerViewModelProvider = new ViewModelSupplier(this.appComponent, this, 10);
        this.catalogViewModelProvider = new ViewModelSupplier(this.appComponent, this, 11);
        this.choosePrescriptionPopupViewModelProvider = new ViewModelSupplier(this.appComponent, this, 12);
        this.cvvViewModelProvider = new ViewModelSupplier(this.appComponent, this, 13);
        this.editCartItemClipOnViewModelProvider = new ViewModelSupplier(this.appComponent, this, 14);
        this.editCartItemSizeViewModelProvider = new ViewModelSupplier(this.appComponent, this, 15);
        this.editProfileViewModelProvider = new ViewModelSupplier(this.appComponent, this, 16);
        this.favoritesViewModelProvider = new ViewModelSupplier(this.appComponent, this, 17);
        this.glassesOptionViewModelProvider = new ViewModelSupplier(this.appComponent, this, 18);
        this.htoRescheduleViewModelProvider = new ViewModelSupplier(this.appComponent, this, 19);
        this.htoThankYouViewModelProvider = new ViewModelSupplier(this.appComponent, this, 20);
        this.htoViewModelProvider = new ViewModelSupplier(this.appComponent, this, 21);
        this.homeViewModelProvider = new ViewModelSupplier(this.appComponent, this, 22);
        this.inStoreAvailabilityViewModelProvider = new ViewModelSupplier(this.appComponent, this, 23);
        this.installmentPlanViewModelProvider = new ViewModelSupplier(this.appComponent, this, 24);
        this.lensSelectionV2ViewModelProvider = new ViewModelSupplier(this.appComponent, this, 25);
        this.lensViewModelProvider = new ViewModelSupplier(this.appComponent, this, 26);
        this.loginRegisterViewModelProvider = new ViewModelSupplier(this.appComponent, this, 27);
        this.mainViewModelProvider = new ViewModelSupplier(this.appComponent, this, 28);
        this.mapViewModelProvider = new ViewModelSupplier(this.appComponent, this, 29);
        this.membershipViewModelProvider = new ViewModelSupplier(this.appComponent, this, 30);
        this.myAddressViewModelProvider = new ViewModelSupplier(this.appComponent, this, 31);
        this.myPrescriptionsPreviewViewModelProvider = new ViewModelSupplier(this.appComponent, this, 32);
        this.myPrescriptionsViewModelProvider = new ViewModelSupplier(this.appComponent, this, 33);
        this.myReviewViewModelProvider = new ViewModelSupplier(this.appComponent, this, 34);
        this.notificationViewModelProvider = new ViewModelSupplier(this.appComponent, this, 35);
        this.ordersViewModelProvider = new ViewModelSupplier(this.appComponent, this, 36);
        this.paymentMethodViewModelProvider = new ViewModelSupplier(this.appComponent, this, 37);
        this.planoViewModelProvider = new ViewModelSupplier(this.appComponent, this, 38);
        this.primaryUpdateAndDeletePrescriptionsBottomSheetViewModelProvider = new ViewModelSupplier(this.appComponent, this, 39);
        this.productDetailViewModelProvider = new ViewModelSupplier(this.appComponent, this, 40);
        this.productSizeDetailViewModelProvider = new ViewModelSupplier(this.appComponent, this, 41);
        this.profileViewModelProvider = new ViewModelSupplier(this.appComponent, this, 42);
        this.ratingAndReviewViewModelProvider = new ViewModelSupplier(this.appComponent, this, 43);
        this.recentlyViewModelProvider = new ViewModelSupplier(this.appComponent, this, 44);
        this.reviewNpsViewModelProvider = new ViewModelSupplier(this.appComponent, this, 45);
        this.reviewOrderViewModelProvider = new ViewModelSupplier(this.appComponent, this, 46);
        this.saturdaysCashTransactionViewModelProvider = new ViewModelSupplier(this.appComponent, this, 47);
        this.searchProvinceAndCityViewModelProvider = new ViewModelSupplier(this.appComponent, this, 48);
        this.searchViewModelProvider = new ViewModelSupplier(this.appComponent, this, 49);
        this.setPrescriptionViewModelProvider = new ViewModelSupplier(this.appComponent, this, 50);
        this.shippingViewModelProvider = new ViewModelSupplier(this.appComponent, this, 51);
        this.shopCatalogViewModelProvider = new ViewModelSupplier(this.appComponent, this, 52);
        this.shopInnerViewModelProvider = new ViewModelSupplier(this.appComponent, this, 53);
        this.shopViewModelProvider = new ViewModelSupplier(this.appComponent, this, 54);
        this.thankYouViewModelProvider = new ViewModelSupplier(this.appComponent, this, 55);
        this.updateEmailViewModelProvider = new ViewModelSupplier(this.appComponent, this, 56);
        this.uploadImagePrescriptionsViewModelProvider = new ViewModelSupplier(this.appComponent, this, 57);
        this.vtoShareResultViewModelProvider = new ViewModelSupplier(this.appComponent, this, 58);
        this.vtoViewModelProvider = new ViewModelSupplier(this.appComponent, this, 59);
        this.voucherViewModelProvider = new ViewModelSupplier(this.appComponent, this, 60);
        this.wishlistSizeSelectViewModelProvider = new ViewModelSupplier(this.appComponent, this, 61);
        // Index 62 is the last one. get() throws AssertionError for any index outside 0 to 62, so
        // a supplier created with 63 before its case is written fails on its first use.
        this.wishlistViewModelProvider = new ViewModelSupplier(this.appComponent, this, 62);
    }

    /**
     * Builds a new immutable map on every call. The values are the same supplier instances created
     * in the constructor, so repeated calls return equal maps that point at shared suppliers.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 63 matches the number of entries below; it is only a sizing hint,
        // and a wrong value changes allocation but not the contents of the map.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(63);
        // Keys are string literals holding fully qualified class names, so a lookup must match
        // character for character. A view model class that is renamed or moved to another package
        // without an edit to its key can no longer be reached through this map.
        builder.put("com.cyrezo.ui.card.viewModel.AddCardViewModel", addCardViewModelProvider);
        builder.put("com.cyrezo.ui.address.viewModel.AddNewAddressViewModel", addNewAddressViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.AddPrescriptionBottomSheetViewModel", addPrescriptionBottomSheetViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.AddPrescriptionsViewModel", addPrescriptionsViewModelProvider);
        builder.put("com.cyrezo.ui.address.viewModel.AddressAlertViewModel", addressAlertViewModelProvider);
        builder.put("com.cyrezo.ui.address.viewModel.AddressDetailsFormAddressViewModel", addressDetailsFormAddressViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.AddressManualViewModel", addressManualViewModelProvider);
        // The key ends in Viewmodel with a lowercase m, matching the imported class; the field
        // name uses a capital M, but only the key is used for lookup.
        builder.put("com.cyrezo.ui.address.viewModel.AddressUpdateAndDeleteViewmodel", addressUpdateAndDeleteViewModelProvider);
        builder.put("com.cyrezo.ui.card.viewModel.CardsViewModel", cardsViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.CartViewModel", cartViewModelProvider);
        builder.put("com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel", catalogInnerViewModelProvider);
        builder.put("com.cyrezo.ui.shop.viewModel.CatalogViewModel", catalogViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.ChoosePrescriptionPopupViewModel", choosePrescriptionPopupViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.CvvViewModel", cvvViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel", editCartItemClipOnViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel", editCartItemSizeViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.EditProfileViewModel", editProfileViewModelProvider);
        builder.put("com.cyrezo.ui.wishlist.viewModel.FavoritesViewModel", favoritesViewModelProvider);
        builder.put("com.cyrezo.ui.home.viewModel.GlassesOptionViewModel", glassesOptionViewModelProvider);
        builder.put("com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel", htoRescheduleViewModelProvider);
        builder.put("com.cyrezo.ui.hto2.viewmodel.HTOThankYouViewModel", htoThankYouViewModelProvider);
        builder.put("com.cyrezo.ui.hto2.viewmodel.HTOViewModel", htoViewModelProvider);
        builder.put("com.cyrezo.ui.home.viewModel.HomeViewModel", homeViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel", inStoreAvailabilityViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel", installmentPlanViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.LensSelectionV2ViewModel", lensSelectionV2ViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.LensViewModel", lensViewModelProvider);
        builder.put("com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel", loginRegisterViewModelProvider);
        builder.put("com.cyrezo.ui.base.viewModel.MainViewModel", mainViewModelProvider);
        builder.put("com.cyrezo.ui.base.viewModel.MapViewModel", mapViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.MembershipViewModel", membershipViewModelProvider);
        builder.put("com.cyrezo.ui.address.viewModel.MyAddressViewModel", myAddressViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.MyPrescriptionsPreviewViewModel", myPrescriptionsPreviewViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel", myPrescriptionsViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.MyReviewViewModel", myReviewViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.NotificationViewModel", notificationViewModelProvider);
        builder.put("com.cyrezo.ui.order.viewModel.OrdersViewModel", ordersViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel", paymentMethodViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.PlanoViewModel", planoViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel", primaryUpdateAndDeletePrescriptionsBottomSheetViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel", productDetailViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel", productSizeDetailViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.ProfileViewModel", profileViewModelProvider);
        builder.put("com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel", ratingAndReviewViewModelProvider);
        builder.put("com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel", recentlyViewModelProvider);
        builder.put("com.cyrezo.ui.home.viewModel.ReviewNpsViewModel", reviewNpsViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel", reviewOrderViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel", saturdaysCashTransactionViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel", searchProvinceAndCityViewModelProvider);
        builder.put("com.cyrezo.ui.search.viewModel.SearchViewModel", searchViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.SetPrescriptionViewModel", setPrescriptionViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.ShippingViewModel", shippingViewModelProvider);
        builder.put("com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel", shopCatalogViewModelProvider);
        builder.put("com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel", shopInnerViewModelProvider);
        builder.put("com.cyrezo.ui.shop2.viewModel.ShopViewModel", shopViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.ThankYouViewModel", thankYouViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.UpdateEmailViewModel", updateEmailViewModelProvider);
        builder.put("com.cyrezo.ui.profile.viewModel.UploadImagePrescriptionsViewModel", uploadImagePrescriptionsViewModelProvider);
        builder.put("com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel", vtoShareResultViewModelProvider);
        builder.put("com.cyrezo.ui.vto.viewmodel.VTOViewModel", vtoViewModelProvider);
        builder.put("com.cyrezo.ui.cart.viewModel.VoucherViewModel", voucherViewModelProvider);
        builder.put("com.cyrezo.ui.wishlist.viewModel.WishlistSizeSelectViewModel", wishlistSizeSelectViewModelProvider);
        builder.put("com.cyrezo.ui.wishlist.viewModel.WishlistViewModel", wishlistViewModelProvider);
        // buildOrThrow throws IllegalArgumentException when a key appears twice, so a copied line
        // whose key was not changed fails on the first call rather than silently replacing an
        // earlier supplier.
        return builder.buildOrThrow();
    }

    /**
     * Each supplier builds one view model per get() call, choosing the recipe by the index it was
     * given at construction. That index must equal the case number for the view model named by the
     * map key this supplier is registered under in getHiltViewModelMap. If they disagree,
     * the wrong view model is handed out and nothing here reports an error.
     */
    public static final class ViewModelSupplier<T> implements Provider<T> {

        /**
         * Per the constructor, this is the same component as module.appComponent. The recipes use
         * it for the context and for the shared objects they pass to view models.
         */
        public final SingletonComponent appComponent;
        /**
         * The owning module. It is passed to the static repository helpers and read for its
         * appComponent by the recipes that build a repository inline.
         */
        public final ViewModelFactoryModule module;
        /**
         * Case number that selects the recipe in get(). Valid values run from 0 to 62.
         */
        public final int index;

        /**
         * Stores its three arguments without checking them, so a null component or module shows up
         * only when get() runs.
         */
        public ViewModelSupplier(SingletonComponent appComponent, ViewModelFactoryModule module, int index) {
            this.appComponent = appComponent;
            this.module = module;
            this.index = index;
        }

        /**
         * Every call constructs a new view model and new repositories; only objects returned by
         * the component's providers can be shared between calls. The (T) casts are unchecked, so
         * if T does not match the class built, the ClassCastException appears where the caller
         * uses the result, not here.
         */
        @Override
        public final T get() {
            // Each case returns from inside its own block, so no case falls through to the next. A
            // new case must also end in a return, or control would reach the next recipe.
            switch (index) {
                // AddCardViewModel receives the application context, a new CardsRepository and the
                // EventsManager, in that order.
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    // Hilt's context factory returns the Context held by the component's
                    // applicationModule. checkNotNullFromProvides throws NullPointerException when
                    // that value is null, so no view model built after such a check receives a
                    // null context.
                    Preconditions.checkNotNullFromProvides(context);
                    CardsRepository cardsRepository = provideCardsRepository(module);
                    // repositoryProvider yields the EventsManager. Whether one instance is reused
                    // across view models depends on how that provider is scoped, not on this code.
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new AddCardViewModel(context, cardsRepository, eventsManager);
                }
                // AddNewAddressViewModel mirrors case 0, with a MyAddressRepository in place of
                // the cards repository.
                case 1: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MyAddressRepository myAddressRepository = provideMyAddressRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new AddNewAddressViewModel(context, myAddressRepository, eventsManager);
                }
                // AddPrescriptionBottomSheetViewModel takes no constructor arguments. The two
                // calls above it still run on every get(), so an exception thrown while the
                // prescriptions service is created ends this call too.
                case 2: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    providePrescriptionsRepository(module);
                    return (T) new AddPrescriptionBottomSheetViewModel();
                }
                // AddPrescriptionsViewModel receives the context and a new ProfileRepository, and
                // nothing from the component's shared providers.
                case 3: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    return (T) new AddPrescriptionsViewModel(context, profileRepository);
                }
                // AddressAlertViewModel takes only a MyAddressRepository. The helper performs its
                // own context null check, so a null context still throws inside it.
                case 4: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    MyAddressRepository myAddressRepository = provideMyAddressRepository(module);
                    return (T) new AddressAlertViewModel(myAddressRepository);
                }
                // AddressDetailsFormAddressViewModel has the same three dependencies as case 1:
                // context, address repository and EventsManager.
                case 5: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MyAddressRepository myAddressRepository = provideMyAddressRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new AddressDetailsFormAddressViewModel(context, myAddressRepository, eventsManager);
                }
                // AddressManualViewModel receives the context, a cart repository, the
                // EventsManager and the component's Cart, in that order. The Cart comes from
                // appComponent.cart, so whatever sharing that provider does carries across to
                // every cart screen that reads it.
                case 6: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CartRepository cartRepository = provideCartRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    // Cases 6, 9, 14, 15, 37, 42, 46, 51, 55 and 60 all read this same cart
                    // provider.
                    Cart cart = appComponent.cart.get();
                    return (T) new AddressManualViewModel(context, cartRepository, eventsManager, cart);
                }
                // AddressUpdateAndDeleteViewmodel needs only the address repository, so this
                // recipe reaches the component only through the helper.
                case 7: {
                    MyAddressRepository myAddressRepository = provideMyAddressRepository(module);
                    return (T) new AddressUpdateAndDeleteViewmodel(myAddressRepository);
                }
                // CardsViewModel receives the context and a new CardsRepository; unlike case 0, it
                // takes no EventsManager.
                case 8: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CardsRepository cardsRepository = provideCardsRepository(module);
                    return (T) new CardsViewModel(context, cardsRepository);
                }
                // CartViewModel takes five arguments: context, cart repository, EventsManager,
                // RemoteConfig and Cart. The providers are queried in that same order before
                // construction.
                case 9: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CartRepository cartRepository = provideCartRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    Cart cart = appComponent.cart.get();
                    return (T) new CartViewModel(context, cartRepository, eventsManager, preferenceHelper, cart);
                }
                // CatalogInnerViewModel receives the context, a new MainRepository, the
                // EventsManager and RemoteConfig.
                case 10: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MainRepository mainRepository = provideMainRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    return (T) new CatalogInnerViewModel(context, mainRepository, eventsManager, preferenceHelper);
                }
                // CatalogViewModel needs only the application context, so this recipe creates no
                // repository and no network service.
                case 11: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new CatalogViewModel(context);
                }
                // ChoosePrescriptionPopupViewModel takes only a PrescriptionsRepository.
                case 12: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    PrescriptionsRepository prescriptionsRepository = providePrescriptionsRepository(module);
                    return (T) new ChoosePrescriptionPopupViewModel(prescriptionsRepository);
                }
                // CvvViewModel takes only a CartRepository.
                case 13: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    CartRepository cartRepository = provideCartRepository(module);
                    return (T) new CvvViewModel(cartRepository);
                }
                // EditCartItemClipOnViewModel shares its recipe with case 15: a new CartRepository
                // plus the component's Cart, passed in that order.
                case 14: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    CartRepository cartRepository = provideCartRepository(module);
                    Cart cart = appComponent.cart.get();
                    return (T) new EditCartItemClipOnViewModel(cartRepository, cart);
                }
                // Same dependencies as case 14; only the class constructed differs.
                case 15: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    CartRepository cartRepository = provideCartRepository(module);
                    Cart cart = appComponent.cart.get();
                    return (T) new EditCartItemSizeViewModel(cartRepository, cart);
                }
                // EditProfileViewModel takes the repository first and the context second, so here
                // the repository is built before the context is fetched and checked. Keep the
                // argument order in step with its constructor.
                case 16: {
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new EditProfileViewModel(profileRepository, context, eventsManager);
                }
                // FavoritesViewModel uses a ProductRepository, not the FavoritesRepository that
                // cases 44 and 62 use.
                case 17: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    ProductRepository productRepository = provideProductRepository(module);
                    return (T) new FavoritesViewModel(productRepository);
                }
                // GlassesOptionViewModel takes no constructor arguments.
                case 18: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    return (T) new GlassesOptionViewModel();
                }
                // HTORescheduleViewModel receives the context and a new HtoRepository.
                case 19: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    HtoRepository htoRepository = provideHtoRepository(module);
                    return (T) new HTORescheduleViewModel(context, htoRepository);
                }
                // HTOThankYouViewModel takes no constructor arguments, so no repository is built.
                case 20: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    return (T) new HTOThankYouViewModel();
                }
                // HTOViewModel receives the context, a new HtoRepository and the EventsManager.
                case 21: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    HtoRepository htoRepository = provideHtoRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new HTOViewModel(context, htoRepository, eventsManager);
                }
                // HomeViewModel is the only recipe that calls two repository helpers, for a
                // MainRepository and a ProductRepository, so each get() creates two services.
                // RemoteConfig is requested before EventsManager to follow its parameter order.
                case 22: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MainRepository mainRepository = provideMainRepository(module);
                    ProductRepository productRepository = provideProductRepository(module);
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new HomeViewModel(context, mainRepository, productRepository, preferenceHelper, eventsManager);
                }
                // InStoreAvailabilityViewModel receives the context, a new ProductRepository, the
                // component's LocationManager and RemoteConfig. Cases 23, 40 and 51 are the
                // recipes that pass a LocationManager.
                case 23: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProductRepository productRepository = provideProductRepository(module);
                    LocationManager locationManager = appComponent.locationManager.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    return (T) new InStoreAvailabilityViewModel(context, productRepository, locationManager, preferenceHelper);
                }
                // InstallmentPlanViewModel takes only a ProductRepository.
                case 24: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    ProductRepository productRepository = provideProductRepository(module);
                    return (T) new InstallmentPlanViewModel(productRepository);
                }
                // LensSelectionV2ViewModel receives the context, a ProductRepository, the
                // EventsManager and RemoteConfig, in that order.
                case 25: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProductRepository productRepository = provideProductRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    return (T) new LensSelectionV2ViewModel(context, productRepository, eventsManager, preferenceHelper);
                }
                // LensViewModel is constructed from the ProductRepository alone.
                case 26: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    ProductRepository productRepository = provideProductRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new LensViewModel(productRepository);
                }
                // There is no helper for LoginRegisterRepository, so its service is created inline
                // through module.appComponent, with the same context and service null checks a
                // helper performs. The view model's context is then fetched again from
                // appComponent; that is the same component, so both contexts come from one
                // application module.
                case 27: {
                    SingletonComponent moduleComponent = module.appComponent;
                    Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(apiContext);
                    moduleComponent.analyticsProvider.get();
                    // The service returned by createService is cast to LoginRegisterApi; a null
                    // result is rejected on the next line with NullPointerException.
                    LoginRegisterApi api = (LoginRegisterApi) RetrofitFactory.createService(apiContext, LoginRegisterApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    LoginRegisterRepository loginRegisterRepository = new LoginRegisterRepository(api);
                    // The view model's context is read only after the repository exists, so a null
                    // context here fails after a LoginRegisterApi service has already been
                    // created.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The PushTokenHolder comes from the component's sessionManager provider and
                    // becomes the third constructor argument, after repository and context.
                    PushTokenHolder sessionManager = appComponent.sessionManager.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new LoginRegisterViewModel(loginRegisterRepository, context, sessionManager, eventsManager);
                }
                // MainViewModel receives the context and a new MainRepository.
                case 28: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MainRepository mainRepository = provideMainRepository(module);
                    return (T) new MainViewModel(context, mainRepository);
                }
                // MapViewModel takes no context. Its MapRepository is built inline from a MapApi
                // service, which is created with the context fetched through module.appComponent,
                // and it is passed together with the EventsManager.
                case 29: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    SingletonComponent moduleComponent = module.appComponent;
                    Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(apiContext);
                    moduleComponent.analyticsProvider.get();
                    MapApi api = (MapApi) RetrofitFactory.createService(apiContext, MapApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    MapRepository mapRepository = new MapRepository(api);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new MapViewModel(mapRepository, eventsManager);
                }
                // MembershipViewModel receives the context and a new ProfileRepository.
                case 30: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    return (T) new MembershipViewModel(context, profileRepository);
                }
                // MyAddressViewModel receives the context and a new MyAddressRepository.
                case 31: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MyAddressRepository myAddressRepository = provideMyAddressRepository(module);
                    return (T) new MyAddressViewModel(context, myAddressRepository);
                }
                // MyPrescriptionsPreviewViewModel takes no constructor arguments.
                case 32: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    provideProfileRepository(module);
                    return (T) new MyPrescriptionsPreviewViewModel();
                }
                // MyPrescriptionsViewModel receives the context and a new PrescriptionsRepository.
                case 33: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    PrescriptionsRepository prescriptionsRepository = providePrescriptionsRepository(module);
                    return (T) new MyPrescriptionsViewModel(context, prescriptionsRepository);
                }
                // MyReviewViewModel is constructed from the ProductRepository alone.
                case 34: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    ProductRepository productRepository = provideProductRepository(module);
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new MyReviewViewModel(productRepository);
                }
                // NotificationViewModel takes only a ProfileRepository. No context is fetched in
                // this recipe itself, but the helper still fetches one and checks it.
                case 35: {
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    return (T) new NotificationViewModel(profileRepository);
                }
                // OrdersViewModel needs four things: the context, an OrdersRepository built inline
                // because no helper exists for it, a helper-built ProductRepository and a new
                // DownloadManager. Each get() therefore creates two services and one download
                // manager.
                case 36: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    SingletonComponent moduleComponent = module.appComponent;
                    Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(apiContext);
                    moduleComponent.analyticsProvider.get();
                    OrdersApi api = (OrdersApi) RetrofitFactory.createService(apiContext, OrdersApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    OrdersRepository ordersRepository = new OrdersRepository(api);
                    ProductRepository productRepository = provideProductRepository(module);
                    Context downloadContext = ApplicationContextModule_ProvideContextFactory.provideContext(module.appComponent.applicationModule);
                    // A new DownloadManager is made for each OrdersViewModel, on the application
                    // context read through module.appComponent. It does not come from a component
                    // provider, so it is never the same object as the one case 55 creates.
                    DownloadManager downloadManager = new DownloadManager(downloadContext);
                    return (T) new OrdersViewModel(context, ordersRepository, productRepository, downloadManager);
                }
                // PaymentMethodViewModel receives the context, a CartRepository, the Cart and then
                // the EventsManager. Here the Cart is fetched before the EventsManager, the
                // reverse of case 55, following each constructor's parameter order.
                case 37: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CartRepository cartRepository = provideCartRepository(module);
                    Cart cart = appComponent.cart.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new PaymentMethodViewModel(context, cartRepository, cart, eventsManager);
                }
                // PlanoViewModel takes only a ProfileRepository.
                case 38: {
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    return (T) new PlanoViewModel(profileRepository);
                }
                // This bottom-sheet view model takes only a PrescriptionsRepository, and fetches
                // no context outside the helper.
                case 39: {
                    PrescriptionsRepository prescriptionsRepository = providePrescriptionsRepository(module);
                    return (T) new PrimaryUpdateAndDeletePrescriptionsBottomSheetViewModel(prescriptionsRepository);
                }
                // ProductDetailViewModel takes five arguments: the context, a ProductRepository,
                // RemoteConfig, the LocationManager and the EventsManager.
                case 40: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProductRepository productRepository = provideProductRepository(module);
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    LocationManager locationManager = appComponent.locationManager.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new ProductDetailViewModel(context, productRepository, preferenceHelper, locationManager, eventsManager);
                }
                // ProductSizeDetailViewModel takes only a ProductRepository.
                case 41: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    ProductRepository productRepository = provideProductRepository(module);
                    return (T) new ProductSizeDetailViewModel(productRepository);
                }
                // ProfileViewModel receives the context, a ProfileRepository, the Cart,
                // RemoteConfig and the EventsManager, in that order.
                case 42: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    Cart cart = appComponent.cart.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new ProfileViewModel(context, profileRepository, cart, preferenceHelper, eventsManager);
                }
                // RatingAndReviewViewModel receives the context and a new ProductRepository.
                case 43: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProductRepository productRepository = provideProductRepository(module);
                    return (T) new RatingAndReviewViewModel(context, productRepository);
                }
                // RecentlyViewModel receives the context, a new FavoritesRepository and the
                // EventsManager, the same set of dependencies as WishlistViewModel in case 62.
                case 44: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    FavoritesRepository favoritesRepository = provideFavoritesRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new RecentlyViewModel(context, favoritesRepository, eventsManager);
                }
                // ReviewNpsViewModel receives the context and a new MainRepository.
                case 45: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MainRepository mainRepository = provideMainRepository(module);
                    return (T) new ReviewNpsViewModel(context, mainRepository);
                }
                // ReviewOrderViewModel receives the context, a CartRepository, the Cart and then
                // the EventsManager, in the same order as case 37.
                case 46: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CartRepository cartRepository = provideCartRepository(module);
                    Cart cart = appComponent.cart.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new ReviewOrderViewModel(context, cartRepository, cart, eventsManager);
                }
                // SaturdaysCashTransactionViewModel receives the context and a new
                // ProfileRepository.
                case 47: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    return (T) new SaturdaysCashTransactionViewModel(context, profileRepository);
                }
                // SearchProvinceAndCityViewModel is constructed from the CartRepository alone.
                case 48: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    CartRepository cartRepository = provideCartRepository(module);
                    LocationManager locationManager = appComponent.locationManager.get();
                    return (T) new SearchProvinceAndCityViewModel(cartRepository);
                }
                // SearchRepository is built inline from a SearchApi service. The view model then
                // receives the repository, the context and the EventsManager in that order; the
                // service's context and the view model's context come from the same component.
                case 49: {
                    SingletonComponent moduleComponent = module.appComponent;
                    Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(apiContext);
                    moduleComponent.analyticsProvider.get();
                    SearchApi api = (SearchApi) RetrofitFactory.createService(apiContext, SearchApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    SearchRepository searchRepository = new SearchRepository(api);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new SearchViewModel(searchRepository, context, eventsManager);
                }
                // SetPrescriptionViewModel takes no constructor arguments.
                case 50: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    return (T) new SetPrescriptionViewModel();
                }
                // ShippingViewModel receives the context, a CartRepository, the LocationManager,
                // the EventsManager and the Cart. It is the only cart-repository recipe that
                // passes the LocationManager on.
                case 51: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CartRepository cartRepository = provideCartRepository(module);
                    LocationManager locationManager = appComponent.locationManager.get();
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    Cart cart = appComponent.cart.get();
                    return (T) new ShippingViewModel(context, cartRepository, locationManager, eventsManager, cart);
                }
                // ShopCatalogViewModel has the same dependencies, in the same order, as
                // CatalogInnerViewModel in case 10: context, MainRepository, EventsManager and
                // RemoteConfig.
                case 52: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    MainRepository mainRepository = provideMainRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    RemoteConfig preferenceHelper = appComponent.preferenceHelper.get();
                    return (T) new ShopCatalogViewModel(context, mainRepository, eventsManager, preferenceHelper);
                }
                // ShopInnerViewModel receives the context, a new ShopRepository and the
                // EventsManager.
                case 53: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ShopRepository shopRepository = provideShopRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new ShopInnerViewModel(context, shopRepository, eventsManager);
                }
                // ShopViewModel is constructed from the context and a ShopRepository.
                case 54: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ShopRepository shopRepository = provideShopRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new ShopViewModel(context, shopRepository);
                }
                // ThankYouViewModel receives the context, a CartRepository, a new DownloadManager,
                // the EventsManager and the Cart. Like case 36, it makes a fresh DownloadManager
                // for each view model.
                case 55: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    CartRepository cartRepository = provideCartRepository(module);
                    Context downloadContext = ApplicationContextModule_ProvideContextFactory.provideContext(module.appComponent.applicationModule);
                    DownloadManager downloadManager = new DownloadManager(downloadContext);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    Cart cart = appComponent.cart.get();
                    return (T) new ThankYouViewModel(context, cartRepository, downloadManager, eventsManager, cart);
                }
                // UpdateEmailViewModel receives the context and a new ProfileRepository.
                case 56: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    ProfileRepository profileRepository = provideProfileRepository(module);
                    return (T) new UpdateEmailViewModel(context, profileRepository);
                }
                // UploadImagePrescriptionsViewModel receives the context and a new
                // PrescriptionsRepository.
                case 57: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    PrescriptionsRepository prescriptionsRepository = providePrescriptionsRepository(module);
                    return (T) new UploadImagePrescriptionsViewModel(context, prescriptionsRepository);
                }
                // VTOShareResultViewModel is the one recipe that does not use RetrofitFactory. It
                // assembles its own Retrofit and OkHttp client, so only the settings written in
                // this block apply to the patterns service.
                case 58: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    SingletonComponent moduleComponent = module.appComponent;
                    ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    moduleComponent.analyticsProvider.get();
                    // The patterns service gets its own client with 30 second timeouts.
                    // Runs point the pattern service at their own server: the property app.patternsBaseUrl, else
                    // the app's backend setting (app.baseUrl), else the service's own host.
                    String patternsBaseUrl = System.getProperty("app.patternsBaseUrl",
                            System.getProperty(RetrofitFactory.BASE_URL_SETTING, "https://eyewear-v2.pttrns.ai/"));
                    // Retrofit rejects a base URL whose path does not end in a slash, so one is
                    // added when it is missing: a configured value ending in /v2 becomes /v2/,
                    // while a value already ending in a slash is used unchanged.
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                            .baseUrl(patternsBaseUrl.endsWith("/") ? patternsBaseUrl : patternsBaseUrl + "/");
                    // A new OkHttp client is built on every get(), so share-result view models
                    // never share a connection pool through this code.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // addInterceptor registers ApiInterceptor as an application interceptor, so it
                    // runs once per call even when OkHttp follows a redirect or retries.
                    ApiInterceptor interceptor = new ApiInterceptor();
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Only the connect and read timeouts are set; the write timeout keeps OkHttp's
                    // default of 10 seconds.
                    clientBuilder.connectTimeout(30L, unit);
                    clientBuilder.readTimeout(30L, unit);
                    // GsonConverterFactory.create() uses a default Gson instance, so JSON fields
                    // map to the interface's types by name, with no custom adapters registered
                    // here.
                    PatternsApi api = retrofitBuilder.client(clientBuilder.build())
                            .addConverterFactory(GsonConverterFactory.create()).build().create(PatternsApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    // The repository wraps the service built just above; no other recipe creates a
                    // PatternsRepository.
                    PatternsRepository patternsRepository = new PatternsRepository(api);
                    return (T) new VTOShareResultViewModel(patternsRepository);
                }
                // VTOViewModel receives the context, a VtoRepository built inline and the
                // EventsManager. Its VTOApi service comes from RetrofitFactory, unlike case 58, so
                // it is configured there and not by the patterns client settings.
                case 59: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    SingletonComponent moduleComponent = module.appComponent;
                    Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(apiContext);
                    moduleComponent.analyticsProvider.get();
                    VTOApi api = (VTOApi) RetrofitFactory.createService(apiContext, VTOApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    VtoRepository vtoRepository = new VtoRepository(api);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new VTOViewModel(context, vtoRepository, eventsManager);
                }
                // VoucherViewModel receives the context, a VoucherRepository built inline from a
                // VoucherApi service, and the component's Cart; it takes no EventsManager.
                case 60: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    SingletonComponent moduleComponent = module.appComponent;
                    Context apiContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(apiContext);
                    moduleComponent.analyticsProvider.get();
                    VoucherApi api = (VoucherApi) RetrofitFactory.createService(apiContext, VoucherApi.class);
                    Preconditions.checkNotNullFromProvides(api);
                    VoucherRepository voucherRepository = new VoucherRepository(api);
                    Cart cart = appComponent.cart.get();
                    return (T) new VoucherViewModel(context, voucherRepository, cart);
                }
                // WishlistSizeSelectViewModel takes no constructor arguments.
                case 61: {
                    ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    return (T) new WishlistSizeSelectViewModel();
                }
                // WishlistViewModel receives the context, a new FavoritesRepository and the
                // EventsManager.
                case 62: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    FavoritesRepository favoritesRepository = provideFavoritesRepository(module);
                    EventsManager eventsManager = appComponent.repositoryProvider.get();
                    return (T) new WishlistViewModel(context, favoritesRepository, eventsManager);
                }
                // Reached only by a supplier whose index has no case. The AssertionError carries
                // the bad index as its message, which identifies the supplier that was created
                // without a recipe.
                default:
                    throw new AssertionError(index);
            }
        }
    }

    /**
     * Called by cases 17, 22, 23, 24, 25, 26, 34, 36, 40, 41 and 43. Each call fetches and
     * null-checks the application context, queries the analytics provider, asks RetrofitFactory
     * for a ProductApi and wraps it in a new ProductRepository, so no two view models receive the
     * same repository object from here.
     */
    public static ProductRepository provideProductRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        // The analytics provider is queried before createService, so an exception from that
        // provider stops the repository from being built.
        appComponent.analyticsProvider.get();
        // The result is cast to ProductApi and, on the next line, rejected with
        // NullPointerException if it is null; the same two steps appear in every helper below.
        ProductApi api = (ProductApi) RetrofitFactory.createService(context, ProductApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new ProductRepository(api);
    }

    /**
     * Called only by cases 0 and 8. It follows the same steps as provideProductRepository, with
     * CardsApi as the service.
     */
    public static CardsRepository provideCardsRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        CardsApi api = (CardsApi) RetrofitFactory.createService(context, CardsApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new CardsRepository(api);
    }

    /**
     * Used by nine recipes: cases 3, 16, 30, 32, 35, 38, 42, 47 and 56. Every call yields a
     * separate ProfileRepository over its own createService result.
     */
    public static ProfileRepository provideProfileRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        ProfileApi api = (ProfileApi) RetrofitFactory.createService(context, ProfileApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new ProfileRepository(api);
    }

    /**
     * Used by cases 1, 4, 5, 7 and 31. The service interface is MyAddressSectionApi, and a null
     * result from createService throws before any repository is made.
     */
    public static MyAddressRepository provideMyAddressRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        MyAddressSectionApi api = (MyAddressSectionApi) RetrofitFactory.createService(context, MyAddressSectionApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new MyAddressRepository(api);
    }

    /**
     * Used by ten recipes: cases 6, 9, 13, 14, 15, 37, 46, 48, 51 and 55. The Cart that many of
     * them also receive comes from the component, not from this repository.
     */
    public static CartRepository provideCartRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        CartApi api = (CartApi) RetrofitFactory.createService(context, CartApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new CartRepository(api);
    }

    /**
     * Used by cases 2, 12, 33, 39 and 57, each of which gets a separate PrescriptionsRepository
     * instance.
     */
    public static PrescriptionsRepository providePrescriptionsRepository(
            ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        PrescriptionsApi api = (PrescriptionsApi) RetrofitFactory.createService(context, PrescriptionsApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new PrescriptionsRepository(api);
    }

    /**
     * Used by cases 53 and 54. It reads instance.appComponent at each use instead of through a
     * local variable, with the same steps and result as the other helpers.
     */
    public static ShopRepository provideShopRepository(ViewModelFactoryModule instance) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(instance.appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        instance.appComponent.analyticsProvider.get();
        ShopApi api = (ShopApi) RetrofitFactory.createService(context, ShopApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new ShopRepository(api);
    }

    /**
     * Used by cases 44 and 62. Case 17's FavoritesViewModel does not come through here; it uses a
     * ProductRepository.
     */
    public static FavoritesRepository provideFavoritesRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        FavoritesApi api = (FavoritesApi) RetrofitFactory.createService(context, FavoritesApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new FavoritesRepository(api);
    }

    /**
     * Used by cases 19 and 21, each of which gets its own HtoRepository over a new createService
     * result.
     */
    public static HtoRepository provideHtoRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        HtoApi api = (HtoApi) RetrofitFactory.createService(context, HtoApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new HtoRepository(api);
    }

    /**
     * Used by cases 10, 22, 28, 45 and 52. Case 22 calls it alongside provideProductRepository, so
     * a HomeViewModel depends on both helpers succeeding.
     */
    public static MainRepository provideMainRepository(ViewModelFactoryModule instance) {
        SingletonComponent appComponent = instance.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
        Preconditions.checkNotNullFromProvides(context);
        appComponent.analyticsProvider.get();
        MainApi api = (MainApi) RetrofitFactory.createService(context, MainApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return new MainRepository(api);
    }
}
