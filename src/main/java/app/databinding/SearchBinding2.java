/*
 * Binds a search result entry: a card, icon and clear image views, and four text views. The
 * bindable variables are a search view model and a ProductViewModel used as the entry's state. The
 * static inflate produces the binding, and callers then set both variables through the abstract
 * setters; the getters return the protected fields, null until assigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProductViewModel;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

public abstract class SearchBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    /**
     * The card and the six views after it are final and set once in the constructor, in the same
     * order as its parameters.
     */
    @NonNull
    public final MaterialCardView searchCard;
    
    @NonNull
    public final AppCompatImageView iconImage;
    
    @NonNull
    public final AppCompatImageView clearImage;
    
    @NonNull
    public final AppCompatTextView hintText;
    
    @NonNull
    public final AppCompatTextView resultText;
    
    @NonNull
    public final AppCompatTextView countText;
    
    @NonNull
    public final AppCompatTextView labelText;
    
    @Bindable
    protected SearchViewModel viewModel;
    
    /**
     * Typed as ProductViewModel from app.viewmodel, although the binding names it the search
     * state.
     */
    @Bindable
    protected ProductViewModel searchState;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public SearchBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView iconImage,
        @NonNull AppCompatImageView clearImage, @NonNull AppCompatTextView hintText,
        @NonNull AppCompatTextView resultText, @NonNull AppCompatTextView countText,
        @NonNull AppCompatTextView labelText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.searchCard = searchCard;
        this.iconImage = iconImage;
        this.clearImage = clearImage;
        this.hintText = hintText;
        this.resultText = resultText;
        this.countText = countText;
        this.labelText = labelText;
    }
    
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
    
    public abstract void setSearchState(@Nullable ProductViewModel searchState);

    /**
     * Inflates item_search_inner_type_1 with the default binding component. For example,
     * inflate(inflater, parent, true) adds the view to parent, while passing false leaves adding
     * it to the caller.
     */
    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchBinding2>inflateInternal(inflater, R.layout.item_search_inner_type_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ProductViewModel getSearchState() {
        return searchState;
    }
}
