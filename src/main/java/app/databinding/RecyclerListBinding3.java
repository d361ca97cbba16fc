/*
 * Abstract binding that wraps one RecyclerView, with a CatalogueFilterState as its only bindable
 * variable. The variable is set through an abstract setter and returned by getListInfo, which
 * gives null until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.options.CatalogueFilterState;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CatalogueFilterState mListInfo;

  public RecyclerListBinding3(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Reserves one observed local field in the base class.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setListInfo(@Nullable CatalogueFilterState listInfo);

    @Nullable
    public CatalogueFilterState getListInfo() {
        return mListInfo;
    }
}
