/*
 * Provides the item_layout_places_province_city binding under this name with a static inflate; the
 * constructor forwards the root, a LinearLayoutCompat container and a label text view to
 * SearchProvinceAndCityBinding2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_places_province_city under the name its callers use;
 * SearchProvinceAndCityBinding2 holds its views and variables, and SearchProvinceCityBinding binds
 * them.
 */
public abstract class ItemLayoutPlacesProvinceCityBinding extends SearchProvinceAndCityBinding2 {

    protected ItemLayoutPlacesProvinceCityBinding(Object _bindingComponent,
            View _root,
            androidx.appcompat.widget.LinearLayoutCompat container,
            androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, container, label);
    }

    @NonNull
    public static ItemLayoutPlacesProvinceCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Built with the app-wide default binding component. With a null root, the root element's
        // layout attributes are not turned into layout parameters, and with attachToRoot false the
        // caller attaches the view.
        return ViewDataBinding.<ItemLayoutPlacesProvinceCityBinding>inflateInternal(inflater, R.layout.item_layout_places_province_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
