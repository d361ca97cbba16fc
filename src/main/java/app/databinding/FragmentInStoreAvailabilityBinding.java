/*
 * Gives the in-store availability screen's binding typed, non-null references to its views. These
 * include two search fields, a results layout, lists for stores and items, address, header,
 * placeholder and empty texts, and the back, search, location, clear and reset controls. It also
 * declares two bindable variables, an InStoreAvailabilityViewModel and a PlacesState UI state.
 * Both sit in protected fields, and plain getters read them back while the setters are left
 * abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.pdp.PlacesState;
import com.cyrezo.ui.pdp.viewModel.InStoreAvailabilityViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Views and variables of the layout fragment_in_store_availability; InStoreAvailabilityBinding4 binds them.
 */
public abstract class FragmentInStoreAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatEditText edSearchV2;

    @NonNull
    public final LinearLayoutCompat searchResultsLayout;

    @NonNull
    public final AppCompatImageView btnSearch;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final MaterialCardView btnLocation;

    @NonNull
    public final RecyclerView rvStores;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final AppCompatTextView tvAddressLine;

    @NonNull
    public final AppCompatTextView tvAddressLine2;

    @NonNull
    public final AppCompatTextView btnClear;

    @NonNull
    public final AppCompatTextView tvPlaceholder;

    @NonNull
    public final AppCompatTextView tvStoreName;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final ConstraintLayout btnReset;

    /**
     * Both variables are protected, so only this class and its subclasses assign them. Each stays
     * null until a value is assigned.
     */
    @Bindable
    protected InStoreAvailabilityViewModel viewModel;

    @Bindable
    protected PlacesState uiState;

    /**
     * The constructor assigns its arguments by position. Many neighbours share a type (two edit
     * texts, three image views, two RecyclerViews, seven text views), so a swapped argument in a
     * subclass's super call would still compile and wire the wrong view.
     */
    protected FragmentInStoreAvailabilityBinding(Object _bindingComponent, View _root, AppCompatEditText etSearch, AppCompatEditText edSearchV2, LinearLayoutCompat searchResultsLayout, AppCompatImageView btnSearch, AppCompatImageView btnBack, AppCompatImageView ivImage, MaterialCardView btnLocation, RecyclerView rvStores, RecyclerView rvItems, AppCompatTextView tvAddressLine, AppCompatTextView tvAddressLine2, AppCompatTextView btnClear, AppCompatTextView tvPlaceholder, AppCompatTextView tvStoreName, AppCompatTextView tvEmpty, AppCompatTextView tvHeader, ConstraintLayout btnReset) {
        // The 1 reserves one observable slot in the base binding for change listening.
        super(_bindingComponent, _root, 1);
        this.etSearch = etSearch;
        this.edSearchV2 = edSearchV2;
        this.searchResultsLayout = searchResultsLayout;
        this.btnSearch = btnSearch;
        this.btnBack = btnBack;
        this.ivImage = ivImage;
        this.btnLocation = btnLocation;
        this.rvStores = rvStores;
        this.rvItems = rvItems;
        this.tvAddressLine = tvAddressLine;
        this.tvAddressLine2 = tvAddressLine2;
        this.btnClear = btnClear;
        this.tvPlaceholder = tvPlaceholder;
        this.tvStoreName = tvStoreName;
        this.tvEmpty = tvEmpty;
        this.tvHeader = tvHeader;
        this.btnReset = btnReset;
    }

    /**
     * The setter is abstract so the concrete binding decides how the value reaches the views.
     * getViewModel just returns the protected field.
     */
    public abstract void setViewModel(@Nullable InStoreAvailabilityViewModel viewModel);

    @Nullable
    public InStoreAvailabilityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Like setViewModel, this leaves storing and rebinding to the subclass, and getUiState returns
     * whatever it assigned.
     */
    public abstract void setUiState(@Nullable PlacesState uiState);

    @Nullable
    public PlacesState getUiState() {
        return uiState;
    }
}
