/*
 * Binds one filter option in the shop catalogue: an icon from the option's image URL, its title,
 * and a background and text colour that switch when the option is selected. Setting the view state
 * registers the option as observable under local id 0. Changes to its selection, image URL or
 * title then each set one dirty bit through onChangeItem. executeBindings drains those bits under
 * the lock and refreshes only the views whose masks they hit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.binding.adapter.BindingAdapters;
import app.filter.options.FilterOption;

public final class ShopFilterItemBindingImpl extends ConstraintTextBinding {

    /**
     * Bits: 0x1 option replaced or changed as a whole, 0x4 optionSelected, 0x8 imageUrl, 0x10
     * title and 0x20 full invalidation. setVariable never sets 0x2. The constructor's
     * invalidateAll replaces the all-ones start value with 0x20.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView iconImage;

    public ShopFilterItemBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, 1 the icon and 2 the text view.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 3, null, null));
    }

    private ShopFilterItemBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] binding) {
        super(dataBindingComponent, rootView, (ConstraintLayout) binding[0], (AppCompatTextView) binding[2]);
        this.iconImage = (AppCompatImageView) binding[1];
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        FilterOption item;
        long syncDirtyFlags;
        String imageUrl;
        String title;
        Drawable background;
        int textColor;
        synchronized (this) {
            syncDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        item = this.mItem;
        // 0x3d is every bit listed except 0x2. Each value below is read only when its own mask
        // hits, for example imageUrl with 0x29 = 0x1 | 0x8 | 0x20.
        if ((syncDirtyFlags & 0x3dL) != 0L) {
            imageUrl = (syncDirtyFlags & 0x29L) != 0L && item != null ? (String) item.getImageUrl() : null;
            title = (syncDirtyFlags & 0x31L) != 0L && item != null ? item.getTitle() : null;
            long selectionFlags = syncDirtyFlags & 0x25L;
            if (selectionFlags != 0L) {
                int optionSelected = item != null ? item.getOptionSelected() : 0;
                // An option counts as selected only when optionSelected is exactly 1, and a null
                // item gives 0. Example: a value of 2 is unselected, giving bg_button1 and grey_1,
                // while 1 gives bg_selected_filter and indigo.
                boolean selected = optionSelected == 1;
                if (selectionFlags != 0L) {
                    if (selected) {
                        // These high bits change only the local copy and never reach dirtyFlags.
                        syncDirtyFlags |= 0x80L | 512L;
                    } else {
                        syncDirtyFlags |= 0x40L | 256L;
                    }
                }
                background = AppCompatResources.getDrawable(this.container.getContext(),
                        selected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
                textColor = ViewDataBinding.getColorFromResource(this.textView, selected ? R.color.indigo : R.color.grey_1);
            } else {
                background = null;
                textColor = 0;
            }
        } else {
            imageUrl = null;
            title = null;
            background = null;
            textColor = 0;
        }
        // Decimal 41, 37 and 49 equal the masks 0x29, 0x25 and 0x31 used above, so each view is
        // set exactly when its value was computed.
        if ((syncDirtyFlags & 41) != 0) {
            BindingAdapters.bindImageUrl(this.iconImage, imageUrl, null);
        }
        if ((syncDirtyFlags & 37) != 0) {
            // Background and text colour share the selection mask, so they always switch together.
            ViewBindingAdapter.setBackground(this.container, background);
            this.textView.setTextColor(textColor);
        }
        if ((syncDirtyFlags & 49) != 0) {
            this.textView.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FilterOption) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(FilterOption item, int fieldId) {
        // BR._all sets 0x1, which all three view masks contain. An unknown field id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        switch (variableId) {
            case BR.viewState:
                // Takes the same steps as a typed setter: register the new option under id 0 so
                // its changes reach onChangeItem, store it, mark 0x1 and request a rebind.
                FilterOption newItem = (FilterOption) object;
                this.updateRegistration(0, newItem);
                this.mItem = newItem;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(BR.viewState);
                super.requestRebind();
                break;
            case BR.viewModel:
                // The view model is cast but not stored, and no bit is set, so no rebind follows.
                // The call still reports it as handled.
                ShopCatalogViewModel viewModelVm = (ShopCatalogViewModel) object;
                break;
            default:
                // Unknown ids report false to the caller.
                handled = false;
                break;
        }
        return handled;
    }

}
