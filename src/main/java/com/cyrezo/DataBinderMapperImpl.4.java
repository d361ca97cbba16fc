package com.cyrezo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemLayoutHomeTryOnBindingImpl;
import databinding.ItemLayoutHorizontalBindingImpl;
import databinding.ItemLayoutHtoDateslot1BindingImpl;
import databinding.ItemLayoutHtoDateslot2BindingImpl;
import databinding.ItemLayoutHtoTimeslot1BindingImpl;
import databinding.ItemLayoutHtoTimeslot2BindingImpl;
import databinding.ItemLayoutMyPlacesResultBindingImpl;
import databinding.ItemLayoutMySavedAddressBindingImpl;
import databinding.ItemLayoutNewArrivalsBindingImpl;
import databinding.ItemLayoutPlacesPopularProvinceBindingImpl;
import databinding.ItemLayoutPlacesPostalCodeBindingImpl;
import databinding.ItemLayoutPlacesProvinceCityBindingImpl;
import databinding.ItemLayoutPlacesResult1BindingImpl;
import databinding.ItemLayoutPlacesResult2BindingImpl;
import databinding.ItemLayoutPlacesResult3BindingImpl;
import databinding.ItemLayoutPlacesResult4BindingImpl;
import databinding.ItemLayoutPlacesResult5BindingImpl;
import databinding.ItemLayoutRecentGridBindingImpl;
import databinding.ItemLayoutRecentVerticalBindingImpl;
import databinding.ItemLayoutSavedAddress2BindingImpl;
import databinding.ItemLayoutShopCatalogueBanner1BindingImpl;
import databinding.ItemLayoutSocialBindingImpl;
import databinding.ItemLayoutSortByRatingBindingImpl;
import databinding.ItemLayoutSortByRatingPdpBindingImpl;
import databinding.ItemLayoutSortbyBindingImpl;
import databinding.ItemLayoutSortby1BindingImpl;
import databinding.ItemLayoutSortby2BindingImpl;
import databinding.ItemLayoutWhatTheySayBindingImpl;
import databinding.ItemLayoutWishlistGridBindingImpl;
import databinding.ItemLayoutWishlistItemVerticalBindingImpl;
import databinding.ItemLensSubTypeBindingImpl;
import databinding.ItemLensSubTypev2BindingImpl;
import databinding.ItemLensTypeBindingImpl;
import databinding.ItemMembershipBindingImpl;
import databinding.ItemMyReviewBindingImpl;
import databinding.ItemNpsOptionsBindingImpl;
import databinding.ItemOrderBindingImpl;
import databinding.ItemOrderDetailsHtoBindingImpl;
import databinding.ItemOrderDetailsPurchaseBindingImpl;
import databinding.ItemOrderHistoryBindingImpl;
import databinding.ItemPaymentMethodBindingImpl;
import databinding.ItemProductViewpagerBindingImpl;
import databinding.ItemProductViewpager1BindingImpl;
import databinding.ItemProductViewpagerWithZoomBindingImpl;
import databinding.ItemRatingAndReviewTopSectionBindingImpl;
import databinding.ItemRatingAndReviewTopSection2BindingImpl;
import databinding.ItemRatingAndReviewUserImageBindingImpl;
import databinding.ItemRatingAndReviewUserImage2BindingImpl;
import databinding.ItemReviewBindingImpl;
import databinding.ItemReviewWithoutPrescriptionBindingImpl;

