/*
 * Gathers the views of a province and city search form, with an address form state and a search
 * view model as bindable inputs. The views are two inputs, five linear containers, a clear icon,
 * three result lists, a title and subtitle, and an empty-state text. A concrete subclass must
 * implement both setters, and the getters only read the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.AddressFormState;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

public abstract class SearchProvinceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputProvince;
    @NonNull
    public final AppCompatEditText inputCity;
    @NonNull
    public final LinearLayoutCompat layoutProvince;
    @NonNull
    public final LinearLayoutCompat layoutCity;
    @NonNull
    public final AppCompatImageView iconClear;
    @NonNull
    public final LinearLayoutCompat layoutBottom;
    @NonNull
    public final LinearLayoutCompat layoutTop;
    @NonNull
    public final LinearLayoutCompat layoutHeader;
    @NonNull
    public final RecyclerView listProvince;
    @NonNull
    public final RecyclerView listCity;
    @NonNull
    public final RecyclerView listResult;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textSubtitle;
    /**
     * This is the only plain TextView among the text fields; the other two are AppCompatTextView.
     */
    @NonNull
    public final TextView textEmpty;
    @Bindable
    protected AddressFormState state;
    @Bindable
    protected SearchProvinceAndCityViewModel viewModel;

    /**
     * Fourteen views arrive by position. The five LinearLayoutCompat parameters are split by
     * iconClear, and same-typed neighbours such as the three lists or the two inputs can be
     * swapped without a compile error.
     */
    public SearchProvinceBinding(Object _bindingComponent, View _root,
        AppCompatEditText inputProvince, AppCompatEditText inputCity,
        LinearLayoutCompat layoutProvince, LinearLayoutCompat layoutCity,
        AppCompatImageView iconClear, LinearLayoutCompat layoutBottom,
        LinearLayoutCompat layoutTop, LinearLayoutCompat layoutHeader, RecyclerView listProvince,
        RecyclerView listCity, RecyclerView listResult, AppCompatTextView textTitle,
        AppCompatTextView textSubtitle, TextView textEmpty) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.inputProvince = inputProvince;
        this.inputCity = inputCity;
        this.layoutProvince = layoutProvince;
        this.layoutCity = layoutCity;
        this.iconClear = iconClear;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.layoutHeader = layoutHeader;
        this.listProvince = listProvince;
        this.listCity = listCity;
        this.listResult = listResult;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textEmpty = textEmpty;
    }

    /**
     * Null is accepted. getState returns only what the implementing setter writes into the
     * protected field.
     */
    public abstract void setState(@Nullable AddressFormState state);

    /**
     * getViewModel likewise depends on the implementing setter storing the value.
     */
    public abstract void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel);

    @Nullable
    public AddressFormState getState() {
        return state;
    }

    @Nullable
    public SearchProvinceAndCityViewModel getViewModel() {
        return viewModel;
    }
}
