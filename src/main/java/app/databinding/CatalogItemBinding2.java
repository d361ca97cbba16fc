/*
 * Wraps a catalogue option row, made of a constraint container and a text view, that is bound to a
 * KeyedOption item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.KeyedOption;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public abstract class CatalogItemBinding2 extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    protected KeyedOption mItem;

    public CatalogItemBinding2(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView textView) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.textView = textView;
    }

    /**
     * Takes a CatalogInnerViewModel although this class declares no field or getter for it, so
     * whatever happens to the value stays inside the subclass.
     */
    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);

    public abstract void setItem(@Nullable KeyedOption item);

    /**
     * Returns mItem as it stands, which is null unless a subclass has assigned it.
     */
    @Nullable
    public KeyedOption getItem() {
        return mItem;
    }
}
