package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_stores_2 under the name its callers use; ShippingBindingBase
 * holds its views and variables, and ShippingBinding binds them.
 */
public abstract class ItemStores2Binding extends ShippingBindingBase {

    protected ItemStores2Binding(Object _bindingComponent,
            View _root,
            AppCompatImageView imgCoffee,
            AppCompatImageView imgCookie,
            AppCompatImageView distanceIcon,
            AppCompatImageView storeImage,
            AppCompatImageView imgWifi,
            AppCompatTextView address1View,
            AppCompatTextView address2View,
            AppCompatTextView distanceView,
            AppCompatTextView nameView,
            AppCompatTextView timingView) {
        super(_bindingComponent, _root, imgCoffee, imgCookie, distanceIcon, storeImage, imgWifi, address1View, address2View, distanceView, nameView, timingView);
    }

    @NonNull
    public static ItemStores2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStores2Binding>inflateInternal(inflater, R.layout.item_stores_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
