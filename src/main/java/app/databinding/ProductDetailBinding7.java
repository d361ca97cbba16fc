/*
 * Binds an option item to a detail row: an icon image and its container, a title, a description
 * text, and a text view that receives the item's description with a size chosen from the title.
 * setProductState and the property callbacks OR bits into dirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks match. An empty icon hides the container and shows descriptionText. An empty title
 * hides titleView and gives priceView a larger text size.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.model.pdp.OptionItem;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

public final class ProductDetailBinding7 extends ProductDetailBinding6 {
    // Dirty bits: 0x1 mProductState, 0x4 icon, 0x8 title, 0x10 description,
    // 0x20 initial binding.
    public long dirtyFlags = -1L;

    /**
     * Shows the item's title and is gone when the title is empty.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Receives the icon url on every icon pass, even when the icon is empty.
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Visible only when the icon is non-empty.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Receives the item's description as its text, and a text size that depends on whether the
     * title is empty.
     */
    @NonNull
    public final AppCompatTextView priceView;

    @Override
    public final void setProductState(@Nullable OptionItem mProductState) {
        // Local field id 0 routes this item's property changes to onFieldProductState. Bit 0x01 is
        // in every view mask, so a new item redraws all views.
        updateRegistration(0, mProductState);
        this.mProductState = mProductState;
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
        OptionItem mProductState = this.mProductState;
        String icon;
        String title;
        float priceTextSize;
        String description;
        int titleVisibility;
        int containerVisibility;
        int descriptionVisibility;
        // 0x3d covers every tracked bit. For example, a description change alone (0x10) skips the
        // icon and title work and updates only priceView's text.
        if ((0x3dL & dirtyFlags) != 0L) {
            long iconFlags = dirtyFlags & 0x25L;
            if (iconFlags != 0L) {
                if (mProductState != null) {
                    icon = (String) mProductState.getIcon();
                } else {
                    icon = null;
                }
                // TextUtils.isEmpty is true for null as well as zero length, so a missing item or
                // a missing icon counts as empty.
                boolean iconEmpty = TextUtils.isEmpty(icon);
                if (iconFlags != 0L) {
                    long flagsWithVisibility;
                    long visibilityFlag;
                    if (iconEmpty) {
                        flagsWithVisibility = dirtyFlags | 0x200L;
                        visibilityFlag = 8192L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x100L;
                        visibilityFlag = 4096L;
                    }
                    dirtyFlags = flagsWithVisibility | visibilityFlag;
                }
                // With VISIBLE as 0 and GONE as 8, an empty icon shows descriptionText and hides
                // the container; a non-empty icon does the reverse.
                descriptionVisibility = iconEmpty ? 0 : 8;
                containerVisibility = iconEmpty ? 8 : 0;
            } else {
                icon = null;
                containerVisibility = 0;
                descriptionVisibility = 0;
            }
            long titleFlags = dirtyFlags & 0x29L;
            if (titleFlags != 0L) {
                if (mProductState != null) {
                    title = (String) mProductState.getTitle();
                } else {
                    title = null;
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                if (titleFlags != 0L) {
                    long flagsWithSize;
                    long sizeFlag;
                    if (titleEmpty) {
                        flagsWithSize = dirtyFlags | 0x80L;
                        sizeFlag = 2048L;
                    } else {
                        flagsWithSize = dirtyFlags | 0x40L;
                        sizeFlag = 1024L;
                    }
                    dirtyFlags = flagsWithSize | sizeFlag;
                }
                // getDimension returns pixels. An empty title picks the _12ssp dimension and a
                // non-empty one picks _9ssp.
                priceTextSize = priceView.getResources().getDimension(titleEmpty ? R.dimen._12ssp : R.dimen._9ssp);
                if (titleEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                // The 0.0F default is never applied, because the block that sets the text size
                // tests the same 0x29 mask.
                priceTextSize = 0.0F;
                title = null;
                titleVisibility = 0;
            }
            // The description is read only under 0x31, that is, the initial, whole-item or
            // description bit.
            if ((dirtyFlags & 0x31L) != 0L && mProductState != null) {
                description = (String) mProductState.getDescription();
            } else {
                description = null;
            }
        } else {
            priceTextSize = 0.0F;
            description = null;
            icon = null;
            descriptionVisibility = 0;
            titleVisibility = 0;
            title = null;
            containerVisibility = 0;
        }

        if ((0x25L & dirtyFlags) != 0L) {
            this.container.setVisibility(containerVisibility);
            // The icon is passed to the image adapter even when it is empty and the container is
            // hidden.
            BindingAdapters.bindImageUrl(this.imageView, icon, null);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(titleView, title);
            // priceView's size is set here because it depends on whether the title is empty, so a
            // title change resizes priceView without touching its text.
            TextViewBindingAdapter.setTextSize(priceView, priceTextSize);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The item's description is the text set on priceView.
            TextViewBindingAdapter.setText(this.priceView, description);
        }
    }

    public ProductDetailBinding7(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Collects the 6 tagged views of the layout into an array, which the private constructor
        // reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // The mapped views are resolved once and handed to the superclass.
    private ProductDetailBinding7(DataBindingComponent bindingComponent, View view, Object[] res) {
        // Slot 1 is handed to the superclass, and slots 2 to 5 become this class's own fields.
        super(bindingComponent, view, (AppCompatTextView) res[1]);
        ((LinearLayoutCompat) res[0]).setTag(null);
        this.container = (FrameLayout) res[2];
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) res[3];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) res[4];
        this.titleView.setTag(null);
        this.priceView = (AppCompatTextView) res[5];
        this.priceView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Sets the flags to 0x20 alone and requests the first pass, which binds every view.
        invalidateAll();
    }

    /**
     * The value is neither stored nor marked dirty, so calling this causes no rebind.
     */
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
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
            // 0x20 alone matches every view mask, so overwriting the bits is enough to redraw
            // everything.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the option item, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onFieldProductState((OptionItem) object, fieldId);
        }
        return false;
    }

    private boolean onFieldProductState(OptionItem option, int fieldId) {
        // Each property has its own bit. An unknown property id returns false and causes no
        // rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x01L;
                }
                return true;
            }
            case BR.icon: {
                synchronized (this) {
                    this.dirtyFlags |= 0x04L;
                }
                return true;
            }
            case BR.title: {
                synchronized (this) {
                    this.dirtyFlags |= 0x08L;
                }
                return true;
            }
            case BR.description: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel is accepted and returns true even though its setter keeps nothing; any
        // other id returns false.
        switch (variableId) {
            case BR.viewState: {
                setProductState((OptionItem) variable);
                return true;
            }
            case BR.viewModel: {
                setViewModel((ProductDetailViewModel) variable);
                return true;
            }
        }
        return false;
    }
}
