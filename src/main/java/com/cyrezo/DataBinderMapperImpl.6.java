package com.cyrezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

import app.databinding.AddCardBindingImpl;
import app.databinding.AddNewAddressBinding;
import app.databinding.AddPrescriptionBottomSheetBinding2;
import app.databinding.AddressConfirmBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AddressManualBinding2;
import app.databinding.AddressUpdateBinding2;
import app.databinding.BottomNavigationBinding;
import app.databinding.CardsBinding2;
import app.databinding.CardsBindingImpl;
import app.databinding.CartFragmentBinding;
import app.databinding.CatalogBinding;
import app.databinding.CatalogInnerBindingImpl;
import app.databinding.ChoosePrescriptionBinding2;
import app.databinding.CloseAccountBinding;
import app.databinding.CollaborationBinding2;
import app.databinding.CollectionItemBinding2;
import app.databinding.ConstraintBinding;
import app.databinding.ConstraintBinding2;
import app.databinding.CvvBindingImpl;
import app.databinding.DatePickerBinding2;
import app.databinding.DialogCloseAccountBinding;
import databinding.DisplayPrescriptionPopupBinding;
import app.databinding.EditCartItemClipOnBinding2;
import app.databinding.EditCartItemSizeBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FragmentCatalogInnerBinding;
import app.databinding.FullScreenImagesBinding;
import app.databinding.GlassesOptionBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HtoAppointmentBinding;
import app.databinding.HtoBindingImpl;
import app.databinding.HtoBindingImpl2;
import app.databinding.HtoContactInfoBinding;
import app.databinding.HtoIntroBinding;
import app.databinding.HtoReschedulePageBinding;
import app.databinding.HtoThankYouBinding;
import app.databinding.ImageOverlayBinding;
import databinding.InStoreAvailabilityBinding;
import databinding.InnerProductSizeDetailBinding;
import databinding.InstallmentPlanBinding;
import app.databinding.ItemListBindingImpl;
import app.databinding.KeepAccountDialogBinding;
import databinding.LanguageBinding;
import databinding.LearnMoreCoverageAreaBinding;
import databinding.LearnMoreOutsideCoverageAreaBinding;
import databinding.LensBlueLightInformationBinding;
import databinding.LensInformationBinding;
import app.databinding.LensSelectionBinding;
import databinding.LensSelectionV2BottomSheetBinding;
import databinding.LoginOnboardingIntroBinding;
import databinding.LoginOrCreateAccountBinding;
import app.databinding.LoginRegisterBindingImpl;
import app.databinding.LoginRegisterBindingImpl2;
import databinding.MapLocationAddressBinding;
import databinding.MapLocationBinding;
import app.databinding.MaterialStateBinding;
import app.databinding.MembershipBinding;
import databinding.MissCallVerifyNumberBinding;
import app.databinding.MyAddressBinding;
import app.databinding.MyReviewsBinding;
import databinding.MyReviewsTabBinding;
import databinding.NotificationBinding;
import app.databinding.OrderDetailBindingImpl2;
import databinding.OrderHistoryBinding;
import databinding.OrderReviewNpsBinding;
import app.databinding.OrdersBinding;
import app.databinding.OrdersBinding10;
import databinding.PaymentMethodBinding;
import app.databinding.PaymentSummaryBinding;
import databinding.PaymentSummaryDetailBinding;
import databinding.PlanoPrescriptionPopupBinding;
import databinding.PopupConfirmationBottomSheetBinding;
import databinding.PrescriptionInformationBottomSheetBinding;
import databinding.PrescriptionsAddImageSectionBinding;
import databinding.PrescriptionsAddSectionBinding;
import app.databinding.PrescriptionsBinding;
import databinding.PreviewPrescriptionsBinding;
import databinding.PrimaryDeletePrescriptionsBottomSheetBinding;
import databinding.PrimaryUpdateDeletePrescriptionsBottomSheetBinding;
import databinding.ProductDetailBinding;
import databinding.ProductDetailV2Binding;
import app.databinding.ProductSizeDetailBinding;
import databinding.ProductSizeDetailV2Binding;
import app.databinding.ProfileBinding;
import databinding.ProfilePaymentBinding;
import databinding.PurchaseOrderDetailBinding;
import databinding.PurchaseOrdersBinding;
import databinding.RatingAndReviewBinding;
import databinding.RatingAndReviewFiltersBinding;
import databinding.RatingAndReviewFiltersPdpBinding;
import app.databinding.RatingAndReviewFragmentBindingImpl;
import databinding.RatingAndReviewPendingBinding;
import app.databinding.RatingReviewBindingImpl;
import databinding.RecentlyViewedBinding;
import databinding.RegisterFormBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ShopCatalogBindingImpl2;
import app.databinding.ShopCatalogFilterBinding;
import databinding.TabCollectionBinding;
import databinding.TabShopBinding;

