/*
 * Groups a voucher text input, a clear icon and a voucher RecyclerView with two bindable
 * variables: a voucher view model and a voucher list state. Subclasses pass the views in through
 * the constructor and implement the abstract setters. The getters return the protected fields,
 * which are null until the setters have stored a value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.cart.state.VoucherListState;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;

public abstract class VoucherBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText voucherInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView voucherList;
    @Bindable
    protected VoucherViewModel viewModel;
    @Bindable
    protected VoucherListState voucherState;

    public VoucherBinding2(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatEditText voucherInput
            , androidx.appcompat.widget.AppCompatImageView clearIcon
            , androidx.recyclerview.widget.RecyclerView voucherList
    ) {
        // One observable field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.voucherInput = voucherInput;
        this.clearIcon = clearIcon;
        this.voucherList = voucherList;
    }

    public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

    /**
     * Abstract, so the subclass owns storing the state and requesting a rebind.
     */
    public abstract void setVoucherState(@Nullable VoucherListState voucherState);

    @Nullable
    public VoucherViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public VoucherListState getVoucherState() {
        return voucherState;
    }
}
