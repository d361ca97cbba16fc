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
 * The binding type of the layout item_layout_sortby_2 under the name its callers use;
 * CatalogInnerBinding3 holds its views and variables, and FilterButtonBinding3 binds them.
 */
public abstract class ItemLayoutSortby2Binding extends CatalogInnerBinding3 {

    protected ItemLayoutSortby2Binding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            AppCompatTextView titleView) {
        super(_bindingComponent, _root, rootLayout, titleView);
    }

    @NonNull
    public static ItemLayoutSortby2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLayoutSortby2Binding>inflateInternal(inflater, R.layout.item_layout_sortby_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
