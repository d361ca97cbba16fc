/*
 * Holds the views and three bindable variables of a store-availability block: two state objects
 * and a ProductDetailViewModel. The constructor stores a search field, its card, a store list and
 * a location label in final fields and passes a local field count of 2. The setters are abstract,
 * so the implementing binding writes the three protected fields. The getters return them as
 * stored, so each one reads null until its setter runs.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.filter.options.ProductViewState;
import app.model.pdp.PlacesState;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout layout_in_store_availability; ProductStoreAvailabilityBindingImpl binds them.
 */
public abstract class LayoutBlockE extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final MaterialCardView searchCard;

    @NonNull
    public final RecyclerView storeRecycler;

    @NonNull
    public final AppCompatTextView locationText;

    /**
     * State read by the store list expressions; it is written through setStoreState.
     */
    @Bindable
    protected ProductViewState storeState;

    /**
     * Location state kept apart from storeState so the two can be replaced independently.
     */
    @Bindable
    protected PlacesState locationState;

    @Bindable
    protected ProductDetailViewModel viewModel;

    protected LayoutBlockE(Object _bindingComponent, View _root, AppCompatEditText searchEditText, MaterialCardView searchCard, RecyclerView storeRecycler, AppCompatTextView locationText) {
        // The 2 tells ViewDataBinding how many observable local fields the implementation may
        // track; it must cover every observable variable the implementation registers.
        super(_bindingComponent, _root, 2);
        this.searchEditText = searchEditText;
        this.searchCard = searchCard;
        this.storeRecycler = storeRecycler;
        this.locationText = locationText;
    }

    /**
     * A null state is accepted; how the views react to null is decided in the implementing class.
     */
    public abstract void setStoreState(@Nullable ProductViewState storeState);

    @Nullable
    public ProductViewState getStoreState() {
        return storeState;
    }

    public abstract void setLocationState(@Nullable PlacesState locationState);

    @Nullable
    public PlacesState getLocationState() {
        return locationState;
    }

    /**
     * Same ProductDetailViewModel type as the store row binding, so a screen can pass one instance
     * to both the block and its rows.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
