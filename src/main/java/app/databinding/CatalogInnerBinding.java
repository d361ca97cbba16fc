/*
 * Binds a price filter row, made of a root layout and a title, to one PriceRangeOption, and
 * provides an inflate factory for the price filter item layout. A subclass stores the item through
 * setItem and schedules the rebind. setViewModel is left wholly to the subclass, with no field or
 * getter here.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.filter.options.PriceRangeOption;

public abstract class CatalogInnerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView title;
    @Bindable
    protected PriceRangeOption mItem;

    public CatalogInnerBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, AppCompatTextView title) {
        // One observable slot is reserved, so the subclass can watch a single object through
        // updateRegistration.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.title = title;
    }

    public abstract void setItem(@Nullable PriceRangeOption item);

    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);

    @NonNull
    public static CatalogInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_layout_filterby_price with the default binding component. When
        // attachToRoot is true the new view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<CatalogInnerBinding>inflateInternal(inflater, R.layout.item_layout_filterby_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PriceRangeOption getItem() {
        return mItem;
    }
}
