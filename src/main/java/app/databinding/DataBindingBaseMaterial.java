/*
 * Abstract binding for a material entry with an icon, title and subtitle text views, and one
 * bindable MaterialViewState. The concrete binding implements setMaterialViewState, and
 * getMaterialViewState returns the materialState field, which is null until it is assigned.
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

/**
 * Views and variables of the layout layout_materials_pdp; MaterialCardBinding2 binds them.
 */
public abstract class DataBindingBaseMaterial extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @Bindable
    protected MaterialViewState materialState;

    /**
     * titleText and subtitleText are both AppCompatTextView, so their argument order decides which
     * field holds which view.
     */
    protected DataBindingBaseMaterial(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // There is one observed-object slot, at index 0.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setMaterialViewState(@Nullable MaterialViewState materialViewState);

    @Nullable
    public MaterialViewState getMaterialViewState() {
        return materialState;
    }
}
