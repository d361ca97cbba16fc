/*
 * Gives the item_layout_filter_list binding a type of its own. The constructor forwards the root
 * LinearLayoutCompat and the title text to CatalogHeaderBinding, and inflate creates an instance
 * from the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.CatalogHeaderBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_filter_list under the name its callers use;
 * CatalogHeaderBinding holds its views and variables, and ShopCatalogBindingImpl3 binds them.
 */
public abstract class ItemLayoutFilterListBinding extends CatalogHeaderBinding {

    /**
     * Arguments go on in the base constructor's order: binding component, root view, root layout,
     * then title.
     */
    protected ItemLayoutFilterListBinding(Object _bindingComponent,
            View _root,
            LinearLayoutCompat rootLayout,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, rootLayout, titleText);
    }

    @NonNull
    public static ItemLayoutFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root. The default binding
        // component of DataBindingUtil is used.
        return ViewDataBinding.<ItemLayoutFilterListBinding>inflateInternal(inflater, R.layout.item_layout_filter_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
