/*
 * Gives the item_layout_filterby_frame_shape_2 binding a type of its own. The constructor hands
 * the filter container and the title text to ShopFilterBinding2, and inflate builds an instance
 * from that layout resource.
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
import app.databinding.ShopFilterBinding2;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_filterby_frame_shape_2 under the name its callers
 * use; ShopFilterBinding2 holds its views and variables, and ShopCatalogItemBinding2 binds them.
 */
public abstract class ItemLayoutFilterbyFrameShape2Binding extends ShopFilterBinding2 {

    /**
     * The container comes before the title, the order the base constructor takes them by position.
     */
    protected ItemLayoutFilterbyFrameShape2Binding(Object bindingComponent,
            View root,
            LinearLayoutCompat filterContainer,
            AppCompatTextView titleText) {
        super(bindingComponent, root, filterContainer, titleText);
    }

    @NonNull
    public static ItemLayoutFilterbyFrameShape2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. With root null no parent layout params are
        // applied, and attachToRoot decides whether the root is added.
        return ViewDataBinding.<ItemLayoutFilterbyFrameShape2Binding>inflateInternal(inflater, R.layout.item_layout_filterby_frame_shape_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
