/*
 * Abstract binding with one image view and a bindable CollaborationViewState, which is written
 * through the abstract setCollaborationState and read back by getCollaborationState.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;

/**
 * Views and variables of the layout layout_collabs_pdp; CollaborationItemBindingImpl binds them.
 */
public abstract class CollaborationItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected CollaborationViewState state;

    protected CollaborationItemBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    public abstract void setCollaborationState(@Nullable CollaborationViewState state);

    @Nullable
    public CollaborationViewState getCollaborationState() {
        return state;
    }
}
