/*
 * Gives the item_layout_filterby_color_2 binding a type of its own. The constructor hands the
 * image, the LinearLayoutCompat and the text to ShopCatalogBinding2, and inflate builds an
 * instance from that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ShopCatalogBinding2;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_filterby_color_2 under the name its callers use;
 * ShopCatalogBinding2 holds its views and variables, and ColorSwatchBinding binds them.
 */
public abstract class ItemLayoutFilterbyColor2Binding extends ShopCatalogBinding2 {

    /**
     * The image view comes before the layout and the text here, which is the order the base
     * constructor takes them.
     */
    protected ItemLayoutFilterbyColor2Binding(Object _bindingComponent,
            View _root,
            AppCompatImageView imageView,
            LinearLayoutCompat layout,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, imageView, layout, textView);
    }

    @NonNull
    public static ItemLayoutFilterbyColor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. With root null the layout gets no parent
        // layout params, and attachToRoot decides whether it is added.
        return ViewDataBinding.<ItemLayoutFilterbyColor2Binding>inflateInternal(inflater, R.layout.item_layout_filterby_color_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
