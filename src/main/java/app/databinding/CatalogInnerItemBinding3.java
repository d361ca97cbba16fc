/*
 * Binds one filter option to a container and a title view in a catalog list row, and offers a
 * static inflate that creates the binding from a layout resource. The option is kept in a bindable
 * field. The view model setter is declared, but this class keeps no field for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.options.FilterOption;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerItemBinding3  extends ViewDataBinding {
    public CatalogInnerItemBinding3(Object bindingComponent, View root,
        ConstraintLayout container,
        AppCompatTextView titleView) {
        // One local field slot is reserved for a subclass to observe a bound object.
        super(bindingComponent, root, 1);
        this.container = container;
        this.titleView = titleView;
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected FilterOption mCatalogItemState;
    public abstract void setViewModel(@Nullable CatalogInnerViewModel ViewModel);
    public abstract void setCatalogItemState(@Nullable FilterOption CatalogItemState);
    /**
     * A fixed 0 exposed as a public constant.
     */
    public static final int DEFAULT_INDEX = 0;

    @Nullable
    public FilterOption getCatalogItemState() {
        return mCatalogItemState;
    }

    /**
     * Inflates item_layout_collaboration_filter, whose mapped binding (CatalogFilterBinding) is one
     * of these.
     */
    @NonNull
    public static CatalogInnerItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and uses the default binding component set through DataBindingUtil.
        return ViewDataBinding.<CatalogInnerItemBinding3>inflateInternal(inflater, R.layout.item_layout_collaboration_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
