package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout item_layout_collection_filter_1; FilterItemBinding2 binds them.
 */
public abstract class BaseFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView labelView;

    /** Variable viewState (BR 673): the collection filter item this row draws. */
    @Bindable
    protected app.filter.options.FilterItem viewState;

    protected BaseFilterItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView labelView) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }
}
