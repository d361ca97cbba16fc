/*
 * Names the item_payment_method binding for its callers and adds a static inflate; the constructor
 * forwards the root, two image views and two text views to PaymentMethodBinding.
 */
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
 * The binding type of the layout item_payment_method under the name its callers use;
 * PaymentMethodBinding holds its views and variables, and CartPaymentBinding binds them.
 */
public abstract class ItemPaymentMethodBinding extends PaymentMethodBinding {

    protected ItemPaymentMethodBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView iconImage,
            AppCompatImageView checkImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        // Same-typed pairs, iconImage with checkImage and titleText with subtitleText, are matched
        // to PaymentMethodBinding's fields by position only, so a swap within a pair still
        // compiles.
        super(_bindingComponent, _root, iconImage, checkImage, titleText, subtitleText);
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; attachToRoot false returns the
        // inflated view without a parent.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