/**
 * Maps integer layout ids to binding classes. Each case ties together three things: an id, the tag
 * string that view must carry, and the binding class constructed for it. All three must move
 * together when a layout is added, renamed or renumbered. Otherwise a view gets the wrong binding
 * class, or always fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 201 to 250 after checking the view's tag.
  public static ViewDataBinding bindLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only ids 201 through 250 are handled here. Any other value, including zero or a negative id,
    // reaches the default branch and yields null instead of an exception. Callers must therefore
    // treat null as "not this range" and not as success.
    switch(localizedLayoutId) {
      case 201:
        // The literal sits on the left of equals, so a null tag does not throw
        // NullPointerException here. It simply fails the match and takes the
        // IllegalArgumentException path below. A tag that is not a String also never matches.
        if (!"layout/item_layout_home_try_on_0".equals(tag)) {
          // A wrong tag is rejected before any binding object exists. So a mismatched view never
          // reaches a binding constructor. The message includes the received tag, and that value
          // is what tells layouts apart when debugging a mismatch.
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_home_try_on is invalid. Received: ", tag));
        }
        // The view and component are handed over unchanged. Returning here means no later case is
        // reached, so there is no fall-through between layouts.
        return new ItemLayoutHomeTryOnBindingImpl(view, component);
      case 202:
        if (!"layout/item_layout_horizontal_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_horizontal is invalid. Received: ", tag));
        }
        return new ItemLayoutHorizontalBindingImpl(view, component);
      case 203:
        // When the layout name already ends in a digit, the tag carries two numeric parts. For id
        // 203 the name item_layout_hto_dateslot_1 becomes the tag
        // "layout/item_layout_hto_dateslot_1_0". Dropping either part makes the check fail.
        if (!"layout/item_layout_hto_dateslot_1_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_hto_dateslot_1 is invalid. Received: ", tag));
        }
        return new ItemLayoutHtoDateslot1BindingImpl(view, component);
      case 204:
        if (!"layout/item_layout_hto_dateslot_2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_hto_dateslot_2 is invalid. Received: ", tag));
        }
        return new ItemLayoutHtoDateslot2BindingImpl(view, component);
      case 205:
        if (!"layout/item_layout_hto_timeslot_1_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_hto_timeslot_1 is invalid. Received: ", tag));
        }
        return new ItemLayoutHtoTimeslot1BindingImpl(view, component);
      case 206:
        if (!"layout/item_layout_hto_timeslot_2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_hto_timeslot_2 is invalid. Received: ", tag));
        }
        return new ItemLayoutHtoTimeslot2BindingImpl(view, component);
      case 207:
        if (!"layout/item_layout_my_places_result_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_my_places_result is invalid. Received: ", tag));
        }
        return new ItemLayoutMyPlacesResultBindingImpl(view, component);
      case 208:
        if (!"layout/item_layout_my_saved_address_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_my_saved_address is invalid. Received: ", tag));
        }
        return new ItemLayoutMySavedAddressBindingImpl(view, component);
      case 209:
        if (!"layout/item_layout_new_arrivals_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_new_arrivals is invalid. Received: ", tag));
        }
        return new ItemLayoutNewArrivalsBindingImpl(view, component);
      case 210:
        if (!"layout/item_layout_places_popular_province_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_popular_province is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesPopularProvinceBindingImpl(view, component);
      case 211:
        if (!"layout/item_layout_places_postal_code_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_postal_code is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesPostalCodeBindingImpl(view, component);
      case 212:
        if (!"layout/item_layout_places_province_city_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_province_city is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesProvinceCityBindingImpl(view, component);
      case 213:
        if (!"layout/item_layout_places_result_1_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_result_1 is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesResult1BindingImpl(view, component);
      case 214:
        if (!"layout/item_layout_places_result_2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_result_2 is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesResult2BindingImpl(view, component);
      case 215:
        if (!"layout/item_layout_places_result_3_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_result_3 is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesResult3BindingImpl(view, component);
      case 216:
        if (!"layout/item_layout_places_result_4_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_result_4 is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesResult4BindingImpl(view, component);
      case 217:
        if (!"layout/item_layout_places_result_5_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_places_result_5 is invalid. Received: ", tag));
        }
        return new ItemLayoutPlacesResult5BindingImpl(view, component);
      case 218:
        if (!"layout/item_layout_recent_grid_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_recent_grid is invalid. Received: ", tag));
        }
        return new ItemLayoutRecentGridBindingImpl(view, component);
      case 219:
        if (!"layout/item_layout_recent_vertical_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_recent_vertical is invalid. Received: ", tag));
        }
        return new ItemLayoutRecentVerticalBindingImpl(view, component);
      case 220:
        if (!"layout/item_layout_saved_address_2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_saved_address_2 is invalid. Received: ", tag));
        }
        return new ItemLayoutSavedAddress2BindingImpl(view, component);
      case 221:
        if (!"layout/item_layout_shop_catalogue_banner_1_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_shop_catalogue_banner_1 is invalid. Received: ", tag));
        }
        return new ItemLayoutShopCatalogueBanner1BindingImpl(view, component);
      case 222:
        if (!"layout/item_layout_social_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_social is invalid. Received: ", tag));
        }
        return new ItemLayoutSocialBindingImpl(view, component);
      case 223:
        if (!"layout/item_layout_sort_by_rating_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_sort_by_rating is invalid. Received: ", tag));
        }
        return new ItemLayoutSortByRatingBindingImpl(view, component);
      case 224:
        if (!"layout/item_layout_sort_by_rating_pdp_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_sort_by_rating_pdp is invalid. Received: ", tag));
        }
        return new ItemLayoutSortByRatingPdpBindingImpl(view, component);
      case 225:
        if (!"layout/item_layout_sortby_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_sortby is invalid. Received: ", tag));
        }
        return new ItemLayoutSortbyBindingImpl(view, component);
      case 226:
        // Neighbouring names differ only by a digit, so tags must be matched exactly. For id 226,
        // passing "layout/item_layout_sortby_0" (the tag id 225 expects) throws rather than
        // building ItemLayoutSortbyBindingImpl.
        if (!"layout/item_layout_sortby_1_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_sortby_1 is invalid. Received: ", tag));
        }
        return new ItemLayoutSortby1BindingImpl(view, component);
      case 227:
        if (!"layout/item_layout_sortby_2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_sortby_2 is invalid. Received: ", tag));
        }
        return new ItemLayoutSortby2BindingImpl(view, component);
      case 228:
        if (!"layout/item_layout_what_they_say_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_what_they_say is invalid. Received: ", tag));
        }
        return new ItemLayoutWhatTheySayBindingImpl(view, component);
      case 229:
        if (!"layout/item_layout_wishlist_grid_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_wishlist_grid is invalid. Received: ", tag));
        }
        return new ItemLayoutWishlistGridBindingImpl(view, component);
      case 230:
        if (!"layout/item_layout_wishlist_item_vertical_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_layout_wishlist_item_vertical is invalid. Received: ", tag));
        }
        return new ItemLayoutWishlistItemVerticalBindingImpl(view, component);
      case 231:
        if (!"layout/item_lens_sub_type_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_lens_sub_type is invalid. Received: ", tag));
        }
        return new ItemLensSubTypeBindingImpl(view, component);
      case 232:
        // This tag differs from id 231's only by the v2 before the trailing "_0". Exact matching
        // keeps a view inflated from one layout from being bound with the other's class.
        if (!"layout/item_lens_sub_typev2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_lens_sub_typev2 is invalid. Received: ", tag));
        }
        return new ItemLensSubTypev2BindingImpl(view, component);
      case 233:
        if (!"layout/item_lens_type_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_lens_type is invalid. Received: ", tag));
        }
        return new ItemLensTypeBindingImpl(view, component);
      case 234:
        if (!"layout/item_membership_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_membership is invalid. Received: ", tag));
        }
        return new ItemMembershipBindingImpl(view, component);
      case 235:
        if (!"layout/item_my_review_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_my_review is invalid. Received: ", tag));
        }
        return new ItemMyReviewBindingImpl(view, component);
      case 236:
        if (!"layout/item_nps_options_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_nps_options is invalid. Received: ", tag));
        }
        return new ItemNpsOptionsBindingImpl(view, component);
      // The three viewpager layouts (ids 242 to 244) share a prefix. Each id accepts only its own
      // full tag, so ItemProductViewpagerWithZoomBindingImpl is built only for
      // "layout/item_product_viewpager_with_zoom_0".
      case 237:
        if (!"layout/item_order_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_order is invalid. Received: ", tag));
        }
        return new ItemOrderBindingImpl(view, component);
      case 238:
        if (!"layout/item_order_details_hto_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_order_details_hto is invalid. Received: ", tag));
        }
        return new ItemOrderDetailsHtoBindingImpl(view, component);
      case 239:
        if (!"layout/item_order_details_purchase_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_order_details_purchase is invalid. Received: ", tag));
        }
        return new ItemOrderDetailsPurchaseBindingImpl(view, component);
      case 240:
        if (!"layout/item_order_history_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_order_history is invalid. Received: ", tag));
        }
        return new ItemOrderHistoryBindingImpl(view, component);
      case 241:
        if (!"layout/item_payment_method_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_payment_method is invalid. Received: ", tag));
        }
        return new ItemPaymentMethodBindingImpl(view, component);
      case 242:
        if (!"layout/item_product_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_product_viewpager is invalid. Received: ", tag));
        }
        return new ItemProductViewpagerBindingImpl(view, component);
      case 243:
        if (!"layout/item_product_viewpager_1_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_product_viewpager_1 is invalid. Received: ", tag));
        }
        return new ItemProductViewpager1BindingImpl(view, component);
      case 244:
        if (!"layout/item_product_viewpager_with_zoom_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_product_viewpager_with_zoom is invalid. Received: ", tag));
        }
        return new ItemProductViewpagerWithZoomBindingImpl(view, component);
      case 245:
        if (!"layout/item_rating_and_review_top_section_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_rating_and_review_top_section is invalid. Received: ", tag));
        }
        return new ItemRatingAndReviewTopSectionBindingImpl(view, component);
      case 246:
        // Here the digit is attached directly to "section" with no underscore, unlike the sortby
        // and places_result names. The tag is "layout/item_rating_and_review_top_section2_0" and
        // not "..._section_2_0".
        if (!"layout/item_rating_and_review_top_section2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_rating_and_review_top_section2 is invalid. Received: ", tag));
        }
        return new ItemRatingAndReviewTopSection2BindingImpl(view, component);
      case 247:
        if (!"layout/item_rating_and_review_user_image_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_rating_and_review_user_image is invalid. Received: ", tag));
        }
        return new ItemRatingAndReviewUserImageBindingImpl(view, component);
      case 248:
        // As with id 246, the 2 is joined to the word, so the accepted tag is
        // "layout/item_rating_and_review_user_image2_0".
        if (!"layout/item_rating_and_review_user_image2_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_rating_and_review_user_image2 is invalid. Received: ", tag));
        }
        return new ItemRatingAndReviewUserImage2BindingImpl(view, component);
      case 249:
        if (!"layout/item_review_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_review is invalid. Received: ", tag));
        }
        return new ItemReviewBindingImpl(view, component);
      case 250:
        if (!"layout/item_review_without_prescription_0".equals(tag)) {
          throw new IllegalArgumentException(android.support.v4.media.b_2.c("The tag for item_review_without_prescription is invalid. Received: ", tag));
        }
        return new ItemReviewWithoutPrescriptionBindingImpl(view, component);
      // Ids outside 201 to 250 return null without looking at the tag or the view. An out-of-range
      // id never throws, even if the tag is wrong or null. Only an in-range id with a non-matching
      // tag raises IllegalArgumentException.
      default:
        return null;
    }
  }
}
