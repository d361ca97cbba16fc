/*
 * Declares the views and variables for a catalog option row: a root ConstraintLayout, a title text
 * view and a bindable OrderedOption. setCatalogItem and setCatalogInnerViewModel are abstract, so
 * a concrete subclass decides how these values reach the views. inflate builds the binding from
 * the item_layout_sortby_2 layout.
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

import app.filter.options.OrderedOption;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogInnerBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected OrderedOption catalogItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public CatalogInnerBinding3(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView titleView) {
        // The 1 reserves one slot for an observed field; the two views arrive already found by the
        // caller.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setCatalogItem(@Nullable OrderedOption catalogItem);

    public abstract void setCatalogInnerViewModel(@Nullable CatalogInnerViewModel catalogInnerViewModel);

    @NonNull
    public static CatalogInnerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_layout_sortby_2 into root, attaching it only when attachToRoot is true,
        // and returns the binding for the new view tree, using the default binding component.
        return ViewDataBinding.<CatalogInnerBinding3>inflateInternal(inflater, R.layout.item_layout_sortby_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OrderedOption getCatalogItem() {
        return catalogItem;
    }
}
