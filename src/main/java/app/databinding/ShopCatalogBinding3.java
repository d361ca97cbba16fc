/*
 * Abstract binding for a catalog row, a LinearLayoutCompat with a title, bound to an
 * OrderedOption. Subclasses implement setCatalogViewModel and setCatalogState. Only the state has
 * a field and a getter here, and no field for the ShopCatalogViewModel is declared.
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
import app.filter.options.OrderedOption;

public abstract class ShopCatalogBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected OrderedOption catalogState;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShopCatalogBinding3(Object bindingComponent, View root,
                               LinearLayoutCompat container, AppCompatTextView titleText) {
        // Reserves one local observable field slot with ViewDataBinding.
        super(bindingComponent, root, 1);
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setCatalogViewModel(@Nullable ShopCatalogViewModel vm);

    public abstract void setCatalogState(@Nullable OrderedOption orderedOption);

    @Nullable
    public OrderedOption getCatalogState() {
        return catalogState;
    }
}
