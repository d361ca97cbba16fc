/*
 * Declares the binding for the item_order_details_hto layout, exposing title, divider, icon and
 * subtitle views and two bindable variables: an OrdersViewModel and an AppointmentViewState cart
 * item. Subclasses implement both setters, inflate builds an instance through the default
 * DataBindingComponent, and the getters return the protected fields.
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

import app.orders.viewmodel.AppointmentViewState;

import com.cyrezo.ui.order.viewModel.OrdersViewModel;

public abstract class OrdersBinding4 extends ViewDataBinding {
  public static final int STATE_NONE = 0;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @Bindable
  protected OrdersViewModel mViewModel;

  @Bindable
  protected AppointmentViewState mCartItem;

  public OrdersBinding4(Object _bindingComponent, View _root,
      AppCompatTextView title, View divider, AppCompatImageView icon, AppCompatTextView subtitle) {
    // One local observable field slot is reserved.
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  public abstract void setCartItem(@Nullable AppointmentViewState prescriptionViewState);

    @NonNull
    public static OrdersBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_details_hto with the default DataBindingComponent; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return ViewDataBinding.<OrdersBinding4>inflateInternal(inflater, R.layout.item_order_details_hto, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrdersViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public AppointmentViewState getCartItem() {
        return mCartItem;
    }
}
