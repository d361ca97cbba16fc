/*
 * Holds a list and a title view, plus two bindable inputs: a home view model and a social items
 * state. Each input has an abstract setter and a plain getter.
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

public abstract class HomeBinding14  extends ViewDataBinding {
    public HomeBinding14(Object bindingComponent, View root,
        RecyclerView list,
        AppCompatTextView titleView) {
        // Only one local field slot exists, so at most one bound object can be registered for
        // inner changes at a time.
        super(bindingComponent, root, 1);
        this.list = list;
        this.titleView = titleView;
    }
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected HomeViewModel mViewModel;
    @Bindable
    protected SocialItemsState mHomeState;
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    public abstract void setHomeState(@Nullable SocialItemsState HomeState);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Both getters return the stored reference, null by default.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SocialItemsState getHomeState() {
        return mHomeState;
    }
}
