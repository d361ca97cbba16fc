/*
 * Gives the item_layout_saved_address_2 binding a typed name and a static inflate; the constructor
 * forwards the root and seven views (a title, a frame, a card and four text views) to
 * ShippingBinding4.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_layout_saved_address_2 under the name its callers use;
 * ShippingBinding4 holds its views and variables, and CartAddressBinding binds them.
 */
public abstract class ItemLayoutSavedAddress2Binding extends ShippingBinding4 {

    protected ItemLayoutSavedAddress2Binding(Object _bindingComponent,
            View _root,
            AppCompatTextView titleText,
            FrameLayout container,
            MaterialCardView summaryCard,
            TextView priceText,
            TextView discountText,
            TextView totalText,
            TextView deliveryText) {
        // priceText, discountText, totalText and deliveryText are all TextView, so this call ties
        // them to ShippingBinding4's fields by position alone; reordering them compiles but hands
        // each field another view.
        super(_bindingComponent, _root, titleText, container, summaryCard, priceText, discountText, totalText, deliveryText);
    }

    @NonNull
    public static ItemLayoutSavedAddress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot false returns the view without a
        // parent.
        return ViewDataBinding.<ItemLayoutSavedAddress2Binding>inflateInternal(inflater, R.layout.item_layout_saved_address_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
