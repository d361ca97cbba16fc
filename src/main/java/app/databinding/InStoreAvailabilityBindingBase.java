/*
 * Exposes the views of one store row in the availability list and two bindable variables, an
 * Outlet and an InStoreAvailabilityViewModel. The row includes two image views, a rating layout,
 * and address, place, distance, name, closed, rating and limited-stock texts. The constructor
 * stores the views and reserves one observable slot. The setters are abstract for the concrete
 * binding, and the getters return the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.pdp.Outlet;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;

/**
 * Views and variables of the layout item_stores; InStoreAvailabilityBinding binds them.
 */
public abstract class InStoreAvailabilityBindingBase extends ViewDataBinding {
    /**
     * Despite its name this is an AppCompatImageView, as is availabilityIcon below.
     */
    @NonNull
    public final AppCompatImageView availabilityLayout;

    @NonNull
    public final AppCompatImageView availabilityIcon;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView placeNameText;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Despite its name this is a text view, not a layout container.
     */
    @NonNull
    public final AppCompatTextView closedLayout;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final AppCompatTextView limitStockText;

    /**
     * Assigned only by subclasses through the abstract setter, and null until then.
     */
    @Bindable
    protected Outlet storeAvailability;

    @Bindable
    protected InStoreAvailabilityViewModel viewModel;

    /**
     * Arguments are stored by position. The two image views lead and seven AppCompatTextViews
     * follow, so swapping any two in a subclass's super call compiles unnoticed but shows the
     * wrong data in the wrong view.
     */
    protected InStoreAvailabilityBindingBase(Object _bindingComponent, View _root, AppCompatImageView availabilityLayout, AppCompatImageView availabilityIcon, LinearLayout ratingLayout, AppCompatTextView addressText, AppCompatTextView placeNameText, AppCompatTextView distanceText, AppCompatTextView nameText, AppCompatTextView closedLayout, AppCompatTextView ratingText, AppCompatTextView limitStockText) {
        super(_bindingComponent, _root, 1);
        this.availabilityLayout = availabilityLayout;
        this.availabilityIcon = availabilityIcon;
        this.ratingLayout = ratingLayout;
        this.addressText = addressText;
        this.placeNameText = placeNameText;
        this.distanceText = distanceText;
        this.nameText = nameText;
        this.closedLayout = closedLayout;
        this.ratingText = ratingText;
        this.limitStockText = limitStockText;
    }

    /**
     * The concrete binding stores the outlet and refreshes the row, while getStoreAvailability
     * only reads the field.
     */
    public abstract void setStoreAvailability(@Nullable Outlet StoreAvailability);

    @Nullable
    public Outlet getStoreAvailability() {
        return storeAvailability;
    }

    public abstract void setViewModel(@Nullable InStoreAvailabilityViewModel ViewModel);

    @Nullable
    public InStoreAvailabilityViewModel getViewModel() {
        return viewModel;
    }
}
