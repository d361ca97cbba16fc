package com.cyrezo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CatalogBannerBinding;
import app.databinding.CatalogFilterBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ShopCatalogBinding;
import app.databinding.ProductDetailRecomBinding;
import app.databinding.HomeCollabsBinding;
import app.databinding.FilterItemBinding;
import app.databinding.CatalogInnerItemBinding;
import app.databinding.VtoItemBinding;
import app.databinding.HomeSummaryBinding;
import app.databinding.ColorSwatchBinding;
import app.databinding.RatingSummaryBinding;
import app.databinding.VtoFrameBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.ColorFilterBinding;
import app.databinding.ProductReviewsBinding;
import app.databinding.ShopFrameBinding;
import app.databinding.HomeSummaryBinding2;
import app.databinding.FilterButtonBinding2;
import app.databinding.HomeFragmentBinding2;
import app.databinding.ShopCollectionCardBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.ToggleItemBinding;
import app.databinding.CatalogInnerBinding5;
import app.databinding.FilterItemBinding3;
import app.databinding.CatalogButtonBinding;
import app.databinding.ProductDetailBinding7;
import app.databinding.ShopCatalogBinding5;
import app.databinding.FilterHeaderBinding;
import app.databinding.FilterChipBinding;
import app.databinding.InstallmentPlanItemBindingImpl;
import app.databinding.CatalogInnerBinding7;
import app.databinding.ItemTitleBinding;
import app.databinding.ShopCatalogItemBinding2;
import app.databinding.CatalogInnerItemBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.CatalogFilterBinding2;
import app.databinding.CatalogInnerBinding10;
import app.databinding.HomeBinding11;
import app.databinding.GlassesSelectionBinding;
import app.databinding.FilterButtonBinding4;
import app.databinding.ItemCatalogueBanner2Binding;
import app.databinding.HomeSummaryBindingImpl;
import app.databinding.ShopCatalogBindingImpl3;
import app.databinding.ShopCatalogTagBindingImpl;
import app.databinding.CatalogBannerBindingImpl;
import app.databinding.ShopFilterItemBindingImpl;
import app.databinding.RatingFilterBinding;
import app.databinding.EmiSummaryBinding;

/**
 * Only layout indices 151 to 200 are resolved in this part of the mapper. Every branch either
 * builds a binding for a matching tag or throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 151 to 200 after checking the view's tag; null for any other index.
  public static ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // The layout names from 151 to 200 run in alphabetical order, with "_" sorting before letters
    // and digits before letters. So item_layout_filter_list (181) comes before
    // item_layout_filterby_color (184), and catalogue_banner_2 (156) comes before
    // catalogue_banners (157). An index and its tag must always name the same layout.
    switch(layoutIndex) {
      case 151: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and reaches
        // the throw below instead of causing a NullPointerException. Every case in this switch
        // follows the same pattern.
        if ("layout/item_included_0".equals(tag)) {
          // Binding class names do not follow layout names, so this case is the only place that
          // ties item_included to ProductDetailBinding7. When moving or adding a case, keep each
          // constructor with its own tag string, not with a similarly named class.
          return new ProductDetailBinding7(view, component);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix that the
        // check requires. When a layout is renamed, change both strings together, or the error
        // will name a different layout from the one being checked.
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
          // For index 155, only "layout/item_layout_catalogue_banner_1_0" gives a
          // CatalogInnerBinding10. The neighbouring tag "layout/item_layout_catalogue_banner_0"
          // belongs to index 154. Passed here, it throws "The tag for
          // item_layout_catalogue_banner_1 is invalid. Received:
          // layout/item_layout_catalogue_banner_0". The match is exact, not by prefix.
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
          // Index 157 (catalogue_banners) uses CatalogBannerBinding, while index 154
          // (catalogue_banner) uses CatalogBannerBindingImpl. The tags differ by one letter, and
          // so do the class names.
          return new CatalogBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_catalogue_banners is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_layout_catalogue_item_grid_0".equals(tag)) {
          // CatalogInnerBinding5, CatalogInnerBinding7 (164) and CatalogInnerBinding10 (155) are
          // three different classes. They serve the item grid, the vertical item and banner_1
          // layouts.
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
      // Layouts with a loader suffix get their own index and binding class, SingleLayoutBinding.
      // They share nothing with the vertical item layouts at 164 and 165.
      case 167: {
        if ("layout/item_layout_collaboration_0".equals(tag)) {
          // HomeSummaryBindingImpl serves item_layout_collaboration. HomeSummaryBinding (173) and
          // HomeSummaryBinding2 (172) serve the two collection layouts. These near-identical names
          // are separate classes that are not interchangeable.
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
          return new ProductDetailBinding(view, component);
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
      // Index 200 is the last index this method handles. Index 201 and above reach the default
      // branch and return null.
      case 200: {
        if ("layout/item_layout_home_header_0".equals(tag)) {
          return new HomeFragmentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_layout_home_header is invalid. Received: " + tag);
      }
      // Null here means only that the index lies outside 151 to 200. Inside that range, a wrong or
      // null tag never returns null; it throws instead. This keeps "not this range" apart from
      // "right range, wrong view".
      default:
        return null;
    }
  }
}
