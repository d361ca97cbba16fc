/*
 * Abstract holder for a single RecyclerView and the ShopInnerState it lists. A subclass implements
 * the setter and binds the list, and the getter returns whatever is stored in the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ShopInnerState;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    protected ShopInnerState listItems;

    public RecyclerListBinding2(Object bindingComponent, View root, RecyclerView itemList) {
        // One observable slot is reserved for the subclass.
        super(bindingComponent, root, 1);
        this.itemList = itemList;
    }

    public abstract void setListItems(@Nullable ShopInnerState shopInnerState);


    @Nullable
    public ShopInnerState getListItems() {
        return listItems;
    }
}
