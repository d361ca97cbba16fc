/*
 * Binds a material item's image URL, description and short description from an observable view
 * state onto an icon and two text views. Setting the state, or a change to one of its observed
 * properties, raises bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.BR;
import com.cyrezo.ui.shop.viewState.MaterialViewState;

public final class MaterialCardBinding2 extends DataBindingBaseMaterial {
    /**
     * Bit 1 marks the whole state, bits 2, 4 and 8 mark imageUrl, shortDescription and
     * description, and bit 16 marks a full invalidation.
     */
    public long mDirtyFlags;

    public MaterialCardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's four bound views into an array, root first, which the
        // private constructor then unpacks.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MaterialCardBinding2(View root, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, root, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.iconView.setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone makes every mask in executeBindings match, so all three views are
            // rebound.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-state variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if (BR.viewState != variableId) {
            return false;
        }
        setMaterialViewState((MaterialViewState) variable);
        return true;
    }

    @Override // app.databinding.DataBindingBaseMaterial
    public final void setMaterialViewState(@Nullable MaterialViewState materialViewState) {
        // Registers the state in observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, materialViewState);
        this.materialState = materialViewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMaterialState((MaterialViewState) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MaterialViewState materialViewState = this.materialState;
        String imageUrl;
        String shortDescription;
        String description;
        if ((dirtyFlags & 31) != 0) {
            // Each mask pairs a property bit with bits 1 and 16. For example, an imageUrl change
            // sets only bit 2, which matches 19 but not 21 or 25, so only the icon is rebound. A
            // null state yields null values.
            imageUrl = (dirtyFlags & 19) != 0 && materialViewState != null ? (String) materialViewState.getImageUrl() : null;
            shortDescription = (dirtyFlags & 21) != 0 && materialViewState != null ? (String) materialViewState.getShortDescription() : null;
            description = (dirtyFlags & 25) != 0 && materialViewState != null ? (String) materialViewState.getDescription() : null;
        } else {
            description = null;
            imageUrl = null;
            shortDescription = null;
        }
        if ((dirtyFlags & 19) != 0) {
            BindingAdapters.bindImageUrl(this.iconView, imageUrl, null);
        }
        if ((25 & dirtyFlags) != 0) {
            // The title view shows the description, and the subtitle view shows the short
            // description.
            TextViewBindingAdapter.setText(this.titleText, description);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, shortDescription);
        }
    }

    private boolean onChangeMaterialState(MaterialViewState state, int fieldId) {
        // BR._all means every property may have changed, so it is treated like replacing the state
        // and sets bit 1. An unknown field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.shortDescription) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != BR.description) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }
}
