/*
 * Binds a filter option (a KeyedOption) to a button made of a root layout and a text label. The
 * option's title goes into the label, and its selected value picks the root's background drawable.
 * Setting the viewState variable stores the option and registers it as observable 0, so later
 * field notifications arrive through onFieldChange and set bits in dirtyFlags. Setters and
 * notifications only record bits and request a rebind. executeBindings then reads and clears the
 * bits and updates only the views whose bits are set. Bit 0x1 means the option was replaced or
 * changed wholesale, 0x4 its selected value, 0x8 its title, and 0x10 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

public final class FilterButtonBinding4 extends SingleTextBinding {

    // holder for pending notifications
    public long dirtyFlags = -1L;

    // region constructor
    public FilterButtonBinding4(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout has two bound views: objs[0] is the root layout and objs[1] the label.
        // mapBindings finds them by their binding tags, so no index table is passed.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FilterButtonBinding4(
            androidx.databinding.DataBindingComponent component,
            android.view.View view,
            Object[] objs
        ) {
        super(
            component,
            view,
            ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]),
            ((androidx.appcompat.widget.AppCompatTextView) objs[1])
        );
        // Once the views are mapped, the binding tags have done their job, so they are cleared.
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);

        setRootTag(view);
        // Replaces the -1 start value with 0x10 alone. Every mask in executeBindings contains
        // 0x10, so the first pass fills both views.
        invalidateAll();
    }
    // endregion

    // region execute bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and is picked up by the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable spreadRootLayoutBackgroundBean = null;
        java.lang.Integer pOptionSelected = null;
        app.filter.options.KeyedOption info = this.mItemInfo;
        java.lang.String info2 = null;

        // 0x19 is 0x10|0x8|0x1 (full refresh, title, option replaced), and 0x15 is 0x10|0x4|0x1
        // (full refresh, selected value, option replaced). 0x1d is their union, so a title-only
        // change skips the background work.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (info != null) {
                    info2 = info.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (info != null) {
                    pOptionSelected = info.getOptionSelected();
                }
                // selected when the option value equals 1
                boolean optionSelected = ViewDataBinding.safeUnbox(pOptionSelected) == 1;
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= ((optionSelected) ? (0x40L) : (0x20L));
                }
                // A null option or a null selected value unboxes to 0 and falls back to
                // bg_button1. Only a value of exactly 1 gets bg_selected_filter.
                spreadRootLayoutBackgroundBean = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                        ((optionSelected) ? (R.drawable.bg_selected_filter) : (R.drawable.bg_button1)));
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, spreadRootLayoutBackgroundBean);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null option, info2 stays null, so the label is cleared instead of keeping an
            // old title.
            this.labelText.setText(info2);
        }
    }
    // endregion

    // region hasPendingBindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including bits from notifications that
            // arrived after the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region invalidateAll
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x10 is part of every mask and older bits
            // would add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // endregion

    // region onPropertyChange
    @Override
    public final boolean onFieldChange(int index, Object sender, int sub) {
        switch (index) {
        case 0 :
            // Index 0 is the slot the option was registered under in setVariable.
            return onChangeItemInfo((app.filter.options.KeyedOption) sender, sub);
        }
        return false;
    }

    /**
     * Each recognised field maps to its own bit and returns true so a rebind follows. An unknown
     * field id returns false and leaves the views alone.
     */
    private boolean onChangeItemInfo(app.filter.options.KeyedOption object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.optionSelected) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // endregion

    // region setVariable
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case BR.viewState :
                app.filter.options.KeyedOption info = (app.filter.options.KeyedOption) variable;
                // Registering under slot 0 moves the listener from any previous option to this
                // one, so a replaced option's notifications no longer reach onFieldChange.
                updateRegistration(0, info);
                this.mItemInfo = info;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.viewState);
                super.requestRebind();
                return true;
            case BR.viewModel :
                ShopCatalogViewModel shopCatalog = (ShopCatalogViewModel) variable;
                return true;
        }
        return false;
    }
    // endregion

}
