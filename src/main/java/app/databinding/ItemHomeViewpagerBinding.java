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
 * The binding type of the layout item_home_viewpager under the name its callers use;
 * BaseHomeImageBinding holds its views and variables, and HomeImageBinding binds them.
 */
public abstract class ItemHomeViewpagerBinding extends BaseHomeImageBinding {

    protected ItemHomeViewpagerBinding(Object _bindingComponent,
            View _root) {
        super(_bindingComponent, _root);
    }

    @NonNull
    public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeViewpagerBinding>inflateInternal(inflater, R.layout.item_home_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
