package com.cyrezo;

import android.support.v4.media.b_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ReviewOrderBindingImpl;
import app.databinding.ImageTextDialogBinding;
import app.databinding.SaturdaysCashTransactionBinding;
import app.databinding.TextButtonBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchProvinceAndCityBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.CountryPickerBinding;
import app.databinding.SetPrescriptionBinding2;
import app.databinding.ShareOptionsBinding;
import app.databinding.ShippingAddressBinding;
import app.databinding.ShopTabsBinding2;
import app.databinding.ShopCatalogBindingImpl;
import app.databinding.ShimmerListBinding;
import app.databinding.ThankYouBindingImpl;
import app.databinding.GotItDialogBinding;
import app.databinding.EmptyCartBinding;
import app.databinding.OrderSuccessBindingImpl;
import app.databinding.UpdateEmailBinding2;
import app.databinding.VoucherItemBinding;
import app.databinding.VoucherSearchBinding;
import app.databinding.VtoFragmentBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.CameraPromptBinding;
import app.databinding.VtoShareResultBindingImpl2;
import app.databinding.VtoShareResultBindingImpl3;
import app.databinding.MyReviewEmptyBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.WebViewBinding;
import app.databinding.LoginRegisterBinding8;
import app.databinding.WishlistBindingImpl;
import app.databinding.WishlistSizeSelectBinding;
import app.databinding.RatingReviewBinding3;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.EmiDetailsBinding;
import app.databinding.CartItemClipOnBinding;
import app.databinding.CartItemBinding3;
import app.databinding.CartItemBinding4;
import app.databinding.ShopSummaryBinding;
import app.databinding.HtoPhoneBinding;
import app.databinding.CountryCodeBinding;
import app.databinding.SimpleBinding;
import app.databinding.MyPrescriptionsBinding;
import app.databinding.ChoosePrescriptionPopupBinding;
import app.databinding.ItemGlassesOptionBinding;
import app.databinding.HomeCardBinding3;
import app.databinding.HomeCardBinding5;
import app.databinding.HomeImageBinding;
import app.databinding.PlatformItemBinding;

