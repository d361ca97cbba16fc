package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sizedetail.CatalogState;

/**
 * Abstract base holding only the list; the catalog state is bound through setCatalog.
 */
public abstract class CatalogListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected CatalogState mCatalog;

    public CatalogListBinding(Object _bindingComponent, View _root,
            RecyclerView list) {
        // Two observer slots for bound variables.
        super(_bindingComponent, _root, 2);
        this.list = list;
    }

    public abstract void setCatalog(@Nullable CatalogState catalog);

    @Nullable
    public CatalogState getCatalog() {
        return mCatalog;
    }
}
