/*
 * Supplies the item_layout_places_result_2 binding type and its static inflate; the constructor
 * hands the root, a ConstraintLayout and two text views to ShippingBinding2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_places_result_2 under the name its callers use;
 * ShippingBinding2 holds its views and variables, and ShippingLocationBinding binds them.
 */
public abstract class ItemLayoutPlacesResult2Binding extends ShippingBinding2 {

    protected ItemLayoutPlacesResult2Binding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        // titleView and subtitleView share a type, so only their position matches them to
        // ShippingBinding2's fields, and a swap would still compile.
        super(_bindingComponent, _root, rootLayout, titleView, subtitleView);
    }

    @NonNull
    public static ItemLayoutPlacesResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component; attachToRoot false returns the root view without
        // a parent, for the caller to attach.
        return ViewDataBinding.<ItemLayoutPlacesResult2Binding>inflateInternal(inflater, R.layout.item_layout_places_result_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
