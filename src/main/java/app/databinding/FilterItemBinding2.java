/*
 * Binds one filter chip: the FilterItem in viewState supplies the label text and an optionSelected
 * value, which picks the background drawable and the text color. setVariable, onFieldChange and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The bits are 1
 * for an item replaced or all its fields changed, 4 for optionSelected changed, 8 for title
 * changed and 16 for a full invalidation.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.FilterItem;

public final class FilterItemBinding2 extends BaseFilterItemBinding {
    /**
     * Pending-update bits, read and written while synchronized on this binding. They start at -1L,
     * so every bit is set until the constructor's invalidateAll replaces them with 16.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout backgroundLayout;

    public FilterItemBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers the layout's three tagged views into an array: index 0 is the root
        // layout, 1 the background layout and 2 the label view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private FilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.backgroundLayout = (ConstraintLayout) bindings[1];
        // The tags that mapBindings used to locate these views are cleared once the references are
        // stored.
        this.backgroundLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(view);
        // Schedules the first full bind, so the chip shows its initial state without any variable
        // having been set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot and the reset happen under one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FilterItem viewState = this.viewState;
        Drawable background = null;
        int textColor = 0;
        String title;
        // 29 is 1|4|8|16, every bit that feeds a view. For example, dirty = 4 enters this branch,
        // skips the title (4 & 25 = 0) and recomputes only the selection.
        if ((29L & dirty) != 0L) {
            title = (dirty & 25L) != 0L && viewState != null ? viewState.getTitle() : null;

            long selectedDirty = dirty & 21L;
            // Selection is recomputed for bits 1, 4 or 16. A null viewState counts as 0, so the
            // chip draws unselected, and only a value of exactly 1 counts as selected; 2, for
            // example, does not.
            if (selectedDirty != 0L) {
                // optionSelected is read through its getter
                boolean selected = (viewState != null
                        ? ((Number) viewState.getOptionSelected()).intValue()
                        : 0) == 1;
                if (selectedDirty != 0L) {
                    if (selected) {
                        // These bits record which branch was chosen. The masks tested afterwards
                        // (21 and 25) do not include 32, 64, 128 or 256, so these bits do not
                        // change which views are updated.
                        dirty = dirty | 64L | 256L;
                    } else {
                        dirty = dirty | 32L | 128L;
                    }
                }

                // The drawable and color are chosen together from the same selected flag, so
                // background and text always agree. Selected gives bg_selected_filter with indigo,
                // and anything else gives bg_button4 with grey_1.
                background = AppCompatResources.getDrawable(this.backgroundLayout.getContext(),
                        selected ? R.drawable.bg_selected_filter : R.drawable.bg_button4);
                textColor = ViewDataBinding.getColorFromResource(this.labelView,
                        selected ? R.color.indigo : R.color.grey_1);
            }
        } else {
            title = null;
        }

        // This mask equals selectedDirty's, so whenever it passes, background and textColor were
        // computed above and are never the placeholder null and 0.
        if ((21L & dirty) != 0L) {
            ViewBindingAdapter.setBackground(this.backgroundLayout, background);
            this.labelView.setTextColor(textColor);
        }

        if ((25L & dirty) != 0L) {
            this.labelView.setText(title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than OR-ed: 16 is in every mask executeBindings tests,
            // so one full pass covers any bits it replaces.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered to the FilterItem in setVariable, is observed. Other slot ids
        // report no change.
        if (localFieldId != 0) {
            return false;
        } else {
            FilterItem filterItem = (FilterItem) object;
            // A notification for all fields is treated like a new item (bit 1), which refreshes
            // both the title and the selection.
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
            } else {
                // Changes to any other FilterItem property return false and set no bit, so they
                // trigger no rebind.
                if (fieldId != BR.title) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (BR.viewState == variableId) {
            FilterItem productState = (FilterItem) value;
            // Moves the slot 0 listener from the previous item to this one, so its later field
            // changes reach onFieldChange.
            this.updateRegistration(0, productState);
            this.viewState = productState;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(BR.viewState);
            super.requestRebind();
        } else {
            // viewModel returns true but only the cast runs: the value is not kept and no bit is
            // set. Any other id returns false.
            if (BR.viewModel != variableId) {
                return false;
            }

            ShopCatalogViewModel model = (ShopCatalogViewModel) value;
        }

        return handled;
    }
}
