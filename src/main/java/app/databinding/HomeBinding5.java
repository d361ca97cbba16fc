/*
 * Base binding for a layout with no exposed views and three bindable variables: a search query
 * string, a BannerViewState and a HomeViewModel. Each setter is abstract, so the concrete subclass
 * decides how a new value updates the views; the getters return what the setter stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.home.viewModel.HomeViewModel;

import app.home.model.BannerViewState;

public abstract class HomeBinding5 extends ViewDataBinding {
    @Bindable
    protected String searchQuery;
    @Bindable
    protected BannerViewState filterState;

    @Bindable
    protected HomeViewModel viewModel;

    public static final int DEFAULT;


    public HomeBinding5(Object obj, View view) {
        // One slot is kept for an observed local field.
        super(obj, view, 1);
    }


    public abstract void setSearchQuery(@Nullable String searchQuery);

    public abstract void setViewModel(@Nullable HomeViewModel homeViewModel);

    public abstract void setFilterState(@Nullable BannerViewState viewState);

    static {
        DEFAULT = 0;
    }

    @Nullable
    public String getSearchQuery() {
        return searchQuery;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public BannerViewState getFilterState() {
        return filterState;
    }
}
