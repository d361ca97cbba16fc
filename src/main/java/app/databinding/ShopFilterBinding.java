/*
 * Base binding for a layout with a LinearLayoutCompat and a label text view, bound to a
 * SimpleOption view state. The subclass also implements setViewModel for a ShopCatalogViewModel,
 * but this class keeps no view model field or getter; only the view state can be read back.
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

import app.filter.options.SimpleOption;

public abstract class ShopFilterBinding extends ViewDataBinding {

    public static final int DEFAULT;

    @NonNull
    public final LinearLayoutCompat filterLayout;
    @NonNull
    public final AppCompatTextView labelView;
    @Bindable
    protected SimpleOption viewState;

    static {
        DEFAULT = 0;
    }

    public ShopFilterBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        // One observed local field slot is reserved.
        super(obj, view, 1);
        this.filterLayout = linearLayoutCompat;
        this.labelView = appCompatTextView;
    }

    public abstract void setViewModel(@Nullable ShopCatalogViewModel shopCatalogViewModel);

    public abstract void setViewState(@Nullable SimpleOption simpleOption);

    @Nullable
    public SimpleOption getViewState() {
        return viewState;
    }
}
