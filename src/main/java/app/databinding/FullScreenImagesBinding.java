/*
 * Binds a full-screen image layout to a ProductViewState: the view state's title goes to
 * subtitleView, and its selected variant's title and image list go to titleView and the pager. Two
 * observables are tracked: the view state at local field 1, registered in setPagerItems, and its
 * selected variant at local field 0, registered again each time executeBindings reads it.
 * onFieldChange turns their property changes into dirty bits, and executeBindings masks those bits
 * so each view is rewritten only when something it shows may have changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

import app.binding.adapter.BindingAdapters;
import app.filter.options.ProductVariant;
import app.filter.options.ProductViewState;

/**
 * Dirty bits: 1 is a replaced selected variant or view-state field 472, 2 is mPagerItems set or
 * changed as a whole, 4 is variant field 626, 8 is variant field 254, 16 is view-state field 626,
 * and 32 is a full rebind.
 */
public final class FullScreenImagesBinding extends OnboardingPagerBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 6 hold views with no binding expressions; slots 0 to 3 are the views passed
        // to the base binding, and 7 in mapBindings is the slot count.
        sparseIntArray.put(R.id.imgCloseFullScreen, 4);
        sViewsWithIds.put(R.id.mcvIndicatorsFullScreen, 5);
        sViewsWithIds.put(R.id.dotsIndicatorFullScreen, 6);
    }

    public FullScreenImagesBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private FullScreenImagesBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (DotsIndicator) objArr[6],
                (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1],
                (ViewPager2) objArr[3]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.databinding.OnboardingPagerBinding
    public final void setPagerItems(@Nullable ProductViewState productViewState) {
        // Registering at local field 1 drops the listener on any earlier view state, so its
        // property changes no longer reach onFieldChange.
        updateRegistration(1, productViewState);
        this.mPagerItems = productViewState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewState productViewState = this.mPagerItems;
        List list = null;
        // 63 is the union of all six bits; with none set, every value stays null and no setter
        // below runs.
        if ((j & 63) != 0) {
            ProductVariant productVariant = null;
            // 47 is every bit except 16, that is, every change that can affect the variant's title
            // or images.
            if ((j & 47) != 0) {
                if (productViewState != null) {
                    // The variant is read afresh and registered at local field 0, so observation
                    // follows whichever variant is currently selected; a null view state registers
                    // null and stops observing the earlier variant.
                    productVariant = productViewState.getSelectedVariantItemViewState2();
                }
                updateRegistration(0, productVariant);
                // 39 is bits 1, 2, 4 and 32, the changes that can alter the variant title; 43
                // swaps bit 4 for bit 8, the image list.
                if ((j & 39) == 0 || productVariant == null) {
                    str = null;
                } else {
                    str = productVariant.getTitle();
                }
                if ((j & 43) != 0 && productVariant != null) {
                    list = productVariant.getImages();
                }
            } else {
                str = null;
            }
            // 50 is bits 2, 16 and 32, the changes that can alter the view state's own title.
            if ((j & 50) == 0 || productViewState == null) {
                str2 = null;
            } else {
                str2 = productViewState.getTitle();
            }
        } else {
            str2 = null;
            str = null;
        }
        // Example: a variant title change sets only bit 4, so j is 4; 4 & 39 is nonzero while 4 &
        // 43 and 4 & 50 are zero, so only titleView is rewritten.
        if ((j & 39) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
        if ((j & 43) != 0) {
            BindingAdapters.bindItemsPager(this.pager, list);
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
            // Bit 32 is in every mask, so a full rebind sets all three views. With a null
            // mPagerItems, this writes null titles and a null image list.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected variant; BR.title maps to bit 4 here but to bit 16 for the
        // view state below, so the two titles update separate views.
        if (localFieldId == 0) {
            ProductVariant productVariant = (ProductVariant) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            } else if (fieldId == BR.title) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            } else if (fieldId != BR.imageList) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            // Unknown local or property ids return false, leaving the flags unchanged and
            // requesting no rebind.
            return false;
        } else {
            ProductViewState productViewState = (ProductViewState) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (fieldId == BR.title) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            } else if (fieldId != BR.selectedVariantItemViewState) {
                return false;
            } else {
                synchronized (this) {
                    // A new selected variant shares bit 1 with a whole-variant change, since both
                    // require reading the variant again and rebinding its title and images.
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        if (BR.viewState != variableId) {
            z = false;
        } else {
            setPagerItems((ProductViewState) variable);
            z = true;
        }
        return z;
    }
}
