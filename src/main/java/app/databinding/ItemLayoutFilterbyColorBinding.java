/*
 * Names the item_layout_filterby_color binding for its callers and adds a static inflate; the
 * constructor passes the root plus an image, a container and a title view to CatalogInnerBinding2
 * unchanged.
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
 * The binding type of the layout item_layout_filterby_color under the name its callers use;
 * CatalogInnerBinding2 holds its views and variables, and ColorFilterBinding binds them.
 */
public abstract class ItemLayoutFilterbyColorBinding extends CatalogInnerBinding2 {

    protected ItemLayoutFilterbyColorBinding(Object _bindingComponent,
            View _root,
            androidx.appcompat.widget.AppCompatImageView image,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, image, container, title);
    }

    @NonNull
    public static ItemLayoutFilterbyColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding built for the layout with the app-wide default component. A null
        // root means the root element's layout parameters are not applied, and attachToRoot false
        // leaves adding the view to the caller.
        return ViewDataBinding.<ItemLayoutFilterbyColorBinding>inflateInternal(inflater, R.layout.item_layout_filterby_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
