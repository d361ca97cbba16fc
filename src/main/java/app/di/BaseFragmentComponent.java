/*
 * Collects every per-screen injector interface in one abstract type, together with the catch-all
 * FragmentAnyInjector, Hilt's fragment view-model entry point and its fragment component marker.
 * It adds no members, so all the work lives in the concrete subclass. In this package that
 * subclass is FragmentComponent, which must implement every abstract method the interfaces
 * declare, or compilation fails. When two interfaces declare the same method signature, one
 * implementation satisfies both. Adding a screen means adding its injector here and its method in
 * the subclass.
 */
package app.di;

import address.navigation.AddNewAddressFragmentInjector;
import address.navigation.AddressDetailsFragmentInjector;
import address.navigation.AddressMapLocationFragmentInjector;
import address.navigation.PrimaryDeleteFragmentInjector;
import address.navigation.MyAddressFragmentInjector;
import app.ui.dialogs.DialogFragmentInjector;
import app.ui.dialogs.DialogInjector;
import card.inject.AddCardFragmentInjector;
import card.inject.CardsFragmentInjector;
import app.cart.nav.AddressManualFragmentInjector;
import app.cart.nav.CvvFragmentInjector;
import app.cart.nav.CardInstallmentPlanFragmentInjector;
import app.cart.nav.CartFragmentInjector;
import app.cart.nav.EntryPointInjector;
import app.cart.nav.PaymentMethodFragmentInjector;
import app.cart.nav.ParameterizedFragmentInjector;
import app.cart.nav.ArgumentFragmentInjector;
import app.cart.nav.LaterFragmentInjector;
import app.cart.nav.ReviewOrderFragmentInjector;
import app.cart.nav.ProvinceSearchInjector;
import app.cart.nav.ShippingMethodFragmentInjector;
import app.cart.nav.CartAddressInjector;
import app.cart.nav.ThankYouFragmentInjector;
import app.cart.nav.ThankYouSuccessFragmentInjector;
import app.cart.nav.VoucherDetailFragmentInjector;
import app.cart.nav.VouchersFragmentInjector;
import app.cart.nav.WebviewFragmentInjector;
import app.ui.hilt.HomeInjector;
import app.ui.hilt.OrderReviewInjector;
import app.ui.hilt.ProfileInjector;
import app.ui.hilt.ThankYouInjector;
import app.ui.hilt.RatingReviewPendingInjector;
import app.ui.hilt.WatchVideoInjector;
import app.hto.fragment.CountryPickerInjector;
import app.hto.fragment.ConfirmationInjector;
import app.hto.fragment.CoverageCitiesInjector;
import app.hto.fragment.HtoInjector;
import app.hto.fragment.HtoThankYouInjector;
import app.hto.fragment.LearnMoreInjector;
import app.hto.fragment.RescheduleInjector;
import app.hto.fragment.CoverageAreaInjector;
import app.hto.fragment.OutsideCoverageAreaInjector;
import onboarding.inject.ConfirmYourNumberInjector;
import onboarding.inject.LoginOnboardingIntroInjector;
import onboarding.inject.LoginOrCreateInjector;
import onboarding.inject.MissedCallVerifyInjector;
import onboarding.inject.RegisterFormInjector;
import onboarding.inject.OtpInjector;
import onboarding.inject.PhoneInjector;
import onboarding.inject.SelectCountryInjector;
import onboarding.inject.WhatsappInjector;
import app.navigation.directions.HtoOrderDetailInjector;
import app.navigation.directions.HtoOrdersInjector;
import app.navigation.directions.OrderHistoryComponent;
import app.navigation.directions.OrdersComponent;
import app.navigation.directions.PurchaseOrderDetailComponent;
import app.navigation.directions.PurchaseOrdersInjector;
import app.navigation.RatingFiltersInjector;
import app.navigation.RatingFiltersPdpInjector;
import app.navigation.RatingAndReviewInjector;
import app.navigation.ProductDetailInjectorV1;
import app.navigation.InStoreAvailabilityInjector;
import app.navigation.ActionInjector;
import app.navigation.SheetInjector;
import app.navigation.ProductDetailV2Injector;
import app.navigation.ProductSizeDetailInjector;
import app.navigation.ProductSizeDetailV2Injector;
import app.navigation.ProductDetailInjector;
import app.navigation.FragmentInjector;
import app.navigation.SizeDetailInjector;
import app.navigation.ProductInjector;
import app.navigation.AddRatingAndReviewInjector;
import app.navigation.FullscreenImagesInjector;
import app.navigation.FullscreenImagesReviewInjector;
import app.navigation.FragmentInjector2;
import app.navigation.LensSelectionComponent;
import app.profile.nav.EditProfileInjector;
import app.profile.nav.MembershipInjector;
import app.profile.nav.ProfileSettingsInjector;
import app.profile.nav.ProfileMenuInjector;
import app.profile.nav.ProfileEditInjector;
import app.profile.nav.NotificationInjector;
import app.profile.nav.SaturdaysPointTransactionInjector;
import app.profile.nav.UpdateEmailInjector;
import app.myreviews.MyReviewsInjector;
import app.myreviews.MyReviewsTabInjector;
import app.myreviews.WaitingReviewsTabInjector;
import app.hilt.fragments.BottomSheetInjector;
import app.hilt.fragments.AddPrescriptionsInjector;
import app.hilt.fragments.ChoosePrescriptionInjector;
import app.hilt.fragments.PDisplayPrescriptionInjector;
import app.hilt.fragments.MyPrescriptionsInjector;
import app.hilt.fragments.MyPrescriptionsPreviewInjector;
import app.hilt.fragments.PrescriptionSheetInjector;
import app.hilt.fragments.ContentInjector;
import app.hilt.fragments.UploadImagePrescriptionsInjector;
import app.cards.CardListInjector;
import app.cards.CardDetailInjector;
import app.search.SearchInjector;
import app.catalog.injection.CatalogFragmentInjector;
import app.catalog.injection.InnerFragmentInjector;
import app.catalog.injection.FilterFragmentInjector;
import app.hilt.fragment.ShopCatalogInjector;
import app.hilt.fragment.CatalogueFiltersInjector;
import app.hilt.fragment.ShopFragmentInjector;
import app.hilt.fragment.ShopInnerFragmentInjector;
import app.vto.base.VTOFragmentInjector;
import app.vto.base.VTOFragmentInjectorV2;
import app.vto.base.MessageSheetInjector;
import app.vto.base.ShareResultFragmentInjector;
import app.vto.base.ShareResultV2FragmentInjector;
import app.wishlist.nav.FavoritesFragmentInjector;
import app.wishlist.nav.RecentlyViewedInjector;
import app.wishlist.nav.WishlistInjector;
import app.wishlist.nav.WishlistSizeInjector;
import app.location.LocationInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Several interfaces are written with full names because two packages use the same simple name:
 * app.cart.nav.FragmentInjector beside app.navigation.FragmentInjector,
 * app.hilt.fragments.ProfileInjector and SheetInjector beside the app.ui.hilt and app.navigation
 * ones, app.hto.fragment.ThankYouInjector beside app.ui.hilt.ThankYouInjector, and
 * onboarding.inject.CountryPickerInjector beside the app.hto.fragment one. Hilt's
 * FragmentComponent is qualified as well, because the simple name FragmentComponent in this
 * package means the subclass. FragmentAnyInjector has no import, so it resolves to app.di.
 */
