/*
 * Binds a KeyedOption to a two-view filter chip: a ConstraintLayout container whose background
 * shows whether the option is selected, and a text view that shows its title. Setters and property
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits in one synchronized step and pushes only the affected values to the views.
 * setItem registers the option at observer slot 0, so its property changes come back through
 * onFieldChange. The view model is accepted but never stored or read.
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

import app.filter.options.KeyedOption;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public final class CatalogInnerItemBinding2 extends ItemLayoutFilterbyMaterialBinding {
    // Bit set of pending binding changes
    public long mDirtyFlags = -1L;

    public CatalogInnerItemBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings collects the layout's two bound views into an array. The private constructor
        // casts index 0 as the root container and index 1 as the text view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private CatalogInnerItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Sets bit 16, so the first executeBindings reads every value from the item.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of ORing it in drops any partial bits, because bit 16 alone
            // satisfies every mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setItem((KeyedOption) obj);
        } else if (BR.viewModel != i) {
            // Any other variable id is refused with false. A value of the wrong type for an
            // accepted id throws ClassCastException on the cast.
            return false;
        } else {
            setViewModel((CatalogInnerViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setItem(@Nullable KeyedOption keyedOption) {
        // Re-registering slot 0 moves the property listener from the previous option to this one,
        // or drops it when the argument is null.
        updateRegistration(0, keyedOption);
        this.mItem = keyedOption;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    // The layout does not use the view model
    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel catalogInnerViewModel) {}

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is ever registered, so a change from any other slot is not handled here.
        if (i != 0) {
            return false;
        }
        KeyedOption keyedOption = (KeyedOption) obj;
        // Field id 0 means all properties changed and is treated like a new mItem.
        if (i2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (i2 == BR.optionSelected) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (i2 != BR.title) {
            // Property ids other than optionSelected and title return false and schedule nothing.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        Drawable drawable = null;
        long j2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KeyedOption keyedOption = this.mItem;
        Integer num = null;
        // Mask 25 (mItem, field 626, full rebind) drives the text. Mask 21 (mItem, field 349, full
        // rebind) drives the background. Bit 2 is never set, because setViewModel is empty.
        if ((29 & j) != 0) {
            str = ((j & 25) == 0 || keyedOption == null) ? null : keyedOption.getTitle();
            if ((j & 21) != 0) {
                if (keyedOption != null) {
                    num = keyedOption.getOptionSelected();
                }
                // safeUnbox turns a null Integer into 0, so only a value of exactly 1 counts as
                // selected. A value of 1 picks bg_selected_filter, while null, 0 or 2 pick
                // bg_button1.
                boolean safeUnbox = ViewDataBinding.safeUnbox(num) == 1;
                if ((j & 21) != 0) {
                    if (safeUnbox) {
                        j2 = j | 64;
                    } else {
                        j2 = j | 32;
                    }
                    j = j2;
                }
                drawable = AppCompatResources.getDrawable(this.container.getContext(), safeUnbox ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        } else {
            str = null;
        }
        // When only the title changed (bit 8), the drawable stays null but this mask fails, so the
        // background is left as it is rather than cleared.
        if ((j & 21) != 0) {
            ViewBindingAdapter.setBackground(this.container, drawable);
        }
        // With no item bound, str is null and the text view is cleared.
        if ((j & 25) != 0) {
            this.textView.setText(str);
        }
    }
}
