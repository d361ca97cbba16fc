/*
 * Abstract binding that wraps a single RecyclerView for a home list. It holds a
 * CollaborationListViewState and a HomeViewModel as bindable variables, set through abstract
 * setters and read through getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.CollaborationListViewState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeRecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final RecyclerView homeRecycler;

  @Bindable
  protected CollaborationListViewState mHomeInfo;

  public HomeRecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView homeRecycler) {
    // Reserves one observed local field in the base class.
    super(_bindingComponent, _root, 1);
    this.homeRecycler = homeRecycler;
  }

  @Bindable
  protected HomeViewModel mHomeViewModel;

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  public abstract void setHomeInfo(@Nullable CollaborationListViewState homeInfo);

    @Nullable
    public CollaborationListViewState getHomeInfo() {
        // Returns null before any assignment.
        return mHomeInfo;
    }

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }
}
