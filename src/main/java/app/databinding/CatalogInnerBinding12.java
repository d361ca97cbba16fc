/*
 * Gathers the views of a catalog filter screen into final fields: eight buttons, one check box,
 * eight constraint containers and ten lists. It pairs them with two bindable inputs, a catalog
 * view model and a filter state. A caller builds it once with every view, subclasses supply the
 * two setters, and code then reads views through the fields and inputs through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.options.CatalogueFilterState;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerBinding12  extends ViewDataBinding {
    /**
     * All 27 view arguments are positional. Because many share a type, passing two buttons,
     * containers or lists in swapped order compiles fine but wires each field to the other view.
     */
    public CatalogInnerBinding12(Object bindingComponent, View root,
        AppCompatButton firstButton,
        AppCompatButton secondButton,
        AppCompatButton thirdButton,
        AppCompatButton fourthButton,
        AppCompatButton fifthButton,
        AppCompatButton sixthButton,
        AppCompatButton seventhButton,
        AppCompatButton eighthButton,
        AppCompatCheckBox checkBox,
        ConstraintLayout containerOne,
        ConstraintLayout containerTwo,
        ConstraintLayout containerThree,
        ConstraintLayout containerFour,
        ConstraintLayout containerFive,
        ConstraintLayout containerSix,
        ConstraintLayout containerSeven,
        ConstraintLayout containerEight,
        RecyclerView listOne,
        RecyclerView listTwo,
        RecyclerView listThree,
        RecyclerView listFour,
        RecyclerView listFive,
        RecyclerView listSix,
        RecyclerView listSeven,
        RecyclerView listEight,
        RecyclerView listNine,
        RecyclerView listTen) {
        // A local field count of 1 gives subclasses one slot for observing changes inside a bound
        // object.
        super(bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.checkBox = checkBox;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.containerSix = containerSix;
        this.containerSeven = containerSeven;
        this.containerEight = containerEight;
        // The lists follow the button, the check box and the containers in the argument list. So
        // listOne is the eighteenth view argument (8 buttons + 1 check box + 8 containers + 1) and
        // listTen is the twenty-seventh.
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.listSix = listSix;
        this.listSeven = listSeven;
        this.listEight = listEight;
        this.listNine = listNine;
        this.listTen = listTen;
    }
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
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout containerOne;
    @NonNull
    public final ConstraintLayout containerTwo;
    @NonNull
    public final ConstraintLayout containerThree;
    @NonNull
    public final ConstraintLayout containerFour;
    @NonNull
    public final ConstraintLayout containerFive;
    @NonNull
    public final ConstraintLayout containerSix;
    @NonNull
    public final ConstraintLayout containerSeven;
    @NonNull
    public final ConstraintLayout containerEight;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RecyclerView listThree;
    @NonNull
    public final RecyclerView listFour;
    @NonNull
    public final RecyclerView listFive;
    @NonNull
    public final RecyclerView listSix;
    @NonNull
    public final RecyclerView listSeven;
    @NonNull
    public final RecyclerView listEight;
    @NonNull
    public final RecyclerView listNine;
    @NonNull
    public final RecyclerView listTen;
    @Bindable
    protected CatalogInnerViewModel mViewModel;
    /**
     * Holds the filter state under the name mCatalogItem, paired with setCatalogItem and
     * getCatalogItem; null is allowed.
     */
    @Bindable
    protected CatalogueFilterState mCatalogItem;
    /**
     * Abstract, so each concrete binding decides how a new value is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(@Nullable CatalogInnerViewModel ViewModel);
    public abstract void setCatalogItem(@Nullable CatalogueFilterState CatalogItem);

    /**
     * Returns the stored reference as is, so null comes back while the field still holds its
     * default.
     */
    @Nullable
    public CatalogInnerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as getViewModel: the stored filter state, or null.
     */
    @Nullable
    public CatalogueFilterState getCatalogItem() {
        return mCatalogItem;
    }
}
