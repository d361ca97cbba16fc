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
 * The binding type of the layout item_t_and_c under the name its callers use; ItemBinding holds
 * its views and variables, and TextLabelBinding binds them.
 */
public abstract class ItemTAndCBinding extends ItemBinding {

    protected ItemTAndCBinding(Object _bindingComponent,
            View _root) {
        super(_bindingComponent, _root);
    }

    @NonNull
    public static ItemTAndCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTAndCBinding>inflateInternal(inflater, R.layout.item_t_and_c, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
