/*
 * Holds a results RecyclerView, title, subtitle and empty-state text views, and two bindable
 * inputs: a SearchSectionViewModel kept as filterState and a SearchViewModel. Both setters are
 * abstract, so a concrete subclass decides how the inputs reach the views, and the getters return
 * the stored fields. inflate builds the binding from the item_search layout.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchSectionViewModel;
import com.cyrezo.ui.search.viewModel.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected SearchSectionViewModel filterState;
    @Bindable
    protected SearchViewModel searchViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBinding(Object _bindingComponent, View _root, RecyclerView resultsList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView emptyText) {
        // One slot is reserved for an observed field. Views arrive as results list, title,
        // subtitle, empty text, and the three text views share a type, so a wrong order still
        // compiles.
        super(_bindingComponent, _root, 1);
        this.resultsList = resultsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    public abstract void setFilterState(@Nullable SearchSectionViewModel filterState);

    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_search into root, attaching it only when attachToRoot is true, using the
        // default binding component.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchSectionViewModel getFilterState() {
        return filterState;
    }

    @Nullable
    public SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }
}
