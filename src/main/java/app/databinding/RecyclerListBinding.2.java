package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ShopInnerState;

/**
 * Wraps a single RecyclerView bound to one ShopInnerState variable.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @Bindable
    public ShopInnerState mListItems;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerList) {
        // One observable slot. Watching any further source requires raising this count.
        super(bindingComponent, root, 1);
        this.recyclerList = recyclerList;
    }

    public abstract void setListItems(@Nullable ShopInnerState shopInnerState);

}
