/*
 * Wraps an image, a container and a title view together with one bindable color option state, and
 * declares abstract setters for that state and for a catalog view model. The getter reads the
 * protected state field, returning null until the subclass setter stores a value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;
import app.filter.options.ColorOption;

public abstract class CatalogInnerBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    protected ColorOption catalogState;
    public static final int DEFAULT_VALUE = 0;

    public CatalogInnerBinding2(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView image, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatTextView title) {
        // One observable field slot is reserved in the base class for a watched value.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.container = container;
        this.title = title;
    }
    public abstract void setCatalogState(@Nullable ColorOption catalogState);

    public abstract void setViewModel(@Nullable CatalogInnerViewModel viewModel);

    @Nullable
    public ColorOption getCatalogState() {
        return catalogState;
    }
}
