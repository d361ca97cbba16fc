/*
 * Binds one catalogue filter row, a LinearLayoutCompat holding a title text, to a KeyedOption and
 * to the shared catalogue view model. Subclasses implement both setters. Only the filter option
 * has a backing field and a getter, so the view model cannot be read back through this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.KeyedOption;

public abstract class CatalogFilterBinding3 extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected KeyedOption mCatalogFilter;

    public CatalogFilterBinding3(final Object _bindingComponent, final View _root, final LinearLayoutCompat rootLayout,
                                 final AppCompatTextView titleText) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setCatalogViewModel(@Nullable final ShopCatalogViewModel CatalogViewModel);

    public abstract void setCatalogFilter(@Nullable final KeyedOption CatalogFilter);

    /**
     * Null until a subclass stores a filter option.
     */
    @Nullable
    public KeyedOption getCatalogFilter() {
        return mCatalogFilter;
    }
}
