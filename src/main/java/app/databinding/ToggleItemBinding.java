/*
 * Binds one selectable filter option: a SimpleOption supplies the label text and, through its
 * selected value, the background and text color of the option. The option is observed in slot 0,
 * so its field changes reach onFieldChange. Those changes set bits that executeBindings reads to
 * refresh only the label, only the styling, or both. Setters and change callbacks set bits under
 * the object's lock and then request a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel;

import app.filter.options.SimpleOption;

public final class ToggleItemBinding extends databinding.ItemLayoutFilterbyFit2Binding {
    /**
     * Bits: 1 option replaced, 4 selected value, 8 title, 16 full invalidation; guarded by this
     * object's lock.
     */
    public long dirtyFlags;

    public ToggleItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ToggleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1]);
        // All bits stay set until invalidateAll narrows them to 16.
        this.dirtyFlags = -1L;
        this.filterLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setViewState(@Nullable SimpleOption viewState) {
        // Replaces any earlier slot 0 registration, so only the current option's changes reach
        // onFieldChange.
        this.updateRegistration(0, viewState);
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing under the lock keeps a bit set meanwhile for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SimpleOption viewState = this.viewState;
        String title;
        Drawable background = null;
        int textColor = 0;
        // 29 = 16 + 8 + 4 + 1 covers every input bit.
        if ((29L & dirty) != 0L) {
            // 25 = 16 + 8 + 1: the title is re-read on invalidation, on a new option or on a title
            // change; a null option gives a null label.
            title = (dirty & 25L) != 0L && viewState != null ? viewState.getTitle() : null;

            Integer optionSelected = null;
            // 21 = 16 + 4 + 1 covers the selection styling.
            if ((dirty & 21L) != 0L) {
                if (viewState != null) {
                    optionSelected = viewState.getOptionSelected();
                }
                // safeUnbox turns null into 0, so a missing option or value counts as unselected;
                // only 1 selects, so 2 is unselected too.
                boolean selected = ViewDataBinding.safeUnbox(optionSelected) == 1;

                if ((dirty & 21L) != 0L) {
                    if (selected) {
                        dirty |= 256L | 64L;
                    } else {
                        dirty |= 128L | 32L;
                    }
                }

                // Chooses one of two background drawables and one of two text colors from the
                // selected flag.
                background = AppCompatResources.getDrawable(this.filterLayout.getContext(),
                        selected ? R.drawable.bg_13374e_round8_line_13374e : R.drawable.bg_ffffff_round8_line_d8d8d8);
                textColor = ViewDataBinding.getColorFromResource(this.labelView,
                        selected ? R.color.white : R.color.color2a2f32);
            }
        } else {
            title = null;
        }

        // Uses the same mask as the computation above, so background and textColor are never
        // applied with their placeholder values.
        if ((21L & dirty) != 0L) {
            ViewBindingAdapter.setBackground(this.filterLayout, background);
            this.labelView.setTextColor(textColor);
        }

        if ((dirty & 25L) != 0L) {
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
            // 16 alone triggers both the label and the styling updates, since 25 and 21 both
            // include it.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        if (localFieldId != 0) return false;

        SimpleOption option = (SimpleOption) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        if (fieldId == BR.optionSelected) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;

    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableObject) {
        // viewModel is accepted as a known variable of this layout; any other id returns false.
        if (BR.viewState == variableId) {
            this.setViewState((SimpleOption) variableObject);
        } else {
            if (BR.viewModel != variableId) return false;
            ShopCatalogViewModel model = (ShopCatalogViewModel) variableObject;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ShopCatalogViewModel viewModel) {

    }
}
