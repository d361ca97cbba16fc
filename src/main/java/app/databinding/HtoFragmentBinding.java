/*
 * Declares a layout with a search input and a list, plus bindable HtoFormViewState and
 * HTOViewModel slots. A concrete subclass fills these through the abstract setters, and the
 * getters return whatever those fields hold.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hto.state.HtoFormViewState;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

public abstract class HtoFragmentBinding extends ViewDataBinding  {

  @Bindable
  protected HtoFormViewState mItem;
  @Bindable
  protected HTOViewModel mViewModel;
  @NonNull
  public final AppCompatEditText searchInput;
  @NonNull
  public final RecyclerView list;

  public HtoFragmentBinding(Object bindingComponent, View root, AppCompatEditText searchInput,
      RecyclerView list) {
    // The count of 1 reserves one observable registration slot that a subclass can use to track
    // changes.
    super(bindingComponent, root, 1
    );
    this.searchInput = searchInput;
    this.list = list;
  }

  public abstract void setItem(@Nullable HtoFormViewState Item);

  public abstract void setViewModel(@Nullable HTOViewModel ViewModel);

    @Nullable
    public HtoFormViewState getItem() {
        return mItem;
    }

    @Nullable
    public HTOViewModel getViewModel() {
        return mViewModel;
    }
}
