/*
 * Binds one home-screen image view to an ImageItemState item and a HomeViewModel. The setters are
 * abstract, and the getters return the protected fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.model.ImageItemState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding13 extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected ImageItemState mItem;

    @Bindable
    protected HomeViewModel mViewModel;

    public HomeBinding13(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        // Reserves one observable-tracking slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setItem(@Nullable ImageItemState item);

    /**
     * Returns null until a subclass has assigned mItem, because Java initialises the reference to
     * null.
     */
    @Nullable
    public ImageItemState getItem() {
        return mItem;
    }

    /**
     * Same contract as getItem, for the view model.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
