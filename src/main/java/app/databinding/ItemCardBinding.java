/*
 * Binding contract for a card that shows one InstallmentDetail. A concrete subclass receives five
 * views through the constructor and implements setCardInfo to store the detail and fill those
 * views. inflate builds an instance from item_installment_sub_plan, and getCardInfo reads back the
 * stored detail.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.model.pdp.InstallmentDetail;

public abstract class ItemCardBinding extends ViewDataBinding {

    /**
     * Set in the static block rather than at declaration, so it is not a compile-time constant and
     * other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView imageOption;

    @NonNull
    public final MaterialCardView parentLayout;

    @NonNull
    public final AppCompatTextView textCardTitle;

    @NonNull
    public final AppCompatTextView textCardBalance;

    @NonNull
    public final AppCompatTextView textCardDesc;

    @Bindable
    protected InstallmentDetail mCardInfo;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardBinding(Object bindingComponent, View root, AppCompatImageView imageOption, MaterialCardView parentLayout, AppCompatTextView textCardTitle, AppCompatTextView textCardBalance, AppCompatTextView textCardDesc) {
        // The 1 is the count of observable fields for which ViewDataBinding reserves listener
        // slots.
        super(bindingComponent, root, 1);
        this.imageOption = imageOption;
        this.parentLayout = parentLayout;
        this.textCardTitle = textCardTitle;
        this.textCardBalance = textCardBalance;
        this.textCardDesc = textCardDesc;
    }

    public abstract void setCardInfo(@Nullable InstallmentDetail cardInfo);

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast at this call site, so a layout whose binding is not an
        // ItemCardBinding fails here with ClassCastException.
        return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_installment_sub_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public InstallmentDetail getCardInfo() {
        return mCardInfo;
    }
}
