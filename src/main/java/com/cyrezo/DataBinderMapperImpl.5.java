package com.cyrezo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.VtoShareResultBindingImpl;
import app.databinding.HomeInfluencerBindingImpl;
import app.databinding.ProductStoreAvailabilityBindingImpl;
import app.databinding.OptionOneBindingImpl;
import app.databinding.ShippingBinding;
import app.databinding.CartItemBinding;
import app.databinding.CollectionBinding;
import app.databinding.InStoreAvailabilityBinding;
import app.databinding.TextLabelBinding;
import app.databinding.CollectionItemBinding;
import app.databinding.CashTransactionBinding;
import app.databinding.ProductStoreBinding;
import app.databinding.SelectableCardBinding;
import app.databinding.LensesDescBinding;
import app.databinding.CashTransactionBinding2;
import app.databinding.TextBinding;
import app.databinding.HomeSortBinding;
import app.databinding.ProductMaterialBinding;
import app.databinding.SearchResultBinding;
import app.databinding.TextDotBinding;
import app.databinding.VoucherCardBinding;
import app.databinding.MaterialCardBinding2;
import app.databinding.SearchItemBinding;
import app.databinding.SearchItemBindingImpl;
import app.databinding.HomeCardBinding6;
import app.databinding.ProductVideoBinding;
import app.databinding.LensMeasurementBinding;
import app.databinding.SearchItemBinding2;
import app.databinding.HomeCardBinding7;
import app.databinding.ImageTitleBinding;
import app.databinding.ProductRatingBinding;
import app.databinding.ProductRatingsBindingImpl;
import app.databinding.ShareResultBinding;
import app.databinding.VtoShareResultBinding4;
import app.databinding.HomeTopPickItemBinding;
import app.databinding.CollectionHeaderBinding;
import app.databinding.CatalogListItemBinding;
import app.databinding.VtoShareResultBinding6;
import app.databinding.CollaborationCollectionBinding;
import app.databinding.CollaborationItemBindingImpl;
import app.databinding.ProductDescriptionBinding;
import app.databinding.InFashionBinding;
import app.databinding.VtoShareResultBindingImpl4;
import app.databinding.HomeItemBindingImpl;
import app.databinding.HomeItemBindingImpl2;
import app.databinding.LensActionsBinding;
import app.databinding.ProductSizesBinding;
import app.databinding.HomeItemBinding4;
import app.databinding.FashionListBinding;
import app.databinding.ItemDetailBinding;

/**
 * Maps layout ids to binding classes. Each case pairs one exact tag string with one binding class.
 * The class names often do not follow the layout names, so find a binding by its case and tag, not
 * by guessing from the name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the androidx base adapters mapper as a dependency, so its bindings are resolved
    // alongside the ones listed here. A new list is built on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // localId is used as the key as given, with no range check in this method.
    return InnerBrLookup.propertyNames.get(localId);
  }

  /**
   * The 302 only sizes the storage up front; SparseIntArray grows if more keys are put. The array
   * is static and mutable, so every instance and caller shares the same contents.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(302);

  // Creates the binding for layout ids 251 to 300 once the view's tag matches the layout.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Any layoutId without a case here falls out of the switch and gets null. A known id always
    // ends in either a binding or an exception, never in null.
    switch(layoutId) {
        case 251: {
          // The literal is the receiver of equals, so a null tag does not throw
          // NullPointerException. It simply fails the match and reaches the exception below.
          if ("layout/item_saturdays_cash_transaction_0".equals(tag)) {
            return new CashTransactionBinding(view, bindingComponent);
          }
          // A known id with the wrong tag throws instead of returning null. This way a view
          // inflated from a different layout is reported, not silently left unbound. A null tag
          // appears in the message as "null".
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
            return new InStoreAvailabilityBinding(view, bindingComponent);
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
          // The inner cash transaction layout uses the "2" class, not CashTransactionBinding. Keep
          // 251 and 252 apart when editing.
          if ("layout/item_voucher_0".equals(tag)) {
            return new VoucherCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        // The four frame color and shape layouts, plus item_share_item_square at 261, all use
        // VtoShareResult or ShareResult classes. The suffix numbers do not follow the layout
        // order.
        case 280: {
          if ("layout/layout_blu_lenses_0".equals(tag)) {
            return new ImageTitleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_blu_lenses is invalid. Received: " + tag);
        }
        // item_stores_2 builds ShippingBinding, not a store binding.
        case 281: {
          if ("layout/layout_blu_lenses2_0".equals(tag)) {
            return new ProductVideoBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_blu_lenses2 is invalid. Received: " + tag);
        }
        case 282: {
          // The explore top picks container builds CollaborationCollectionBinding. Its item at 271
          // builds HomeTopPickItemBinding.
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
          // layout_included builds CollectionItemBinding and layout_included2 builds
          // CollectionBinding. The "2" is on the layout, not on the class.
          if ("layout/layout_hto_pdp_0".equals(tag)) {
            return new LensActionsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_hto_pdp is invalid. Received: " + tag);
        }
        case 286: {
          // The two rating layouts differ only by the pdp suffix. The pdp one builds the Impl
          // class.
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
          if ("layout/tab_catalog_0".equals(tag)) {
            return new OptionOneBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for tab_catalog is invalid. Received: " + tag);
        }
    }
    // Callers must treat null as "not a layout this switch handles."
    return null;
  }
}
