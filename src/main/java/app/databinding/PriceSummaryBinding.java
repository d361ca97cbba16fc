/*
 * Holds three text views for an order history row and a bindable OrderItemObservable. The setter
 * is left abstract for a concrete subclass, and inflate builds the binding from the
 * item_order_history layout with the default binding component.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import order.state.OrderItemObservable;

public abstract class PriceSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @Bindable
    protected OrderItemObservable priceSummary;

    static {
        DEFAULT_VALUE = 0;
    }

    public PriceSummaryBinding(Object _bindingComponent, View _root, AppCompatTextView first, AppCompatTextView second, AppCompatTextView third) {
        // The views are stored first to third in the order given; one slot is reserved for an
        // observed field.
        super(_bindingComponent, _root, 1);
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }

    public abstract void setPriceSummary(@Nullable OrderItemObservable priceSummary);

    @NonNull
    public static PriceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_history into root, attaching it only when attachToRoot is true, and
        // returns the binding tied to the new view tree.
        return ViewDataBinding.<PriceSummaryBinding>inflateInternal(inflater, R.layout.item_order_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrderItemObservable getPriceSummary() {
        return priceSummary;
    }
}
