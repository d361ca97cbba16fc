/*
 * Names the item_layout_places_postal_code binding and offers a static inflate; the protected
 * constructor passes the root, a ConstraintLayout named root and a text view to
 * SearchLocationBinding2.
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
 * The binding type of the layout item_layout_places_postal_code under the name its callers use;
 * SearchLocationBinding2 holds its views and variables, and ProvinceCityItemBinding binds them.
 */
public abstract class ItemLayoutPlacesPostalCodeBinding extends SearchLocationBinding2 {

    protected ItemLayoutPlacesPostalCodeBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout root,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, root, textView);
    }

    @NonNull
    public static ItemLayoutPlacesPostalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent passed as root only lends layout parameters unless attachToRoot is true, in
        // which case the inflated view is added to it; the binding is returned either way.
        return ViewDataBinding.<ItemLayoutPlacesPostalCodeBinding>inflateInternal(inflater, R.layout.item_layout_places_postal_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
