/*
 * Makes item_layout_filterby_material reachable through this type: inflate creates the layout's
 * binding with the app-wide default component, and the constructor hands the root, a container and
 * a text view to CatalogItemBinding2.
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
 * The binding type of the layout item_layout_filterby_material under the name its callers use;
 * CatalogItemBinding2 holds its views and variables, and CatalogInnerItemBinding2 binds them.
 */
public abstract class ItemLayoutFilterbyMaterialBinding extends CatalogItemBinding2 {

    protected ItemLayoutFilterbyMaterialBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout container,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, container, textView);
    }

    @NonNull
    public static ItemLayoutFilterbyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the inflated view is added to root;
        // otherwise the caller adds the returned root view itself.
        return ViewDataBinding.<ItemLayoutFilterbyMaterialBinding>inflateInternal(inflater, R.layout.item_layout_filterby_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
