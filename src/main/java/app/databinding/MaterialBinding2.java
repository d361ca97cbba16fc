/*
 * Declares a material row made of an icon and title and subtitle texts, bound from one
 * MaterialViewState. Values enter through the abstract setViewState. getViewState returns the
 * protected field, which this class never assigns, so it stays null until a subclass stores one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewState.MaterialViewState;

public abstract class MaterialBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected MaterialViewState mViewState;

    public MaterialBinding2(Object _bindingComponent, View _root, AppCompatImageView icon,
            AppCompatTextView title, AppCompatTextView subtitle) {
        // The base binding tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewState(@Nullable MaterialViewState viewState);

    @Nullable
    public MaterialViewState getViewState() {
        return mViewState;
    }
}
