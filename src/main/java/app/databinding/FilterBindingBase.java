/*
 * Adds one bindable variable, a FilterOption item state, on top of the container and title views
 * that CatalogInnerItemBinding3 already holds. The constructor only passes the binding component,
 * root and both views up, and writes go through the abstract setter while the getter returns the
 * protected field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.filter.options.FilterOption;

/**
 * Variables of the layout item_layout_collaboration_filter (its views are in
 * CatalogInnerItemBinding3); CatalogFilterBinding binds them.
 */
public abstract class FilterBindingBase extends CatalogInnerItemBinding3 {
    /**
     * Only this class and its subclasses can assign this, and getCatalogItemState returns it
     * unchanged, so it is null until a value is assigned.
     */
    @Bindable
    protected FilterOption catalogItemState;

    protected FilterBindingBase(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView titleView) {
        super(_bindingComponent, _root, container, titleView);
    }

    public abstract void setCatalogItemState(@Nullable FilterOption catalogItemState);

    @Nullable
    public FilterOption getCatalogItemState() {
        return catalogItemState;
    }
}
