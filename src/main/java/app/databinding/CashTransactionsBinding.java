/*
 * Declares the binding for the item_saturdays_cash_transaction layout, exposing the
 * transactionList RecyclerView and two bindable variables: a SaturdaysCashTransactionViewModel and
 * a TransactionGroupViewModel account. Subclasses implement the setters, inflate creates an
 * instance through the default binding component, and the getters return the protected mViewModel
 * and mAccount fields.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.prescription.TransactionGroupViewModel;

import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;

public abstract class CashTransactionsBinding extends ViewDataBinding {
  public static final int STATE_NONE = 0;

  @NonNull
  public final RecyclerView transactionList;

  @Bindable
  protected SaturdaysCashTransactionViewModel mViewModel;

  @Bindable
  protected TransactionGroupViewModel mAccount;

  public CashTransactionsBinding(Object _bindingComponent, View _root,
      RecyclerView transactionList) {
    // The 1 passed up is the number of observable fields this binding tracks locally.
    super(_bindingComponent, _root, 1);
    this.transactionList = transactionList;
  }

  public abstract void setViewModel(@Nullable SaturdaysCashTransactionViewModel viewModel);

  public abstract void setAccount(@Nullable TransactionGroupViewModel account);

    @NonNull
    public static CashTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_saturdays_cash_transaction with the default DataBindingComponent; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return ViewDataBinding.<CashTransactionsBinding>inflateInternal(inflater, R.layout.item_saturdays_cash_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SaturdaysCashTransactionViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public TransactionGroupViewModel getAccount() {
        return mAccount;
    }
}