public abstract class BaseFragmentComponent implements AddNewAddressFragmentInjector, AddressDetailsFragmentInjector, AddressMapLocationFragmentInjector, PrimaryDeleteFragmentInjector, MyAddressFragmentInjector, DialogFragmentInjector,  DialogInjector, AddCardFragmentInjector, CardsFragmentInjector, AddressManualFragmentInjector, CvvFragmentInjector, CardInstallmentPlanFragmentInjector, CartFragmentInjector, app.cart.nav.FragmentInjector, EntryPointInjector, PaymentMethodFragmentInjector, ParameterizedFragmentInjector, ArgumentFragmentInjector, LaterFragmentInjector, ReviewOrderFragmentInjector, ProvinceSearchInjector, ShippingMethodFragmentInjector, CartAddressInjector, ThankYouFragmentInjector, ThankYouSuccessFragmentInjector, VoucherDetailFragmentInjector, VouchersFragmentInjector, WebviewFragmentInjector, HomeInjector, OrderReviewInjector, ProfileInjector, RatingReviewPendingInjector, ThankYouInjector, WatchVideoInjector, ConfirmationInjector, CoverageCitiesInjector, HtoInjector, LearnMoreInjector, RescheduleInjector, CoverageAreaInjector, OutsideCoverageAreaInjector, CountryPickerInjector, HtoThankYouInjector, ConfirmYourNumberInjector, LoginOnboardingIntroInjector, LoginOrCreateInjector, MissedCallVerifyInjector, RegisterFormInjector, OtpInjector, PhoneInjector, WhatsappInjector, SelectCountryInjector, HtoOrderDetailInjector, HtoOrdersInjector, OrderHistoryComponent, OrdersComponent, PurchaseOrderDetailComponent, PurchaseOrdersInjector, ProductDetailInjector, FragmentInjector, SizeDetailInjector, ProductInjector, AddRatingAndReviewInjector, FullscreenImagesInjector, FullscreenImagesReviewInjector, InStoreAvailabilityInjector, FragmentInjector2, ActionInjector, LensSelectionComponent, SheetInjector, ProductDetailInjectorV1, ProductDetailV2Injector, ProductSizeDetailInjector, ProductSizeDetailV2Injector, RatingFiltersInjector, RatingFiltersPdpInjector, RatingAndReviewInjector, EditProfileInjector, MembershipInjector, ProfileSettingsInjector, ProfileMenuInjector, ProfileEditInjector, NotificationInjector, SaturdaysPointTransactionInjector, UpdateEmailInjector, MyReviewsInjector, MyReviewsTabInjector, WaitingReviewsTabInjector, BottomSheetInjector, AddPrescriptionsInjector, ChoosePrescriptionInjector, PDisplayPrescriptionInjector, MyPrescriptionsInjector, MyPrescriptionsPreviewInjector, PrescriptionSheetInjector, app.hilt.fragments.ProfileInjector, ContentInjector, app.hilt.fragments.SheetInjector, UploadImagePrescriptionsInjector, CardListInjector, CardDetailInjector, SearchInjector, CatalogFragmentInjector, InnerFragmentInjector, FilterFragmentInjector, ShopCatalogInjector, CatalogueFiltersInjector, ShopFragmentInjector, ShopInnerFragmentInjector, VTOFragmentInjector, VTOFragmentInjectorV2, MessageSheetInjector, ShareResultFragmentInjector, ShareResultV2FragmentInjector, FavoritesFragmentInjector, RecentlyViewedInjector, WishlistInjector, WishlistSizeInjector, LocationInjector, app.hto.fragment.ThankYouInjector, onboarding.inject.CountryPickerInjector, FragmentAnyInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {



}
