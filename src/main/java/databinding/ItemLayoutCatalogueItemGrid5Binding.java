/*
 * Gives the item_layout_catalogue_item_grid_5 binding a type of its own. The constructor passes
 * the root layout, the three images, the favourite icon and the three texts straight to
 * BaseShopCollectionCardBinding. inflate builds an instance directly from the layout resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.BaseShopCollectionCardBinding;
import com.cyrezo.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * The binding type of the layout item_layout_catalogue_item_grid_5 under the name its callers use;
 * BaseShopCollectionCardBinding holds its views and variables, and ShopCollectionCardBinding binds
 * them.
 */
public abstract class ItemLayoutCatalogueItemGrid5Binding extends BaseShopCollectionCardBinding {

    /**
     * The views are passed by position, so they must stay in the order the base constructor takes
     * them. Swapping two of the same class, such as mainImage and thumbnail, would still compile
     * but bind the wrong view.
     */
    protected ItemLayoutCatalogueItemGrid5Binding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            AppCompatImageView mainImage,
            AppCompatImageView thumbnail,
            ZoomageView zoomImage,
            AppCompatImageView favoriteIcon,
            AppCompatTextView nameView,
            AppCompatTextView priceView,
            AppCompatTextView brandView) {
        super(_bindingComponent, _root, rootLayout, mainImage, thumbnail, zoomImage, favoriteIcon, nameView, priceView, brandView);
    }

    @NonNull
    public static ItemLayoutCatalogueItemGrid5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with root null no parent layout
        // params are applied. The default binding component of DataBindingUtil is used.
        return ViewDataBinding.<ItemLayoutCatalogueItemGrid5Binding>inflateInternal(inflater, R.layout.item_layout_catalogue_item_grid_5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
