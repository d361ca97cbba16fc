package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_view_more under the name its callers use; HomeItemBinding2
 * holds its views and variables, and HomeSortBinding binds them.
 */
public abstract class ItemViewMoreBinding extends HomeItemBinding2 {

    protected ItemViewMoreBinding(Object bindingComponent,
            View root,
            AppCompatTextView labelText) {
        super(bindingComponent, root, labelText);
    }

    @NonNull
    public static ItemViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemViewMoreBinding>inflateInternal(inflater, R.layout.item_view_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
