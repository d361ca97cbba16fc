/*
 * Gives typed access to a catalogue screen built from eight buttons, nine ConstraintLayouts, nine
 * RecyclerViews and a title text. It carries two public @Bindable fields, a CatalogueFilterState
 * and the catalogue view model. No setters or getters are declared, so the bound values are read
 * and written directly on those public fields. Each view's role is fixed only by its position in
 * the constructor's parameter list, so views must be passed in the same order as the fields:
 * buttons first, then layouts, then recyclers, then the title.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.CatalogueFilterState;

public abstract class ShopCatalogBinding7 extends ViewDataBinding {
    /**
     * There are eight buttons but nine layouts and nine recyclers, so the counts do not line up
     * one to one.
     */
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final AppCompatButton fourthButton;
    @NonNull
    public final AppCompatButton fifthButton;
    @NonNull
    public final AppCompatButton sixthButton;
    @NonNull
    public final AppCompatButton seventhButton;
    @NonNull
    public final AppCompatButton eighthButton;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final ConstraintLayout fifthLayout;
    @NonNull
    public final ConstraintLayout sixthLayout;
    @NonNull
    public final ConstraintLayout seventhLayout;
    @NonNull
    public final ConstraintLayout eighthLayout;
    @NonNull
    public final ConstraintLayout ninthLayout;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final RecyclerView fourthRecycler;
    @NonNull
    public final RecyclerView fifthRecycler;
    @NonNull
    public final RecyclerView sixthRecycler;
    @NonNull
    public final RecyclerView seventhRecycler;
    @NonNull
    public final RecyclerView eighthRecycler;
    @NonNull
    public final RecyclerView ninthRecycler;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Public rather than protected, so callers may change it without going through a setter.
     * Assigning it directly does not by itself schedule a rebind.
     */
    @Bindable
    public CatalogueFilterState mItemViewModel;
    /**
     * Has the same access as the filter state, and direct assignment likewise triggers no
     * notification.
     */
    @Bindable
    public ShopCatalogViewModel mCatalogViewModel;

    /**
     * Parameters come in four runs, eight buttons, nine layouts, nine recyclers and one title,
     * twenty-seven views in all. Swapping two of the same type still compiles but binds the wrong
     * view to a field.
     */
    public ShopCatalogBinding7(final Object _bindingComponent, final View _root, final AppCompatButton firstButton,
                               final AppCompatButton secondButton,
                               final AppCompatButton thirdButton, final AppCompatButton fourthButton,
                               final AppCompatButton fifthButton,
                               final AppCompatButton sixthButton, final AppCompatButton seventhButton,
                               final AppCompatButton eighthButton,
                               final ConstraintLayout firstLayout, final ConstraintLayout secondLayout,
                               final ConstraintLayout thirdLayout,
                               final ConstraintLayout fourthLayout, final ConstraintLayout fifthLayout,
                               final ConstraintLayout sixthLayout,
                               final ConstraintLayout seventhLayout, final ConstraintLayout eighthLayout,
                               final ConstraintLayout ninthLayout,
                               final RecyclerView firstRecycler, final RecyclerView secondRecycler,
                               final RecyclerView thirdRecycler,
                               final RecyclerView fourthRecycler, final RecyclerView fifthRecycler,
                               final RecyclerView sixthRecycler,
                               final RecyclerView seventhRecycler, final RecyclerView eighthRecycler,
                               final RecyclerView ninthRecycler,
                               final AppCompatTextView titleText) {
        // Only one observable local field slot is reserved, although two variables are bound.
        super(_bindingComponent, _root, 1);
        // Each assignment copies one parameter into the matching final field, so the fields are
        // fixed once the constructor returns.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.fifthRecycler = fifthRecycler;
        this.sixthRecycler = sixthRecycler;
        this.seventhRecycler = seventhRecycler;
        this.eighthRecycler = eighthRecycler;
        this.ninthRecycler = ninthRecycler;
        this.titleText = titleText;
    }

}
