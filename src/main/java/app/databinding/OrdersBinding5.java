/*
 * Abstract binding for an order detail row: a title, two icons, and date, status, total, item and
 * address texts. It is bound to an OrdersViewModel and an OrderItemViewModel. The static inflate
 * creates the concrete binding from the item_order_details_purchase layout using the default
 * binding component. Subclasses implement the setters, and the getters return the stored values,
 * null until set.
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

import app.orders.viewmodel.OrderItemViewModel;
import com.cyrezo.ui.order.viewModel.OrdersViewModel;

public abstract class OrdersBinding5 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected OrdersViewModel ordersViewModel;

    @Bindable
    protected OrderItemViewModel ordersState;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView itemText;

    @NonNull
    public final AppCompatTextView addressText;

    static {
        DEFAULT_VALUE = 0;
    }

    public OrdersBinding5(Object bindingComponent, View root,
                          AppCompatTextView titleText, AppCompatImageView iconOne, AppCompatImageView iconTwo,
                          AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView totalText,
                          AppCompatTextView itemText, AppCompatTextView addressText) {
        // Reserves one local observable field slot before storing the eight views.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.dateText = dateText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.itemText = itemText;
        this.addressText = addressText;
    }

    public abstract void setOrdersViewModel(@Nullable OrdersViewModel viewModel);

    public abstract void setOrdersState(@Nullable OrderItemViewModel state);

    @NonNull
    public static OrdersBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. With a null root, the view
        // is created without being attached.
        return ViewDataBinding.<OrdersBinding5>inflateInternal(inflater, R.layout.item_order_details_purchase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrdersViewModel getOrdersViewModel() {
        return ordersViewModel;
    }

    @Nullable
    public OrderItemViewModel getOrdersState() {
        return ordersState;
    }
}
