/*
 * Abstract binding for an inner cash-transaction row. It holds an image, two MaterialCardViews
 * (cardBackground and cardClickable) and texts for the item name, total items, order number,
 * transaction type and cash amount, with bindable SaturdaysCashTransactionViewModel and
 * TransactionItemViewModel variables. The concrete binding passes the views to the constructor and
 * implements both setters, and the static inflate builds the binding from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model.prescription.TransactionItemViewModel;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout item_saturdays_cash_transaction_inner; CashTransactionBinding2 binds them.
 */
public abstract class CashTransactionBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialCardView cardBackground;

    @NonNull
    public final MaterialCardView cardClickable;

    @NonNull
    public final AppCompatTextView itemName;

    @NonNull
    public final AppCompatTextView totalItems;

    @NonNull
    public final AppCompatTextView orderNo;

    @NonNull
    public final AppCompatTextView transactionType;

    @NonNull
    public final AppCompatTextView cashAmount;

    @Bindable
    protected SaturdaysCashTransactionViewModel viewModel;

    @Bindable
    protected TransactionItemViewModel item;

    /**
     * Both cards are MaterialCardView and five parameters are AppCompatTextView, so only the
     * argument order keeps each field on the right view.
     */
    protected CashTransactionBindingBase(Object _bindingComponent, View _root, AppCompatImageView imageView, MaterialCardView cardBackground, MaterialCardView cardClickable, AppCompatTextView itemName, AppCompatTextView totalItems, AppCompatTextView orderNo, AppCompatTextView transactionType, AppCompatTextView cashAmount) {
        // There is one observed-object slot, at index 0.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.cardBackground = cardBackground;
        this.cardClickable = cardClickable;
        this.itemName = itemName;
        this.totalItems = totalItems;
        this.orderNo = orderNo;
        this.transactionType = transactionType;
        this.cashAmount = cashAmount;
    }

    public abstract void setViewModel(@Nullable SaturdaysCashTransactionViewModel Variable);

    @Nullable
    public SaturdaysCashTransactionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * This is the row's data item, and getItem returns null until the field is assigned.
     */
    public abstract void setItem(@Nullable TransactionItemViewModel Variable);

    @Nullable
    public TransactionItemViewModel getItem() {
        return item;
    }

    /**
     * Inflates item_saturdays_cash_transaction_inner with the default DataBindingComponent. When
     * attachToRoot is false, root only supplies layout params, and the caller adds the view
     * itself, as a RecyclerView adapter would.
     */
    @NonNull
    public static CashTransactionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CashTransactionBindingBase>inflateInternal(inflater, R.layout.item_saturdays_cash_transaction_inner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
