/*
 * Binds an image view to a FrameShapeState item and a VTOShareResultViewModel. The view model
 * field is named mShareResultViewModel rather than mViewModel, yet setViewModel and getViewModel
 * keep the usual names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vto.state.FrameShapeState;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

public abstract class VtoShareResultBinding8 extends ViewDataBinding {
    @Bindable
    protected VTOShareResultViewModel mShareResultViewModel;


    public static final int INDEX = 0;

    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected FrameShapeState mItem;

    public VtoShareResultBinding8(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        // Reserves one observable-tracking slot before the image view is stored.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }

    /**
     * The subclass stores the value passed here in mShareResultViewModel.
     */
    public abstract void setViewModel(@Nullable VTOShareResultViewModel viewModel);

    public abstract void setItem(@Nullable FrameShapeState item);

    /**
     * Returns mItem as is, which is null until a subclass assigns it.
     */
    @Nullable
    public FrameShapeState getItem() {
        return mItem;
    }

    /**
     * Returns the field behind setViewModel, not a field called mViewModel.
     */
    @Nullable
    public VTOShareResultViewModel getViewModel() {
        return mShareResultViewModel;
    }
}