/**
 * Each id from 101 to 150 is paired with exactly one layout tag and one binding class, and the
 * class built is fixed by that pairing, not by any naming pattern.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 302 lets that many id entries be stored without the array growing. A
     * key that was never put reads back as 0 from get(int), and 0 is not one of the ids handled
     * below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(302);

    // Creates the binding for layout ids 101 to 150 once the view's tag matches the layout.
    public static ViewDataBinding createBindingByLayoutTag(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Ids outside 101 to 150 fall through to the null return rather than throwing. A null
        // result means the id is outside this range, while a known id with a wrong tag always
        // throws.
        switch (layoutId) {
            case 101: {
                // The tag must equal this string exactly: "layout/" plus the layout name plus
                // "_0", so item_card gives "layout/item_card_0". Because equals is called on the
                // literal, a null tag does not raise NullPointerException here; it simply fails
                // the match and reaches the throw.
                if ("layout/fragment_review_order_0".equals(tag)) {
                    // The binding is built only after the tag check passes, so the constructor
                    // never receives a view whose tag names a different layout.
                    return new ReviewOrderBindingImpl(view, bindingComponent);
                }
                // A known id with a different tag means the view and the id disagree. Throwing
                // here stops a binding from being attached to a view hierarchy it was not
                // generated for.
                throw new IllegalArgumentException(b_2.c("The tag for fragment_review_order is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/fragment_saturdays_cash_maintenance_0".equals(tag)) {
                    // The class name does not follow the layout name here
                    // (fragment_saturdays_cash_maintenance gets ImageTextDialogBinding). When
                    // editing, move the whole case together rather than matching classes to
                    // layouts by name.
                    return new ImageTextDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_saturdays_cash_maintenance is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/fragment_saturdays_point_0".equals(tag)) {
                    return new SaturdaysCashTransactionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_saturdays_point is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/fragment_saturdays_point_pending_info_0".equals(tag)) {
                    return new TextButtonBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_saturdays_point_pending_info is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_search is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/fragment_search_province_and_city_bottomsheet_0".equals(tag)) {
                    return new SearchProvinceAndCityBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_search_province_and_city_bottomsheet is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/fragment_select_country_0".equals(tag)) {
                    return new CountrySelectBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_select_country is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout/fragment_select_country_profile_0".equals(tag)) {
                    return new CountryPickerBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_select_country_profile is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/fragment_set_prescription_popup_0".equals(tag)) {
                    return new SetPrescriptionBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_set_prescription_popup is invalid. Received: ", tag));
            }
            case 110: {
                if ("layout/fragment_share_sosmed_bottom_sheet_0".equals(tag)) {
                    return new ShareOptionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_share_sosmed_bottom_sheet is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/fragment_shipping_method_0".equals(tag)) {
                    return new ShippingAddressBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_shipping_method is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new ShopTabsBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_shop is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/fragment_shop_catalog_0".equals(tag)) {
                    return new ShopCatalogBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_shop_catalog is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/fragment_shop_inner_0".equals(tag)) {
                    return new ShimmerListBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_shop_inner is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/fragment_thank_you_0".equals(tag)) {
                    return new ThankYouBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_thank_you is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/fragment_thank_you_bottom_sheet_0".equals(tag)) {
                    return new GotItDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_thank_you_bottom_sheet is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/fragment_thank_you_failure_0".equals(tag)) {
                    return new EmptyCartBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_thank_you_failure is invalid. Received: ", tag));
            }
            case 118: {
                if ("layout/fragment_thank_you_success_0".equals(tag)) {
                    return new OrderSuccessBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_thank_you_success is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/fragment_update_email_bottom_sheet_0".equals(tag)) {
                    return new UpdateEmailBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_update_email_bottom_sheet is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout/fragment_voucher_detail_0".equals(tag)) {
                    return new VoucherItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_voucher_detail is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/fragment_vouchers_0".equals(tag)) {
                    return new VoucherSearchBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_vouchers is invalid. Received: ", tag));
            }
            case 122: {
                if ("layout/fragment_vto_0".equals(tag)) {
                    return new VtoFragmentBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_vto is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/fragment_vto_message_bottom_sheet_0".equals(tag)) {
                    return new MaterialCardBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_vto_message_bottom_sheet is invalid. Received: ", tag));
            }
            case 124: {
                if ("layout/fragment_vto_retake_0".equals(tag)) {
                    return new CameraPromptBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_vto_retake is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/fragment_vto_share_result_0".equals(tag)) {
                    // fragment_vto_share_result and fragment_vto_share_resultv2 are separate
                    // layouts with separate ids and classes. A view tagged for one is rejected
                    // under the other's id.
                    return new VtoShareResultBindingImpl2(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_vto_share_result is invalid. Received: ", tag));
            }
            case 126: {
                if ("layout/fragment_vto_share_resultv2_0".equals(tag)) {
                    return new VtoShareResultBindingImpl3(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_vto_share_resultv2 is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/fragment_waiting_reviews_0".equals(tag)) {
                    return new MyReviewEmptyBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_waiting_reviews is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/fragment_watch_experience_video_0".equals(tag)) {
                    return new VideoPlayerBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_watch_experience_video is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new WebViewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_webview is invalid. Received: ", tag));
            }
            case 130: {
                if ("layout/fragment_whatsapp_verify_your_number_0".equals(tag)) {
                    return new LoginRegisterBinding8(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_whatsapp_verify_your_number is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/fragment_wishlist_0".equals(tag)) {
                    return new WishlistBindingImpl(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_wishlist is invalid. Received: ", tag));
            }
            case 132: {
                if ("layout/fragment_wishlist_size_0".equals(tag)) {
                    return new WishlistSizeSelectBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for fragment_wishlist_size is invalid. Received: ", tag));
            }
            case 133: {
                if ("layout/item_add_image_0".equals(tag)) {
                    return new RatingReviewBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_add_image is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/item_benefits_0".equals(tag)) {
                    return new CardItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_benefits is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/item_card_0".equals(tag)) {
                    return new CardItemBinding2(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_card is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/item_card_installment_plan_0".equals(tag)) {
                    return new EmiDetailsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_card_installment_plan is invalid. Received: ", tag));
            }
            case 137: {
                if ("layout/item_cart_0".equals(tag)) {
                    // item_cart is paired with CartItemBinding4 and item_cart_add_on with
                    // CartItemBinding3, so the class suffixes run opposite to the id order. Keep
                    // each id, tag and class together when reordering.
                    return new CartItemBinding4(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_cart is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/item_cart_add_on_0".equals(tag)) {
                    return new CartItemBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_cart_add_on is invalid. Received: ", tag));
            }
            case 139: {
                // Here "_1" belongs to the layout name item_cart_add_on_1, and the trailing "_0"
                // is the tag suffix. This tag differs from case 138's tag only by that "_1", and
                // each must stay under its own id.
                if ("layout/item_cart_add_on_1_0".equals(tag)) {
                    return new CartItemClipOnBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_cart_add_on_1 is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/item_collection_summary_0".equals(tag)) {
                    return new ShopSummaryBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_collection_summary is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/item_country_code_number_0".equals(tag)) {
                    return new CountryCodeBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_country_code_number is invalid. Received: ", tag));
            }
            case 142: {
                // Same pattern as case 139: item_country_code_number_1 is its own layout, distinct
                // from case 141. It gets HtoPhoneBinding rather than CountryCodeBinding.
                if ("layout/item_country_code_number_1_0".equals(tag)) {
                    return new HtoPhoneBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_country_code_number_1 is invalid. Received: ", tag));
            }
            case 143: {
                if ("layout/item_empty_0".equals(tag)) {
                    return new SimpleBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_empty is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/item_first_prescriptions_0".equals(tag)) {
                    return new MyPrescriptionsBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_first_prescriptions is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout/item_first_prescriptions_from_popup_0".equals(tag)) {
                    return new ChoosePrescriptionPopupBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_first_prescriptions_from_popup is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/item_glasses_option_0".equals(tag)) {
                    return new ItemGlassesOptionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_glasses_option is invalid. Received: ", tag));
            }
            case 147: {
                if ("layout/item_home_store_section_0".equals(tag)) {
                    return new HomeCardBinding3(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_home_store_section is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/item_home_sunglass_section_0".equals(tag)) {
                    return new HomeCardBinding5(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_home_sunglass_section is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/item_home_viewpager_0".equals(tag)) {
                    return new HomeImageBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_home_viewpager is invalid. Received: ", tag));
            }
            case 150: {
                if ("layout/item_in_fashion_0".equals(tag)) {
                    return new PlatformItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException(b_2.c("The tag for item_in_fashion is invalid. Received: ", tag));
            }
        }
        // This is reached only for ids without a case above. Callers receive null rather than an
        // exception and must treat it as no binding from this range.
        return null;
    }
}
