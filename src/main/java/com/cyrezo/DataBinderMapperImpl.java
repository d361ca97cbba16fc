/*
 * Maps layout ids and view tags to binding classes, and numeric property ids to names, for the
 * androidx data binding runtime. A layout id is first turned into a dense index from 1 to 306
 * through layoutIdMap. getDataBinder then checks the root view's tag against the exact tag string
 * for that index and constructs the matching binding class. It binds indices 1 to 100 and 301 to
 * 306 itself and hands indices 101 to 300 to four static helpers, one per block of 50. getLayoutId
 * maps a tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup; all three tables are filled once in static initializers.
 */
package com.cyrezo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ReviewImageBinding;
import app.databinding.ProductReviewImageBinding;
import app.databinding.CircleStepBinding;
import app.databinding.PrescriptionInfoBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.OrderItemBinding;
import app.databinding.MyReviewItemBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ReviewOrderBinding3;
import app.databinding.ReviewOrderBinding2;
import app.databinding.WishlistItemBinding3;
import app.databinding.WishlistItemBinding2;
import app.databinding.RecentlyViewedBinding;
import app.databinding.RecentlyViewedItemBinding;
import app.databinding.OrderCartBinding;
import app.databinding.OrdersBinding7;
import app.databinding.HomeBinding;
import app.databinding.ShopCardBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.ProductImageBinding2;
import app.databinding.ExploreSectionBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.FilterButtonBinding3;
import app.databinding.RadioItemBinding;
import app.databinding.FilterButtonBinding;
import app.databinding.AddNewAddressBinding2;
import app.databinding.HtoActionBinding;
import app.databinding.MapItemBinding;
import app.databinding.ShippingLocationBinding;
import app.databinding.ProvinceCityItemBinding;
import app.databinding.SearchProvinceCityBinding;
import app.databinding.SearchProvinceItemBinding;
import app.databinding.NewArrivalsBinding;
import app.databinding.CartAddressBinding;
import app.databinding.MyAddressItemBinding;
import app.databinding.RescheduleItemBinding;
import app.databinding.HtoBinding5;
import app.databinding.HomeTryOnBinding;
import app.databinding.ThreeTextSectionBinding;
import app.databinding.MyReviewListBinding;
import app.databinding.ProductReviewsBinding2;
import app.databinding.RatingAndReviewBinding5;
import app.databinding.RatingAndReviewBinding4;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.PrescriptionsSheetBinding;
import app.databinding.PrimaryPrescriptionSheetBindingImpl;
import app.databinding.DialogNoticeBinding;
import app.databinding.DialogConfirmationBinding;
import app.databinding.PaymentSummaryBinding2;
import app.databinding.ReviewNpsBinding2;
import app.databinding.ReviewNpsBindingImpl;
import app.databinding.AddNewAddressBinding4;
import app.databinding.MapBinding3;
import app.databinding.LoginRegisterFragmentBinding;
import app.databinding.LoginOtpBindingImpl;
import app.databinding.LoginRegisterBinding5;
import app.databinding.HowItWorksBinding2;
import app.databinding.LanguageSelectionBinding;
import app.databinding.CartPaymentBinding;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.PointsBinding;
import app.databinding.RatingAndReviewBinding7;
import app.databinding.ProductReviewBindingImpl;
import app.databinding.LensOptionBinding;
import app.databinding.LensItemBinding;
import app.databinding.WhatTheSayBinding;
import app.databinding.HtoFormBinding;
import app.databinding.InStoreAvailabilityBinding3;
import app.databinding.HtoRescheduleBinding2;
import app.databinding.HtoDateItemBinding;
import app.databinding.LensSelectionV2BindingImpl;
import app.databinding.InStoreAvailabilityBinding4;
import app.databinding.OptionItemBinding2;
import app.databinding.OptionItemBinding;
import app.databinding.FaceCaptureBinding;
import app.databinding.VtoShareBinding;
import app.databinding.RecentlyBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.CardsBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProductSizeDetailBinding3;
import app.databinding.ProductSizeDetailBinding2;
import app.databinding.PrescriptionsPreviewBinding;
import app.databinding.AddPrescriptionsBinding2;
import app.databinding.UploadPrescriptionsBinding;
import app.databinding.MyPrescriptionsBinding2;
import app.databinding.PlanoBinding2;
import app.databinding.OrdersBinding8;
import app.databinding.NotificationSettingsBinding2;
import app.databinding.MyReviewBinding;
import app.databinding.MyReviewBindingImpl;
import app.databinding.PhoneVerifyBinding;
import app.databinding.LensSelectionBinding2;
import app.databinding.LensDetailBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.BlueLensesBinding;
import app.databinding.HowItWorksBinding;
import app.databinding.ListSectionBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AddCardBindingImpl;
import app.databinding.RatingAndReviewBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.AddNewAddressBinding;
import app.databinding.AddPrescriptionBottomSheetBinding2;
import app.databinding.AddressConfirmBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AddressManualBinding2;
import app.databinding.AddressUpdateBinding2;
import app.databinding.BottomNavigationBinding;
import app.databinding.CameraPromptBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardsBinding2;
import app.databinding.CardsBindingImpl;
import app.databinding.CartFragmentBinding;
import app.databinding.CartItemBinding3;
import app.databinding.CartItemBinding4;
import app.databinding.CartItemBinding;
import app.databinding.CartItemClipOnBinding;
import app.databinding.CashTransactionBinding2;
import app.databinding.CashTransactionBinding;
import app.databinding.CatalogBannerBinding;
import app.databinding.CatalogBannerBindingImpl;
import app.databinding.CatalogBinding;
import app.databinding.CatalogButtonBinding;
import app.databinding.CatalogFilterBinding2;
import app.databinding.CatalogFilterBinding;
import app.databinding.CatalogInnerBinding10;
import app.databinding.CatalogInnerBinding5;
import app.databinding.CatalogInnerBinding7;
import app.databinding.CatalogInnerBindingImpl;
import app.databinding.CatalogInnerItemBinding2;
import app.databinding.CatalogInnerItemBinding;
import app.databinding.CatalogListItemBinding;
import app.databinding.ChoosePrescriptionBinding2;
import app.databinding.ChoosePrescriptionPopupBinding;
import app.databinding.CloseAccountBinding;
import app.databinding.CollaborationBinding2;
import app.databinding.CollaborationCollectionBinding;
import app.databinding.CollaborationItemBindingImpl;
import app.databinding.CollectionBinding;
import app.databinding.CollectionHeaderBinding;
import app.databinding.CollectionItemBinding2;
import app.databinding.CollectionItemBinding;
import app.databinding.ColorFilterBinding;
import app.databinding.ColorSwatchBinding;
import app.databinding.ConstraintBinding2;
import app.databinding.ConstraintBinding;
import app.databinding.CountryCodeBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.CvvBindingImpl;
import app.databinding.DatePickerBinding2;
import app.databinding.DialogCloseAccountBinding;
import app.databinding.EditCartItemClipOnBinding2;
import app.databinding.EditCartItemSizeBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.EmiDetailsBinding;
import app.databinding.EmiSummaryBinding;
import app.databinding.EmptyCartBinding;
import app.databinding.FashionListBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FilterButtonBinding2;
import app.databinding.FilterButtonBinding4;
import app.databinding.FilterChipBinding;
import app.databinding.FilterHeaderBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FilterItemBinding3;
import app.databinding.FilterItemBinding;
import app.databinding.FragmentCatalogInnerBinding;
import app.databinding.FullScreenImagesBinding;
import app.databinding.GlassesOptionBinding;
import app.databinding.GlassesSelectionBinding;
import app.databinding.GotItDialogBinding;
import app.databinding.HomeBinding11;
import app.databinding.HomeCardBinding3;
import app.databinding.HomeCardBinding5;
import app.databinding.HomeCardBinding6;
import app.databinding.HomeCardBinding7;
import app.databinding.HomeCollabsBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeImageBinding;
import app.databinding.HomeInfluencerBindingImpl;
import app.databinding.HomeItemBinding4;
import app.databinding.HomeItemBindingImpl2;
import app.databinding.HomeItemBindingImpl;
import app.databinding.HomeSortBinding;
import app.databinding.HomeSummaryBinding2;
import app.databinding.HomeSummaryBinding;
import app.databinding.HomeSummaryBindingImpl;
import app.databinding.HomeTopPickItemBinding;
import app.databinding.HtoAppointmentBinding;
import app.databinding.HtoBindingImpl2;
import app.databinding.HtoBindingImpl;
import app.databinding.HtoContactInfoBinding;
import app.databinding.HtoIntroBinding;
import app.databinding.HtoPhoneBinding;
import app.databinding.HtoReschedulePageBinding;
import app.databinding.HtoThankYouBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageTextDialogBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.InFashionBinding;
import app.databinding.InstallmentPlanItemBindingImpl;
import app.databinding.ItemCatalogueBanner2Binding;
import app.databinding.ShopBannerItemBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemGlassesOptionBinding;
import app.databinding.ItemListBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.KeepAccountDialogBinding;
import app.databinding.LensActionsBinding;
import app.databinding.LensMeasurementBinding;
import app.databinding.LensesDescBinding;
import app.databinding.LoginRegisterBinding8;
import app.databinding.LoginRegisterBindingImpl2;
import app.databinding.LoginRegisterBindingImpl;
import app.databinding.MaterialCardBinding2;
import app.databinding.MaterialStateBinding;
import app.databinding.MyAddressBinding;
import app.databinding.MyPrescriptionsBinding;
import app.databinding.MyReviewEmptyBinding;
import app.databinding.OptionOneBindingImpl;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.OrderSuccessBindingImpl;
import app.databinding.OrdersBinding10;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PlatformItemBinding;
import app.databinding.ProductDescriptionBinding;
import app.databinding.ProductDetailBinding7;
import app.databinding.ProductDetailRecomBinding;
import app.databinding.ProductMaterialBinding;
import app.databinding.ProductRatingBinding;
import app.databinding.ProductRatingsBindingImpl;
import app.databinding.ProductReviewsBinding;
import app.databinding.ProductSizesBinding;
import app.databinding.ProductStoreAvailabilityBindingImpl;
import app.databinding.ProductStoreBinding;
import app.databinding.ProductVideoBinding;
import app.databinding.RatingAndReviewFragmentBindingImpl;
import app.databinding.RatingFilterBinding;
import app.databinding.RatingReviewBinding3;
import app.databinding.RatingReviewBindingImpl;
import app.databinding.RatingSummaryBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewOrderBindingImpl;
import app.databinding.SaturdaysCashTransactionBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchItemBinding2;
import app.databinding.SearchItemBinding;
import app.databinding.SearchItemBindingImpl;
import app.databinding.SearchProvinceAndCityBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.SetPrescriptionBinding2;
import app.databinding.ShareOptionsBinding;
import app.databinding.ShareResultBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.ShippingAddressBinding;
import app.databinding.ShippingBinding;
import app.databinding.ShopCatalogBinding5;
import app.databinding.ShopCatalogBinding;
import app.databinding.ShopCatalogBindingImpl2;
import app.databinding.ShopCatalogBindingImpl3;
import app.databinding.ShopCatalogBindingImpl;
import app.databinding.ShopCatalogFilterBinding;
import app.databinding.ShopCatalogItemBinding2;
import app.databinding.ShopCatalogTagBindingImpl;
import app.databinding.ShopCollectionCardBinding;
import app.databinding.ShopFilterItemBindingImpl;
import app.databinding.ShopFrameBinding;
import app.databinding.ShopSummaryBinding;
import app.databinding.ShopTabsBinding2;
import app.databinding.SimpleBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.TextBinding;
import app.databinding.TextButtonBinding;
import app.databinding.TextDotBinding;
import app.databinding.TextLabelBinding;
import app.databinding.ThankYouBindingImpl;
import app.databinding.ToggleItemBinding;
import app.databinding.UpdateEmailBinding2;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VoucherCardBinding;
import app.databinding.VoucherItemBinding;
import app.databinding.VoucherSearchBinding;
import app.databinding.VtoFrameBinding;
import app.databinding.VtoItemBinding;
import app.databinding.VtoShareResultBinding4;
import app.databinding.VtoShareResultBinding6;
import app.databinding.VtoShareResultBindingImpl2;
import app.databinding.VtoShareResultBindingImpl3;
import app.databinding.VtoShareResultBindingImpl4;
import app.databinding.VtoShareResultBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WishlistBindingImpl;
import app.databinding.WishlistSizeSelectBinding;
import databinding.ItemLayoutHorizontalBindingImpl;
import databinding.ProductDetailV2Binding;
import app.databinding.ProductDetailPromoBinding;
import app.databinding.ProductDetailReviewBlockBinding;

