/*
 * Names the binding type of the layout item_voucher and provides a static inflate method, while
 * the parent holds the views and does the binding. The constructor passes a button, an image view,
 * a LinearLayoutCompat, a MaterialCardView and three text views up unchanged. inflate creates the
 * instance for that layout through the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_voucher under the name its callers use;
 * DataBindingBaseVoucher holds its views and variables, and VoucherCardBinding binds them.
 */
public abstract class ItemVoucherBinding extends DataBindingBaseVoucher {

    protected ItemVoucherBinding(Object _bindingComponent,
            View _root,
            AppCompatButton applyButton,
            AppCompatImageView iconView,
            LinearLayoutCompat detailLayout,
            MaterialCardView materialCardView,
            AppCompatTextView cardView,
            AppCompatTextView codeText,
            AppCompatTextView valueText) {
        // Forwarding is positional; cardView is an AppCompatTextView despite its name, so it must
        // stay in the text-view slot the superclass expects.
        super(_bindingComponent, _root, applyButton, iconView, detailLayout, materialCardView, cardView, codeText, valueText);
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set globally on DataBindingUtil; it can be null, and
        // then no custom binding adapters component is used.
        return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
