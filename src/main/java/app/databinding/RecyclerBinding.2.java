package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.DetailsMakesUsDifferentViewState;

/**
 * A single RecyclerView bound to a DetailsMakesUsDifferentViewState. setItems is the only input.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView recyclerList;

    @Bindable
    public DetailsMakesUsDifferentViewState mItems;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerList) {
        // One observable slot. Any extra watched source needs this count raised.
        super(bindingComponent, root, 1);
        this.recyclerList = recyclerList;
    }

    public abstract void setItems(@Nullable DetailsMakesUsDifferentViewState items);
}
