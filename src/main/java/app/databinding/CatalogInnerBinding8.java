/*
 * Abstract binding for a catalog inner item with a root layout and a title text view, one bindable
 * IconOption, and abstract setters for that item and for a CatalogInnerViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

import app.filter.options.IconOption;

public abstract class CatalogInnerBinding8 extends ViewDataBinding {

    /**
     * This is a public constant that the static initializer below sets to 0 once.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleTextView;

    @Bindable
    protected IconOption catalogItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * This constructor is public, and a local field count of 1 gives one observed-object slot, at
     * index 0.
     */
    public CatalogInnerBinding8(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleTextView) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    public abstract void setCatalogItem(@Nullable IconOption catalogItem);

    /**
     * This class declares no field or getter for the view model passed here.
     */
    public abstract void setCatalogViewModel(@Nullable CatalogInnerViewModel catalogViewModel);


    @Nullable
    public IconOption getCatalogItem() {
        return catalogItem;
    }
}
