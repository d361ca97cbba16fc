/*
 * Holds the views of a voucher card, with two bindable inputs: a VoucherItemState and a
 * VoucherViewModel. The views are an apply button, an icon, a detail layout, the card, and code,
 * value and expiry texts. Both setters are abstract, so a concrete subclass decides how the inputs
 * reach the views. The getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.VoucherItemState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;

public abstract class VoucherBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final LinearLayoutCompat detailLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView valueText;
    @Bindable
    protected VoucherItemState rewardState;
    @Bindable
    protected VoucherViewModel voucherViewModel;
    @NonNull
    public final AppCompatTextView expiryText;

    static {
        DEFAULT_VALUE = 0;
    }

    public VoucherBinding3(Object _bindingComponent, View _root, AppCompatButton applyButton, AppCompatImageView iconView, LinearLayoutCompat detailLayout, MaterialCardView cardView, AppCompatTextView codeText, AppCompatTextView valueText, AppCompatTextView expiryText) {
        // Views arrive as button, icon, detail layout, card, code, value, expiry. The three text
        // views share a type, so a wrong order compiles without error and must be kept right by
        // the caller. One slot is reserved for an observed field.
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.iconView = iconView;
        this.detailLayout = detailLayout;
        this.cardView = cardView;
        this.codeText = codeText;
        this.valueText = valueText;
        this.expiryText = expiryText;
    }

    public abstract void setRewardState(@Nullable VoucherItemState rewardState);

    public abstract void setVoucherViewModel(@Nullable VoucherViewModel voucherViewModel);

    @Nullable
    public VoucherItemState getRewardState() {
        return rewardState;
    }

    @Nullable
    public VoucherViewModel getVoucherViewModel() {
        return voucherViewModel;
    }
}
