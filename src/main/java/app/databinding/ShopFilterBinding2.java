/*
 * Abstract binding for a filter option row made of a container and a title text view. The
 * IconOption is its one field-backed model. setShopCatalog accepts a view model for which this
 * class keeps no field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.IconOption;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public abstract class ShopFilterBinding2 extends ViewDataBinding {

    // Assigned in a static initializer, so it is not a compile-time constant.
    public static final int DEFAULT_VALUE;

    // UI References
    @NonNull
    public final LinearLayoutCompat filterContainer;

    @NonNull
    public final AppCompatTextView titleText;

    // View Model States
    @Bindable
    protected IconOption shopFilter;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShopFilterBinding2(
            Object bindingComponent,
            View root,
            LinearLayoutCompat filterContainer,
            AppCompatTextView titleText
    ) {
        // Passing 1 reserves one observable slot before the two view fields are stored.
        super(bindingComponent, root, 1);
        this.filterContainer = filterContainer;
        this.titleText = titleText;
    }

    public abstract void setShopCatalog(@Nullable ShopCatalogViewModel shopCatalog);

    public abstract void setShopFilter(@Nullable IconOption shopFilter);

    /**
     * Returns the IconOption last written to shopFilter, or null before any write.
     */
    @Nullable
    public IconOption getShopFilter() {
        return shopFilter;
    }
}
