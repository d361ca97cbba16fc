/*
 * Holds an input field, a clear icon, a result list and a container, plus two bindable inputs: a
 * search view model and a second search state type. Setters are abstract, and getters return what
 * was stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel2;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

public abstract class SearchBinding4  extends ViewDataBinding {
    /**
     * Each view argument has a different type, so passing them out of order fails to compile
     * rather than wiring a field to the wrong view.
     */
    public SearchBinding4(Object bindingComponent, View root,
        ConstraintLayout container,
        AppCompatEditText searchInput,
        AppCompatImageView clearButton,
        RecyclerView resultsList) {
        // One local field slot is reserved for observing a bound object.
        super(bindingComponent, root, 1);
        this.container = container;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final RecyclerView resultsList;
    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected SearchViewModel2 mSearchState;
    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);
    public abstract void setSearchState(@Nullable SearchViewModel2 SearchState);

    /**
     * Null until a view model is stored.
     */
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SearchViewModel2 getSearchState() {
        return mSearchState;
    }
}