/**
 * Maps layout resource ids and root view tags to ViewDataBinding classes. Binding is a two-step
 * lookup. First, layoutIdMap turns the resource id into a local index from 1 to 302. Second, the
 * tag on the root view must match the exact string expected for that index before the binding is
 * constructed. The case labels, the blocks of fifty and the helper ranges must all agree with the
 * values stored in layoutIdMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 302. The index, not the resource id,
   * selects the case in getDataBinder. Keys and values are plain ints, so lookups need no boxing.
   * The field is static, so every mapper instance shares one table, and anything put into it
   * affects all of them. The 302 is only a starting capacity and does not cap the number of
   * entries.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(302);

  /**
   * Builds the binding for a layout whose root is a single view. Returns null when the layout id
   * is not mapped. Throws RuntimeException when a mapped layout's root has no tag, and
   * IllegalArgumentException when the tag does not match the layout the index selects.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutId never appears in a case label directly, only through this translation. The switch
    // therefore depends only on the indices stored in the map, not on the values of the resource
    // ids.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put. A layout id absent from
    // layoutIdMap therefore skips all binding and the method returns null. Indices stored in the
    // map must start at 1, because a layout mapped to 0 could not be told apart from an unknown
    // one.
    if(localizedLayoutId > 0) {
      // The tag is read once. The same value is used for every comparison below and is handed to
      // the helpers for groups 2 to 5.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check runs only for ids present in layoutIdMap; an unknown layout id returns
        // null even when the view has no tag. A mapped layout whose root has no tag cannot be
        // matched to a binding class, so this fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups 2 to 5 are bound by separate helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Worked grouping: the index is reduced by one before dividing. So 1 gives 0 / 50 = 0, and
        // 50 gives 49 / 50 = 0. Then 51 gives 1, 100 gives 1, 101 gives 2, 300 gives 5, and 301
        // and 302 give 6. Without the shift, 50 would land in group 1 and 100 in group 2,
        // splitting each block of fifty across two branches. localizedLayoutId is already known to
        // be positive here, so the division never sees a negative numerator.
        case 0:
          switch(localizedLayoutId) {
            // Case labels must equal the values stored in layoutIdMap. If two layouts were given
            // the same index, both would land on one case, and the one whose tag differs would
            // always throw here.
            case  1: {
              // Every case follows the same rule: the root view's tag must equal "layout/" plus
              // the layout name plus "_0". The literal is on the left of equals. A tag that is not
              // a String simply fails the comparison and reaches the throw, rather than causing a
              // ClassCastException.
              if ("layout/activity_image_picker_0".equals(tag)) {
                return new ConstraintBinding(view, bindingComponent);
              }
              // Thrown when layoutId maps to this index but the root's tag is some other value,
              // for example a root taken from a different layout than the id passed in. The
              // message names the layout without the "layout/" prefix and the "_0" suffix, and
              // appends the tag actually received, so the mismatch can be traced from the log. No
              // binding object is created on this path.
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for activity_image_picker is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/activity_login_register_0".equals(tag)) {
                return new ConstraintBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for activity_login_register is invalid. Received: ", tag));
            }
            case  3: {
              if ("layout/activity_main_0".equals(tag)) {
                return new BottomNavigationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for activity_main is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ImageOverlayBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for activity_splash is invalid. Received: ", tag));
            }
            case  5: {
              if ("layout/dialog_date_0".equals(tag)) {
                return new DatePickerBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for dialog_date is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/fragment_about_collaboration_0".equals(tag)) {
                return new CollaborationBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_about_collaboration is invalid. Received: ", tag));
            }
            case  7: {
              if ("layout/fragment_about_collection_0".equals(tag)) {
                return new CollectionItemBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_about_collection is invalid. Received: ", tag));
            }
            case  8: {
              if ("layout/fragment_about_material_0".equals(tag)) {
                return new MaterialStateBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_about_material is invalid. Received: ", tag));
            }
            case  9: {
              if ("layout/fragment_add_card_0".equals(tag)) {
                return new AddCardBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_add_card is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/fragment_add_new_address_0".equals(tag)) {
                return new AddNewAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_add_new_address is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/fragment_add_prescriptions_bottom_sheet_0".equals(tag)) {
                return new AddPrescriptionBottomSheetBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_add_prescriptions_bottom_sheet is invalid. Received: ", tag));
            }
            case  12: {
              if ("layout/fragment_add_rating_and_review_0".equals(tag)) {
                return new RatingReviewBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_add_rating_and_review is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/fragment_add_rating_and_review_bottomsheet_0".equals(tag)) {
                return new RatingAndReviewFragmentBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_add_rating_and_review_bottomsheet is invalid. Received: ", tag));
            }
            case  14: {
              if ("layout/fragment_address_0".equals(tag)) {
                return new MyAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_address is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/fragment_address_alert_popup_0".equals(tag)) {
                return new AddressConfirmBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_address_alert_popup is invalid. Received: ", tag));
            }
            case  16: {
              if ("layout/fragment_address_details_form_fill_address_0".equals(tag)) {
                return new AddressFormBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_address_details_form_fill_address is invalid. Received: ", tag));
            }
            case  17: {
              if ("layout/fragment_address_manual_0".equals(tag)) {
                return new AddressManualBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_address_manual is invalid. Received: ", tag));
            }
            case  18: {
              if ("layout/fragment_address_primary_delete_0".equals(tag)) {
                return new AddressUpdateBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_address_primary_delete is invalid. Received: ", tag));
            }
            case  19: {
              if ("layout/fragment_card_installment_plan_0".equals(tag)) {
                return new ItemListBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_card_installment_plan is invalid. Received: ", tag));
            }
            case  20: {
              if ("layout/fragment_cards_0".equals(tag)) {
                return new CardsBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_cards is invalid. Received: ", tag));
            }
            case  21: {
              if ("layout/fragment_cards_more_bottom_sheet_0".equals(tag)) {
                return new CardsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_cards_more_bottom_sheet is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/fragment_cart_0".equals(tag)) {
                return new CartFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_cart is invalid. Received: ", tag));
            }
            case  23: {
              if ("layout/fragment_catalog_0".equals(tag)) {
                return new CatalogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_catalog is invalid. Received: ", tag));
            }
            case  24: {
              if ("layout/fragment_catalog_inner_0".equals(tag)) {
                return new CatalogInnerBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_catalog_inner is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/fragment_catalogue_filters_0".equals(tag)) {
                return new FragmentCatalogInnerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_catalogue_filters is invalid. Received: ", tag));
            }
            case  26: {
              // Here the layout name itself ends in "_1", so the full tag ends in "_1_0". Only the
              // final "_0" is the suffix, and the message names the layout as
              // fragment_catalogue_filters_1. The same pattern holds for the other names ending in
              // _1 or _2.
              if ("layout/fragment_catalogue_filters_1_0".equals(tag)) {
                return new ShopCatalogBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_catalogue_filters_1 is invalid. Received: ", tag));
            }
            case  27: {
              if ("layout/fragment_catalogue_filters_2_0".equals(tag)) {
                return new ShopCatalogFilterBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_catalogue_filters_2 is invalid. Received: ", tag));
            }
            case  28: {
              if ("layout/fragment_choose_prescription_popup_0".equals(tag)) {
                return new ChoosePrescriptionBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_choose_prescription_popup is invalid. Received: ", tag));
            }
            case  29: {
              if ("layout/fragment_close_account_0".equals(tag)) {
                return new DialogCloseAccountBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_close_account is invalid. Received: ", tag));
            }
            case  30: {
              if ("layout/fragment_close_account_error_0".equals(tag)) {
                return new KeepAccountDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_close_account_error is invalid. Received: ", tag));
            }
            case  31: {
              if ("layout/fragment_close_account_permanent_0".equals(tag)) {
                return new CloseAccountBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_close_account_permanent is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/fragment_confirm_your_number_0".equals(tag)) {
                return new LoginRegisterBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_confirm_your_number is invalid. Received: ", tag));
            }
            case  33: {
              if ("layout/fragment_cvv_0".equals(tag)) {
                return new CvvBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_cvv is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/fragment_dialog_country_picker_0".equals(tag)) {
                return new LoginRegisterBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_dialog_country_picker is invalid. Received: ", tag));
            }
            case  35: {
              if ("layout/fragment_dialog_country_picker_1_0".equals(tag)) {
                return new HtoAppointmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_dialog_country_picker_1 is invalid. Received: ", tag));
            }
            case  36: {
              if ("layout/fragment_edit_cart_item_clip_on_0".equals(tag)) {
                return new EditCartItemClipOnBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_edit_cart_item_clip_on is invalid. Received: ", tag));
            }
            case  37: {
              if ("layout/fragment_edit_cart_item_size_0".equals(tag)) {
                return new EditCartItemSizeBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_edit_cart_item_size is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new EditProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            case  39: {
              if ("layout/fragment_favorites_0".equals(tag)) {
                return new FavoritesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_favorites is invalid. Received: ", tag));
            }
            case  40: {
              if ("layout/fragment_full_screen_images_0".equals(tag)) {
                return new FullScreenImagesBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_full_screen_images is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout/fragment_fullscreen_images_review_0".equals(tag)) {
                return new ReviewItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_fullscreen_images_review is invalid. Received: ", tag));
            }
            case  42: {
              if ("layout/fragment_glasses_options_0".equals(tag)) {
                return new GlassesOptionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_glasses_options is invalid. Received: ", tag));
            }
            case  43: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_home is invalid. Received: ", tag));
            }
            case  44: {
              if ("layout/fragment_hto_0".equals(tag)) {
                return new HtoContactInfoBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto is invalid. Received: ", tag));
            }
            case  45: {
              if ("layout/fragment_hto_confirmation_0".equals(tag)) {
                return new HtoBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_confirmation is invalid. Received: ", tag));
            }
            case  46: {
              if ("layout/fragment_hto_coverage_cities_0".equals(tag)) {
                return new HtoBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_coverage_cities is invalid. Received: ", tag));
            }
            case  47: {
              if ("layout/fragment_hto_learn_more_1_0".equals(tag)) {
                return new HtoIntroBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_learn_more_1 is invalid. Received: ", tag));
            }
            case  48: {
              if ("layout/fragment_hto_order_detail_0".equals(tag)) {
                return new OrderDetailBindingImpl2(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_order_detail is invalid. Received: ", tag));
            }
            case  49: {
              if ("layout/fragment_hto_orders_0".equals(tag)) {
                return new OrdersBinding10(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_orders is invalid. Received: ", tag));
            }
            case  50: {
              if ("layout/fragment_hto_reschedule_0".equals(tag)) {
                return new HtoReschedulePageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_reschedule is invalid. Received: ", tag));
            }
          }
          // Every index from 1 to 50 has a case above that either returns or throws, so this break
          // is reached only if one of those cases is removed. In that event it keeps control from
          // falling into the group 1 switch, and the method ends with null.
          break;
        // Group 1 covers indices 51 to 100 and is handled inline like group 0. Each case again
        // returns a binding or throws.
        case 1:
          switch(localizedLayoutId) {
            case  51: {
              if ("layout/fragment_hto_thankyou_2_0".equals(tag)) {
                return new HtoThankYouBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_hto_thankyou_2 is invalid. Received: ", tag));
            }
            case  52: {
              if ("layout/fragment_in_store_availability_0".equals(tag)) {
                return new InStoreAvailabilityBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_in_store_availability is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/fragment_inner_product_size_detail_0".equals(tag)) {
                return new InnerProductSizeDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_inner_product_size_detail is invalid. Received: ", tag));
            }
            case  54: {
              if ("layout/fragment_installment_plan_0".equals(tag)) {
                return new InstallmentPlanBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_installment_plan is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/fragment_language_0".equals(tag)) {
                return new LanguageBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_language is invalid. Received: ", tag));
            }
            case  56: {
              if ("layout/fragment_learn_more_coverage_area_1_0".equals(tag)) {
                return new LearnMoreCoverageAreaBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_learn_more_coverage_area_1 is invalid. Received: ", tag));
            }
            case  57: {
              if ("layout/fragment_learn_more_outside_coverage_area_0".equals(tag)) {
                return new LearnMoreOutsideCoverageAreaBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_learn_more_outside_coverage_area is invalid. Received: ", tag));
            }
            case  58: {
              if ("layout/fragment_lens_blue_light_information_0".equals(tag)) {
                return new LensBlueLightInformationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_lens_blue_light_information is invalid. Received: ", tag));
            }
            case  59: {
              if ("layout/fragment_lens_information_0".equals(tag)) {
                return new LensInformationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_lens_information is invalid. Received: ", tag));
            }
            case  60: {
              if ("layout/fragment_lens_selection_0".equals(tag)) {
                return new LensSelectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_lens_selection is invalid. Received: ", tag));
            }
            case  61: {
              if ("layout/fragment_lens_selection_v2_bottom_sheet_0".equals(tag)) {
                return new LensSelectionV2BottomSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_lens_selection_v2_bottom_sheet is invalid. Received: ", tag));
            }
            case  62: {
              if ("layout/fragment_login_onboarding_intro_0".equals(tag)) {
                return new LoginOnboardingIntroBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_login_onboarding_intro is invalid. Received: ", tag));
            }
            case  63: {
              if ("layout/fragment_login_or_create_account_0".equals(tag)) {
                return new LoginOrCreateAccountBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_login_or_create_account is invalid. Received: ", tag));
            }
            case  64: {
              if ("layout/fragment_map_location_2_0".equals(tag)) {
                return new MapLocationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_map_location_2 is invalid. Received: ", tag));
            }
            case  65: {
              if ("layout/fragment_map_location_address_0".equals(tag)) {
                return new MapLocationAddressBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_map_location_address is invalid. Received: ", tag));
            }
            case  66: {
              if ("layout/fragment_membership_0".equals(tag)) {
                return new MembershipBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_membership is invalid. Received: ", tag));
            }
            case  67: {
              if ("layout/fragment_misscall_verify_your_number_0".equals(tag)) {
                return new MissCallVerifyNumberBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_misscall_verify_your_number is invalid. Received: ", tag));
            }
            case  68: {
              if ("layout/fragment_my_reviews_0".equals(tag)) {
                return new MyReviewsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_my_reviews is invalid. Received: ", tag));
            }
            case  69: {
              if ("layout/fragment_my_reviews_tab_0".equals(tag)) {
                return new MyReviewsTabBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_my_reviews_tab is invalid. Received: ", tag));
            }
            case  70: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new NotificationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_notification is invalid. Received: ", tag));
            }
            case  71: {
              if ("layout/fragment_order_history_0".equals(tag)) {
                return new OrderHistoryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_order_history is invalid. Received: ", tag));
            }
            case  72: {
              if ("layout/fragment_order_review_nps_0".equals(tag)) {
                return new OrderReviewNpsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_order_review_nps is invalid. Received: ", tag));
            }
            case  73: {
              if ("layout/fragment_orders_0".equals(tag)) {
                return new OrdersBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_orders is invalid. Received: ", tag));
            }
            case  74: {
              if ("layout/fragment_payment_method_0".equals(tag)) {
                return new PaymentMethodBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_payment_method is invalid. Received: ", tag));
            }
            case  75: {
              if ("layout/fragment_payment_summary_0".equals(tag)) {
                return new PaymentSummaryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_payment_summary is invalid. Received: ", tag));
            }
            case  76: {
              if ("layout/fragment_payment_summary_detail_0".equals(tag)) {
                return new PaymentSummaryDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_payment_summary_detail is invalid. Received: ", tag));
            }
            case  77: {
              if ("layout/fragment_pdisplay_prescription_popup_0".equals(tag)) {
                return new DisplayPrescriptionPopupBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_pdisplay_prescription_popup is invalid. Received: ", tag));
            }
            case  78: {
              if ("layout/fragment_plano_prescription_popup_0".equals(tag)) {
                return new PlanoPrescriptionPopupBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_plano_prescription_popup is invalid. Received: ", tag));
            }
            case  79: {
              if ("layout/fragment_popup_confirmation_bottomsheet_0".equals(tag)) {
                return new PopupConfirmationBottomSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_popup_confirmation_bottomsheet is invalid. Received: ", tag));
            }
            case  80: {
              if ("layout/fragment_prescription_information_bottom_sheet_0".equals(tag)) {
                return new PrescriptionInformationBottomSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_prescription_information_bottom_sheet is invalid. Received: ", tag));
            }
            case  81: {
              if ("layout/fragment_prescriptions_0".equals(tag)) {
                return new PrescriptionsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_prescriptions is invalid. Received: ", tag));
            }
            case  82: {
              if ("layout/fragment_prescriptions_add_image_section_0".equals(tag)) {
                return new PrescriptionsAddImageSectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_prescriptions_add_image_section is invalid. Received: ", tag));
            }
            case  83: {
              if ("layout/fragment_prescriptions_add_section_0".equals(tag)) {
                return new PrescriptionsAddSectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_prescriptions_add_section is invalid. Received: ", tag));
            }
            case  84: {
              if ("layout/fragment_preview_prescriptions_0".equals(tag)) {
                return new PreviewPrescriptionsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_preview_prescriptions is invalid. Received: ", tag));
            }
            case  85: {
              if ("layout/fragment_primary_delete_prescriptions_bottom_sheet_0".equals(tag)) {
                return new PrimaryDeletePrescriptionsBottomSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_primary_delete_prescriptions_bottom_sheet is invalid. Received: ", tag));
            }
            case  86: {
              if ("layout/fragment_primary_update_delete_prescriptions_bottom_sheet_0".equals(tag)) {
                return new PrimaryUpdateDeletePrescriptionsBottomSheetBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_primary_update_delete_prescriptions_bottom_sheet is invalid. Received: ", tag));
            }
            case  87: {
              if ("layout/fragment_product_detail_0".equals(tag)) {
                return new ProductDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_product_detail is invalid. Received: ", tag));
            }
            case  88: {
              if ("layout/fragment_product_detail_v2_0".equals(tag)) {
                return new ProductDetailV2Binding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_product_detail_v2 is invalid. Received: ", tag));
            }
            case  89: {
              if ("layout/fragment_product_size_detail_0".equals(tag)) {
                return new ProductSizeDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_product_size_detail is invalid. Received: ", tag));
            }
            case  90: {
              if ("layout/fragment_product_size_detail_v2_0".equals(tag)) {
                return new ProductSizeDetailV2Binding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_product_size_detail_v2 is invalid. Received: ", tag));
            }
            case  91: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new ProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_profile is invalid. Received: ", tag));
            }
            case  92: {
              if ("layout/fragment_profile_payment_0".equals(tag)) {
                return new ProfilePaymentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_profile_payment is invalid. Received: ", tag));
            }
            case  93: {
              if ("layout/fragment_purchase_order_detail_0".equals(tag)) {
                return new PurchaseOrderDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_purchase_order_detail is invalid. Received: ", tag));
            }
            case  94: {
              if ("layout/fragment_purchase_orders_0".equals(tag)) {
                return new PurchaseOrdersBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_purchase_orders is invalid. Received: ", tag));
            }
            case  95: {
              if ("layout/fragment_rating_and_review_0".equals(tag)) {
                return new RatingAndReviewBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_rating_and_review is invalid. Received: ", tag));
            }
            case  96: {
              if ("layout/fragment_rating_and_review_filters_0".equals(tag)) {
                return new RatingAndReviewFiltersBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_rating_and_review_filters is invalid. Received: ", tag));
            }
            case  97: {
              if ("layout/fragment_rating_and_review_filters_pdp_0".equals(tag)) {
                return new RatingAndReviewFiltersPdpBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_rating_and_review_filters_pdp is invalid. Received: ", tag));
            }
            case  98: {
              if ("layout/fragment_rating_and_review_pending_0".equals(tag)) {
                return new RatingAndReviewPendingBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_rating_and_review_pending is invalid. Received: ", tag));
            }
            case  99: {
              if ("layout/fragment_recently_viewed_0".equals(tag)) {
                return new RecentlyViewedBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_recently_viewed is invalid. Received: ", tag));
            }
            case  100: {
              if ("layout/fragment_register_form_0".equals(tag)) {
                return new RegisterFormBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for fragment_register_form is invalid. Received: ", tag));
            }
          }
          // Indices 51 to 100 are all covered above, so this break matters only if one of those
          // cases goes away. Without it, control would fall into case 2 and hand an index outside
          // 101 to 150 to bindLayouts101To150.
          break;
        case 2:
          // Groups 2 to 5 return the helper's result directly, so no break follows them. The tag
          // read and null-checked above is passed along with the index. Each helper receives
          // indices only from its own fifty-wide range, here 101 to 150.
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          switch(localizedLayoutId) {
            // The last two indices are handled inline in group 6 because 301 and 302 lie past the
            // four helper ranges, which stop at 300.
            case  301: {
              if ("layout/tab_collection_0".equals(tag)) {
                return new TabCollectionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for tab_collection is invalid. Received: ", tag));
            }
            case  302: {
              if ("layout/tab_shop_0".equals(tag)) {
                return new TabShopBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for tab_shop is invalid. Received: ", tag));
            }
          }
          // Group 6 spans indices 301 to 350, but only 301 and 302 have cases. Any other index in
          // that span ends here, and the method returns null instead of throwing. A layout given
          // index 303 needs its own case in this switch before it can bind.
          break;
      }
    }
    // Reached in three situations: layoutId is not in layoutIdMap, a group switch finds no case,
    // or the index is 351 or above, since the outer switch has no case for group 7 and higher.
    // Callers must treat null as meaning there is no binding for this layout.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Returns 0 both for a null tag and for a tag
   * with no entry. getDataBinder treats that same 0 as "not mapped".
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but this check returns before the map is touched. A
    // null tag yields 0 even if an entry were ever stored under null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would throw
    // NullPointerException when it is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before
   * views[0] is read, so indexing never goes out of bounds.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. A null element at index 0 would throw
      // NullPointerException from getTag.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a mapped layout without a tag throws, while an
      // unmapped id skips the check entirely.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holding the map in a nested class defers its creation. Java initializes InnerLayoutIdLookup,
   * and so builds sKeys, only on first use of the class. Here that is the first getLayoutId call
   * with a non-null tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout ids. With an initial capacity of 302 and the
     * default load factor of 0.75, HashMap sizes its table to 512 buckets, so up to 384 entries
     * fit before the first resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(302);
  }
}
