/*
 * Base binding for a layout with an image and a RecyclerView, carrying an OrdersViewModel and an
 * OrderHistoryObservable as bindable variables. The concrete subclass implements both setters and
 * applies the values to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.order.viewModel.OrdersViewModel;

import order.state.OrderHistoryObservable;

public abstract class OrdersBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected OrdersViewModel viewModel;
    @Bindable
    protected OrderHistoryObservable viewState;

    public OrdersBinding6(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView2) {
        // One observed local field slot is reserved, enough for one observable variable.
        super(obj, view, 1);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView2;
    }

    /**
     * Both setters accept null, as their annotations declare; the getters then return null.
     */
    public abstract void setViewModel(@Nullable OrdersViewModel ordersViewModel);

    public abstract void setViewState(@Nullable OrderHistoryObservable orderHistoryViewState);

    @Nullable
    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OrderHistoryObservable getViewState() {
        return viewState;
    }
}
