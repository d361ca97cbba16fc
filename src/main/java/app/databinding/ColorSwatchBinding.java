/*
 * Binds one color filter option to a rounded swatch: the option's title fills the text view, and
 * its selection state picks the layout's background drawable and the text color. Setting an option
 * registers an observer on it. Later title or selection changes then arrive through onFieldChange,
 * which only marks bits in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose inputs changed. The view model variable is accepted but never
 * read.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;
import app.filter.options.ColorOption;

public final class ColorSwatchBinding extends databinding.ItemLayoutFilterbyColor2Binding {

    /**
     * Puts the iv_color view in slot 2 of the three-slot array that mapBindings fills and the
     * private constructor casts.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-work bits: 1 means the option was replaced or reported all fields changed, 4 its
     * selection, 8 its title, 16 a full rebind. The constructor replaces the starting value
     * through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_color, 2);
    }

    public ColorSwatchBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ColorSwatchBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] items
    ) {
        super(bindingComponent, root,
                (AppCompatImageView) items[2],
                (LinearLayoutCompat) items[0],
                (AppCompatTextView) items[1]);
        // Clears the tags the views carried so that mapBindings could locate them.
        this.layout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public final void setOption(@Nullable ColorOption option) {
        // Moves observer slot 0 from the previous option to this one, so changes on the old object
        // no longer reach onFieldChange.
        updateRegistration(0, option);
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reads and clears the bits in one locked step, so a change flagged while views are
        // updated stays set for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ColorOption option = this.option;
        String title = null;
        boolean selected = false;
        Drawable layoutCoDrawable = null;
        int textViewColorI = 0;
        // 0x1d is bits 1, 4, 8 and 16; if none of them is set, no value is looked up.
        if ((0x1dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                if (option != null) {
                    title = option.getTitle();
                }
            }
            // 0x15 (bits 1, 4, 16) gates the selection work. Example: a BR.optionSelected change
            // sets only 4, so 4 & 0x19 is 0 and the title is left alone, while the background and
            // text color are recomputed.
            if ((dirtyFlags & 0x15L) != 0L) {
                // safeUnbox turns a null option or a null selection into 0, so only an exact 1
                // counts as selected; a value of 2 shows as unselected.
                selected = ViewDataBinding.safeUnbox(option != null ? option.getOptionSelected() : null) == 1;
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags = selected ? dirtyFlags | 0x40L | 0x100L : dirtyFlags | 0x20L | 0x80L;
                }
                // The two drawables are paired with the two text colors below, so background and
                // text always switch together.
                layoutCoDrawable = AppCompatResources.getDrawable(this.layout.getContext(), selected ? R.drawable.bg_13374e_round8_line_13374e : R.drawable.bg_ffffff_round8_line_d8d8d8);
                textViewColorI = ViewDataBinding.getColorFromResource(this.textView, selected ? R.color.white : R.color.color2a2f32);
            }
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindingAdapter.setBackground(this.layout, layoutCoDrawable);
            this.textView.setTextColor(textViewColorI);
        }
        // The title is written only for bits 1, 8 or 16, so selection-only changes leave the text
        // as it is.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.textView.setText(title);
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
            // Assigns rather than ORs: 16 alone matches every mask in executeBindings, so older
            // bits add nothing.
            dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object viewState, int flag) {
        boolean result = false;
        // Only observer slot 0, the option, exists here; other slots return false and set no bits.
        if (fieldId != 0) {
            return result;
        }
        ColorOption option = (ColorOption) viewState;
        // BR._all means any property may have changed, so it is handled like a new option (bit 1).
        if (flag == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (flag == BR.optionSelected) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (flag == BR.title) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        // Returning true lets the base class schedule a rebind; unknown property ids return false
        // and change nothing.
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            case BR.viewState:
                // A value of another type fails this cast with a ClassCastException.
                setOption((ColorOption) value);
                return true;
            case BR.viewModel:
                // The view model is not used by this layout; only the type is checked.
                ShopCatalogViewModel viewModel = (ShopCatalogViewModel) value;
                return true;
            default:
                return false;
        }
    }

    /**
     * Empty because the layout reads nothing from the view model, so the view model is not stored.
     */
    @Override
    public final void setViewModel(@Nullable ShopCatalogViewModel viewModel) {}
}
