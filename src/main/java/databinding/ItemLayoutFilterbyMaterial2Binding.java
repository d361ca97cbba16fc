/*
 * Gives the item_layout_filterby_material_2 binding a type of its own. The constructor forwards
 * the root LinearLayoutCompat and the title text to CatalogFilterBinding3, and inflate creates an
 * instance from that layout.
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
import app.databinding.CatalogFilterBinding3;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_filterby_material_2 under the name its callers use;
 * CatalogFilterBinding3 holds its views and variables, and ShopCatalogTagBindingImpl binds them.
 */
public abstract class ItemLayoutFilterbyMaterial2Binding extends CatalogFilterBinding3 {

    /**
     * Arguments keep the base constructor's order: binding component, root view, root layout, then
     * title.
     */
    protected ItemLayoutFilterbyMaterial2Binding(Object _bindingComponent,
            View _root,
            LinearLayoutCompat rootLayout,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, rootLayout, titleText);
    }

    @NonNull
    public static ItemLayoutFilterbyMaterial2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to root. The default binding
        // component of DataBindingUtil is used.
        return ViewDataBinding.<ItemLayoutFilterbyMaterial2Binding>inflateInternal(inflater, R.layout.item_layout_filterby_material_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
