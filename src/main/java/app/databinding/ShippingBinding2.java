/*
 * Holds a root ConstraintLayout with title and subtitle text views, plus a bindable
 * ShippingViewModel and PlaceResultViewState. Both setters are abstract, so a concrete subclass
 * decides how the values reach the views, and the getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hto.state.PlaceResultViewState;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

public abstract class ShippingBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected ShippingViewModel shippingViewModel;
    @Bindable
    protected PlaceResultViewState shippingSummary;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShippingBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // One slot is reserved for an observed field; the views arrive as root, title, subtitle,
        // and the two text views share a type, so the order must be kept.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setShippingViewModel(@Nullable ShippingViewModel shippingViewModel);

    public abstract void setShippingSummary(@Nullable PlaceResultViewState shippingSummary);

    @Nullable
    public ShippingViewModel getShippingViewModel() {
        return shippingViewModel;
    }

    @Nullable
    public PlaceResultViewState getShippingSummary() {
        return shippingSummary;
    }
}