/**
 * The overridden methods are the entry points the data binding runtime calls. The four bindLayouts
 * helpers are public and static, but within this class only getDataBinder calls them. Each index,
 * its case label and the tag string inside that case must change together: a tag that disagrees
 * with its index makes binding throw instead of falling back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a dense index from 1 to 306. The argument 302 is only the starting
   * capacity; the 306 puts below grow the arrays past it. SparseIntArray keeps its keys sorted and
   * finds them by binary search. A key that was never put reads back as 0, which getDataBinder
   * treats as a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(302);

  static {
    // The order of these puts sets the numbering the switch cases depend on. Index n is handled by
    // group (n - 1) / 50 in getDataBinder, so moving an entry to another number also means moving
    // its case to the block that number falls in.
    layoutIdMap.put(R.layout.activity_image_picker, 1);
    layoutIdMap.put(R.layout.activity_login_register, 2);
    layoutIdMap.put(R.layout.activity_main, 3);
    layoutIdMap.put(R.layout.activity_splash, 4);
    layoutIdMap.put(R.layout.dialog_date, 5);
    layoutIdMap.put(R.layout.fragment_about_collaboration, 6);
    layoutIdMap.put(R.layout.fragment_about_collection, 7);
    layoutIdMap.put(R.layout.fragment_about_material, 8);
    layoutIdMap.put(R.layout.fragment_add_card, 9);
    layoutIdMap.put(R.layout.fragment_add_new_address, 10);
    layoutIdMap.put(R.layout.fragment_add_prescriptions_bottom_sheet, 11);
    layoutIdMap.put(R.layout.fragment_add_rating_and_review, 12);
    layoutIdMap.put(R.layout.fragment_add_rating_and_review_bottomsheet, 13);
    layoutIdMap.put(R.layout.fragment_address, 14);
    layoutIdMap.put(R.layout.fragment_address_alert_popup, 15);
    layoutIdMap.put(R.layout.fragment_address_details_form_fill_address, 16);
    layoutIdMap.put(R.layout.fragment_address_manual, 17);
    layoutIdMap.put(R.layout.fragment_address_primary_delete, 18);
    layoutIdMap.put(R.layout.fragment_card_installment_plan, 19);
    layoutIdMap.put(R.layout.fragment_cards, 20);
    layoutIdMap.put(R.layout.fragment_cards_more_bottom_sheet, 21);
    layoutIdMap.put(R.layout.fragment_cart, 22);
    layoutIdMap.put(R.layout.fragment_catalog, 23);
    layoutIdMap.put(R.layout.fragment_catalog_inner, 24);
    layoutIdMap.put(R.layout.fragment_catalogue_filters, 25);
    // Layout names that differ only by a suffix still get separate indices. The tag check later
    // compares the whole string, so fragment_catalogue_filters_1 can never be bound by the case
    // for fragment_catalogue_filters.
    layoutIdMap.put(R.layout.fragment_catalogue_filters_1, 26);
    layoutIdMap.put(R.layout.fragment_catalogue_filters_2, 27);
    layoutIdMap.put(R.layout.fragment_choose_prescription_popup, 28);
    layoutIdMap.put(R.layout.fragment_close_account, 29);
    layoutIdMap.put(R.layout.fragment_close_account_error, 30);
    layoutIdMap.put(R.layout.fragment_close_account_permanent, 31);
    layoutIdMap.put(R.layout.fragment_confirm_your_number, 32);
    layoutIdMap.put(R.layout.fragment_cvv, 33);
    layoutIdMap.put(R.layout.fragment_dialog_country_picker, 34);
    // Index 35 sits beside index 34 but is bound by a different class in its own case. The only
    // link between the two is the shared name prefix, which the code never uses.
    layoutIdMap.put(R.layout.fragment_dialog_country_picker_1, 35);
    layoutIdMap.put(R.layout.fragment_edit_cart_item_clip_on, 36);
    layoutIdMap.put(R.layout.fragment_edit_cart_item_size, 37);
    layoutIdMap.put(R.layout.fragment_edit_profile, 38);
    layoutIdMap.put(R.layout.fragment_favorites, 39);
    layoutIdMap.put(R.layout.fragment_full_screen_images, 40);
    layoutIdMap.put(R.layout.fragment_fullscreen_images_review, 41);
    layoutIdMap.put(R.layout.fragment_glasses_options, 42);
    layoutIdMap.put(R.layout.fragment_home, 43);
    layoutIdMap.put(R.layout.fragment_hto, 44);
    layoutIdMap.put(R.layout.fragment_hto_confirmation, 45);
    layoutIdMap.put(R.layout.fragment_hto_coverage_cities, 46);
    layoutIdMap.put(R.layout.fragment_hto_learn_more_1, 47);
    layoutIdMap.put(R.layout.fragment_hto_order_detail, 48);
    layoutIdMap.put(R.layout.fragment_hto_orders, 49);
    // Index 50 is the last one in group 0, because integer division gives (50 - 1) / 50 = 0. The
    // next entry starts group 1.
    layoutIdMap.put(R.layout.fragment_hto_reschedule, 50);
    // (51 - 1) / 50 = 1, so this index and the 49 after it are resolved by the second inline block
    // of getDataBinder.
    layoutIdMap.put(R.layout.fragment_hto_thankyou_2, 51);
    layoutIdMap.put(R.layout.fragment_in_store_availability, 52);
    layoutIdMap.put(R.layout.fragment_inner_product_size_detail, 53);
    layoutIdMap.put(R.layout.fragment_installment_plan, 54);
    layoutIdMap.put(R.layout.fragment_language, 55);
    layoutIdMap.put(R.layout.fragment_learn_more_coverage_area_1, 56);
    layoutIdMap.put(R.layout.fragment_learn_more_outside_coverage_area, 57);
    layoutIdMap.put(R.layout.fragment_lens_blue_light_information, 58);
    layoutIdMap.put(R.layout.fragment_lens_information, 59);
    layoutIdMap.put(R.layout.fragment_lens_selection, 60);
    layoutIdMap.put(R.layout.fragment_lens_selection_v2_bottom_sheet, 61);
    layoutIdMap.put(R.layout.fragment_login_onboarding_intro, 62);
    layoutIdMap.put(R.layout.fragment_login_or_create_account, 63);
    layoutIdMap.put(R.layout.fragment_map_location_2, 64);
    layoutIdMap.put(R.layout.fragment_map_location_address, 65);
    layoutIdMap.put(R.layout.fragment_membership, 66);
    layoutIdMap.put(R.layout.fragment_misscall_verify_your_number, 67);
    layoutIdMap.put(R.layout.fragment_my_reviews, 68);
    layoutIdMap.put(R.layout.fragment_my_reviews_tab, 69);
    layoutIdMap.put(R.layout.fragment_notification, 70);
    layoutIdMap.put(R.layout.fragment_order_history, 71);
    layoutIdMap.put(R.layout.fragment_order_review_nps, 72);
    layoutIdMap.put(R.layout.fragment_orders, 73);
    layoutIdMap.put(R.layout.fragment_payment_method, 74);
    layoutIdMap.put(R.layout.fragment_payment_summary, 75);
    layoutIdMap.put(R.layout.fragment_payment_summary_detail, 76);
    layoutIdMap.put(R.layout.fragment_pdisplay_prescription_popup, 77);
    layoutIdMap.put(R.layout.fragment_plano_prescription_popup, 78);
    layoutIdMap.put(R.layout.fragment_popup_confirmation_bottomsheet, 79);
    layoutIdMap.put(R.layout.fragment_prescription_information_bottom_sheet, 80);
    layoutIdMap.put(R.layout.fragment_prescriptions, 81);
    layoutIdMap.put(R.layout.fragment_prescriptions_add_image_section, 82);
    layoutIdMap.put(R.layout.fragment_prescriptions_add_section, 83);
    layoutIdMap.put(R.layout.fragment_preview_prescriptions, 84);
    layoutIdMap.put(R.layout.fragment_primary_delete_prescriptions_bottom_sheet, 85);
    layoutIdMap.put(R.layout.fragment_primary_update_delete_prescriptions_bottom_sheet, 86);
    layoutIdMap.put(R.layout.fragment_product_detail, 87);
    layoutIdMap.put(R.layout.fragment_product_detail_v2, 88);
    layoutIdMap.put(R.layout.fragment_product_size_detail, 89);
    layoutIdMap.put(R.layout.fragment_product_size_detail_v2, 90);
    layoutIdMap.put(R.layout.fragment_profile, 91);
    layoutIdMap.put(R.layout.fragment_profile_payment, 92);
    layoutIdMap.put(R.layout.fragment_purchase_order_detail, 93);
    layoutIdMap.put(R.layout.fragment_purchase_orders, 94);
    layoutIdMap.put(R.layout.fragment_rating_and_review, 95);
    layoutIdMap.put(R.layout.fragment_rating_and_review_filters, 96);
    layoutIdMap.put(R.layout.fragment_rating_and_review_filters_pdp, 97);
    layoutIdMap.put(R.layout.fragment_rating_and_review_pending, 98);
    layoutIdMap.put(R.layout.fragment_recently_viewed, 99);
    // Last index of group 1, since (100 - 1) / 50 = 1. From the next entry on, binding leaves
    // getDataBinder's own cases for a helper.
    layoutIdMap.put(R.layout.fragment_register_form, 100);
    // (101 - 1) / 50 = 2, so indices 101 to 150 are passed on to bindLayouts101To150.
    layoutIdMap.put(R.layout.fragment_review_order, 101);
    layoutIdMap.put(R.layout.fragment_saturdays_cash_maintenance, 102);
    layoutIdMap.put(R.layout.fragment_saturdays_point, 103);
    layoutIdMap.put(R.layout.fragment_saturdays_point_pending_info, 104);
    layoutIdMap.put(R.layout.fragment_search, 105);
    layoutIdMap.put(R.layout.fragment_search_province_and_city_bottomsheet, 106);
    layoutIdMap.put(R.layout.fragment_select_country, 107);
    layoutIdMap.put(R.layout.fragment_select_country_profile, 108);
    layoutIdMap.put(R.layout.fragment_set_prescription_popup, 109);
    layoutIdMap.put(R.layout.fragment_share_sosmed_bottom_sheet, 110);
    layoutIdMap.put(R.layout.fragment_shipping_method, 111);
    layoutIdMap.put(R.layout.fragment_shop, 112);
    layoutIdMap.put(R.layout.fragment_shop_catalog, 113);
    layoutIdMap.put(R.layout.fragment_shop_inner, 114);
    layoutIdMap.put(R.layout.fragment_thank_you, 115);
    layoutIdMap.put(R.layout.fragment_thank_you_bottom_sheet, 116);
    layoutIdMap.put(R.layout.fragment_thank_you_failure, 117);
    layoutIdMap.put(R.layout.fragment_thank_you_success, 118);
    layoutIdMap.put(R.layout.fragment_update_email_bottom_sheet, 119);
    layoutIdMap.put(R.layout.fragment_voucher_detail, 120);
    layoutIdMap.put(R.layout.fragment_vouchers, 121);
    layoutIdMap.put(R.layout.fragment_vto, 122);
    layoutIdMap.put(R.layout.fragment_vto_message_bottom_sheet, 123);
    layoutIdMap.put(R.layout.fragment_vto_retake, 124);
    layoutIdMap.put(R.layout.fragment_vto_share_result, 125);
    layoutIdMap.put(R.layout.fragment_vto_share_resultv2, 126);
    layoutIdMap.put(R.layout.fragment_waiting_reviews, 127);
    layoutIdMap.put(R.layout.fragment_watch_experience_video, 128);
    layoutIdMap.put(R.layout.fragment_webview, 129);
    layoutIdMap.put(R.layout.fragment_whatsapp_verify_your_number, 130);
    layoutIdMap.put(R.layout.fragment_wishlist, 131);
    layoutIdMap.put(R.layout.fragment_wishlist_size, 132);
    layoutIdMap.put(R.layout.item_add_image, 133);
    layoutIdMap.put(R.layout.item_benefits, 134);
    layoutIdMap.put(R.layout.item_card, 135);
    layoutIdMap.put(R.layout.item_card_installment_plan, 136);
    layoutIdMap.put(R.layout.item_cart, 137);
    layoutIdMap.put(R.layout.item_cart_add_on, 138);
    layoutIdMap.put(R.layout.item_cart_add_on_1, 139);
    layoutIdMap.put(R.layout.item_collection_summary, 140);
    layoutIdMap.put(R.layout.item_country_code_number, 141);
    layoutIdMap.put(R.layout.item_country_code_number_1, 142);
    layoutIdMap.put(R.layout.item_empty, 143);
    layoutIdMap.put(R.layout.item_first_prescriptions, 144);
    layoutIdMap.put(R.layout.item_first_prescriptions_from_popup, 145);
    layoutIdMap.put(R.layout.item_glasses_option, 146);
    layoutIdMap.put(R.layout.item_home_store_section, 147);
    layoutIdMap.put(R.layout.item_home_sunglass_section, 148);
    layoutIdMap.put(R.layout.item_home_viewpager, 149);
    layoutIdMap.put(R.layout.item_in_fashion, 150);
    // (151 - 1) / 50 = 3, so indices 151 to 200 are bound by bindLayouts151To200.
    layoutIdMap.put(R.layout.item_included, 151);
    layoutIdMap.put(R.layout.item_installment_plan, 152);
    layoutIdMap.put(R.layout.item_installment_sub_plan, 153);
    layoutIdMap.put(R.layout.item_layout_catalogue_banner, 154);
    layoutIdMap.put(R.layout.item_layout_catalogue_banner_1, 155);
    layoutIdMap.put(R.layout.item_layout_catalogue_banner_2, 156);
    layoutIdMap.put(R.layout.item_layout_catalogue_banners, 157);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_grid, 158);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_grid_2, 159);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_grid_3, 160);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_grid_3_vto_image, 161);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_grid_4, 162);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_grid_5, 163);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_vertical, 164);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_vertical_1, 165);
    layoutIdMap.put(R.layout.item_layout_catalogue_item_vertical_loader, 166);
    layoutIdMap.put(R.layout.item_layout_collaboration, 167);
    layoutIdMap.put(R.layout.item_layout_collaboration_2, 168);
    layoutIdMap.put(R.layout.item_layout_collaboration_filter, 169);
    layoutIdMap.put(R.layout.item_layout_collaboration_filter_1, 170);
    layoutIdMap.put(R.layout.item_layout_collaboration_item, 171);
    layoutIdMap.put(R.layout.item_layout_collection, 172);
    layoutIdMap.put(R.layout.item_layout_collection_2, 173);
    layoutIdMap.put(R.layout.item_layout_collection_active, 174);
    layoutIdMap.put(R.layout.item_layout_collection_filter, 175);
    layoutIdMap.put(R.layout.item_layout_collection_filter_1, 176);
    layoutIdMap.put(R.layout.item_layout_default_filter, 177);
    layoutIdMap.put(R.layout.item_layout_default_filter_1, 178);
    layoutIdMap.put(R.layout.item_layout_details_make_us_different, 179);
    layoutIdMap.put(R.layout.item_layout_explore_our_top_picks, 180);
    layoutIdMap.put(R.layout.item_layout_filter_list, 181);
    layoutIdMap.put(R.layout.item_layout_filter_review, 182);
    layoutIdMap.put(R.layout.item_layout_filter_review_pdp, 183);
    layoutIdMap.put(R.layout.item_layout_filterby_color, 184);
    layoutIdMap.put(R.layout.item_layout_filterby_color_1, 185);
    layoutIdMap.put(R.layout.item_layout_filterby_color_2, 186);
    layoutIdMap.put(R.layout.item_layout_filterby_fit, 187);
    layoutIdMap.put(R.layout.item_layout_filterby_fit_1, 188);
    layoutIdMap.put(R.layout.item_layout_filterby_fit_2, 189);
    layoutIdMap.put(R.layout.item_layout_filterby_frame_shape, 190);
    layoutIdMap.put(R.layout.item_layout_filterby_frame_shape_1, 191);
    layoutIdMap.put(R.layout.item_layout_filterby_frame_shape_2, 192);
    layoutIdMap.put(R.layout.item_layout_filterby_material, 193);
    layoutIdMap.put(R.layout.item_layout_filterby_material_1, 194);
    layoutIdMap.put(R.layout.item_layout_filterby_material_2, 195);
    layoutIdMap.put(R.layout.item_layout_filterby_price, 196);
    layoutIdMap.put(R.layout.item_layout_filterby_price_1, 197);
    layoutIdMap.put(R.layout.item_layout_filterby_rating, 198);
    layoutIdMap.put(R.layout.item_layout_filterby_rating_pdp, 199);
    layoutIdMap.put(R.layout.item_layout_home_header, 200);
    // (201 - 1) / 50 = 4, so indices 201 to 250 are bound by bindLayouts201To250.
    layoutIdMap.put(R.layout.item_layout_home_try_on, 201);
    layoutIdMap.put(R.layout.item_layout_horizontal, 202);
    layoutIdMap.put(R.layout.item_layout_hto_dateslot_1, 203);
    layoutIdMap.put(R.layout.item_layout_hto_dateslot_2, 204);
    layoutIdMap.put(R.layout.item_layout_hto_timeslot_1, 205);
    layoutIdMap.put(R.layout.item_layout_hto_timeslot_2, 206);
    layoutIdMap.put(R.layout.item_layout_my_places_result, 207);
    layoutIdMap.put(R.layout.item_layout_my_saved_address, 208);
    layoutIdMap.put(R.layout.item_layout_new_arrivals, 209);
    layoutIdMap.put(R.layout.item_layout_places_popular_province, 210);
    layoutIdMap.put(R.layout.item_layout_places_postal_code, 211);
    layoutIdMap.put(R.layout.item_layout_places_province_city, 212);
    layoutIdMap.put(R.layout.item_layout_places_result_1, 213);
    layoutIdMap.put(R.layout.item_layout_places_result_2, 214);
    layoutIdMap.put(R.layout.item_layout_places_result_3, 215);
    layoutIdMap.put(R.layout.item_layout_places_result_4, 216);
    layoutIdMap.put(R.layout.item_layout_places_result_5, 217);
    layoutIdMap.put(R.layout.item_layout_recent_grid, 218);
    layoutIdMap.put(R.layout.item_layout_recent_vertical, 219);
    layoutIdMap.put(R.layout.item_layout_saved_address_2, 220);
    layoutIdMap.put(R.layout.item_layout_shop_catalogue_banner_1, 221);
    layoutIdMap.put(R.layout.item_layout_social, 222);
    layoutIdMap.put(R.layout.item_layout_sort_by_rating, 223);
    layoutIdMap.put(R.layout.item_layout_sort_by_rating_pdp, 224);
    layoutIdMap.put(R.layout.item_layout_sortby, 225);
    layoutIdMap.put(R.layout.item_layout_sortby_1, 226);
    layoutIdMap.put(R.layout.item_layout_sortby_2, 227);
    layoutIdMap.put(R.layout.item_layout_what_they_say, 228);
    layoutIdMap.put(R.layout.item_layout_wishlist_grid, 229);
    layoutIdMap.put(R.layout.item_layout_wishlist_item_vertical, 230);
    layoutIdMap.put(R.layout.item_lens_sub_type, 231);
    layoutIdMap.put(R.layout.item_lens_sub_typev2, 232);
    layoutIdMap.put(R.layout.item_lens_type, 233);
    layoutIdMap.put(R.layout.item_membership, 234);
    layoutIdMap.put(R.layout.item_my_review, 235);
    layoutIdMap.put(R.layout.item_nps_options, 236);
    layoutIdMap.put(R.layout.item_order, 237);
    layoutIdMap.put(R.layout.item_order_details_hto, 238);
    layoutIdMap.put(R.layout.item_order_details_purchase, 239);
    layoutIdMap.put(R.layout.item_order_history, 240);
    layoutIdMap.put(R.layout.item_payment_method, 241);
    layoutIdMap.put(R.layout.item_product_viewpager, 242);
    layoutIdMap.put(R.layout.item_product_viewpager_1, 243);
    layoutIdMap.put(R.layout.item_product_viewpager_with_zoom, 244);
    layoutIdMap.put(R.layout.item_rating_and_review_top_section, 245);
    layoutIdMap.put(R.layout.item_rating_and_review_top_section2, 246);
    layoutIdMap.put(R.layout.item_rating_and_review_user_image, 247);
    layoutIdMap.put(R.layout.item_rating_and_review_user_image2, 248);
    layoutIdMap.put(R.layout.item_review, 249);
    layoutIdMap.put(R.layout.item_review_without_prescription, 250);
    // (251 - 1) / 50 = 5, so indices 251 to 300 are bound by bindLayouts251To300.
    layoutIdMap.put(R.layout.item_saturdays_cash_transaction, 251);
    layoutIdMap.put(R.layout.item_saturdays_cash_transaction_inner, 252);
    layoutIdMap.put(R.layout.item_search, 253);
    layoutIdMap.put(R.layout.item_search_inner_type_1, 254);
    layoutIdMap.put(R.layout.item_search_inner_type_2, 255);
    layoutIdMap.put(R.layout.item_search_inner_type_4, 256);
    layoutIdMap.put(R.layout.item_share_ai_frame_color, 257);
    layoutIdMap.put(R.layout.item_share_ai_frame_color_result, 258);
    layoutIdMap.put(R.layout.item_share_ai_frame_shape, 259);
    layoutIdMap.put(R.layout.item_share_ai_frame_shape_result, 260);
    layoutIdMap.put(R.layout.item_share_item_square, 261);
    layoutIdMap.put(R.layout.item_stores, 262);
    layoutIdMap.put(R.layout.item_stores_2, 263);
    layoutIdMap.put(R.layout.item_stores_pdp, 264);
    layoutIdMap.put(R.layout.item_string, 265);
    layoutIdMap.put(R.layout.item_string_with_dot, 266);
    layoutIdMap.put(R.layout.item_sublayout_details_make_us_different, 267);
    layoutIdMap.put(R.layout.item_sublayout_home_collaboration, 268);
    layoutIdMap.put(R.layout.item_sublayout_home_collection, 269);
    layoutIdMap.put(R.layout.item_sublayout_home_explore_top_picks, 270);
    layoutIdMap.put(R.layout.item_sublayout_home_explore_top_picks_1, 271);
    layoutIdMap.put(R.layout.item_sublayout_new_arrivals, 272);
    layoutIdMap.put(R.layout.item_sublayout_social, 273);
    layoutIdMap.put(R.layout.item_sublayout_what_they_say, 274);
    layoutIdMap.put(R.layout.item_suggested_add_on, 275);
    layoutIdMap.put(R.layout.item_t_and_c, 276);
    layoutIdMap.put(R.layout.item_tab_with_count, 277);
    layoutIdMap.put(R.layout.item_view_more, 278);
    layoutIdMap.put(R.layout.item_voucher, 279);
    layoutIdMap.put(R.layout.layout_blu_lenses, 280);
    layoutIdMap.put(R.layout.layout_blu_lenses2, 281);
    layoutIdMap.put(R.layout.layout_collabs_pdp, 282);
    layoutIdMap.put(R.layout.layout_collection_pdp, 283);
    layoutIdMap.put(R.layout.layout_description, 284);
    layoutIdMap.put(R.layout.layout_hto_pdp, 285);
    layoutIdMap.put(R.layout.layout_in_fashion, 286);
    layoutIdMap.put(R.layout.layout_in_store_availability, 287);
    layoutIdMap.put(R.layout.layout_included, 288);
    layoutIdMap.put(R.layout.layout_included2, 289);
    layoutIdMap.put(R.layout.layout_lenses2, 290);
    layoutIdMap.put(R.layout.layout_material, 291);
    layoutIdMap.put(R.layout.layout_materials_pdp, 292);
    layoutIdMap.put(R.layout.layout_measurement, 293);
    layoutIdMap.put(R.layout.layout_rating_and_review, 294);
    layoutIdMap.put(R.layout.layout_rating_and_review_pdp, 295);
    layoutIdMap.put(R.layout.layout_recentlyview_pdp, 296);
    layoutIdMap.put(R.layout.layout_recommendation, 297);
    layoutIdMap.put(R.layout.layout_size, 298);
    layoutIdMap.put(R.layout.onboarding_pager_item, 299);
    // Index 300 closes a block of 50, but (300 - 1) / 50 = 5, so it still belongs to
    // bindLayouts251To300 and not to the inline group 6.
    layoutIdMap.put(R.layout.tab_catalog, 300);
    // (301 - 1) / 50 = 6. Indices 301 to 306 are bound by the last inline case of getDataBinder.
    layoutIdMap.put(R.layout.tab_collection, 301);
    layoutIdMap.put(R.layout.tab_shop, 302);
    // Indices 303 to 306 come after tab_shop and are not in alphabetical order. Only the number
    // matters. A further layout would take 307, which still falls in group 6, and it needs its own
    // case there.
    layoutIdMap.put(R.layout.item_layout_shop_banner, 303);
    layoutIdMap.put(R.layout.layout_product_detail_promo, 304);
    layoutIdMap.put(R.layout.layout_product_detail_review_block, 305);
    // Highest index in the table; (306 - 1) / 50 = 6 is the last group the outer switch handles.
    // The same layout id must also be a value in InnerLayoutIdLookup.sKeys for getLayoutId to find
    // it.
    layoutIdMap.put(R.layout.fragment_close_account_kept, 306);
  }


  /**
   * Builds the binding for a single root view. It translates layoutId to an index, requires a tag
   * on the view, picks a group by index, then compares the tag with the one expected for that
   * index. It returns null for a layout id it does not know and throws for an absent or mismatched
   * tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. No entry is stored with value 0,
    // so 0 reliably signals an unknown layout.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unknown layouts skip every check, so the view is not touched, and the method goes straight
    // to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout that produced the view; every case below compares
      // against it.
      final Object tag = view.getTag();
      // A view without a tag is rejected before any group is chosen, so the helpers never receive
      // a null tag by this route.
      if(tag == null) {
        // This is a plain RuntimeException, while the wrong-tag cases throw
        // IllegalArgumentException, a subclass of it. Catching IllegalArgumentException alone
        // therefore does not cover a view with no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups 2 to 5 are bound by separate helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indices 1 to 50: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 /
        // 50 = 0.
        case 0:
          // Every index from 1 to 50 has a case here, and each case either returns a binding or
          // throws. The trailing break is reached only for an index in this group that has no
          // case.
          switch(localizedLayoutId) {
            // All cases share one pattern. An exact string match on the tag returns a new binding
            // built from the view and the component. Anything else throws with the received tag in
            // the message.
            case  1: {
              // The string literal is the receiver of equals, so a tag of another type, such as an
              // Integer, makes equals return false and leads to the throw instead of a
              // ClassCastException.
              if ("layout/activity_image_picker_0".equals(tag)) {
                // Binding constructors take the view first and the component second, the reverse
                // of this method's parameter order.
                return new ConstraintBinding(view, bindingComponent);
              }
              // String concatenation calls the tag's toString, so the message shows whatever
              // object the view carried as its tag.
              throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
            }
            case  2: {
              if ("layout/activity_login_register_0".equals(tag)) {
                return new ConstraintBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
            }
            case  3: {
              if ("layout/activity_main_0".equals(tag)) {
                return new BottomNavigationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  4: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ImageOverlayBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/dialog_date_0".equals(tag)) {
                return new DatePickerBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
            }
            case  6: {
              if ("layout/fragment_about_collaboration_0".equals(tag)) {
                return new CollaborationBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_about_collaboration is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/fragment_about_collection_0".equals(tag)) {
                return new CollectionItemBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_about_collection is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/fragment_about_material_0".equals(tag)) {
                return new MaterialStateBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_about_material is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/fragment_add_card_0".equals(tag)) {
                // A class name ending in Impl is constructed the same way as the others; this
                // mapper treats every binding class alike.
                return new AddCardBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
            }
            case  10: {
              if ("layout/fragment_add_new_address_0".equals(tag)) {
                return new AddNewAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/fragment_add_prescriptions_bottom_sheet_0".equals(tag)) {
                return new AddPrescriptionBottomSheetBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_add_prescriptions_bottom_sheet is invalid. Received: " + tag);
            }
            case  12: {
              if ("layout/fragment_add_rating_and_review_0".equals(tag)) {
                return new RatingReviewBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_add_rating_and_review is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/fragment_add_rating_and_review_bottomsheet_0".equals(tag)) {
                return new RatingAndReviewFragmentBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_add_rating_and_review_bottomsheet is invalid. Received: " + tag);
            }
            case  14: {
              if ("layout/fragment_address_0".equals(tag)) {
                return new MyAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/fragment_address_alert_popup_0".equals(tag)) {
                return new AddressConfirmBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_address_alert_popup is invalid. Received: " + tag);
            }
            case  16: {
              if ("layout/fragment_address_details_form_fill_address_0".equals(tag)) {
                return new AddressFormBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_address_details_form_fill_address is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/fragment_address_manual_0".equals(tag)) {
                return new AddressManualBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_address_manual is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/fragment_address_primary_delete_0".equals(tag)) {
                return new AddressUpdateBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_address_primary_delete is invalid. Received: " + tag);
            }
            case  19: {
              if ("layout/fragment_card_installment_plan_0".equals(tag)) {
                return new ItemListBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_card_installment_plan is invalid. Received: " + tag);
            }
            case  20: {
              if ("layout/fragment_cards_0".equals(tag)) {
                return new CardsBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
            }
            case  21: {
              if ("layout/fragment_cards_more_bottom_sheet_0".equals(tag)) {
                return new CardsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_cards_more_bottom_sheet is invalid. Received: " + tag);
            }
            case  22: {
              if ("layout/fragment_cart_0".equals(tag)) {
                return new CartFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/fragment_catalog_0".equals(tag)) {
                return new CatalogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/fragment_catalog_inner_0".equals(tag)) {
                return new CatalogInnerBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_catalog_inner is invalid. Received: " + tag);
            }
            case  25: {
              // Index 25 is the unsuffixed filter layout; indices 26 and 27 are its _1 and _2
              // variants, each bound to its own class by its own case.
              if ("layout/fragment_catalogue_filters_0".equals(tag)) {
                return new FragmentCatalogInnerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_catalogue_filters is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/fragment_catalogue_filters_1_0".equals(tag)) {
                return new ShopCatalogBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_catalogue_filters_1 is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/fragment_catalogue_filters_2_0".equals(tag)) {
                return new ShopCatalogFilterBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_catalogue_filters_2 is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/fragment_choose_prescription_popup_0".equals(tag)) {
                return new ChoosePrescriptionBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_prescription_popup is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/fragment_close_account_0".equals(tag)) {
                // The same class is also built for index 306, fragment_close_account_kept. Any
                // change to this class's constructor affects both layouts.
                return new DialogCloseAccountBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_close_account is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/fragment_close_account_error_0".equals(tag)) {
                return new KeepAccountDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_close_account_error is invalid. Received: " + tag);
            }
            case  31: {
              if ("layout/fragment_close_account_permanent_0".equals(tag)) {
                return new CloseAccountBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_close_account_permanent is invalid. Received: " + tag);
            }
            case  32: {
              if ("layout/fragment_confirm_your_number_0".equals(tag)) {
                return new LoginRegisterBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_confirm_your_number is invalid. Received: " + tag);
            }
            case  33: {
              if ("layout/fragment_cvv_0".equals(tag)) {
                return new CvvBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_cvv is invalid. Received: " + tag);
            }
            case  34: {
              // This tag and the one for index 35 differ only by the _1 suffix. Because equals is
              // exact, a view from one layout passed with the other's id throws rather than
              // getting the wrong binding.
              if ("layout/fragment_dialog_country_picker_0".equals(tag)) {
                return new LoginRegisterBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_dialog_country_picker is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/fragment_dialog_country_picker_1_0".equals(tag)) {
                // Index 35 gives (35 - 1) / 50 = 0, so it stays in this first block. Its tag must
                // end in _1_0, the layout name followed by the tag suffix every case uses.
                return new HtoAppointmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_dialog_country_picker_1 is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/fragment_edit_cart_item_clip_on_0".equals(tag)) {
                return new EditCartItemClipOnBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_cart_item_clip_on is invalid. Received: " + tag);
            }
            case  37: {
              if ("layout/fragment_edit_cart_item_size_0".equals(tag)) {
                return new EditCartItemSizeBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_cart_item_size is invalid. Received: " + tag);
            }
            case  38: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new EditProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            case  39: {
              if ("layout/fragment_favorites_0".equals(tag)) {
                return new FavoritesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/fragment_full_screen_images_0".equals(tag)) {
                return new FullScreenImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_full_screen_images is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/fragment_fullscreen_images_review_0".equals(tag)) {
                return new ReviewItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_fullscreen_images_review is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/fragment_glasses_options_0".equals(tag)) {
                return new GlassesOptionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_glasses_options is invalid. Received: " + tag);
            }
            case  43: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/fragment_hto_0".equals(tag)) {
                return new HtoContactInfoBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto is invalid. Received: " + tag);
            }
            case  45: {
              if ("layout/fragment_hto_confirmation_0".equals(tag)) {
                return new HtoBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_confirmation is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/fragment_hto_coverage_cities_0".equals(tag)) {
                return new HtoBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_coverage_cities is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/fragment_hto_learn_more_1_0".equals(tag)) {
                return new HtoIntroBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_learn_more_1 is invalid. Received: " + tag);
            }
            case  48: {
              if ("layout/fragment_hto_order_detail_0".equals(tag)) {
                return new OrderDetailBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_order_detail is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/fragment_hto_orders_0".equals(tag)) {
                return new OrdersBinding10(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_orders is invalid. Received: " + tag);
            }
            // Index 50 is the last case of group 0; index 51 needs the next block.
            case  50: {
              if ("layout/fragment_hto_reschedule_0".equals(tag)) {
                return new HtoReschedulePageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_reschedule is invalid. Received: " + tag);
            }
          }
          // Reached only when the inner switch has no case for the index. None of 1 to 50 is
          // without one, so this leads to the final return null only if a case is removed.
          break;
        // Group 1 covers indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:
          switch(localizedLayoutId) {
            // Like group 0, every index from 51 to 100 has a case that returns or throws.
            case  51: {
              if ("layout/fragment_hto_thankyou_2_0".equals(tag)) {
                return new HtoThankYouBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_hto_thankyou_2 is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/fragment_in_store_availability_0".equals(tag)) {
                return new InStoreAvailabilityBinding4(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_in_store_availability is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/fragment_inner_product_size_detail_0".equals(tag)) {
                return new ThreeTextSectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_inner_product_size_detail is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/fragment_installment_plan_0".equals(tag)) {
                return new ListSectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_installment_plan is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/fragment_language_0".equals(tag)) {
                return new LanguageSelectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/fragment_learn_more_coverage_area_1_0".equals(tag)) {
                return new HowItWorksBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_learn_more_coverage_area_1 is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/fragment_learn_more_outside_coverage_area_0".equals(tag)) {
                return new HowItWorksBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_learn_more_outside_coverage_area is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/fragment_lens_blue_light_information_0".equals(tag)) {
                return new BlueLensesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_lens_blue_light_information is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/fragment_lens_information_0".equals(tag)) {
                return new ItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_lens_information is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/fragment_lens_selection_0".equals(tag)) {
                return new LensDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_lens_selection is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/fragment_lens_selection_v2_bottom_sheet_0".equals(tag)) {
                return new LensSelectionV2BindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_lens_selection_v2_bottom_sheet is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/fragment_login_onboarding_intro_0".equals(tag)) {
                return new LoginRegisterBinding5(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_login_onboarding_intro is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/fragment_login_or_create_account_0".equals(tag)) {
                return new LoginOtpBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_login_or_create_account is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/fragment_map_location_2_0".equals(tag)) {
                return new MapBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_map_location_2 is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/fragment_map_location_address_0".equals(tag)) {
                return new AddNewAddressBinding4(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_map_location_address is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/fragment_membership_0".equals(tag)) {
                return new PointsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/fragment_misscall_verify_your_number_0".equals(tag)) {
                return new PhoneVerifyBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_misscall_verify_your_number is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/fragment_my_reviews_0".equals(tag)) {
                return new MyReviewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_my_reviews is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/fragment_my_reviews_tab_0".equals(tag)) {
                return new MyReviewListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_my_reviews_tab is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new NotificationSettingsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/fragment_order_history_0".equals(tag)) {
                return new OrdersBinding7(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/fragment_order_review_nps_0".equals(tag)) {
                return new ReviewNpsBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_order_review_nps is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/fragment_orders_0".equals(tag)) {
                return new OrdersBinding8(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
            }
            case  74: {
              // Index 74 gives (74 - 1) / 50 = 1, so it is found in this block. The tag must be
              // exactly "layout/fragment_payment_method_0".
              if ("layout/fragment_payment_method_0".equals(tag)) {
                return new PaymentMethodBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
            }
            case  75: {
              if ("layout/fragment_payment_summary_0".equals(tag)) {
                return new PaymentSummaryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_summary is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/fragment_payment_summary_detail_0".equals(tag)) {
                return new PaymentSummaryBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_payment_summary_detail is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/fragment_pdisplay_prescription_popup_0".equals(tag)) {
                return new OrderSummaryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_pdisplay_prescription_popup is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/fragment_plano_prescription_popup_0".equals(tag)) {
                return new PlanoBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_plano_prescription_popup is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/fragment_popup_confirmation_bottomsheet_0".equals(tag)) {
                return new DialogConfirmationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_popup_confirmation_bottomsheet is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/fragment_prescription_information_bottom_sheet_0".equals(tag)) {
                return new DialogNoticeBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_prescription_information_bottom_sheet is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/fragment_prescriptions_0".equals(tag)) {
                return new MyPrescriptionsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_prescriptions is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/fragment_prescriptions_add_image_section_0".equals(tag)) {
                return new UploadPrescriptionsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_prescriptions_add_image_section is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/fragment_prescriptions_add_section_0".equals(tag)) {
                return new AddPrescriptionsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_prescriptions_add_section is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/fragment_preview_prescriptions_0".equals(tag)) {
                return new PrescriptionsPreviewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_preview_prescriptions is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/fragment_primary_delete_prescriptions_bottom_sheet_0".equals(tag)) {
                return new PrimaryPrescriptionSheetBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_primary_delete_prescriptions_bottom_sheet is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/fragment_primary_update_delete_prescriptions_bottom_sheet_0".equals(tag)) {
                return new PrescriptionsSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_primary_update_delete_prescriptions_bottom_sheet is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/fragment_product_detail_0".equals(tag)) {
                return new ProductDetailBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/fragment_product_detail_v2_0".equals(tag)) {
                // This binding type is imported from the databinding package rather than
                // app.databinding. It is constructed here the same way as the rest.
                return new ProductDetailV2Binding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_product_detail_v2 is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/fragment_product_size_detail_0".equals(tag)) {
                return new ProductSizeDetailBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_product_size_detail is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/fragment_product_size_detail_v2_0".equals(tag)) {
                return new ProductSizeDetailBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_product_size_detail_v2 is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new ProfileBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/fragment_profile_payment_0".equals(tag)) {
                return new CardsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_profile_payment is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/fragment_purchase_order_detail_0".equals(tag)) {
                return new OrderDetailBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_purchase_order_detail is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/fragment_purchase_orders_0".equals(tag)) {
                return new OrderCartBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_purchase_orders is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/fragment_rating_and_review_0".equals(tag)) {
                return new RatingAndReviewBinding4(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_and_review is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/fragment_rating_and_review_filters_0".equals(tag)) {
                return new RatingAndReviewBinding5(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_and_review_filters is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/fragment_rating_and_review_filters_pdp_0".equals(tag)) {
                return new ProductReviewsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_and_review_filters_pdp is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/fragment_rating_and_review_pending_0".equals(tag)) {
                return new MyReviewBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_rating_and_review_pending is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/fragment_recently_viewed_0".equals(tag)) {
                return new RecentlyBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_recently_viewed is invalid. Received: " + tag);
            }
            case  100: {
              // Index 100 is the last inline case before the helpers take over.
              if ("layout/fragment_register_form_0".equals(tag)) {
                return new LoginRegisterFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_register_form is invalid. Received: " + tag);
            }
          }
          // As in group 0, this break is reached only for an index in 51 to 100 without a case,
          // and none is without one.
          break;
        // Indices 101 to 300 go to the four static helpers. For example, index 137 gives (137 - 1)
        // / 50 = 2 and is bound by bindLayouts101To150 as item_cart.
        case 2:
          // The tag passed on has already been checked for null, so the helper only compares
          // strings. Its result is returned as is, including null for an index it has no case for.
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          // Index 200 ends up here because (200 - 1) / 50 = 3.
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          // Index 250 ends up here because (250 - 1) / 50 = 4.
          return bindLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          // Index 300 ends up here because (300 - 1) / 50 = 5. It is the last index handled by a
          // helper.
          return bindLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        // Group 6 holds indices 301 to 306, the tail after the last full block of 50. There is no
        // case 7, so an index of 351 or more would skip every case and return null.
        case 6:
          switch(localizedLayoutId) {
            case  301: {
              if ("layout/tab_collection_0".equals(tag)) {
                // Index 301 is the first index after the helpers' range; tab_collection and
                // tab_shop are bound here, while tab_catalog at 300 is bound in
                // bindLayouts251To300.
                return new OptionItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for tab_collection is invalid. Received: " + tag);
            }
            case  302: {
              if ("layout/tab_shop_0".equals(tag)) {
                return new OptionItemBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for tab_shop is invalid. Received: " + tag);
            }
            case  303: {
              if ("layout/item_layout_shop_banner_0".equals(tag)) {
                return new ShopBannerItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_layout_shop_banner is invalid. Received: " + tag);
            }
            case  304: {
              if ("layout/layout_product_detail_promo_0".equals(tag)) {
                return new ProductDetailPromoBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for layout_product_detail_promo is invalid. Received: " + tag);
            }
            case  305: {
              if ("layout/layout_product_detail_review_block_0".equals(tag)) {
                return new ProductDetailReviewBlockBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for layout_product_detail_review_block is invalid. Received: " + tag);
            }
            case  306: {
              if ("layout/fragment_close_account_kept_0".equals(tag)) {
                // This builds the same class as index 29 for fragment_close_account. Only the tag
                // string and the index tell the two layouts apart.
                return new DialogCloseAccountBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_close_account_kept is invalid. Received: " + tag);
            }
          }
          // Reached only for an index from 301 to 306 without a case, and none of those lacks one.
          break;
      }
    }
    // A null result means this mapper created no binding. This is the outcome for a layout id
    // absent from layoutIdMap.
    return null;
  }

  /**
   * Converts a root tag string back into a layout id through InnerLayoutIdLookup.sKeys. A result
   * of 0 means the tag is unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once; sKeys holds no null key, so the lookup could only fail.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static block, which fills sKeys. Later
    // calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException. For example, "layout/fragment_cart_0" returns the fragment_cart layout
    // id, while "layout/fragment_cart" without the suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. It reads the tag of the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so the views[0] access below
    // stays within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method; 0 means this mapper does not know the layout.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, exactly like the single-view method.
      // The other views' tags are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method constructs no binding for any
    // input.
    return null;
  }

  /*
   * Each id from 101 to 150 is paired with exactly one layout tag and one binding class, and the
   * class built is fixed by that pairing, not by any naming pattern.
   */
    // Creates the binding for layout ids 101 to 150 once the view's tag matches the layout.
    public static ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Despite its name, layoutId receives the dense index from layoutIdMap, not a layout id.
        // Any value outside 101 to 150 falls out of the switch to return null. A direct caller may
        // pass a null tag, which fails every equals and throws with "Received: null".
        switch (layoutId) {
            // Index 101 is the first index the inline switch hands to a helper, since (101 - 1) /
            // 50 = 2.
            case 101: {
                if ("layout/fragment_review_order_0".equals(tag)) {
                    return new ReviewOrderBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_review_order is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/fragment_saturdays_cash_maintenance_0".equals(tag)) {
                    return new ImageTextDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_saturdays_cash_maintenance is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/fragment_saturdays_point_0".equals(tag)) {
                    return new SaturdaysCashTransactionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_saturdays_point is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/fragment_saturdays_point_pending_info_0".equals(tag)) {
                    return new TextButtonBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_saturdays_point_pending_info is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/fragment_search_province_and_city_bottomsheet_0".equals(tag)) {
                    return new SearchProvinceAndCityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_search_province_and_city_bottomsheet is invalid. Received: " + tag);
            }
            case 107: {
                if ("layout/fragment_select_country_0".equals(tag)) {
                    return new CountrySelectBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
            }
            case 108: {
                // Indices 107 and 108 are both country selection layouts but build different
                // classes. Each is reachable only through its own tag string.
                if ("layout/fragment_select_country_profile_0".equals(tag)) {
                    return new CountryPickerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_select_country_profile is invalid. Received: " + tag);
            }
            case 109: {
                if ("layout/fragment_set_prescription_popup_0".equals(tag)) {
                    return new SetPrescriptionBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_set_prescription_popup is invalid. Received: " + tag);
            }
            case 110: {
                if ("layout/fragment_share_sosmed_bottom_sheet_0".equals(tag)) {
                    return new ShareOptionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_share_sosmed_bottom_sheet is invalid. Received: " + tag);
            }
            case 111: {
                if ("layout/fragment_shipping_method_0".equals(tag)) {
                    return new ShippingAddressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
            }
            case 112: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new ShopTabsBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            case 113: {
                if ("layout/fragment_shop_catalog_0".equals(tag)) {
                    return new ShopCatalogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_catalog is invalid. Received: " + tag);
            }
            case 114: {
                if ("layout/fragment_shop_inner_0".equals(tag)) {
                    return new ShimmerListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_inner is invalid. Received: " + tag);
            }
            case 115: {
                // fragment_thank_you and its three variants at 116 to 118 each have their own tag,
                // so a view inflated from one is never bound as another.
                if ("layout/fragment_thank_you_0".equals(tag)) {
                    return new ThankYouBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
            }
            case 116: {
                if ("layout/fragment_thank_you_bottom_sheet_0".equals(tag)) {
                    return new GotItDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_thank_you_bottom_sheet is invalid. Received: " + tag);
            }
            case 117: {
                if ("layout/fragment_thank_you_failure_0".equals(tag)) {
                    return new EmptyCartBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_thank_you_failure is invalid. Received: " + tag);
            }
            case 118: {
                if ("layout/fragment_thank_you_success_0".equals(tag)) {
                    return new OrderSuccessBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_thank_you_success is invalid. Received: " + tag);
            }
            case 119: {
                if ("layout/fragment_update_email_bottom_sheet_0".equals(tag)) {
                    return new UpdateEmailBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_update_email_bottom_sheet is invalid. Received: " + tag);
            }
            case 120: {
                if ("layout/fragment_voucher_detail_0".equals(tag)) {
                    return new VoucherItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_voucher_detail is invalid. Received: " + tag);
            }
            case 121: {
                if ("layout/fragment_vouchers_0".equals(tag)) {
                    return new VoucherSearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_vouchers is invalid. Received: " + tag);
            }
            case 122: {
                if ("layout/fragment_vto_0".equals(tag)) {
                    return new VtoShareBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_vto is invalid. Received: " + tag);
            }
            case 123: {
                if ("layout/fragment_vto_message_bottom_sheet_0".equals(tag)) {
                    return new FaceCaptureBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_vto_message_bottom_sheet is invalid. Received: " + tag);
            }
            case 124: {
                if ("layout/fragment_vto_retake_0".equals(tag)) {
                    return new CameraPromptBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_vto_retake is invalid. Received: " + tag);
            }
            case 125: {
                if ("layout/fragment_vto_share_result_0".equals(tag)) {
                    return new VtoShareResultBindingImpl2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_vto_share_result is invalid. Received: " + tag);
            }
            case 126: {
                if ("layout/fragment_vto_share_resultv2_0".equals(tag)) {
                    return new VtoShareResultBindingImpl3(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_vto_share_resultv2 is invalid. Received: " + tag);
            }
            case 127: {
                if ("layout/fragment_waiting_reviews_0".equals(tag)) {
                    return new MyReviewEmptyBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_waiting_reviews is invalid. Received: " + tag);
            }
            case 128: {
                if ("layout/fragment_watch_experience_video_0".equals(tag)) {
                    return new VideoPlayerBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_watch_experience_video is invalid. Received: " + tag);
            }
            case 129: {
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new WebViewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            case 130: {
                if ("layout/fragment_whatsapp_verify_your_number_0".equals(tag)) {
                    return new LoginRegisterBinding8(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_whatsapp_verify_your_number is invalid. Received: " + tag);
            }
            case 131: {
                if ("layout/fragment_wishlist_0".equals(tag)) {
                    return new WishlistBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
            }
            case 132: {
                // Index 132 differs from 131 by the _size suffix only; exact string matching keeps
                // the two apart.
                if ("layout/fragment_wishlist_size_0".equals(tag)) {
                    return new WishlistSizeSelectBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_wishlist_size is invalid. Received: " + tag);
            }
            case 133: {
                if ("layout/item_add_image_0".equals(tag)) {
                    return new RatingReviewBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
            }
            case 134: {
                if ("layout/item_benefits_0".equals(tag)) {
                    return new CardItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_benefits is invalid. Received: " + tag);
            }
            case 135: {
                if ("layout/item_card_0".equals(tag)) {
                    return new CardItemBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
            }
            case 136: {
                if ("layout/item_card_installment_plan_0".equals(tag)) {
                    return new EmiDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_card_installment_plan is invalid. Received: " + tag);
            }
            case 137: {
                if ("layout/item_cart_0".equals(tag)) {
                    return new CartItemBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
            }
            case 138: {
                if ("layout/item_cart_add_on_0".equals(tag)) {
                    return new CartItemBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_cart_add_on is invalid. Received: " + tag);
            }
            case 139: {
                if ("layout/item_cart_add_on_1_0".equals(tag)) {
                    return new CartItemClipOnBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_cart_add_on_1 is invalid. Received: " + tag);
            }
            case 140: {
                if ("layout/item_collection_summary_0".equals(tag)) {
                    return new ShopSummaryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_collection_summary is invalid. Received: " + tag);
            }
            case 141: {
                if ("layout/item_country_code_number_0".equals(tag)) {
                    return new CountryCodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_country_code_number is invalid. Received: " + tag);
            }
            case 142: {
                // Like the country picker pair at 34 and 35, these two tags differ only by _1 and
                // build different classes.
                if ("layout/item_country_code_number_1_0".equals(tag)) {
                    return new HtoPhoneBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_country_code_number_1 is invalid. Received: " + tag);
            }
            case 143: {
                if ("layout/item_empty_0".equals(tag)) {
                    return new SimpleBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
            }
            case 144: {
                if ("layout/item_first_prescriptions_0".equals(tag)) {
                    return new MyPrescriptionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_first_prescriptions is invalid. Received: " + tag);
            }
            case 145: {
                if ("layout/item_first_prescriptions_from_popup_0".equals(tag)) {
                    return new ChoosePrescriptionPopupBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_first_prescriptions_from_popup is invalid. Received: " + tag);
            }
            case 146: {
                if ("layout/item_glasses_option_0".equals(tag)) {
                    return new ItemGlassesOptionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_glasses_option is invalid. Received: " + tag);
            }
            case 147: {
                if ("layout/item_home_store_section_0".equals(tag)) {
                    return new HomeCardBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_home_store_section is invalid. Received: " + tag);
            }
            case 148: {
                if ("layout/item_home_sunglass_section_0".equals(tag)) {
                    return new HomeCardBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_home_sunglass_section is invalid. Received: " + tag);
            }
            case 149: {
                if ("layout/item_home_viewpager_0".equals(tag)) {
                    return new HomeImageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_home_viewpager is invalid. Received: " + tag);
            }
            // Index 150 is the last case here; (150 - 1) / 50 = 2, while 151 moves on to
            // bindLayouts151To200.
            case 150: {
                if ("layout/item_in_fashion_0".equals(tag)) {
                    return new PlatformItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_in_fashion is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no case. Every index from 101 to 150 has one, so from
        // getDataBinder this happens only if a case is removed.
        return null;
    }


  // Creates the binding for layout indices 151 to 200 after checking the view's tag; null for any other index.
  public static ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // The parameter layoutIndex is the dense index. Unlike bindLayouts101To150, this switch ends
    // in an explicit default, but an index outside 151 to 200 still gives null.
    switch(layoutIndex) {
      // Index 151 gives (151 - 1) / 50 = 3 and is the first index this helper receives.
      case 151: {
        if ("layout/item_included_0".equals(tag)) {
          return new ProductDetailBinding7(view, component);
        }
        throw new IllegalArgumentException("The tag for item_included is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_installment_plan_0".equals(tag)) {
          return new InstallmentPlanItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_installment_plan is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_installment_sub_plan_0".equals(tag)) {
          return new EmiSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_installment_sub_plan is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_layout_catalogue_banner_0".equals(tag)) {
          return new CatalogBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_banner is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_layout_catalogue_banner_1_0".equals(tag)) {
          return new CatalogInnerBinding10(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_banner_1 is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_layout_catalogue_banner_2_0".equals(tag)) {
          return new ItemCatalogueBanner2Binding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_banner_2 is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_layout_catalogue_banners_0".equals(tag)) {
          return new CatalogBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_banners is invalid. Received: " + tag);
      }
      case 158: {
        // The item grid layouts 158 to 163 share a prefix but each suffix gets its own tag and
        // class. Index 161's tag keeps the whole _3_vto_image ending, so it never matches index
        // 160's tag.
        if ("layout/item_layout_catalogue_item_grid_0".equals(tag)) {
          return new CatalogInnerBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_grid is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_layout_catalogue_item_grid_2_0".equals(tag)) {
          return new ProductDetailRecomBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_grid_2 is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_layout_catalogue_item_grid_3_0".equals(tag)) {
          return new VtoItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_grid_3 is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_layout_catalogue_item_grid_3_vto_image_0".equals(tag)) {
          return new VtoFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_grid_3_vto_image is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_layout_catalogue_item_grid_4_0".equals(tag)) {
          return new ShopFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_grid_4 is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_layout_catalogue_item_grid_5_0".equals(tag)) {
          return new ShopCollectionCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_grid_5 is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_layout_catalogue_item_vertical_0".equals(tag)) {
          return new CatalogInnerBinding7(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_vertical is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_layout_catalogue_item_vertical_1_0".equals(tag)) {
          return new ShopCatalogBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_vertical_1 is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_layout_catalogue_item_vertical_loader_0".equals(tag)) {
          return new SingleLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_item_vertical_loader is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_layout_collaboration_0".equals(tag)) {
          // item_layout_collaboration and item_layout_collaboration_2 at 167 and 168 differ by one
          // suffix; the suffix is part of the tag string compared here.
          return new HomeSummaryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collaboration is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_layout_collaboration_2_0".equals(tag)) {
          return new HomeBinding11(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collaboration_2 is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_layout_collaboration_filter_0".equals(tag)) {
          return new CatalogFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collaboration_filter is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_layout_collaboration_filter_1_0".equals(tag)) {
          return new ShopFilterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collaboration_filter_1 is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_layout_collaboration_item_0".equals(tag)) {
          return new HomeCollabsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collaboration_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_layout_collection_0".equals(tag)) {
          return new HomeSummaryBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collection is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_layout_collection_2_0".equals(tag)) {
          return new HomeSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collection_2 is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_layout_collection_active_0".equals(tag)) {
          return new SummaryCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collection_active is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_layout_collection_filter_0".equals(tag)) {
          return new FilterItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collection_filter is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_layout_collection_filter_1_0".equals(tag)) {
          return new FilterItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_collection_filter_1 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_layout_default_filter_0".equals(tag)) {
          return new ItemTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_default_filter is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_layout_default_filter_1_0".equals(tag)) {
          return new FilterHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_default_filter_1 is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_layout_details_make_us_different_0".equals(tag)) {
          return new RecyclerTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_details_make_us_different is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_layout_explore_our_top_picks_0".equals(tag)) {
          return new GlassesSelectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_explore_our_top_picks is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_layout_filter_list_0".equals(tag)) {
          return new ShopCatalogBindingImpl3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filter_list is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_layout_filter_review_0".equals(tag)) {
          return new RatingFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filter_review is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_layout_filter_review_pdp_0".equals(tag)) {
          // Written with its full package because this type is not among the imports. It is
          // constructed like every other case.
          return new app.databinding.ProductDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filter_review_pdp is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_layout_filterby_color_0".equals(tag)) {
          return new ColorFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_color is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_layout_filterby_color_1_0".equals(tag)) {
          return new FilterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_color_1 is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_layout_filterby_color_2_0".equals(tag)) {
          return new ColorSwatchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_color_2 is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_layout_filterby_fit_0".equals(tag)) {
          return new CatalogButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_fit is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_layout_filterby_fit_1_0".equals(tag)) {
          return new FilterButtonBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_fit_1 is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_layout_filterby_fit_2_0".equals(tag)) {
          return new ToggleItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_fit_2 is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_layout_filterby_frame_shape_0".equals(tag)) {
          return new CatalogFilterBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_frame_shape is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_layout_filterby_frame_shape_1_0".equals(tag)) {
          return new FilterChipBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_frame_shape_1 is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_layout_filterby_frame_shape_2_0".equals(tag)) {
          return new ShopCatalogItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_frame_shape_2 is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_layout_filterby_material_0".equals(tag)) {
          return new CatalogInnerItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_material is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_layout_filterby_material_1_0".equals(tag)) {
          return new FilterButtonBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_material_1 is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_layout_filterby_material_2_0".equals(tag)) {
          return new ShopCatalogTagBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_material_2 is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_layout_filterby_price_0".equals(tag)) {
          return new CatalogInnerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_price is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_layout_filterby_price_1_0".equals(tag)) {
          return new ShopCatalogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_price_1 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_layout_filterby_rating_0".equals(tag)) {
          return new RatingSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_rating is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_layout_filterby_rating_pdp_0".equals(tag)) {
          return new ProductReviewsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_filterby_rating_pdp is invalid. Received: " + tag);
      }
      case 200: {
        // Index 200 is the last case here because (200 - 1) / 50 = 3; 201 goes to
        // bindLayouts201To250.
        if ("layout/item_layout_home_header_0".equals(tag)) {
          return new HomeFragmentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_home_header is invalid. Received: " + tag);
      }
      // Any index outside 151 to 200 returns null without reading the tag.
      default:
        return null;
    }
  }


  // Creates the binding for layouts 201 to 250 after checking the view's tag.
  public static ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The parameter localizedLayoutId is the dense index. These cases reverse the check: a
    // mismatched tag throws first and a match falls through to the return. The result matches the
    // other helpers.
    switch(localizedLayoutId) {
      // Cases need no braces or break because each one ends in a throw or a return, so none can
      // fall into the next.
      case 201:
        // The negated equals keeps the literal as receiver, so a tag of any type or null leads to
        // the throw and never to NullPointerException.
        if (!"layout/item_layout_home_try_on_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_home_try_on is invalid. Received: " + tag);
        }
        return new HomeTryOnBinding(view, component);
      case 202:
        if (!"layout/item_layout_horizontal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_horizontal is invalid. Received: " + tag);
        }
        // This binding type comes from the databinding package, like the one built for index 88.
        return new ItemLayoutHorizontalBindingImpl(view, component);
      case 203:
        if (!"layout/item_layout_hto_dateslot_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_hto_dateslot_1 is invalid. Received: " + tag);
        }
        return new HtoDateItemBinding(view, component);
      case 204:
        if (!"layout/item_layout_hto_dateslot_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_hto_dateslot_2 is invalid. Received: " + tag);
        }
        return new HtoRescheduleBinding2(view, component);
      case 205:
        if (!"layout/item_layout_hto_timeslot_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_hto_timeslot_1 is invalid. Received: " + tag);
        }
        return new HtoBinding5(view, component);
      case 206:
        if (!"layout/item_layout_hto_timeslot_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_hto_timeslot_2 is invalid. Received: " + tag);
        }
        return new RescheduleItemBinding(view, component);
      case 207:
        if (!"layout/item_layout_my_places_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_my_places_result is invalid. Received: " + tag);
        }
        return new AddNewAddressBinding2(view, component);
      case 208:
        if (!"layout/item_layout_my_saved_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_my_saved_address is invalid. Received: " + tag);
        }
        return new MyAddressItemBinding(view, component);
      case 209:
        if (!"layout/item_layout_new_arrivals_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_new_arrivals is invalid. Received: " + tag);
        }
        return new NewArrivalsBinding(view, component);
      case 210:
        if (!"layout/item_layout_places_popular_province_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_popular_province is invalid. Received: " + tag);
        }
        return new SearchProvinceItemBinding(view, component);
      case 211:
        if (!"layout/item_layout_places_postal_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_postal_code is invalid. Received: " + tag);
        }
        return new ProvinceCityItemBinding(view, component);
      case 212:
        if (!"layout/item_layout_places_province_city_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_province_city is invalid. Received: " + tag);
        }
        return new SearchProvinceCityBinding(view, component);
      case 213:
        // The five places_result layouts at 213 to 217 are told apart only by their numeric
        // suffix, and each builds a different class.
        if (!"layout/item_layout_places_result_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_result_1 is invalid. Received: " + tag);
        }
        return new InStoreAvailabilityBinding3(view, component);
      case 214:
        if (!"layout/item_layout_places_result_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_result_2 is invalid. Received: " + tag);
        }
        return new ShippingLocationBinding(view, component);
      case 215:
        if (!"layout/item_layout_places_result_3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_result_3 is invalid. Received: " + tag);
        }
        return new MapItemBinding(view, component);
      case 216:
        if (!"layout/item_layout_places_result_4_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_result_4 is invalid. Received: " + tag);
        }
        return new HtoActionBinding(view, component);
      case 217:
        if (!"layout/item_layout_places_result_5_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_places_result_5 is invalid. Received: " + tag);
        }
        return new HtoFormBinding(view, component);
      case 218:
        if (!"layout/item_layout_recent_grid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_recent_grid is invalid. Received: " + tag);
        }
        return new RecentlyViewedBinding(view, component);
      case 219:
        if (!"layout/item_layout_recent_vertical_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_recent_vertical is invalid. Received: " + tag);
        }
        return new RecentlyViewedItemBinding(view, component);
      case 220:
        if (!"layout/item_layout_saved_address_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_saved_address_2 is invalid. Received: " + tag);
        }
        return new CartAddressBinding(view, component);
      case 221:
        if (!"layout/item_layout_shop_catalogue_banner_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_shop_catalogue_banner_1 is invalid. Received: " + tag);
        }
        return new ExploreSectionBinding(view, component);
      case 222:
        if (!"layout/item_layout_social_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_social is invalid. Received: " + tag);
        }
        return new HomeBinding(view, component);
      case 223:
        if (!"layout/item_layout_sort_by_rating_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_sort_by_rating is invalid. Received: " + tag);
        }
        return new RatingAndReviewBinding(view, component);
      case 224:
        if (!"layout/item_layout_sort_by_rating_pdp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_sort_by_rating_pdp is invalid. Received: " + tag);
        }
        return new ProductFilterBinding(view, component);
      case 225:
        if (!"layout/item_layout_sortby_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_sortby is invalid. Received: " + tag);
        }
        return new FilterButtonBinding(view, component);
      case 226:
        if (!"layout/item_layout_sortby_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_sortby_1 is invalid. Received: " + tag);
        }
        return new RadioItemBinding(view, component);
      case 227:
        if (!"layout/item_layout_sortby_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_sortby_2 is invalid. Received: " + tag);
        }
        return new FilterButtonBinding3(view, component);
      case 228:
        if (!"layout/item_layout_what_they_say_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_what_they_say is invalid. Received: " + tag);
        }
        return new WhatTheSayBinding(view, component);
      case 229:
        // Grid and vertical wishlist items at 229 and 230 have separate tags and classes; the
        // layout id passed in must match the view that was inflated.
        if (!"layout/item_layout_wishlist_grid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_wishlist_grid is invalid. Received: " + tag);
        }
        return new WishlistItemBinding2(view, component);
      case 230:
        if (!"layout/item_layout_wishlist_item_vertical_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_layout_wishlist_item_vertical is invalid. Received: " + tag);
        }
        return new WishlistItemBinding3(view, component);
      case 231:
        if (!"layout/item_lens_sub_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_lens_sub_type is invalid. Received: " + tag);
        }
        return new LensItemBinding(view, component);
      case 232:
        if (!"layout/item_lens_sub_typev2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_lens_sub_typev2 is invalid. Received: " + tag);
        }
        return new LensSelectionBinding2(view, component);
      case 233:
        if (!"layout/item_lens_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_lens_type is invalid. Received: " + tag);
        }
        return new LensOptionBinding(view, component);
      case 234:
        if (!"layout/item_membership_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_membership is invalid. Received: " + tag);
        }
        return new ProgressCardBinding(view, component);
      case 235:
        if (!"layout/item_my_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_my_review is invalid. Received: " + tag);
        }
        return new MyReviewItemBinding(view, component);
      case 236:
        if (!"layout/item_nps_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_nps_options is invalid. Received: " + tag);
        }
        return new ReviewNpsBinding2(view, component);
      case 237:
        if (!"layout/item_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        return new PrescriptionInfoBinding(view, component);
      case 238:
        if (!"layout/item_order_details_hto_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_details_hto is invalid. Received: " + tag);
        }
        return new OrderItemBinding(view, component);
      case 239:
        if (!"layout/item_order_details_purchase_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_details_purchase is invalid. Received: " + tag);
        }
        return new OrderItemBinding2(view, component);
      case 240:
        if (!"layout/item_order_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        return new CircleStepBinding(view, component);
      case 241:
        if (!"layout/item_payment_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        return new CartPaymentBinding(view, component);
      case 242:
        if (!"layout/item_product_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_product_viewpager is invalid. Received: " + tag);
        }
        return new ProductImageBinding2(view, component);
      case 243:
        if (!"layout/item_product_viewpager_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_product_viewpager_1 is invalid. Received: " + tag);
        }
        return new PhotoViewBinding(view, component);
      case 244:
        if (!"layout/item_product_viewpager_with_zoom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_product_viewpager_with_zoom is invalid. Received: " + tag);
        }
        return new ShopCardBinding(view, component);
      case 245:
        if (!"layout/item_rating_and_review_top_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rating_and_review_top_section is invalid. Received: " + tag);
        }
        return new ProductReviewBindingImpl(view, component);
      case 246:
        if (!"layout/item_rating_and_review_top_section2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rating_and_review_top_section2 is invalid. Received: " + tag);
        }
        return new RatingAndReviewBinding7(view, component);
      case 247:
        if (!"layout/item_rating_and_review_user_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rating_and_review_user_image is invalid. Received: " + tag);
        }
        return new ProductReviewImageBinding(view, component);
      case 248:
        if (!"layout/item_rating_and_review_user_image2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rating_and_review_user_image2 is invalid. Received: " + tag);
        }
        return new ReviewImageBinding(view, component);
      case 249:
        if (!"layout/item_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        return new ReviewOrderBinding2(view, component);
      case 250:
        // Index 250 is the last case here; 251 goes to bindLayouts251To300 because (251 - 1) / 50
        // = 5.
        if (!"layout/item_review_without_prescription_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_review_without_prescription is invalid. Received: " + tag);
        }
        return new ReviewOrderBinding3(view, component);
      // Any index outside 201 to 250 returns null without reading the tag.
      default:
        return null;
    }
  }


  /**
   * Lists other mappers that hold bindings and ids this one does not define. Here that is only the
   * base adapters mapper from the androidx data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is created on each call; nothing here keeps a reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the property name for a numeric id, as stored in InnerBrLookup.propertyNames.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id below 0 or above 709 yields
    // null rather than throwing. For example, id 666 returns "viewModel" and id 0 returns "_all".
    return InnerBrLookup.propertyNames.get(localId);
  }

  // Creates the binding for layout ids 251 to 300 once the view's tag matches the layout.
  public static ViewDataBinding bindLayouts251To300(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The parameter layoutId receives the dense index. Index 300 is handled here because (300 - 1)
    // / 50 = 5; index 301 gives 6 and is bound inline by getDataBinder.
    switch(layoutId) {
        // Index 251 gives (251 - 1) / 50 = 5 and is the first index this helper receives.
        case 251: {
          if ("layout/item_saturdays_cash_transaction_0".equals(tag)) {
            return new CashTransactionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_saturdays_cash_transaction is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/item_saturdays_cash_transaction_inner_0".equals(tag)) {
            return new CashTransactionBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_saturdays_cash_transaction_inner is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/item_search_0".equals(tag)) {
            return new SearchResultBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/item_search_inner_type_1_0".equals(tag)) {
            return new SearchItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_search_inner_type_1 is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/item_search_inner_type_2_0".equals(tag)) {
            return new SearchItemBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_search_inner_type_2 is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/item_search_inner_type_4_0".equals(tag)) {
            return new SearchItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_search_inner_type_4 is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/item_share_ai_frame_color_0".equals(tag)) {
            return new VtoShareResultBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_share_ai_frame_color is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/item_share_ai_frame_color_result_0".equals(tag)) {
            return new VtoShareResultBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_share_ai_frame_color_result is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/item_share_ai_frame_shape_0".equals(tag)) {
            return new VtoShareResultBindingImpl4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_share_ai_frame_shape is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/item_share_ai_frame_shape_result_0".equals(tag)) {
            return new ShareResultBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_share_ai_frame_shape_result is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/item_share_item_square_0".equals(tag)) {
            return new VtoShareResultBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_share_item_square is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/item_stores_0".equals(tag)) {
            // Written with its full package because this type is not among the imports.
            return new app.databinding.InStoreAvailabilityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_stores is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/item_stores_2_0".equals(tag)) {
            return new ShippingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_stores_2 is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/item_stores_pdp_0".equals(tag)) {
            // Three store layouts at 262 to 264 build three different classes. Only the exact tag
            // decides which one a view gets.
            return new ProductStoreBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_stores_pdp is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/item_string_0".equals(tag)) {
            return new TextBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/item_string_with_dot_0".equals(tag)) {
            return new TextDotBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_string_with_dot is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/item_sublayout_details_make_us_different_0".equals(tag)) {
            return new HomeCardBinding6(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_details_make_us_different is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/item_sublayout_home_collaboration_0".equals(tag)) {
            return new HomeCardBinding7(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_home_collaboration is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/item_sublayout_home_collection_0".equals(tag)) {
            return new HomeItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_home_collection is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/item_sublayout_home_explore_top_picks_0".equals(tag)) {
            return new CollaborationCollectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_home_explore_top_picks is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/item_sublayout_home_explore_top_picks_1_0".equals(tag)) {
            return new HomeTopPickItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_home_explore_top_picks_1 is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/item_sublayout_new_arrivals_0".equals(tag)) {
            return new HomeItemBindingImpl2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_new_arrivals is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/item_sublayout_social_0".equals(tag)) {
            return new HomeItemBinding4(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_social is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/item_sublayout_what_they_say_0".equals(tag)) {
            return new HomeInfluencerBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_sublayout_what_they_say is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/item_suggested_add_on_0".equals(tag)) {
            return new CartItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_suggested_add_on is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/item_t_and_c_0".equals(tag)) {
            return new TextLabelBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_t_and_c is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/item_tab_with_count_0".equals(tag)) {
            return new SelectableCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_tab_with_count is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/item_view_more_0".equals(tag)) {
            return new HomeSortBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_view_more is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new VoucherCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case 280: {
          // layout_blu_lenses and layout_blu_lenses2 differ by a trailing 2 before the _0 suffix,
          // which exact matching keeps apart.
          if ("layout/layout_blu_lenses_0".equals(tag)) {
            return new ImageTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_blu_lenses is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/layout_blu_lenses2_0".equals(tag)) {
            return new ProductVideoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_blu_lenses2 is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/layout_collabs_pdp_0".equals(tag)) {
            return new CollaborationItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_collabs_pdp is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/layout_collection_pdp_0".equals(tag)) {
            return new CollectionHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_collection_pdp is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/layout_description_0".equals(tag)) {
            return new ProductDescriptionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_description is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/layout_hto_pdp_0".equals(tag)) {
            return new LensActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_hto_pdp is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/layout_in_fashion_0".equals(tag)) {
            return new FashionListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_in_fashion is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/layout_in_store_availability_0".equals(tag)) {
            return new ProductStoreAvailabilityBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_in_store_availability is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/layout_included_0".equals(tag)) {
            return new CollectionItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_included is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/layout_included2_0".equals(tag)) {
            return new CollectionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_included2 is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/layout_lenses2_0".equals(tag)) {
            return new LensesDescBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_lenses2 is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/layout_material_0".equals(tag)) {
            return new ProductMaterialBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_material is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/layout_materials_pdp_0".equals(tag)) {
            return new MaterialCardBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_materials_pdp is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/layout_measurement_0".equals(tag)) {
            return new LensMeasurementBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_measurement is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/layout_rating_and_review_0".equals(tag)) {
            return new ProductRatingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_rating_and_review is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/layout_rating_and_review_pdp_0".equals(tag)) {
            return new ProductRatingsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_rating_and_review_pdp is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/layout_recentlyview_pdp_0".equals(tag)) {
            return new CatalogListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_recentlyview_pdp is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/layout_recommendation_0".equals(tag)) {
            return new InFashionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_recommendation is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/layout_size_0".equals(tag)) {
            return new ProductSizesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_size is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/onboarding_pager_item_0".equals(tag)) {
            return new ItemDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for onboarding_pager_item is invalid. Received: " + tag);
        }
        case 300: {
          // Index 300, tab_catalog, is the last case here. The other tab layouts sit at 301 and
          // 302 and are bound inline.
          if ("layout/tab_catalog_0".equals(tag)) {
            return new OptionOneBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for tab_catalog is invalid. Received: " + tag);
        }
    }
    // Reached for an index with no case; every index from 251 to 300 has one.
    return null;
  }

  /**
   * Holds the reverse table used by getLayoutId. As a nested static class, its static block runs
   * the first time sKeys is accessed, not when the outer class is loaded.
   */
  public static final class InnerLayoutIdLookup {
    // Maps each layout tag ("layout/<name>_0") to its layout resource id.
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(302);
    static {
      // Each key is the same tag string that getDataBinder's case for the layout compares against,
      // and each value is a key in layoutIdMap, so tag, layout id and index stay consistent.
      // HashMap(302) starts with 512 buckets and a resize threshold of 384, so all 306 entries fit
      // without rehashing.
      sKeys.put("layout/activity_image_picker_0", R.layout.activity_image_picker);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_date_0", R.layout.dialog_date);
      sKeys.put("layout/fragment_about_collaboration_0", R.layout.fragment_about_collaboration);
      sKeys.put("layout/fragment_about_collection_0", R.layout.fragment_about_collection);
      sKeys.put("layout/fragment_about_material_0", R.layout.fragment_about_material);
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_new_address_0", R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_add_prescriptions_bottom_sheet_0", R.layout.fragment_add_prescriptions_bottom_sheet);
      sKeys.put("layout/fragment_add_rating_and_review_0", R.layout.fragment_add_rating_and_review);
      sKeys.put("layout/fragment_add_rating_and_review_bottomsheet_0", R.layout.fragment_add_rating_and_review_bottomsheet);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_address_alert_popup_0", R.layout.fragment_address_alert_popup);
      sKeys.put("layout/fragment_address_details_form_fill_address_0", R.layout.fragment_address_details_form_fill_address);
      sKeys.put("layout/fragment_address_manual_0", R.layout.fragment_address_manual);
      sKeys.put("layout/fragment_address_primary_delete_0", R.layout.fragment_address_primary_delete);
      sKeys.put("layout/fragment_card_installment_plan_0", R.layout.fragment_card_installment_plan);
      sKeys.put("layout/fragment_cards_0", R.layout.fragment_cards);
      sKeys.put("layout/fragment_cards_more_bottom_sheet_0", R.layout.fragment_cards_more_bottom_sheet);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      sKeys.put("layout/fragment_catalog_inner_0", R.layout.fragment_catalog_inner);
      sKeys.put("layout/fragment_catalogue_filters_0", R.layout.fragment_catalogue_filters);
      // Suffixed tags such as this one are separate keys. A tag lookup never falls back to the
      // unsuffixed layout.
      sKeys.put("layout/fragment_catalogue_filters_1_0", R.layout.fragment_catalogue_filters_1);
      sKeys.put("layout/fragment_catalogue_filters_2_0", R.layout.fragment_catalogue_filters_2);
      sKeys.put("layout/fragment_choose_prescription_popup_0", R.layout.fragment_choose_prescription_popup);
      sKeys.put("layout/fragment_close_account_0", R.layout.fragment_close_account);
      sKeys.put("layout/fragment_close_account_error_0", R.layout.fragment_close_account_error);
      sKeys.put("layout/fragment_close_account_permanent_0", R.layout.fragment_close_account_permanent);
      sKeys.put("layout/fragment_confirm_your_number_0", R.layout.fragment_confirm_your_number);
      sKeys.put("layout/fragment_cvv_0", R.layout.fragment_cvv);
      sKeys.put("layout/fragment_dialog_country_picker_0", R.layout.fragment_dialog_country_picker);
      sKeys.put("layout/fragment_dialog_country_picker_1_0", R.layout.fragment_dialog_country_picker_1);
      sKeys.put("layout/fragment_edit_cart_item_clip_on_0", R.layout.fragment_edit_cart_item_clip_on);
      sKeys.put("layout/fragment_edit_cart_item_size_0", R.layout.fragment_edit_cart_item_size);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_full_screen_images_0", R.layout.fragment_full_screen_images);
      sKeys.put("layout/fragment_fullscreen_images_review_0", R.layout.fragment_fullscreen_images_review);
      sKeys.put("layout/fragment_glasses_options_0", R.layout.fragment_glasses_options);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hto_0", R.layout.fragment_hto);
      sKeys.put("layout/fragment_hto_confirmation_0", R.layout.fragment_hto_confirmation);
      sKeys.put("layout/fragment_hto_coverage_cities_0", R.layout.fragment_hto_coverage_cities);
      sKeys.put("layout/fragment_hto_learn_more_1_0", R.layout.fragment_hto_learn_more_1);
      sKeys.put("layout/fragment_hto_order_detail_0", R.layout.fragment_hto_order_detail);
      sKeys.put("layout/fragment_hto_orders_0", R.layout.fragment_hto_orders);
      sKeys.put("layout/fragment_hto_reschedule_0", R.layout.fragment_hto_reschedule);
      sKeys.put("layout/fragment_hto_thankyou_2_0", R.layout.fragment_hto_thankyou_2);
      sKeys.put("layout/fragment_in_store_availability_0", R.layout.fragment_in_store_availability);
      sKeys.put("layout/fragment_inner_product_size_detail_0", R.layout.fragment_inner_product_size_detail);
      sKeys.put("layout/fragment_installment_plan_0", R.layout.fragment_installment_plan);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_learn_more_coverage_area_1_0", R.layout.fragment_learn_more_coverage_area_1);
      sKeys.put("layout/fragment_learn_more_outside_coverage_area_0", R.layout.fragment_learn_more_outside_coverage_area);
      sKeys.put("layout/fragment_lens_blue_light_information_0", R.layout.fragment_lens_blue_light_information);
      sKeys.put("layout/fragment_lens_information_0", R.layout.fragment_lens_information);
      sKeys.put("layout/fragment_lens_selection_0", R.layout.fragment_lens_selection);
      sKeys.put("layout/fragment_lens_selection_v2_bottom_sheet_0", R.layout.fragment_lens_selection_v2_bottom_sheet);
      sKeys.put("layout/fragment_login_onboarding_intro_0", R.layout.fragment_login_onboarding_intro);
      sKeys.put("layout/fragment_login_or_create_account_0", R.layout.fragment_login_or_create_account);
      sKeys.put("layout/fragment_map_location_2_0", R.layout.fragment_map_location_2);
      sKeys.put("layout/fragment_map_location_address_0", R.layout.fragment_map_location_address);
      sKeys.put("layout/fragment_membership_0", R.layout.fragment_membership);
      sKeys.put("layout/fragment_misscall_verify_your_number_0", R.layout.fragment_misscall_verify_your_number);
      sKeys.put("layout/fragment_my_reviews_0", R.layout.fragment_my_reviews);
      sKeys.put("layout/fragment_my_reviews_tab_0", R.layout.fragment_my_reviews_tab);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_review_nps_0", R.layout.fragment_order_review_nps);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_summary_0", R.layout.fragment_payment_summary);
      sKeys.put("layout/fragment_payment_summary_detail_0", R.layout.fragment_payment_summary_detail);
      sKeys.put("layout/fragment_pdisplay_prescription_popup_0", R.layout.fragment_pdisplay_prescription_popup);
      sKeys.put("layout/fragment_plano_prescription_popup_0", R.layout.fragment_plano_prescription_popup);
      sKeys.put("layout/fragment_popup_confirmation_bottomsheet_0", R.layout.fragment_popup_confirmation_bottomsheet);
      sKeys.put("layout/fragment_prescription_information_bottom_sheet_0", R.layout.fragment_prescription_information_bottom_sheet);
      sKeys.put("layout/fragment_prescriptions_0", R.layout.fragment_prescriptions);
      sKeys.put("layout/fragment_prescriptions_add_image_section_0", R.layout.fragment_prescriptions_add_image_section);
      sKeys.put("layout/fragment_prescriptions_add_section_0", R.layout.fragment_prescriptions_add_section);
      sKeys.put("layout/fragment_preview_prescriptions_0", R.layout.fragment_preview_prescriptions);
      sKeys.put("layout/fragment_primary_delete_prescriptions_bottom_sheet_0", R.layout.fragment_primary_delete_prescriptions_bottom_sheet);
      sKeys.put("layout/fragment_primary_update_delete_prescriptions_bottom_sheet_0", R.layout.fragment_primary_update_delete_prescriptions_bottom_sheet);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_v2_0", R.layout.fragment_product_detail_v2);
      sKeys.put("layout/fragment_product_size_detail_0", R.layout.fragment_product_size_detail);
      sKeys.put("layout/fragment_product_size_detail_v2_0", R.layout.fragment_product_size_detail_v2);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_payment_0", R.layout.fragment_profile_payment);
      sKeys.put("layout/fragment_purchase_order_detail_0", R.layout.fragment_purchase_order_detail);
      sKeys.put("layout/fragment_purchase_orders_0", R.layout.fragment_purchase_orders);
      sKeys.put("layout/fragment_rating_and_review_0", R.layout.fragment_rating_and_review);
      sKeys.put("layout/fragment_rating_and_review_filters_0", R.layout.fragment_rating_and_review_filters);
      sKeys.put("layout/fragment_rating_and_review_filters_pdp_0", R.layout.fragment_rating_and_review_filters_pdp);
      sKeys.put("layout/fragment_rating_and_review_pending_0", R.layout.fragment_rating_and_review_pending);
      sKeys.put("layout/fragment_recently_viewed_0", R.layout.fragment_recently_viewed);
      // Entries up to here match indices 1 to 100 in layoutIdMap; the order in this HashMap has no
      // effect on lookups.
      sKeys.put("layout/fragment_register_form_0", R.layout.fragment_register_form);
      sKeys.put("layout/fragment_review_order_0", R.layout.fragment_review_order);
      sKeys.put("layout/fragment_saturdays_cash_maintenance_0", R.layout.fragment_saturdays_cash_maintenance);
      sKeys.put("layout/fragment_saturdays_point_0", R.layout.fragment_saturdays_point);
      sKeys.put("layout/fragment_saturdays_point_pending_info_0", R.layout.fragment_saturdays_point_pending_info);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_province_and_city_bottomsheet_0", R.layout.fragment_search_province_and_city_bottomsheet);
      sKeys.put("layout/fragment_select_country_0", R.layout.fragment_select_country);
      sKeys.put("layout/fragment_select_country_profile_0", R.layout.fragment_select_country_profile);
      sKeys.put("layout/fragment_set_prescription_popup_0", R.layout.fragment_set_prescription_popup);
      sKeys.put("layout/fragment_share_sosmed_bottom_sheet_0", R.layout.fragment_share_sosmed_bottom_sheet);
      sKeys.put("layout/fragment_shipping_method_0", R.layout.fragment_shipping_method);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_catalog_0", R.layout.fragment_shop_catalog);
      sKeys.put("layout/fragment_shop_inner_0", R.layout.fragment_shop_inner);
      sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
      sKeys.put("layout/fragment_thank_you_bottom_sheet_0", R.layout.fragment_thank_you_bottom_sheet);
      sKeys.put("layout/fragment_thank_you_failure_0", R.layout.fragment_thank_you_failure);
      sKeys.put("layout/fragment_thank_you_success_0", R.layout.fragment_thank_you_success);
      sKeys.put("layout/fragment_update_email_bottom_sheet_0", R.layout.fragment_update_email_bottom_sheet);
      sKeys.put("layout/fragment_voucher_detail_0", R.layout.fragment_voucher_detail);
      sKeys.put("layout/fragment_vouchers_0", R.layout.fragment_vouchers);
      sKeys.put("layout/fragment_vto_0", R.layout.fragment_vto);
      sKeys.put("layout/fragment_vto_message_bottom_sheet_0", R.layout.fragment_vto_message_bottom_sheet);
      sKeys.put("layout/fragment_vto_retake_0", R.layout.fragment_vto_retake);
      sKeys.put("layout/fragment_vto_share_result_0", R.layout.fragment_vto_share_result);
      sKeys.put("layout/fragment_vto_share_resultv2_0", R.layout.fragment_vto_share_resultv2);
      sKeys.put("layout/fragment_waiting_reviews_0", R.layout.fragment_waiting_reviews);
      sKeys.put("layout/fragment_watch_experience_video_0", R.layout.fragment_watch_experience_video);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_whatsapp_verify_your_number_0", R.layout.fragment_whatsapp_verify_your_number);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/fragment_wishlist_size_0", R.layout.fragment_wishlist_size);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_benefits_0", R.layout.item_benefits);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_installment_plan_0", R.layout.item_card_installment_plan);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_add_on_0", R.layout.item_cart_add_on);
      sKeys.put("layout/item_cart_add_on_1_0", R.layout.item_cart_add_on_1);
      sKeys.put("layout/item_collection_summary_0", R.layout.item_collection_summary);
      sKeys.put("layout/item_country_code_number_0", R.layout.item_country_code_number);
      sKeys.put("layout/item_country_code_number_1_0", R.layout.item_country_code_number_1);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_first_prescriptions_0", R.layout.item_first_prescriptions);
      sKeys.put("layout/item_first_prescriptions_from_popup_0", R.layout.item_first_prescriptions_from_popup);
      sKeys.put("layout/item_glasses_option_0", R.layout.item_glasses_option);
      sKeys.put("layout/item_home_store_section_0", R.layout.item_home_store_section);
      sKeys.put("layout/item_home_sunglass_section_0", R.layout.item_home_sunglass_section);
      sKeys.put("layout/item_home_viewpager_0", R.layout.item_home_viewpager);
      sKeys.put("layout/item_in_fashion_0", R.layout.item_in_fashion);
      sKeys.put("layout/item_included_0", R.layout.item_included);
      sKeys.put("layout/item_installment_plan_0", R.layout.item_installment_plan);
      sKeys.put("layout/item_installment_sub_plan_0", R.layout.item_installment_sub_plan);
      sKeys.put("layout/item_layout_catalogue_banner_0", R.layout.item_layout_catalogue_banner);
      sKeys.put("layout/item_layout_catalogue_banner_1_0", R.layout.item_layout_catalogue_banner_1);
      sKeys.put("layout/item_layout_catalogue_banner_2_0", R.layout.item_layout_catalogue_banner_2);
      sKeys.put("layout/item_layout_catalogue_banners_0", R.layout.item_layout_catalogue_banners);
      sKeys.put("layout/item_layout_catalogue_item_grid_0", R.layout.item_layout_catalogue_item_grid);
      sKeys.put("layout/item_layout_catalogue_item_grid_2_0", R.layout.item_layout_catalogue_item_grid_2);
      sKeys.put("layout/item_layout_catalogue_item_grid_3_0", R.layout.item_layout_catalogue_item_grid_3);
      sKeys.put("layout/item_layout_catalogue_item_grid_3_vto_image_0", R.layout.item_layout_catalogue_item_grid_3_vto_image);
      sKeys.put("layout/item_layout_catalogue_item_grid_4_0", R.layout.item_layout_catalogue_item_grid_4);
      sKeys.put("layout/item_layout_catalogue_item_grid_5_0", R.layout.item_layout_catalogue_item_grid_5);
      sKeys.put("layout/item_layout_catalogue_item_vertical_0", R.layout.item_layout_catalogue_item_vertical);
      sKeys.put("layout/item_layout_catalogue_item_vertical_1_0", R.layout.item_layout_catalogue_item_vertical_1);
      sKeys.put("layout/item_layout_catalogue_item_vertical_loader_0", R.layout.item_layout_catalogue_item_vertical_loader);
      sKeys.put("layout/item_layout_collaboration_0", R.layout.item_layout_collaboration);
      sKeys.put("layout/item_layout_collaboration_2_0", R.layout.item_layout_collaboration_2);
      sKeys.put("layout/item_layout_collaboration_filter_0", R.layout.item_layout_collaboration_filter);
      sKeys.put("layout/item_layout_collaboration_filter_1_0", R.layout.item_layout_collaboration_filter_1);
      sKeys.put("layout/item_layout_collaboration_item_0", R.layout.item_layout_collaboration_item);
      sKeys.put("layout/item_layout_collection_0", R.layout.item_layout_collection);
      sKeys.put("layout/item_layout_collection_2_0", R.layout.item_layout_collection_2);
      sKeys.put("layout/item_layout_collection_active_0", R.layout.item_layout_collection_active);
      sKeys.put("layout/item_layout_collection_filter_0", R.layout.item_layout_collection_filter);
      sKeys.put("layout/item_layout_collection_filter_1_0", R.layout.item_layout_collection_filter_1);
      sKeys.put("layout/item_layout_default_filter_0", R.layout.item_layout_default_filter);
      sKeys.put("layout/item_layout_default_filter_1_0", R.layout.item_layout_default_filter_1);
      sKeys.put("layout/item_layout_details_make_us_different_0", R.layout.item_layout_details_make_us_different);
      sKeys.put("layout/item_layout_explore_our_top_picks_0", R.layout.item_layout_explore_our_top_picks);
      sKeys.put("layout/item_layout_filter_list_0", R.layout.item_layout_filter_list);
      sKeys.put("layout/item_layout_filter_review_0", R.layout.item_layout_filter_review);
      sKeys.put("layout/item_layout_filter_review_pdp_0", R.layout.item_layout_filter_review_pdp);
      sKeys.put("layout/item_layout_filterby_color_0", R.layout.item_layout_filterby_color);
      sKeys.put("layout/item_layout_filterby_color_1_0", R.layout.item_layout_filterby_color_1);
      sKeys.put("layout/item_layout_filterby_color_2_0", R.layout.item_layout_filterby_color_2);
      sKeys.put("layout/item_layout_filterby_fit_0", R.layout.item_layout_filterby_fit);
      sKeys.put("layout/item_layout_filterby_fit_1_0", R.layout.item_layout_filterby_fit_1);
      sKeys.put("layout/item_layout_filterby_fit_2_0", R.layout.item_layout_filterby_fit_2);
      sKeys.put("layout/item_layout_filterby_frame_shape_0", R.layout.item_layout_filterby_frame_shape);
      sKeys.put("layout/item_layout_filterby_frame_shape_1_0", R.layout.item_layout_filterby_frame_shape_1);
      sKeys.put("layout/item_layout_filterby_frame_shape_2_0", R.layout.item_layout_filterby_frame_shape_2);
      sKeys.put("layout/item_layout_filterby_material_0", R.layout.item_layout_filterby_material);
      sKeys.put("layout/item_layout_filterby_material_1_0", R.layout.item_layout_filterby_material_1);
      sKeys.put("layout/item_layout_filterby_material_2_0", R.layout.item_layout_filterby_material_2);
      sKeys.put("layout/item_layout_filterby_price_0", R.layout.item_layout_filterby_price);
      sKeys.put("layout/item_layout_filterby_price_1_0", R.layout.item_layout_filterby_price_1);
      sKeys.put("layout/item_layout_filterby_rating_0", R.layout.item_layout_filterby_rating);
      sKeys.put("layout/item_layout_filterby_rating_pdp_0", R.layout.item_layout_filterby_rating_pdp);
      sKeys.put("layout/item_layout_home_header_0", R.layout.item_layout_home_header);
      sKeys.put("layout/item_layout_home_try_on_0", R.layout.item_layout_home_try_on);
      sKeys.put("layout/item_layout_horizontal_0", R.layout.item_layout_horizontal);
      sKeys.put("layout/item_layout_hto_dateslot_1_0", R.layout.item_layout_hto_dateslot_1);
      sKeys.put("layout/item_layout_hto_dateslot_2_0", R.layout.item_layout_hto_dateslot_2);
      sKeys.put("layout/item_layout_hto_timeslot_1_0", R.layout.item_layout_hto_timeslot_1);
      sKeys.put("layout/item_layout_hto_timeslot_2_0", R.layout.item_layout_hto_timeslot_2);
      sKeys.put("layout/item_layout_my_places_result_0", R.layout.item_layout_my_places_result);
      sKeys.put("layout/item_layout_my_saved_address_0", R.layout.item_layout_my_saved_address);
      sKeys.put("layout/item_layout_new_arrivals_0", R.layout.item_layout_new_arrivals);
      sKeys.put("layout/item_layout_places_popular_province_0", R.layout.item_layout_places_popular_province);
      sKeys.put("layout/item_layout_places_postal_code_0", R.layout.item_layout_places_postal_code);
      sKeys.put("layout/item_layout_places_province_city_0", R.layout.item_layout_places_province_city);
      sKeys.put("layout/item_layout_places_result_1_0", R.layout.item_layout_places_result_1);
      sKeys.put("layout/item_layout_places_result_2_0", R.layout.item_layout_places_result_2);
      sKeys.put("layout/item_layout_places_result_3_0", R.layout.item_layout_places_result_3);
      sKeys.put("layout/item_layout_places_result_4_0", R.layout.item_layout_places_result_4);
      sKeys.put("layout/item_layout_places_result_5_0", R.layout.item_layout_places_result_5);
      sKeys.put("layout/item_layout_recent_grid_0", R.layout.item_layout_recent_grid);
      sKeys.put("layout/item_layout_recent_vertical_0", R.layout.item_layout_recent_vertical);
      sKeys.put("layout/item_layout_saved_address_2_0", R.layout.item_layout_saved_address_2);
      sKeys.put("layout/item_layout_shop_catalogue_banner_1_0", R.layout.item_layout_shop_catalogue_banner_1);
      sKeys.put("layout/item_layout_social_0", R.layout.item_layout_social);
      sKeys.put("layout/item_layout_sort_by_rating_0", R.layout.item_layout_sort_by_rating);
      sKeys.put("layout/item_layout_sort_by_rating_pdp_0", R.layout.item_layout_sort_by_rating_pdp);
      sKeys.put("layout/item_layout_sortby_0", R.layout.item_layout_sortby);
      sKeys.put("layout/item_layout_sortby_1_0", R.layout.item_layout_sortby_1);
      sKeys.put("layout/item_layout_sortby_2_0", R.layout.item_layout_sortby_2);
      sKeys.put("layout/item_layout_what_they_say_0", R.layout.item_layout_what_they_say);
      sKeys.put("layout/item_layout_wishlist_grid_0", R.layout.item_layout_wishlist_grid);
      sKeys.put("layout/item_layout_wishlist_item_vertical_0", R.layout.item_layout_wishlist_item_vertical);
      sKeys.put("layout/item_lens_sub_type_0", R.layout.item_lens_sub_type);
      sKeys.put("layout/item_lens_sub_typev2_0", R.layout.item_lens_sub_typev2);
      sKeys.put("layout/item_lens_type_0", R.layout.item_lens_type);
      sKeys.put("layout/item_membership_0", R.layout.item_membership);
      sKeys.put("layout/item_my_review_0", R.layout.item_my_review);
      sKeys.put("layout/item_nps_options_0", R.layout.item_nps_options);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_details_hto_0", R.layout.item_order_details_hto);
      sKeys.put("layout/item_order_details_purchase_0", R.layout.item_order_details_purchase);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_product_viewpager_0", R.layout.item_product_viewpager);
      sKeys.put("layout/item_product_viewpager_1_0", R.layout.item_product_viewpager_1);
      sKeys.put("layout/item_product_viewpager_with_zoom_0", R.layout.item_product_viewpager_with_zoom);
      sKeys.put("layout/item_rating_and_review_top_section_0", R.layout.item_rating_and_review_top_section);
      sKeys.put("layout/item_rating_and_review_top_section2_0", R.layout.item_rating_and_review_top_section2);
      sKeys.put("layout/item_rating_and_review_user_image_0", R.layout.item_rating_and_review_user_image);
      sKeys.put("layout/item_rating_and_review_user_image2_0", R.layout.item_rating_and_review_user_image2);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_review_without_prescription_0", R.layout.item_review_without_prescription);
      sKeys.put("layout/item_saturdays_cash_transaction_0", R.layout.item_saturdays_cash_transaction);
      sKeys.put("layout/item_saturdays_cash_transaction_inner_0", R.layout.item_saturdays_cash_transaction_inner);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_inner_type_1_0", R.layout.item_search_inner_type_1);
      sKeys.put("layout/item_search_inner_type_2_0", R.layout.item_search_inner_type_2);
      sKeys.put("layout/item_search_inner_type_4_0", R.layout.item_search_inner_type_4);
      sKeys.put("layout/item_share_ai_frame_color_0", R.layout.item_share_ai_frame_color);
      sKeys.put("layout/item_share_ai_frame_color_result_0", R.layout.item_share_ai_frame_color_result);
      sKeys.put("layout/item_share_ai_frame_shape_0", R.layout.item_share_ai_frame_shape);
      sKeys.put("layout/item_share_ai_frame_shape_result_0", R.layout.item_share_ai_frame_shape_result);
      sKeys.put("layout/item_share_item_square_0", R.layout.item_share_item_square);
      sKeys.put("layout/item_stores_0", R.layout.item_stores);
      sKeys.put("layout/item_stores_2_0", R.layout.item_stores_2);
      sKeys.put("layout/item_stores_pdp_0", R.layout.item_stores_pdp);
      sKeys.put("layout/item_string_0", R.layout.item_string);
      sKeys.put("layout/item_string_with_dot_0", R.layout.item_string_with_dot);
      sKeys.put("layout/item_sublayout_details_make_us_different_0", R.layout.item_sublayout_details_make_us_different);
      sKeys.put("layout/item_sublayout_home_collaboration_0", R.layout.item_sublayout_home_collaboration);
      sKeys.put("layout/item_sublayout_home_collection_0", R.layout.item_sublayout_home_collection);
      sKeys.put("layout/item_sublayout_home_explore_top_picks_0", R.layout.item_sublayout_home_explore_top_picks);
      sKeys.put("layout/item_sublayout_home_explore_top_picks_1_0", R.layout.item_sublayout_home_explore_top_picks_1);
      sKeys.put("layout/item_sublayout_new_arrivals_0", R.layout.item_sublayout_new_arrivals);
      sKeys.put("layout/item_sublayout_social_0", R.layout.item_sublayout_social);
      sKeys.put("layout/item_sublayout_what_they_say_0", R.layout.item_sublayout_what_they_say);
      sKeys.put("layout/item_suggested_add_on_0", R.layout.item_suggested_add_on);
      sKeys.put("layout/item_t_and_c_0", R.layout.item_t_and_c);
      sKeys.put("layout/item_tab_with_count_0", R.layout.item_tab_with_count);
      sKeys.put("layout/item_view_more_0", R.layout.item_view_more);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/layout_blu_lenses_0", R.layout.layout_blu_lenses);
      sKeys.put("layout/layout_blu_lenses2_0", R.layout.layout_blu_lenses2);
      sKeys.put("layout/layout_collabs_pdp_0", R.layout.layout_collabs_pdp);
      sKeys.put("layout/layout_collection_pdp_0", R.layout.layout_collection_pdp);
      sKeys.put("layout/layout_description_0", R.layout.layout_description);
      sKeys.put("layout/layout_hto_pdp_0", R.layout.layout_hto_pdp);
      sKeys.put("layout/layout_in_fashion_0", R.layout.layout_in_fashion);
      sKeys.put("layout/layout_in_store_availability_0", R.layout.layout_in_store_availability);
      sKeys.put("layout/layout_included_0", R.layout.layout_included);
      sKeys.put("layout/layout_included2_0", R.layout.layout_included2);
      sKeys.put("layout/layout_lenses2_0", R.layout.layout_lenses2);
      sKeys.put("layout/layout_material_0", R.layout.layout_material);
      sKeys.put("layout/layout_materials_pdp_0", R.layout.layout_materials_pdp);
      sKeys.put("layout/layout_measurement_0", R.layout.layout_measurement);
      sKeys.put("layout/layout_rating_and_review_0", R.layout.layout_rating_and_review);
      sKeys.put("layout/layout_rating_and_review_pdp_0", R.layout.layout_rating_and_review_pdp);
      sKeys.put("layout/layout_recentlyview_pdp_0", R.layout.layout_recentlyview_pdp);
      sKeys.put("layout/layout_recommendation_0", R.layout.layout_recommendation);
      sKeys.put("layout/layout_size_0", R.layout.layout_size);
      sKeys.put("layout/onboarding_pager_item_0", R.layout.onboarding_pager_item);
      sKeys.put("layout/tab_catalog_0", R.layout.tab_catalog);
      sKeys.put("layout/tab_collection_0", R.layout.tab_collection);
      sKeys.put("layout/tab_shop_0", R.layout.tab_shop);
      // The last four entries follow tab_shop, mirroring indices 303 to 306 in layoutIdMap. Only
      // presence matters in a HashMap, not order.
      sKeys.put("layout/item_layout_shop_banner_0", R.layout.item_layout_shop_banner);
      sKeys.put("layout/layout_product_detail_promo_0", R.layout.layout_product_detail_promo);
      sKeys.put("layout/layout_product_detail_review_block_0", R.layout.layout_product_detail_review_block);
      // Last of 306 entries. A tag bound in getDataBinder without a put here makes getLayoutId
      // return 0 for it.
      sKeys.put("layout/fragment_close_account_kept_0", R.layout.fragment_close_account_kept);
    }
  }



  /**
   * Holds names for property ids 0 to 709, read by convertBrIdToString. Like InnerLayoutIdLookup,
   * its static block runs on first access to propertyNames.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 710 covers ids 0 to 709, one slot each, so no growth is needed while it is filled.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<String>(710);

    static {
      // Ids 0 to 499 are put by the helper first and 500 to 709 follow inline. Keys arrive in
      // ascending order, so each put lands at the end of SparseArray's sorted key array and no
      // existing entry is shifted.
      putLowerPropertyNames();
      // Continues directly from 499, the helper's last id, so there is no gap where
      // convertBrIdToString would return null.
      propertyNames.put(500, "showCardLabelError");
      propertyNames.put(501, "showCardNumberError");
      propertyNames.put(502, "showChangeButton");
      propertyNames.put(503, "showCollaborationsCheckbox");
      propertyNames.put(504, "showColorFilterList");
      propertyNames.put(505, "showCompleted");
      propertyNames.put(506, "showCount");
      propertyNames.put(507, "showCurrentLocation");
      propertyNames.put(508, "showCvvError");
      propertyNames.put(509, "showDefaultFilterList");
      propertyNames.put(510, "showDownloadInvoice");
      propertyNames.put(511, "showEditButton");
      propertyNames.put(512, "showEmailError");
      propertyNames.put(513, "showEmptyCart");
      propertyNames.put(514, "showExpiryDateError");
      propertyNames.put(515, "showExtraWideOption");
      propertyNames.put(516, "showFilterByRatingList");
      propertyNames.put(517, "showFilterByReviewList");
      propertyNames.put(518, "showFilterIndicator");
      propertyNames.put(519, "showFilterList");
      propertyNames.put(520, "showFirstNameError");
      propertyNames.put(521, "showFitFilterList");
      propertyNames.put(522, "showFrameShapeFilterList");
      propertyNames.put(523, "showInstallmentPlant");
      propertyNames.put(524, "showLastNameError");
      propertyNames.put(525, "showLearnMore");
      propertyNames.put(526, "showLoader");
      propertyNames.put(527, "showLocationError");
      propertyNames.put(528, "showLocked");
      propertyNames.put(529, "showLogin");
      propertyNames.put(530, "showLogo");
      propertyNames.put(531, "showMaterialFilterList");
      propertyNames.put(532, "showMedium");
      propertyNames.put(533, "showMobileNoError");
      propertyNames.put(534, "showMore");
      propertyNames.put(535, "showNarrow");
      propertyNames.put(536, "showNewArrival");
      propertyNames.put(537, "showNoData");
      propertyNames.put(538, "showNoSearchResultError");
      propertyNames.put(539, "showOffer");
      propertyNames.put(540, "showOrderConfirmed");
      propertyNames.put(541, "showOrderShipped");
      propertyNames.put(542, "showParent");
      propertyNames.put(543, "showPaymentFailed");
      propertyNames.put(544, "showPaymentPending");
      propertyNames.put(545, "showPhoneNoMessage");
      propertyNames.put(546, "showPlaceList");
      propertyNames.put(547, "showPlusButtonSize");
      propertyNames.put(548, "showPopularProvince");
      propertyNames.put(549, "showPriceFilterList");
      propertyNames.put(550, "showProgress");
      propertyNames.put(551, "showPromoVoucher");
      propertyNames.put(552, "showProvinceCityZipError");
      propertyNames.put(553, "showRating");
      propertyNames.put(554, "showRatingSavedMsg");
      propertyNames.put(555, "showReadMorePDP");
      propertyNames.put(556, "showReceiverNameError");
      propertyNames.put(557, "showReferralAmount");
      propertyNames.put(558, "showRescheduleAppointment");
      propertyNames.put(559, "showReturnOrder");
      propertyNames.put(560, "showReview");
      propertyNames.put(561, "showReviewSection");
      propertyNames.put(562, "showSearchProvincePage1");
      propertyNames.put(563, "showSearchProvincePage2");
      propertyNames.put(564, "showSizeEdit");
      propertyNames.put(565, "showSortByList");
      propertyNames.put(566, "showSpecialCollaboration");
      propertyNames.put(567, "showStartingFrom");
      propertyNames.put(568, "showTimer");
      propertyNames.put(569, "showTopPick");
      propertyNames.put(570, "showUltraLight");
      propertyNames.put(571, "showUploading");
      propertyNames.put(572, "showVTO");
      propertyNames.put(573, "showVTOSection");
      propertyNames.put(574, "showVoucherCatalogue");
      propertyNames.put(575, "showWide");
      propertyNames.put(576, "showZipCodeList");
      propertyNames.put(577, "showZipcodeLabelError");
      propertyNames.put(578, "singleItem");
      propertyNames.put(579, "size");
      propertyNames.put(580, "sizeDescription");
      propertyNames.put(581, "sizeDescriptionViewState");
      propertyNames.put(582, "sizeState");
      propertyNames.put(583, "skuCode");
      propertyNames.put(584, "slotId");
      propertyNames.put(585, "smsTryAgainTimerText");
      propertyNames.put(586, "sortByList");
      propertyNames.put(587, "sortByRatingDescription");
      propertyNames.put(588, "source");
      propertyNames.put(589, "specialCollaboration");
      propertyNames.put(590, "sphericalLeftData");
      propertyNames.put(591, "sphericalRightData");
      propertyNames.put(592, "spheris_l");
      propertyNames.put(593, "spheris_r");
      propertyNames.put(594, "startTime");
      propertyNames.put(595, "startingFromText");
      propertyNames.put(596, "statingAt");
      propertyNames.put(597, "status");
      propertyNames.put(598, "statusText");
      propertyNames.put(599, "stillDidntGetOtpPopupVisibility");
      propertyNames.put(600, "storeTiming");
      propertyNames.put(601, "storesViewStates");
      propertyNames.put(602, "strokeColor");
      propertyNames.put(603, "subLensTypes");
      propertyNames.put(604, "suggestedAddOn");
      propertyNames.put(605, "suggestedItemViewStates");
      propertyNames.put(606, "summary");
      propertyNames.put(607, "summaryViewStates");
      propertyNames.put(608, "sunglassCountRecentView");
      propertyNames.put(609, "sunglassCountWishlist");
      propertyNames.put(610, "tAndC");
      propertyNames.put(611, "tagNew");
      propertyNames.put(612, "tapToRateString");
      propertyNames.put(613, "templeWidth");
      propertyNames.put(614, "text");
      propertyNames.put(615, "textButtonColor");
      propertyNames.put(616, "textClearAll");
      propertyNames.put(617, "textColor");
      propertyNames.put(618, "textColor2");
      propertyNames.put(619, "textCurrencyBluelens");
      propertyNames.put(620, "textPriceBluelens");
      propertyNames.put(621, "tierCode");
      propertyNames.put(622, "tierName");
      propertyNames.put(623, "tierViewStates");
      propertyNames.put(624, "timer");
      propertyNames.put(625, "timing");
      propertyNames.put(626, "title");
      propertyNames.put(627, "titleColor");
      propertyNames.put(628, "titleStringViewState");
      propertyNames.put(629, "titleViewState");
      propertyNames.put(630, "total");
      propertyNames.put(631, "totalFilterCount");
      propertyNames.put(632, "totalItemsAddons");
      propertyNames.put(633, "totalPayment");
      propertyNames.put(634, "totalPrice");
      propertyNames.put(635, "totalReviewByRate");
      propertyNames.put(636, "totalStoreStatus");
      propertyNames.put(637, "transactionType");
      propertyNames.put(638, "transactionTypeTitle");
      propertyNames.put(639, "transactionViewState");
      propertyNames.put(640, "turbolyId");
      propertyNames.put(641, "typedLocation");
      propertyNames.put(642, "underThreshold");
      propertyNames.put(643, "updatePhoneViewVisibility");
      propertyNames.put(644, "update_at");
      // Ids 644 and 645 are separate entries. convertBrIdToString returns exactly the string
      // stored for the id asked and never matches by name.
      propertyNames.put(645, "updated_at");
      propertyNames.put(646, "uploadView");
      propertyNames.put(647, "uploadViewOrManualView");
      propertyNames.put(648, "url");
      propertyNames.put(649, "urlItemViewStates");
      propertyNames.put(650, "useReferralCredit");
      propertyNames.put(651, "userId");
      propertyNames.put(652, "userImages");
      propertyNames.put(653, "userName");
      propertyNames.put(654, "userNameHidden");
      propertyNames.put(655, "userRating");
      propertyNames.put(656, "validity");
      propertyNames.put(657, "value");
      propertyNames.put(658, "variantId");
      propertyNames.put(659, "variantItemViewState");
      propertyNames.put(660, "variantSizeLens");
      propertyNames.put(661, "variantsItem");
      propertyNames.put(662, "videoUriPath");
      // Id 666 is one of the ids whose name a binding reports through convertBrIdToString;
      // renaming the string changes only what that method returns.
      propertyNames.put(663, "viewAddPrescriptionsBottomSheetModel");
      propertyNames.put(664, "viewAddPrescriptionsModel");
      propertyNames.put(665, "viewAddPrescriptionsState");
      propertyNames.put(666, "viewModel");
      propertyNames.put(667, "viewModelNotification");
      propertyNames.put(668, "viewMoreViewState");
      propertyNames.put(669, "viewMyAddress");
      propertyNames.put(670, "viewMyPrescriptions");
      propertyNames.put(671, "viewMyPrescriptionsPreviewModel");
      propertyNames.put(672, "viewProfileModel");
      propertyNames.put(673, "viewState");
      propertyNames.put(674, "viewStateProfile");
      propertyNames.put(675, "viewType");
      propertyNames.put(676, "viewUploadImagePrescriptionsBottomSheetModel");
      propertyNames.put(677, "virtualAccount");
      propertyNames.put(678, "virtualAccountTransfers");
      propertyNames.put(679, "visibilityCurrencyBluelens");
      propertyNames.put(680, "visibilityEyeGlassesFilter");
      propertyNames.put(681, "visibilityMessagePromo");
      propertyNames.put(682, "visibilityPrice");
      propertyNames.put(683, "visibilitySunGlassesFilter");
      propertyNames.put(684, "voucher");
      propertyNames.put(685, "voucherCatalogueViewState");
      propertyNames.put(686, "voucherCode");
      propertyNames.put(687, "voucherDiscountedAmount");
      propertyNames.put(688, "voucherItemViewStates");
      propertyNames.put(689, "voucherPercentage");
      propertyNames.put(690, "voucherSearching");
      propertyNames.put(691, "vouchers");
      propertyNames.put(692, "vtoCheck");
      propertyNames.put(693, "vtoChecked");
      propertyNames.put(694, "vtoEnabled");
      propertyNames.put(695, "vtoImageUrl");
      propertyNames.put(696, "vtoSelected");
      propertyNames.put(697, "watchExperienceURL");
      propertyNames.put(698, "webLink");
      propertyNames.put(699, "whatTheySayItemViewStateList");
      propertyNames.put(700, "whatTheySayViewState");
      propertyNames.put(701, "wideAvailable");
      propertyNames.put(702, "wideProductSize");
      propertyNames.put(703, "wishDrawableViewState");
      propertyNames.put(704, "wishListCount");
      propertyNames.put(705, "wishListDrawableViewState");
      propertyNames.put(706, "wishlistItemViewState");
      propertyNames.put(707, "wishlistItemsAll");
      propertyNames.put(708, "zipCode");
      // Last id, 709. Any larger id reads back as null from convertBrIdToString.
      propertyNames.put(709, "zipCodeItems");
    }

      /**
       * Fills propertyNames with ids 0 to 499. put replaces the value for an existing key, so
       * calling this again leaves the same contents rather than adding duplicates. SparseArray
       * has no locking, and nothing here guards populate against reads from other threads.
       */
      private static void putLowerPropertyNames() {
          // Id 0 holds "_all", the name the data binding library gives to the id that stands for
          // every property of an object.
          propertyNames.put(0, "_all");
          propertyNames.put(1, "accountName");
          propertyNames.put(2, "accountNo");
          propertyNames.put(3, "addLeftData");
          propertyNames.put(4, "addRightData");
          propertyNames.put(5, "added");
          propertyNames.put(6, "addition_l");
          propertyNames.put(7, "addition_r");
          propertyNames.put(8, "address");
          propertyNames.put(9, "address1");
          propertyNames.put(10, "address2");
          propertyNames.put(11, "addressDetail");
          propertyNames.put(12, "addressItemViewState");
          propertyNames.put(13, "addressLabel");
          propertyNames.put(14, "addressString");
          propertyNames.put(15, "addressViewStates");
          propertyNames.put(16, "allCollabSelected");
          propertyNames.put(17, "allCountRecentView");
          propertyNames.put(18, "allCountWishlist");
          propertyNames.put(19, "alphaForUploading");
          propertyNames.put(20, "anonymous");
          propertyNames.put(21, "appliedInOrder");
          propertyNames.put(22, "appointmentDate");
          propertyNames.put(23, "appointmentId");
          propertyNames.put(24, "availability");
          propertyNames.put(25, "availableStocks");
          propertyNames.put(26, "axisLeftData");
          propertyNames.put(27, "axisOptionVisibility");
          propertyNames.put(28, "axisRightData");
          propertyNames.put(29, "axis_l");
          propertyNames.put(30, "axis_r");
          propertyNames.put(31, "background");
          propertyNames.put(32, "backgroundColor");
          propertyNames.put(33, "badge");
          propertyNames.put(34, "bankLinkString");
          propertyNames.put(35, "banner");
          propertyNames.put(36, "bannerDevName");
          propertyNames.put(37, "bannerOfferString");
          propertyNames.put(38, "bannerViewState");
          propertyNames.put(39, "bannerViewStates");
          propertyNames.put(40, "baseURL");
          propertyNames.put(41, "benefitViewStates");
          propertyNames.put(42, "bg");
          propertyNames.put(43, "bgColor");
          propertyNames.put(44, "bgDrawable");
          propertyNames.put(45, "bookingCancelled");
          propertyNames.put(46, "bookingCompleted");
          propertyNames.put(47, "bookingPending");
          propertyNames.put(48, "bookingScheduled");
          propertyNames.put(49, "borderColor");
          propertyNames.put(50, "bottomDesc");
          propertyNames.put(51, "bottomNavVisibility");
          propertyNames.put(52, "bottomTitle");
          propertyNames.put(53, "brand");
          propertyNames.put(54, "bridgeWidth");
          propertyNames.put(55, "btnComparison");
          propertyNames.put(56, "btnContinueImageDrawableViewState");
          propertyNames.put(57, "btnResult");
          propertyNames.put(58, "buttonDrawable");
          propertyNames.put(59, "buttonDrawableViewState");
          propertyNames.put(60, "buttonText");
          propertyNames.put(61, "buttonViewState");
          propertyNames.put(62, "buyNowPayLaterPrice");
          propertyNames.put(63, "cafe");
          propertyNames.put(64, "canEdit");
          propertyNames.put(65, "canRate");
          propertyNames.put(66, "canReview");
          propertyNames.put(67, "cardBrand");
          propertyNames.put(68, "cardDrawableViewState");
          propertyNames.put(69, "cardExpiry");
          propertyNames.put(70, "cardHolderName");
          propertyNames.put(71, "cardID");
          propertyNames.put(72, "cardImage");
          propertyNames.put(73, "cardNumber");
          propertyNames.put(74, "cardsItemViewStates");
          propertyNames.put(75, "cartItemSuggestedClipOnItemViewStates");
          propertyNames.put(76, "cartItemViewState");
          propertyNames.put(77, "cartItemViewStates");
          propertyNames.put(78, "cartItemViewStatesWithoutTreshold");
          propertyNames.put(79, "cartSize");
          propertyNames.put(80, "cartViewState");
          propertyNames.put(81, "catalogFrameId");
          propertyNames.put(82, "catalogFrameName");
          propertyNames.put(83, "catalogItemViewState");
          propertyNames.put(84, "catalogItemViewStates");
          propertyNames.put(85, "catalogViewState");
          propertyNames.put(86, "catalogueItemList");
          propertyNames.put(87, "chooseVerificationMethodVisibility");
          propertyNames.put(88, "city");
          propertyNames.put(89, "cityAndProvince");
          propertyNames.put(90, "clipOnPrice");
          propertyNames.put(91, "clipOnTitle");
          propertyNames.put(92, "closingBalance");
          propertyNames.put(93, "code");
          propertyNames.put(94, "coffeeName");
          propertyNames.put(95, "collabItemViewStateList");
          propertyNames.put(96, "collaborationAvailable");
          propertyNames.put(97, "collaborationFilterItemViewStateList");
          propertyNames.put(98, "collaborationLogo");
          propertyNames.put(99, "collaborationViewState");
          propertyNames.put(100, "collaborationViewStateList");
          propertyNames.put(101, "collectionAvailable");
          propertyNames.put(102, "collectionCode");
          propertyNames.put(103, "collectionFilterItemViewStateList");
          propertyNames.put(104, "collectionIcon");
          propertyNames.put(105, "collectionLogo");
          propertyNames.put(106, "collectionName");
          propertyNames.put(107, "collectionSummaryViewState");
          propertyNames.put(108, "collectionViewState");
          propertyNames.put(109, "collectionViewStateList");
          propertyNames.put(110, "colorCode");
          propertyNames.put(111, "colorFilterList");
          propertyNames.put(112, "colorName");
          propertyNames.put(113, "colorUrl");
          propertyNames.put(114, "commentDate");
          propertyNames.put(115, "comparison");
          propertyNames.put(116, "compatible");
          propertyNames.put(117, "confirmedAddress");
          propertyNames.put(118, "continueBtnDrawableViewState");
          propertyNames.put(119, "continueBtnText");
          propertyNames.put(120, "countryCode");
          propertyNames.put(121, "countryCodeNumberViewState");
          propertyNames.put(122, "countryCodeNumberViewStateList");
          propertyNames.put(123, "coverageCityViewStateList");
          propertyNames.put(124, "createdAt");
          // Ids 124 and 125 hold names that differ only in case style. Lookups are by number, so
          // the two never collide.
          propertyNames.put(125, "created_at");
          propertyNames.put(126, "creditDebitCard");
          propertyNames.put(127, "currentAddress");
          propertyNames.put(128, "currentLocationViewVisibility");
          propertyNames.put(129, "custom");
          propertyNames.put(130, "cylendricalLeftData");
          propertyNames.put(131, "cylendricalRightData");
          propertyNames.put(132, "cylinder_l");
          propertyNames.put(133, "cylinder_r");
          propertyNames.put(134, "date");
          propertyNames.put(135, "day");
          propertyNames.put(136, "deeplink");
          propertyNames.put(137, "defaultFilterList");
          propertyNames.put(138, "defaultSelectedColorPosition");
          propertyNames.put(139, "delivery");
          propertyNames.put(140, "deliveryDate");
          propertyNames.put(141, "deliverySelected");
          propertyNames.put(142, "desc");
          propertyNames.put(143, "description");
          propertyNames.put(144, "description1");
          propertyNames.put(145, "description2");
          propertyNames.put(146, "descriptionViewState");
          propertyNames.put(147, "detailsMakesUsDifferentItemViewStateList");
          propertyNames.put(148, "disableVoucherCatalogue");
          propertyNames.put(149, "discountApplied");
          propertyNames.put(150, "discountPrice");
          propertyNames.put(151, "disctric");
          propertyNames.put(152, "displayDate");
          propertyNames.put(153, "distance");
          propertyNames.put(154, "drawable");
          propertyNames.put(155, "drawableBackState");
          propertyNames.put(156, "dummy");
          propertyNames.put(157, "email");
          propertyNames.put(158, "emojiFive");
          propertyNames.put(159, "emojiFour");
          propertyNames.put(160, "emojiOne");
          propertyNames.put(161, "emojiThree");
          propertyNames.put(162, "emojiTwo");
          propertyNames.put(163, "emtpyPlaceError");
          propertyNames.put(164, "enableBuyNow");
          propertyNames.put(165, "enableCheckbox");
          propertyNames.put(166, "enableRating");
          propertyNames.put(167, "endTime");
          propertyNames.put(168, "error");
          propertyNames.put(169, "errorMsg");
          propertyNames.put(170, "estimatedRewardAmount");
          propertyNames.put(171, "estimatedRewardAmountString");
          propertyNames.put(172, "expandIconIncluded");
          propertyNames.put(173, "expandIconLense");
          propertyNames.put(174, "expandIconSize");
          propertyNames.put(175, "expandIncluded");
          propertyNames.put(176, "expandLense");
          propertyNames.put(177, "expandSize");
          propertyNames.put(178, "expanded");
          propertyNames.put(179, "expired");
          propertyNames.put(180, "expiryText");
          propertyNames.put(181, "exploreTopPicksItemViewStateList");
          propertyNames.put(182, "exploreTopPicksItemViewStateListSunGlasses");
          propertyNames.put(183, "extraWideAvailable");
          propertyNames.put(184, "extraWideProductSize");
          propertyNames.put(185, "eyeglassCountRecentView");
          propertyNames.put(186, "eyeglassCountWishlist");
          propertyNames.put(187, "fileName");
          propertyNames.put(188, "fillAddressManually");
          propertyNames.put(189, "filterBannerItemViewState");
          propertyNames.put(190, "filterByFitList");
          propertyNames.put(191, "filterByRating");
          propertyNames.put(192, "filterByReview");
          propertyNames.put(193, "filterItemList");
          propertyNames.put(194, "filterRatingDescription");
          propertyNames.put(195, "filterReviewDescription");
          propertyNames.put(196, "finalAmount");
          propertyNames.put(197, "finalPrice");
          propertyNames.put(198, "finalReferralAmount");
          propertyNames.put(199, "firstItem");
          propertyNames.put(200, "firstName");
          propertyNames.put(201, "fitPercentage");
          propertyNames.put(202, "frameCode");
          propertyNames.put(203, "frameColorName");
          propertyNames.put(204, "frameColorRGB");
          // Ids 204 and 205 differ only in letter case. SparseArray keys are the numbers, so both
          // names are kept.
          propertyNames.put(205, "frameColorRgb");
          propertyNames.put(206, "frameColors");
          propertyNames.put(207, "frameCountString");
          propertyNames.put(208, "frameCountWithType");
          propertyNames.put(209, "frameDescription");
          propertyNames.put(210, "frameIllustrationImage");
          propertyNames.put(211, "frameImage");
          propertyNames.put(212, "frameImageUrl");
          propertyNames.put(213, "frameLens");
          propertyNames.put(214, "frameName");
          propertyNames.put(215, "frameShape");
          propertyNames.put(216, "frameShapeDrawable");
          propertyNames.put(217, "frameShapeFilterList");
          propertyNames.put(218, "frameShapes");
          propertyNames.put(219, "frameSize");
          propertyNames.put(220, "frameVariantName");
          propertyNames.put(221, "frameVariantSize");
          propertyNames.put(222, "freezeEmail");
          propertyNames.put(223, "freezePhoneNo");
          propertyNames.put(224, "frontWidth");
          propertyNames.put(225, "geometry");
          propertyNames.put(226, "gif");
          propertyNames.put(227, "gradient");
          propertyNames.put(228, "grandTotalWithoutItemTreshold");
          propertyNames.put(229, "greenText");
          propertyNames.put(230, "gridImageViewState");
          propertyNames.put(231, "gridView");
          propertyNames.put(232, "handler");
          propertyNames.put(233, "hasInformation");
          propertyNames.put(234, "hasVto");
          propertyNames.put(235, "headerItemViewStateList");
          propertyNames.put(236, "homeItemList");
          propertyNames.put(237, "homeTryOnViewModel");
          propertyNames.put(238, "hours");
          propertyNames.put(239, "htoDateTime");
          propertyNames.put(240, "htoDatesViewStates");
          propertyNames.put(241, "htoOrderViewStates");
          propertyNames.put(242, "htoPageNo");
          propertyNames.put(243, "htoRegisterViewVisibility");
          propertyNames.put(244, "htoSlotTimeViewStates");
          propertyNames.put(245, "htoSlotsItemViewStateList");
          propertyNames.put(246, "icon");
          propertyNames.put(247, "iconUrl");
          propertyNames.put(248, "id");
          propertyNames.put(249, "image");
          propertyNames.put(250, "imageBluelens");
          propertyNames.put(251, "imageDrawableViewState");
          propertyNames.put(252, "imageIllustration");
          propertyNames.put(253, "imageKey");
          propertyNames.put(254, "imageList");
          propertyNames.put(255, "imageUrl");
          propertyNames.put(256, "imageViewState");
          propertyNames.put(257, "inCart");
          propertyNames.put(258, "inStoreViewState");
          propertyNames.put(259, "included");
          propertyNames.put(260, "included1Note");
          propertyNames.put(261, "included2Note");
          propertyNames.put(262, "included3Note");
          propertyNames.put(263, "includedV2");
          propertyNames.put(264, "includesPrescriptionLens");
          propertyNames.put(265, "index");
          propertyNames.put(266, "indonesia");
          propertyNames.put(267, "influencerName");
          propertyNames.put(268, "initImagePath");
          propertyNames.put(269, "initImageViewOrSimpleView");
          propertyNames.put(270, "initIsPrimary");
          propertyNames.put(271, "initIsStatus");
          propertyNames.put(272, "initListOrEmptyViewViewStates");
          propertyNames.put(273, "initName");
          propertyNames.put(274, "initShareMode");
          propertyNames.put(275, "insideImageDrawableViewState");
          propertyNames.put(276, "insideIndonesia");
          propertyNames.put(277, "installmentPlanViewStates");
          propertyNames.put(278, "installmentSubPlanViewStates");
          propertyNames.put(279, "interest");
          propertyNames.put(280, "interestValue");
          propertyNames.put(281, "introViewPagerItemViewStateList");
          propertyNames.put(282, "introduction");
          propertyNames.put(283, "itemCount");
          propertyNames.put(284, "itemExtraText");
          propertyNames.put(285, "itemName");
          propertyNames.put(286, "key");
          propertyNames.put(287, "label");
          propertyNames.put(288, "labelHeading");
          propertyNames.put(289, "labelPrescription");
          propertyNames.put(290, "lastItem");
          propertyNames.put(291, "lastName");
          propertyNames.put(292, "lastPopupState");
          propertyNames.put(293, "lat");
          propertyNames.put(294, "leftEyeNumberList");
          propertyNames.put(295, "lensDesc");
          propertyNames.put(296, "lensLabel");
          propertyNames.put(297, "lensPrice");
          propertyNames.put(298, "lensTypes");
          propertyNames.put(299, "lensViewState");
          propertyNames.put(300, "lenseWidth");
          propertyNames.put(301, "limitStock");
          propertyNames.put(302, "limitedOffer");
          propertyNames.put(303, "lng");
          propertyNames.put(304, "loader");
          propertyNames.put(305, "loading");
          propertyNames.put(306, "location");
          propertyNames.put(307, "locationAddress");
          propertyNames.put(308, "loginDialogVisibility");
          propertyNames.put(309, "loginOrCreateAccountVisibility");
          propertyNames.put(310, "loginView");
          propertyNames.put(311, "logo");
          propertyNames.put(312, "mainViewState");
          propertyNames.put(313, "makeSaveButtonEnable");
          propertyNames.put(314, "material");
          propertyNames.put(315, "materialFilterList");
          propertyNames.put(316, "materialViewState");
          propertyNames.put(317, "maxAmount");
          propertyNames.put(318, "maxPrice");
          propertyNames.put(319, "mediumAvailable");
          propertyNames.put(320, "mediumProductSize");
          propertyNames.put(321, "messagePromo");
          propertyNames.put(322, "mimeType");
          propertyNames.put(323, "minAmount");
          propertyNames.put(324, "minPrice");
          propertyNames.put(325, "minPurchase");
          propertyNames.put(326, "minimumMonthlyInstallment");
          propertyNames.put(327, "minutes");
          propertyNames.put(328, "missCallButtonVisibility");
          propertyNames.put(329, "missedCallPopupVisibility");
          propertyNames.put(330, "mobile");
          propertyNames.put(331, "mobilePhone");
          propertyNames.put(332, "modelEyewear");
          propertyNames.put(333, "modelSunwear");
          propertyNames.put(334, "month");
          propertyNames.put(335, "monthlyPayment");
          propertyNames.put(336, "moreInfo");
          propertyNames.put(337, "moreInfoWithUnderline");
          propertyNames.put(338, "name");
          propertyNames.put(339, "nameAndPhoneNo");
          propertyNames.put(340, "narrowAvailable");
          propertyNames.put(341, "narrowProductSize");
          propertyNames.put(342, "newArrivalItemViewStateList");
          propertyNames.put(343, "nextPurchaseAmountString");
          propertyNames.put(344, "noSearchResultVisibility");
          propertyNames.put(345, "normalPrice");
          propertyNames.put(346, "note");
          propertyNames.put(347, "number");
          propertyNames.put(348, "offer");
          propertyNames.put(349, "optionSelected");
          propertyNames.put(350, "order");
          propertyNames.put(351, "orderAction");
          propertyNames.put(352, "orderDate");
          propertyNames.put(353, "orderHistoryItemViewStates");
          propertyNames.put(354, "orderId");
          propertyNames.put(355, "orderItemId");
          propertyNames.put(356, "orderItemViewStates");
          propertyNames.put(357, "orderNo");
          propertyNames.put(358, "orderNumber");
          propertyNames.put(359, "orderStatus");
          propertyNames.put(360, "otherPayment");
          propertyNames.put(361, "otpError");
          propertyNames.put(362, "otpErrorVisibility");
          propertyNames.put(363, "outsideImageDrawableViewState");
          propertyNames.put(364, "overAllRating");
          propertyNames.put(365, "parentKey");
          propertyNames.put(366, "payLater");
          propertyNames.put(367, "payLaters");
          propertyNames.put(368, "payment");
          propertyNames.put(369, "paymentAmount");
          propertyNames.put(370, "paymentMethod");
          propertyNames.put(371, "paymentMethodBankDrawableViewState");
          propertyNames.put(372, "paymentMethodBankKey");
          propertyNames.put(373, "paymentMethodBankString");
          propertyNames.put(374, "paymentMethodBankStringViewState");
          propertyNames.put(375, "paymentPending");
          propertyNames.put(376, "paymentTimer");
          propertyNames.put(377, "paypal");
          propertyNames.put(378, "pdLeftData");
          propertyNames.put(379, "pdRightData");
          propertyNames.put(380, "percentage");
          propertyNames.put(381, "phone");
          propertyNames.put(382, "phoneNo");
          propertyNames.put(383, "phoneNoMessageColorViewState");
          propertyNames.put(384, "phoneNoStillNoOtp");
          propertyNames.put(385, "phoneNumberViewState");
          propertyNames.put(386, "placeId");
          propertyNames.put(387, "placeItemViewStates");
          propertyNames.put(388, "placeName");
          propertyNames.put(389, "placesId");
          propertyNames.put(390, "placesResultList");
          propertyNames.put(391, "placesView");
          propertyNames.put(392, "planName");
          propertyNames.put(393, "plusMinusList");
          propertyNames.put(394, "pointBg");
          propertyNames.put(395, "popular");
          propertyNames.put(396, "popularProvinceItems");
          propertyNames.put(397, "postalCode");
          propertyNames.put(398, "prescriptionItemViewStates");
          propertyNames.put(399, "prescriptionLabel");
          propertyNames.put(400, "prescriptionPopupTitle");
          propertyNames.put(401, "prescriptionsViewState");
          propertyNames.put(402, "previousPosition");
          propertyNames.put(403, "price");
          propertyNames.put(404, "priceFilterList");
          propertyNames.put(405, "primary");
          propertyNames.put(406, "productCategoryType");
          propertyNames.put(407, "productDetailViewModel");
          propertyNames.put(408, "progress");
          propertyNames.put(409, "promoCode");
          propertyNames.put(410, "promoViewState");
          propertyNames.put(411, "province");
          propertyNames.put(412, "provinceCityZip");
          propertyNames.put(413, "pupilary_distance");
          propertyNames.put(414, "purchaseOrderViewStates");
          propertyNames.put(415, "quantity");
          propertyNames.put(416, "query");
          propertyNames.put(417, "question");
          propertyNames.put(418, "radioButton");
          propertyNames.put(419, "rate");
          propertyNames.put(420, "rating");
          propertyNames.put(421, "ratingAndReviewItemViewStates");
          propertyNames.put(422, "ratingAndReviewItemViewStatesPaging");
          propertyNames.put(423, "ratingAndReviewViewState");
          propertyNames.put(424, "ratingCount");
          propertyNames.put(425, "ratingCount1");
          propertyNames.put(426, "ratingCount2");
          propertyNames.put(427, "ratingCount3");
          propertyNames.put(428, "ratingCount4");
          propertyNames.put(429, "ratingCount5");
          propertyNames.put(430, "recentlyItemList");
          propertyNames.put(431, "recentlyViewItemViewState");
          propertyNames.put(432, "recentlyViewItemsAll");
          propertyNames.put(433, "recentlyViewState");
          propertyNames.put(434, "recommendedViewState");
          propertyNames.put(435, "referralAmount");
          propertyNames.put(436, "review");
          propertyNames.put(437, "reviewCount");
          propertyNames.put(438, "reviewCountString");
          propertyNames.put(439, "reviewOrderViewState");
          propertyNames.put(440, "ribbonName");
          propertyNames.put(441, "ribbonUrl");
          propertyNames.put(442, "rightEyeNumberList");
          propertyNames.put(443, "runnable");
          propertyNames.put(444, "runningTextItemViewStateList");
          propertyNames.put(445, "saturdayCash");
          propertyNames.put(446, "saturdayCashInMaintenance");
          propertyNames.put(447, "saturdaysCash");
          propertyNames.put(448, "saturdaysCashString");
          propertyNames.put(449, "saturdaysCashTypeTransactionViewStates");
          propertyNames.put(450, "saturdaysSocialItemViewState");
          propertyNames.put(451, "savedAddressList");
          propertyNames.put(452, "savedAddressesViewVisibility");
          propertyNames.put(453, "searchIconDrawableViewState");
          propertyNames.put(454, "searchInnerItemViewStates");
          propertyNames.put(455, "searchItemViewStates");
          propertyNames.put(456, "searchResultVisibility");
          propertyNames.put(457, "searchView");
          propertyNames.put(458, "searchViewDividerVisibility");
          propertyNames.put(459, "sectionName");
          propertyNames.put(460, "selected");
          propertyNames.put(461, "selectedAddress");
          propertyNames.put(462, "selectedCountry");
          propertyNames.put(463, "selectedDate");
          propertyNames.put(464, "selectedLanguage");
          propertyNames.put(465, "selectedOptions");
          propertyNames.put(466, "selectedPaymentBankKey");
          propertyNames.put(467, "selectedProductSizeViewState");
          propertyNames.put(468, "selectedSortByTitle");
          propertyNames.put(469, "selectedTierColor");
          propertyNames.put(470, "selectedTierViewState");
          propertyNames.put(471, "selectedTimeSlotId");
          propertyNames.put(472, "selectedVariantItemViewState");
          propertyNames.put(473, "sendOtpSmsTryAgainClickCount");
          propertyNames.put(474, "sendOtpSmsTryAgainVisibility");
          propertyNames.put(475, "shareItem1ViewSate");
          propertyNames.put(476, "shareItem2ViewSate");
          propertyNames.put(477, "shareItem3ViewSate");
          propertyNames.put(478, "shareItem4ViewSate");
          propertyNames.put(479, "shareItemList");
          propertyNames.put(480, "shareNote");
          propertyNames.put(481, "shareViewState");
          propertyNames.put(482, "shipping");
          propertyNames.put(483, "shippingPrice");
          propertyNames.put(484, "shippingViewState");
          propertyNames.put(485, "shopInnerItemViewStates");
          propertyNames.put(486, "shortDescription");
          propertyNames.put(487, "shortDescriptionImg");
          propertyNames.put(488, "shortDescriptionText");
          propertyNames.put(489, "showAddAddress");
          propertyNames.put(490, "showAddressDetailError");
          propertyNames.put(491, "showAddressLabelError");
          propertyNames.put(492, "showAddressList");
          propertyNames.put(493, "showBackButton");
          propertyNames.put(494, "showBirthdayError");
          propertyNames.put(495, "showBlueLighFilterLense");
          propertyNames.put(496, "showBottomDetails");
          propertyNames.put(497, "showCancelAppointment");
          propertyNames.put(498, "showCancelOrder");
          // Id 499 ends the helper's range; the static block resumes at 500 right after this call
          // returns.
          propertyNames.put(499, "showCardHolderNameError");
      }
  }
}
