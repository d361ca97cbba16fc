/*
 * Pairs one image view with two bindable variables, a home view model and a collection detail
 * state. Each has an abstract setter and a getter that returns null until the subclass stores a
 * value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.cyrezo.ui.home.viewModel.HomeViewModel;
import app.home.model.CollectionDetailViewState;

public abstract class HomeItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @Bindable
    protected HomeViewModel viewModel;
    @Bindable
    protected CollectionDetailViewState itemState;

    public HomeItemBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView image) {
        // Two observable field slots are reserved, one more than the sibling bindings that watch a
        // single value.
        super(_bindingComponent, _root, 2);
        this.image = image;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setItemState(@Nullable CollectionDetailViewState itemState);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CollectionDetailViewState getItemState() {
        return itemState;
    }
}
