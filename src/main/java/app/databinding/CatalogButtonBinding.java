/*
 * Binds one selectable option button: a title text and a background drawable that switches between
 * a selected and a normal look. setSectionState or setVariable registers the option for property
 * changes, marks a dirty bit and requests a rebind, and onFieldChange adds finer bits when the
 * option's title or selection changes. executeBindings later reads and clears the bits under the
 * instance lock and updates only the views whose bits are set. Bit 1 means the whole option, 4 the
 * selection, 8 the title and 16 a full refresh from invalidateAll.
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

import app.filter.options.SimpleOption;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel;

public final class CatalogButtonBinding extends CatalogSectionBinding {

    /**
     * Pending-update bits; it starts as all ones, but the constructor's invalidateAll call
     * replaces it with 16 before any bind runs.
     */
    public long mDirtyFlags = -1;

    public CatalogButtonBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 the title text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views looked up once by mapBindings.
    private CatalogButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSectionState(@Nullable SimpleOption sectionState) {
        // Slot 0 moves the property listener from the previous option to this one, so its later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, sectionState);
        this.sectionState = sectionState;
        // Bit 1 makes the next pass refresh both the title and the background.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CatalogInnerViewModel viewModel) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleOption simpleOption = this.sectionState;
        Drawable drawable = null;
        String title;
        // 29 is 1|4|8|16, so any option, selection, title or full-refresh bit enters this branch.
        if ((dirtyFlags & 29) != 0) {
            // 25 is 1|8|16, so a selection-only change (bits = 4) leaves the title unread and the
            // text untouched.
            if ((dirtyFlags & 25) == 0 || simpleOption == null) {
                title = null;
            } else {
                title = simpleOption.getTitle();
            }
            long selectionFlags = dirtyFlags & 21;
            if (selectionFlags != 0) {
                // safeUnbox turns a null Integer into 0, so a null option counts as not selected
                // and gets bg_button1. A value of 1 picks bg_selected_filter, and any other value,
                // for example 2, picks the normal background.
                int optionSelected = ViewDataBinding.safeUnbox(simpleOption != null ? simpleOption.getOptionSelected() : null);
                boolean selected = optionSelected == 1;
                if (selectionFlags != 0) {
                    dirtyFlags |= selected ? 64 : 32;
                }
                drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        } else {
            title = null;
        }
        // 21 is 1|4|16; outside that mask drawable stays null and is not applied.
        if ((dirtyFlags & 21) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawable);
        }
        if ((dirtyFlags & 25) != 0) {
            this.titleText.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the option, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        SimpleOption simpleOption = (SimpleOption) object;
        // BR._all means many properties changed at once, so it takes the same bit as replacing the
        // option. Returning true asks for a rebind, while an unknown field returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId != BR.title) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for the view-state and view-model ids and false for any other id;
        // setViewModel keeps no value here, yet its id still counts as handled.
        if (BR.viewState == variableId) {
            setSectionState((SimpleOption) value);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((CatalogInnerViewModel) value);
        }
        return true;
    }
}
