/*
 * Abstract binding for a home view-pager item that keeps no view references, only three bindable
 * variables: a search query string, the HomeViewModel and a BannerViewState. Each setter is
 * abstract and left to the concrete binding. Each getter returns its protected field, which is
 * null until it is assigned.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.home.model.BannerViewState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

/**
 * Views and variables of the layout item_home_viewpager; HomeImageBinding binds them.
 */
public abstract class BaseHomeImageBinding extends ViewDataBinding {
    @Bindable
    protected String searchQuery;

    @Bindable
    protected HomeViewModel viewModel;

    @Bindable
    protected BannerViewState filterState;

    protected BaseHomeImageBinding(Object _bindingComponent, View _root) {
        // No views are passed in, but the count of 1 still reserves one observed-object slot, at
        // index 0.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setSearchQuery(@Nullable String searchQuery);

    @Nullable
    public String getSearchQuery() {
        return searchQuery;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFilterState(@Nullable BannerViewState filterState);

    @Nullable
    public BannerViewState getFilterState() {
        return filterState;
    }
}
