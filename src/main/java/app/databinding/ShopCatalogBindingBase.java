/*
 * Holds the views of the catalogue filter sheet: eight buttons, nine constraint layouts, nine
 * recycler lists and a title, together with two bindable variables. The view fields are public and
 * final, so any holder of the binding reaches each view directly, and they are fixed once the
 * constructor has run. No setters or getters are declared here. The two protected variables are
 * therefore written only by the subclass or by other code in this package, and binding them to the
 * views is left to that subclass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout fragment_catalogue_filters_1; ShopCatalogBindingImpl2 binds them.
 */
public abstract class ShopCatalogBindingBase extends ViewDataBinding {
    /**
     * The buttons run from first to eighth, while the layouts and lists below run from first to
     * ninth, so the three groups do not have the same count.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fourthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fifthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sixthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton seventhButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton eighthButton;

    /**
     * Nine constraint layouts are passed right after the buttons, in first to ninth order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fifthLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sixthLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seventhLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout eighthLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ninthLayout;

    /**
     * Nine RecyclerViews are passed right after the layouts, in the same first to ninth order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fourthRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fifthRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sixthRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seventhRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eighthRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ninthRecycler;

    /**
     * The title text is the last constructor argument, after all three groups.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /** Variable viewState (BR 673): the filter state the sheet draws. */
    @Bindable
    protected app.filter.options.CatalogueFilterState itemViewModel;

    /** Variable viewModel (BR 666): the catalogue view model the sheet's clicks reach. */
    @Bindable
    protected com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel catalogViewModel;

    /**
     * Twenty-seven views arrive by position, and every view within a group shares one type, so
     * swapping two in the subclass's call compiles and quietly binds the wrong button, layout or
     * list; a new view must be added at the same position in both the parameter list and the
     * caller.
     */
    protected ShopCatalogBindingBase(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, androidx.appcompat.widget.AppCompatButton thirdButton, androidx.appcompat.widget.AppCompatButton fourthButton, androidx.appcompat.widget.AppCompatButton fifthButton, androidx.appcompat.widget.AppCompatButton sixthButton, androidx.appcompat.widget.AppCompatButton seventhButton, androidx.appcompat.widget.AppCompatButton eighthButton, androidx.constraintlayout.widget.ConstraintLayout firstLayout, androidx.constraintlayout.widget.ConstraintLayout secondLayout, androidx.constraintlayout.widget.ConstraintLayout thirdLayout, androidx.constraintlayout.widget.ConstraintLayout fourthLayout, androidx.constraintlayout.widget.ConstraintLayout fifthLayout, androidx.constraintlayout.widget.ConstraintLayout sixthLayout, androidx.constraintlayout.widget.ConstraintLayout seventhLayout, androidx.constraintlayout.widget.ConstraintLayout eighthLayout, androidx.constraintlayout.widget.ConstraintLayout ninthLayout, androidx.recyclerview.widget.RecyclerView firstRecycler, androidx.recyclerview.widget.RecyclerView secondRecycler, androidx.recyclerview.widget.RecyclerView thirdRecycler, androidx.recyclerview.widget.RecyclerView fourthRecycler, androidx.recyclerview.widget.RecyclerView fifthRecycler, androidx.recyclerview.widget.RecyclerView sixthRecycler, androidx.recyclerview.widget.RecyclerView seventhRecycler, androidx.recyclerview.widget.RecyclerView eighthRecycler, androidx.recyclerview.widget.RecyclerView ninthRecycler, androidx.appcompat.widget.AppCompatTextView titleText) {
        // One observable field slot is reserved, where the subclass can register a watched
        // variable such as the filter state.
        super(_bindingComponent, _root, 1);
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
