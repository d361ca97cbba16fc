/*
 * Exposes item_layout_places_popular_province through this type and a static inflate; the
 * constructor forwards the root and the layout's ConstraintLayout and title text to
 * SearchLocationBinding.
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
 * The binding type of the layout item_layout_places_popular_province under the name its callers
 * use; SearchLocationBinding holds its views and variables, and SearchProvinceItemBinding binds
 * them.
 */
public abstract class ItemLayoutPlacesPopularProvinceBinding extends SearchLocationBinding {

    /**
     * Here _root is the inflated root view and root is the ConstraintLayout from the layout;
     * inflate's root parameter is a third thing, the optional parent.
     */
    protected ItemLayoutPlacesPopularProvinceBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout root,
            AppCompatTextView title) {
        super(_bindingComponent, _root, root, title);
    }

    @NonNull
    public static ItemLayoutPlacesPopularProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot false returns the view without a
        // parent.
        return ViewDataBinding.<ItemLayoutPlacesPopularProvinceBinding>inflateInternal(inflater, R.layout.item_layout_places_popular_province, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
