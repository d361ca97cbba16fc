/*
 * Binds the layout item_layout_catalogue_item_vertical_loader, which has no views or variables of
 * its own in Java. The constructor passes a local field count of 0, so there is nothing for
 * ViewDataBinding to observe. inflate builds the instance through the default component, and
 * DEFAULT_VALUE is a public int constant set to 0.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    /**
     * Because the value is set in a static block rather than inline, it is not a compile-time
     * constant, so other classes read it at run time instead of copying it in.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlaceholderBinding2(Object bindingComponent, View root) {
        // A local field count of 0 reserves no observable slots.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static PlaceholderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The resource id picks the concrete binding class returned through this abstract type.
        return ViewDataBinding.<PlaceholderBinding2>inflateInternal(inflater, R.layout.item_layout_catalogue_item_vertical_loader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
