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
 * Views and variables of the layout item_layout_collaboration_filter; CatalogFilterBinding binds them.
 */
public abstract class FilterBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    protected FilterOption catalogItemState;

    protected FilterBindingBase(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView titleView) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setCatalogItemState(@Nullable FilterOption catalogItemState);

    @Nullable
    public FilterOption getCatalogItemState() {
        return catalogItemState;
    }
}
