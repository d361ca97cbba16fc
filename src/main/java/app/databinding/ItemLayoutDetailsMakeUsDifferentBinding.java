/*
 * Declares a binding with one RecyclerView and one bindable view-state property; a subclass
 * implements setItems, which has to store the value in mItems for getItems to return it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.DetailsMakesUsDifferentViewState;

public abstract class ItemLayoutDetailsMakeUsDifferentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    protected DetailsMakesUsDifferentViewState mItems;

    static {
        // DEFAULT_VALUE is assigned in a static block, so it is not a compile-time constant and is
        // read at run time rather than copied into callers.
        DEFAULT_VALUE = 0;
    }

    public ItemLayoutDetailsMakeUsDifferentBinding(Object bindingComponent, View root, RecyclerView itemList) {
        // The 1 reserves one observable field slot for this binding.
        super(bindingComponent, root, 1);
        this.itemList = itemList;
    }

    public abstract void setItems(@Nullable DetailsMakesUsDifferentViewState items);


    @Nullable
    public DetailsMakesUsDifferentViewState getItems() {
        return mItems;
    }
}
