/*
 * Base binding for a layout with a left and a right AppCompatImageView and one bindable
 * CollaborationViewState. A concrete subclass implements setViewState and turns the stored state
 * into view updates, while getViewState only reads the field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.shop.viewState.CollaborationViewState;

public abstract class CollaborationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;
    @Bindable
    protected CollaborationViewState viewState;

    public CollaborationBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        // The 1 tells ViewDataBinding to keep one slot for an observed local field.
        super(obj, view, 1);
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }

    public abstract void setViewState(@Nullable CollaborationViewState collaborationViewState);

    @Nullable
    public CollaborationViewState getViewState() {
        return viewState;
    }
}
