/*
 * Binds a FrameShapeState to an image view, which shows the shape drawable, and a text view, which
 * shows the shape name. setShareInfo registers the state in slot 0 and marks it dirty, and later
 * property changes arrive through onFieldChange. executeBindings then snapshots the bits and
 * writes only the views they select. The view model is stored but drives no binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel;

import app.binding.adapter.BindingAdapters;
import model.ImageSource;
import vto.state.FrameShapeState;

public final class VtoShareResultBindingImpl4 extends VtoShareResultBinding7 {

    /**
     * Text view from bindings[2] that shows the frame shape name.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Pending-update bits: 1 the state object, 4 the shape drawable, 8 the shape name and 16 a
     * full rebind; nothing here sets bit 2.
     */
    public long mDirtyFlags = -1L;

    public VtoShareResultBindingImpl4(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps a 3-slot array of tagged views; no view is looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private VtoShareResultBindingImpl4(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);

        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The view model is stored without setting a bit or requesting a rebind, so setting it never
     * updates the views by itself.
     */
    @Override
    public final void setViewModel(@Nullable VTOShareResultViewModel vtoShareResultViewModel) {
        this.mShareResultViewModel = vtoShareResultViewModel;
    }

    @Override
    public final void setShareInfo(@Nullable FrameShapeState frameShapeState) {
        // Slot 0 registration sends the state's property changes to onFieldChange.
        updateRegistration(0, frameShapeState);
        this.shareInfo = frameShapeState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * BR.frameShapeDrawable sets 4, which is in mask 21 (16 + 4 + 1) for the image. BR.frameShape
     * sets 8, which is in mask 25 (16 + 8 + 1) for the title. Any other id returns false.
     */
    private boolean onChangeShareInfo(FrameShapeState frameShapeState, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.frameShapeDrawable) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != BR.frameShape) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        ImageSource drawableViewState;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change during binding schedules
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FrameShapeState frameShapeState = this.shareInfo;
        // 29 is the union of the image mask 21 and the title mask 25.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 21) == 0 || frameShapeState == null) {
                drawableViewState = null;
            } else {
                drawableViewState = (ImageSource) frameShapeState.getFrameShapeDrawable();
            }
            if ((dirtyFlags & 25) == 0 || frameShapeState == null) {
                str = null;
            } else {
                str = frameShapeState.getFrameShape();
            }
        } else {
            str = null;
            drawableViewState = null;
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.imageView, drawableViewState);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 passes both masks 21 and 25, so this rebinds both the image and the text.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the share state, is registered.
        if (i != 0) {
            return false;
        }
        return onChangeShareInfo((FrameShapeState) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.viewState and BR.viewModel are accepted; any other id returns false.
        if (BR.viewState == i) {
            setShareInfo((FrameShapeState) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewModel((VTOShareResultViewModel) obj);
        }
        return true;
    }
}
