/*
 * Binds a catalogue grid item of ten views, captured once in the constructor, and two bindable
 * variables: a catalogue view model and a product view state. The static inflate builds the view
 * tree and returns the binding. Callers then pass data in through the abstract setters, which a
 * concrete subclass implements. The getters return the protected fields as they stand, which is
 * null until something assigns them.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerBinding4 extends ViewDataBinding {
    /**
     * This is assigned in the static block rather than where it is declared, so it is not a
     * compile-time constant; other classes read it from this class at run time instead of inlining
     * it.
     */
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final ColorStrip colorStrip;
    
    @NonNull
    public final AppCompatImageView imageOne;
    
    @NonNull
    public final AppCompatImageView imageTwo;
    
    @NonNull
    public final AppCompatImageView imageThree;
    
    @NonNull
    public final AppCompatImageView imageFour;
    
    @NonNull
    public final AppCompatImageView imageFive;
    
    @NonNull
    public final AppCompatTextView textOne;
    
    @NonNull
    public final AppCompatTextView textTwo;
    
    @NonNull
    public final AppCompatTextView textThree;
    
    @Bindable
    protected CatalogInnerViewModel viewModel;
    
    @Bindable
    protected ProductViewState catalogState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public CatalogInnerBinding4(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull ConstraintLayout rootLayout, @NonNull ColorStrip colorStrip,
        @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
        @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
        @NonNull AppCompatImageView imageFive, @NonNull AppCompatTextView textOne,
        @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree) {
        // Reserves four observable slots in the base class for tracking changes to values the
        // layout reads.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.colorStrip = colorStrip;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
    
    /**
     * Abstract, so the concrete binding decides how a new view model is stored and when the views
     * refresh; null is accepted.
     */
    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);
    
    public abstract void setCatalogState(@Nullable ProductViewState catalogState);

    /**
     * Inflates item_layout_catalogue_item_grid with the default binding component. For example,
     * inflate(inflater, parent, false) takes layout parameters from parent but does not add the
     * view, which leaves attaching it to the caller.
     */
    @NonNull
    public static CatalogInnerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CatalogInnerBinding4>inflateInternal(inflater, R.layout.item_layout_catalogue_item_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a view model has been assigned.
     */
    @Nullable
    public CatalogInnerViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewState getCatalogState() {
        return catalogState;
    }
}
