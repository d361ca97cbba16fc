/*
 * Exposes a single RecyclerView and holds a bindable CatalogueFilterState; subclasses implement
 * setListState, and getListState returns the stored value, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.options.CatalogueFilterState;

public abstract class ListBinding2 extends ViewDataBinding
{
    @NonNull public final RecyclerView recyclerView;
    @Bindable protected CatalogueFilterState listState;

    public ListBinding2(Object obj, View view, RecyclerView recyclerView)
    {
        // The 1 reserves one slot for observable registrations.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setListState(@Nullable CatalogueFilterState catalogueFilterState);

    @Nullable
    public CatalogueFilterState getListState() {
        return listState;
    }
}
