package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.PlaceholderBinding2;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_catalogue_item_vertical_loader under the name its
 * callers use; PlaceholderBinding2 holds its views and variables, and SingleLayoutBinding binds
 * them.
 */
public abstract class ItemLayoutCatalogueItemVerticalLoaderBinding extends PlaceholderBinding2 {

    protected ItemLayoutCatalogueItemVerticalLoaderBinding(Object bindingComponent,
            View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ItemLayoutCatalogueItemVerticalLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLayoutCatalogueItemVerticalLoaderBinding>inflateInternal(inflater, R.layout.item_layout_catalogue_item_vertical_loader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
