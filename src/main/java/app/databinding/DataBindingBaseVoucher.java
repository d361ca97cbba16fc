/*
 * Abstract binding for a voucher card. It holds an apply button, an icon, a detail layout, a
 * MaterialCardView and the text views cardView, codeText and valueText, with bindable
 * VoucherViewModel and VoucherItemState variables. The concrete binding supplies the views and
 * implements both setters, and the getters read back the protected fields.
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
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout item_voucher; VoucherCardBinding binds them.
 */
public abstract class DataBindingBaseVoucher extends ViewDataBinding {
    @NonNull
    public final AppCompatButton applyButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayoutCompat detailLayout;

    @NonNull
    public final MaterialCardView materialCardView;

    /**
     * cardView holds an AppCompatTextView; the card container is the materialCardView field.
     */
    @NonNull
    public final AppCompatTextView cardView;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView valueText;

    @Bindable
    protected VoucherViewModel voucherViewModel;

    @Bindable
    protected VoucherItemState rewardState;

    /**
     * cardView, codeText and valueText share one type, so only the argument order keeps them
     * apart; a count of 1 gives one observed-object slot.
     */
    protected DataBindingBaseVoucher(Object _bindingComponent, View _root, AppCompatButton applyButton, AppCompatImageView iconView, LinearLayoutCompat detailLayout, MaterialCardView materialCardView, AppCompatTextView cardView, AppCompatTextView codeText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.iconView = iconView;
        this.detailLayout = detailLayout;
        this.materialCardView = materialCardView;
        this.cardView = cardView;
        this.codeText = codeText;
        this.valueText = valueText;
    }

    /**
     * Abstract: the concrete binding decides how a new view model is applied.
     */
    public abstract void setVoucherViewModel(@Nullable VoucherViewModel Viewmodel);

    @Nullable
    public VoucherViewModel getVoucherViewModel() {
        return voucherViewModel;
    }

    /**
     * This is the reward state for this item, and it is null until it is assigned.
     */
    public abstract void setRewardState(@Nullable VoucherItemState rewardState);

    @Nullable
    public VoucherItemState getRewardState() {
        return rewardState;
    }
}
