package com.cyrezo;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this package. The nested lookup class maps a layout tag string to its layout
 * resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 302 entries, the same count as the tags put into sKeys below. If the array ever
   * holds that many ids, it will not need to grow its backing arrays. SparseIntArray keeps its int
   * keys sorted and finds them by binary search, so the order in which ids are added does not
   * affect lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(302);
  /**
   * Keeping the map in a nested holder class delays the static block below until sKeys is first
   * touched, not when DataBinderMapperImpl itself loads. The JVM runs a class initializer exactly
   * once, under its own init lock, before any thread can read sKeys. So the 302 puts below finish
   * before the first lookup.
   */
  public static final class InnerLayoutIdLookup {
    // Maps each layout tag ("layout/<name>_0") to its layout resource id.
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(302);
    static {
      // Each key is "layout/" + layout file name + "_0", and each value is that file's R.layout
      // id. For example, "layout/activity_image_picker_0" maps to R.layout.activity_image_picker.
      // The map was built with capacity 302, which HashMap rounds up to a 512-slot table. With the
      // default 0.75 load factor, the resize threshold is 384. The 302 entries stay under it, so
      // no rehash happens during this block. Each tag appears once. put on a key that is already
      // present replaces the earlier value, so a repeated tag would drop one layout and leave the
      // map smaller than 302. Insertion order has no effect on lookup. Keeping the list
      // alphabetical just makes a repeated tag easy to spot.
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
      // The trailing "_0" is a suffix added to the file name, not part of it.
      // "layout/fragment_catalogue_filters_1_0" maps to R.layout.fragment_catalogue_filters_1, not
      // to fragment_catalogue_filters. Anything that turns a tag back into a file name has to
      // strip only the final "_0", not everything after the last digit group.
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
      // There is no "layout/fragment_hto_learn_more_0" entry, only the "_1" variant. HashMap.get
      // returns null for a tag that was never put. A caller that unboxes the result to int must
      // check for null first.
      sKeys.put("layout/fragment_hto_learn_more_1_0", R.layout.fragment_hto_learn_more_1);
      sKeys.put("layout/fragment_hto_order_detail_0", R.layout.fragment_hto_order_detail);
      sKeys.put("layout/fragment_hto_orders_0", R.layout.fragment_hto_orders);
      sKeys.put("layout/fragment_hto_reschedule_0", R.layout.fragment_hto_reschedule);
      // Same rule as above: the tag for fragment_hto_thankyou_2 ends "_2_0". The lookup key must
      // be built from the full file name, including its own "_2".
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
      // "_v2" is part of the file name, so "fragment_product_detail_v2_0" and
      // "fragment_product_detail_0" are two separate keys with two separate ids.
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
      // "resultv2" has no underscore before "v2", so this key differs from
      // "layout/fragment_vto_share_result_0" above only in that run of letters. Both must stay,
      // since each maps to a different R.layout id.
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
      // Here the name continues after the digit ("grid_3_vto_image"). So a digit in the middle of
      // a tag does not mark the end of the file name. Only the last "_0" is the added suffix.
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
      // Date and time slot layouts exist only as "_1" and "_2" variants. No tag for a plain
      // item_layout_hto_dateslot or item_layout_hto_timeslot is put here.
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
      // Only numbered places_result variants (1 to 5) are registered. A lookup for
      // "layout/item_layout_places_result_0" finds nothing and returns null.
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
      // "section2" and "section" differ only by the "2" joined to the name. Each is its own tag
      // with its own id, as with user_image2 below.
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
      // "layout_blu_lenses2_0" ends in the name's own "2" followed by the added "_0". It is a
      // different key from "layout/layout_blu_lenses_0".
      sKeys.put("layout/layout_blu_lenses2_0", R.layout.layout_blu_lenses2);
      sKeys.put("layout/layout_collabs_pdp_0", R.layout.layout_collabs_pdp);
      sKeys.put("layout/layout_collection_pdp_0", R.layout.layout_collection_pdp);
      sKeys.put("layout/layout_description_0", R.layout.layout_description);
      sKeys.put("layout/layout_hto_pdp_0", R.layout.layout_hto_pdp);
      sKeys.put("layout/layout_in_fashion_0", R.layout.layout_in_fashion);
      sKeys.put("layout/layout_in_store_availability_0", R.layout.layout_in_store_availability);
      sKeys.put("layout/layout_included_0", R.layout.layout_included);
      // layout_included2 sits next to layout_included, and both are kept as separate keys.
      // item_included above is a third, unrelated name.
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
      // This is the 302nd put, matching the capacity given to sKeys and to
      // INTERNAL_LAYOUT_ID_LOOKUP. Adding tags beyond 384 would make the map resize once while
      // this block runs. Lookups still work, but the sizing figures above would no longer hold.
      sKeys.put("layout/tab_shop_0", R.layout.tab_shop);
    }
  }

}
