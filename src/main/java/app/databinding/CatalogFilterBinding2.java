/*
 * Pushes an IconOption's title into titleTextView and picks rootLayout's background from whether
 * the option is selected, as the binding for one filter entry. Setters and property-change
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and updates just the views whose bits are set. Bit 1 is the whole item, 4
 * its optionSelected property, 8 its title and 16 a full invalidate, so each view's mask is made
 * of its own bit plus 1 and 16.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import app.filter.options.IconOption;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public final class CatalogFilterBinding2 extends ItemLayoutFilterbyFrameShapeBinding {

    // Bit set of bound values that still have to be pushed to the views.
    public long dirtyFlags = -1L;

    public CatalogFilterBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns the two views of the layout; the constructor below casts entry 0 to
        // the ConstraintLayout and entry 1 to the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CatalogFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);

        // The tags only served mapBindings in finding the views, so they are cleared once the
        // views are held.
        rootLayout.setTag(null);

        titleTextView.setTag(null);

        setRootTag(root);

        // Sets bit 16 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a setter running during this pass
        // sets fresh bits for another pass, and those bits are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = null;
        Drawable rootDrawable = null;
        boolean optionSelected = false;

        // 29 is 1|4|8|16, so the item is not read when neither the item, its selection, its title
        // nor a full invalidate is pending.
        if ((dirtyFlags & 29L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                titleText = catalogItem == null ? null : catalogItem.getTitle();
            }
            if ((dirtyFlags & 21L) != 0L) {
                // safeUnbox turns a null item or null value into 0, so only a value of exactly 1
                // counts as selected: 1 gives bg_selected_filter, while 0, 2 or no item give
                // bg_button1.
                optionSelected = safeUnbox(catalogItem == null ? null : catalogItem.getOptionSelected()) == 1;
                if ((dirtyFlags & 21L) != 0L) {
                    dirtyFlags |= optionSelected ? 64 : 32;
                }
                rootDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), optionSelected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        }

        if ((dirtyFlags & 21L) != 0L) {
            ViewBindingAdapter.setBackground(rootLayout, rootDrawable);
        }

        if ((dirtyFlags & 25L) != 0L) {
            titleTextView.setText(titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing loses nothing, since bit 16 is in every mask
            // executeBindings tests.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldNumber) {
        switch (localFieldIndex) {
            case 0: {
                // Index 0 is the registration made for the item by setCatalogItem; returning true
                // makes the library schedule a rebind.
                return onChangeCatalogOption((IconOption) object, fieldNumber);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewState: {
                setCatalogItem((IconOption) variable);
                break;
            }
            case BR.viewModel: {
                // setCatalogViewModel keeps nothing, so this case only reports the variable as
                // handled.
                setCatalogViewModel((CatalogInnerViewModel) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    // Marks the bindings that depend on the changed property of the option as dirty.
    private boolean onChangeCatalogOption(IconOption option, int fieldNumber) {
        // _all means any property may have changed and is treated like a new item (bit 1); any
        // other unlisted property id returns false, so no rebind is requested.
        if (fieldNumber == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldNumber == BR.optionSelected) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldNumber == BR.title) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setCatalogItem(@Nullable IconOption option) {
        // Registering at index 0 moves observation from the old option to the new one, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, option);
        this.catalogItem = option;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setCatalogViewModel(@Nullable CatalogInnerViewModel viewModel) {
    }
}
