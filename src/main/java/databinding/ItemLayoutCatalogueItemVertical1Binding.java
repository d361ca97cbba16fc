/*
 * Gives the item_layout_catalogue_item_vertical_1 binding a type of its own. The constructor hands
 * the root layout, the ColorStrip2 strip, four icons, two cards and two texts to
 * ShopCatalogItemBinding. inflate builds an instance straight from the layout resource.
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
import app.databinding.ShopCatalogItemBinding;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip2;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_layout_catalogue_item_vertical_1 under the name its callers
 * use; ShopCatalogItemBinding holds its views and variables, and ShopCatalogBinding5 binds them.
 */
public abstract class ItemLayoutCatalogueItemVertical1Binding extends ShopCatalogItemBinding {

    /**
     * The views are passed by position, so their order must stay that of the base constructor.
     * Swapping two of the same class, such as iconOne and iconTwo or cardOne and cardTwo, would
     * compile but bind the wrong view.
     */
    protected ItemLayoutCatalogueItemVertical1Binding(Object _bindingComponent,
            View _root,
            ConstraintLayout root,
            ColorStrip2 colorStrip,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            AppCompatImageView iconThree,
            AppCompatImageView iconFour,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, root, colorStrip, iconOne, iconTwo, iconThree, iconFour, cardOne, cardTwo, titleText, subtitleText);
    }

    @NonNull
    public static ItemLayoutCatalogueItemVertical1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component. With root null no parent layout params
        // are applied, and attachToRoot decides whether the new root joins root.
        return ViewDataBinding.<ItemLayoutCatalogueItemVertical1Binding>inflateInternal(inflater, R.layout.item_layout_catalogue_item_vertical_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
