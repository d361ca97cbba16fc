/*
 * Binds a shipping step to a ShippingViewModel and a SavedAddressViewState option. The step has a
 * title, a FrameLayout container, a summary card and text views for price, discount, total and
 * delivery. Subclasses implement both setters, and the @Bindable fields hold the values the
 * getters return. The price, discount, total and delivery views are plain TextViews, while the
 * title is an AppCompatTextView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

import app.hto.state.SavedAddressViewState;

public abstract class ShippingBinding4 extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialCardView summaryCard;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView deliveryText;
    @Bindable
    protected ShippingViewModel mShippingViewModel;
    @Bindable
    protected SavedAddressViewState mShippingOption;

    public ShippingBinding4(final Object _bindingComponent, final View _root, final AppCompatTextView titleText,
                            final FrameLayout container, final MaterialCardView summaryCard, final TextView priceText,
                            final TextView discountText, final TextView totalText, final TextView deliveryText) {
        // One observable local field slot is reserved for change tracking.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.container = container;
        this.summaryCard = summaryCard;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.deliveryText = deliveryText;
    }

    public abstract void setShippingViewModel(@Nullable final ShippingViewModel ShippingViewModel);

    public abstract void setShippingOption(@Nullable final SavedAddressViewState ShippingOption);

    /**
     * Returns null until a subclass setter stores a view model.
     */
    @Nullable
    public ShippingViewModel getShippingViewModel() {
        return mShippingViewModel;
    }

    /**
     * Returns null until a shipping option is stored.
     */
    @Nullable
    public SavedAddressViewState getShippingOption() {
        return mShippingOption;
    }
}
