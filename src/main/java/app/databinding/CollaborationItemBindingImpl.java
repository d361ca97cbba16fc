/*
 * Binds a collaboration view state to one image inside a frame layout, loading the state's banner
 * string into that image. Setters and change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and writes to the view. The image is
 * reloaded whenever the state object is replaced, any of its properties changes, or everything is
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewState.CollaborationViewState;

import app.binding.adapter.BindingAdapters;

public final class CollaborationItemBindingImpl extends CollaborationItemBinding {

    /**
     * Bit 0 marks the state object (or all its properties) as changed, bit 1 its banner, and bit 2
     * a full invalidation. The initial -1 lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CollaborationItemBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent sParentComponent) {
        // mapBindings resolves the two views of this layout into an array, with the root frame at
        // index 0 and the image at index 1.
        this(rootView, sParentComponent, ViewDataBinding.mapBindings(sParentComponent, rootView, 2, null, null));
    }

    // Receives the views of the layout, resolved once by the public constructor.
    private CollaborationItemBindingImpl(View rootView, DataBindingComponent sParentComponent, Object[] bindings) {
        super(sParentComponent,
                rootView,
                (AppCompatImageView) bindings[1]);

        this.imageView.setTag(null);

        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(rootView);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CollaborationViewState state = this.state;
        String banner = null;

        // Mask 7 covers bits 0 to 2, so any of the three change kinds reloads the banner. With a
        // null state, banner stays null and bindImageUrl receives null.
        if ((dirtyFlags & 7L) != 0L && state != null) {
            banner = (String) state.getBanner();
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.bindImageUrl(this.imageView, banner, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which still falls inside mask 7, so the next pass reloads the
            // image.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        if (localFieldId != 0)
            return false;

        CollaborationViewState v = (CollaborationViewState) obj;

        boolean handled = false;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.banner) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean handled = false;

        if (BR.viewState == variableId) {
            this.setCollaborationState((CollaborationViewState) obj);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setCollaborationState(@Nullable CollaborationViewState state) {
        // Registering before storing the field makes this binding observe the new state in slot 0.
        // That registration routes the state's property changes into onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

}
