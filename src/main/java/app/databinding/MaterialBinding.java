/*
 * Holds an icon view, title and subtitle text views and a bindable MaterialViewState.
 * setMaterialViewState is abstract, so a concrete subclass decides how the state reaches the
 * views; the getter returns the stored field.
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

public abstract class MaterialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected MaterialViewState materialState;

    public MaterialBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Callers pass the icon, then the title, then the subtitle view; one slot is reserved for
        // an observed field.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setMaterialViewState(@Nullable MaterialViewState materialState);

    @Nullable
    public MaterialViewState getMaterialViewState() {
        return materialState;
    }
}
