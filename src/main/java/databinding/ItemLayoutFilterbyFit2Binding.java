/*
 * Gives the item_layout_filterby_fit_2 binding a type of its own. The constructor passes obj,
 * view, the LinearLayoutCompat and the text to ShopFilterBinding unchanged, and inflate creates an
 * instance from the layout resource.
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
import app.databinding.ShopFilterBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_filterby_fit_2 under the name its callers use;
 * ShopFilterBinding holds its views and variables, and ToggleItemBinding binds them.
 */
public abstract class ItemLayoutFilterbyFit2Binding extends ShopFilterBinding {

    /**
     * obj and view go first, ahead of the two views, keeping the base constructor's order.
     */
    protected ItemLayoutFilterbyFit2Binding(Object obj,
            View view,
            LinearLayoutCompat linearLayoutCompat,
            AppCompatTextView appCompatTextView) {
        super(obj, view, linearLayoutCompat, appCompatTextView);
    }

    @NonNull
    public static ItemLayoutFilterbyFit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the new root is added
        // to root.
        return ViewDataBinding.<ItemLayoutFilterbyFit2Binding>inflateInternal(inflater, R.layout.item_layout_filterby_fit_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
