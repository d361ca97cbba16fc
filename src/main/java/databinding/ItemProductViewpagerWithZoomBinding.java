package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.ZoomImageBinding;
import com.cyrezo.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * The binding type of the layout item_product_viewpager_with_zoom under the name its callers use;
 * ZoomImageBinding holds its views and variables, and ShopCardBinding binds them.
 */
public abstract class ItemProductViewpagerWithZoomBinding extends ZoomImageBinding {

    protected ItemProductViewpagerWithZoomBinding(Object _bindingComponent,
            View _root,
            ZoomageView zoomImage) {
        super(_bindingComponent, _root, zoomImage);
    }

    @NonNull
    public static ItemProductViewpagerWithZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemProductViewpagerWithZoomBinding>inflateInternal(inflater, R.layout.item_product_viewpager_with_zoom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
