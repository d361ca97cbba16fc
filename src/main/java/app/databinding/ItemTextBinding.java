/*
 * Abstract binding for a text row inside a ConstraintLayout, bound to a SimpleOption held in the
 * public itemState field. One observable field slot is reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.SimpleOption;

public abstract class ItemTextBinding extends ViewDataBinding {

    /**
     * Written directly, with no setter, so an assignment alone does not trigger a rebind.
     */
    @Bindable public SimpleOption itemState;

    @NonNull public final ConstraintLayout container;

    @NonNull public final AppCompatTextView textView;

    public ItemTextBinding(Object bindingComponent, View root, ConstraintLayout container,
                           AppCompatTextView textView) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.textView = textView;
    }
}
