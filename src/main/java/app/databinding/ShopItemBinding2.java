/*
 * Base binding for a layout with a root ConstraintLayout and a label text view, plus a FilterItem
 * view state. The view state field is public and no setter is declared, so callers read and write
 * the field directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.FilterItem;

public abstract class ShopItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public FilterItem viewState;

    public ShopItemBinding2(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.labelView = appCompatTextView;
    }


}
