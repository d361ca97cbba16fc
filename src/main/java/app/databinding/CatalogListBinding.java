/*
 * Pairs a layout's RecyclerView with a bindable catalog product state, which subclasses set
 * through setCatalog and getCatalog returns, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.options.ProductViewState;

public abstract class CatalogListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected ProductViewState mCatalog;

    public CatalogListBinding(Object _bindingComponent, View _root,
            RecyclerView list) {
        // Reserves two observable slots for the subclass's updateRegistration calls.
        super(_bindingComponent, _root, 2);
        this.list = list;
    }

    public abstract void setCatalog(@Nullable ProductViewState catalog);

    @Nullable
    public ProductViewState getCatalog() {
        return mCatalog;
    }
}
