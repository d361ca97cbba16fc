/*
 * Holds the home list's RecyclerView and title text view together with two bindable variables, a
 * SocialItemsState and a HomeViewModel. The constructor stores the views and reserves one
 * observable slot. The setters are abstract so the subclass controls binding, and the getters
 * return the protected fields directly.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.home.model.SocialItemsState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

/**
 * Views and variables of the layout bound by HomeBinding; HomeBinding binds them.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    protected SocialItemsState homeState;

    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Both views are positional arguments. Keep the subclass's super call in this order, because
     * the list comes before the title.
     */
    protected HomeBindingBase(Object _bindingComponent, View _root, RecyclerView list, AppCompatTextView titleView) {
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.titleView = titleView;
    }

    /**
     * Implementations assign homeState. The getter below only reads the field and is null until
     * that happens.
     */
    public abstract void setHomeState(@Nullable SocialItemsState HomeState);

    @Nullable
    public SocialItemsState getHomeState() {
        return homeState;
    }

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
