/*
 * Binds a scrolling layout's image and message text to a LensFrameState: its background drawable
 * goes to image and its size description to messageText, both through BindingAdapters.
 * setImageState registers the state as observable at local field 0, onFieldChange turns its
 * property changes into dirty bits, and executeBindings reads and clears those bits under the
 * instance lock, then rewrites only the view whose source may have changed. A null state binds
 * null to both views on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.cyrezo.R;

import app.binding.adapter.BindingAdapters;
import app.filter.options.LensFrameState;
import model.ImageSource;
import model.StringResource;

/**
 * Dirty bits: 1 is mImageState set or changed as a whole, 2 is its field 44, 4 is its field 581,
 * and 8 is a full rebind. 15 covers all four.
 */
public final class ThreeTextSectionBinding extends ProfileImageBinding {

    /**
     * Taken from slot 2 of the mapped views and bound to the size description.
     */
    @NonNull
    public final AppCompatTextView messageText;
    /**
     * Overwritten to 8 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 hold the three text sections, which have no binding expressions and get no
        // fields; 9 in mapBindings is the slot count.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clText1, 3);
        sViewsWithIds.put(R.id.tvOne, 4);
        sViewsWithIds.put(R.id.clText2, 5);
        sViewsWithIds.put(R.id.tvTwo, 6);
        sViewsWithIds.put(R.id.clText3, 7);
        sViewsWithIds.put(R.id.tvThree, 8);
    }

    public ThreeTextSectionBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ThreeTextSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1]);
        this.image.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.messageText = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.ProfileImageBinding
    public final void setImageState(@Nullable LensFrameState lensFrameState) {
        // Registering at local field 0 drops the listener on any earlier state, so its changes no
        // longer mark this binding dirty.
        updateRegistration(0, lensFrameState);
        this.mImageState = lensFrameState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ImageSource imageSource;
        StringResource stringResource;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LensFrameState lensFrameState = this.mImageState;
        imageSource = null;
        if ((j & 15) != 0) {
            // 11 is bits 1, 2 and 8: the image is rebound on a new state, a drawable change or a
            // full rebind.
            if ((j & 11) != 0 && lensFrameState != null) {
                imageSource = lensFrameState.getBgDrawable();
            }
            // 13 is bits 1, 4 and 8; a drawable change alone, bit 2, leaves the text untouched.
            if ((j & 13) != 0 && lensFrameState != null) {
                // The cast throws ClassCastException if the size description is not a
                // StringResource.
                stringResource = (StringResource) lensFrameState.getSizeDescriptionViewState();
            } else {
                stringResource = null;
            }
        } else {
            stringResource = null;
        }
        // Example: a size description change sets bit 4, so j is 4; 4 & 11 is 0 and 4 & 13 is 4,
        // so only messageText is rebound.
        if ((j & 11) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.image, imageSource);
        }
        if ((j & 13) != 0) {
            BindingAdapters.bindText(this.messageText, stringResource);
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LensFrameState lensFrameState = (LensFrameState) obj;
        // BR._all reports every property as changed, so it uses bit 1, which both masks contain.
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 == BR.bgDrawable) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 != BR.sizeDescriptionViewState) {
            // Other properties return false and leave the flags unchanged, so they trigger no
            // rebind.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        if (BR.viewState != variableId) {
            z = false;
        } else {
            // A value that is not a LensFrameState makes this cast throw ClassCastException; null
            // is accepted.
            setImageState((LensFrameState) variable);
            z = true;
        }
        return z;
    }
}
