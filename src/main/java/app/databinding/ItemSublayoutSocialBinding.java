package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_sublayout_social under the name its callers use;
 * HomeBinding13 holds its views and variables, and HomeItemBinding4 binds them.
 */
public abstract class ItemSublayoutSocialBinding extends HomeBinding13 {

    protected ItemSublayoutSocialBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, imageView);
    }

    @NonNull
    public static ItemSublayoutSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSublayoutSocialBinding>inflateInternal(inflater, R.layout.item_sublayout_social, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
