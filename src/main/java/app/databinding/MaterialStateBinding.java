/*
 * Binds a material view state to an icon image and two text views, and redraws only what changed.
 * setViewState and the property callbacks OR bits into dirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears the bits in one step and updates each
 * view whose mask matches. The description fills title and the short description fills subtitle.
 * The constructor ends with invalidateAll, so the first pass binds all three views.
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

import app.binding.adapter.BindingAdapters;

import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewState.MaterialViewState;

public final class MaterialStateBinding extends MaterialBinding2 {
    // Dirty bits: 0x1 mViewState, 0x2 image url, 0x4 short description,
    // 0x8 description, 0x10 initial binding.
    public long dirtyFlags = -1L;

    @Override
    public final void setViewState(@Nullable MaterialViewState mViewState) {
        // Local field id 0 routes this state's property changes to onChangeViewState. Bit 0x01 is
        // in every view mask, so a new state redraws all three views.
        updateRegistration(0, mViewState);
        this.mViewState = mViewState;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a change made during this pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MaterialViewState mViewState = this.mViewState;
        String imageUrl;
        String shortDescription;
        String description;
        if ((0x1fL & dirtyFlags) != 0L) {
            // Each getter runs only when its own bit, the whole-state bit or the initial bit is
            // set. A null state leaves all three values null.
            imageUrl = (dirtyFlags & 0x13L) != 0L && mViewState != null
                    ? (String) mViewState.getImageUrl()
                    : null;
            shortDescription = (dirtyFlags & 0x15L) != 0L && mViewState != null
                    ? (String) mViewState.getShortDescription()
                    : null;
            description = (dirtyFlags & 0x19L) != 0L && mViewState != null
                    ? (String) mViewState.getDescription()
                    : null;
        } else {
            description = null;
            imageUrl = null;
            shortDescription = null;
        }
        // For example, a short description change alone sets 0x04, which matches only 0x15, so the
        // icon and title are left untouched.
        if ((0x13L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageUrl(this.icon, imageUrl, null);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            // The description, not a title field, is the text shown in title.
            TextViewBindingAdapter.setText(this.title, description);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, shortDescription);
        }
    }

    public MaterialStateBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Collects the 4 tagged views of the layout into an array, which the private constructor
        // reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // The mapped views are resolved once and handed to the superclass.
    private MaterialStateBinding(DataBindingComponent bindingComponent, View view, Object[] res) {
        // The slots go to the superclass in the order 1, 3, 2, matching its parameter order.
        super(bindingComponent, view,
                (AppCompatImageView) res[1],
                (AppCompatTextView) res[3],
                (AppCompatTextView) res[2]);
        // root
        ((ConstraintLayout) res[0]).setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every view mask, so overwriting the bits is enough to redraw
            // everything.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the view state, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewState((MaterialViewState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewState(MaterialViewState state, int fieldId) {
        // Each property has its own bit. An unknown property id returns false and causes no
        // rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x01L;
                }
                return true;
            }
            case BR.imageUrl: {
                synchronized (this) {
                    this.dirtyFlags |= 0x02L;
                }
                return true;
            }
            case BR.shortDescription: {
                synchronized (this) {
                    this.dirtyFlags |= 0x04L;
                }
                return true;
            }
            case BR.description: {
                synchronized (this) {
                    this.dirtyFlags |= 0x08L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewState is accepted; any other id returns false, so the caller knows the
        // variable was not taken.
        boolean res = true;
        switch (variableId) {
            case BR.viewState: {
                setViewState((MaterialViewState) variable);
            }
            break;
            default:
                res = false;
        }
        return res;
    }
}
