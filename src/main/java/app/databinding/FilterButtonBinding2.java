/*
 * Binds one SimpleOption to a filter button: its title goes into textView and its optionSelected
 * value picks the container background. setVariable stores the item and registers it as observable
 * field 0, so its property changes arrive through onFieldChange and set bits in dirtyFlags.
 * executeBindings later reads and clears those bits and refreshes only the views they cover. The
 * constructor's call to invalidateAll schedules the first full pass.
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
import app.filter.options.SimpleOption;

public final class FilterButtonBinding2 extends ItemTextBinding {

    /**
     * Pending-change bits, guarded by this: 0x1 item replaced or all its fields changed, 0x4
     * optionSelected, 0x8 title, 0x10 full refresh; executeBindings takes a snapshot and resets
     * them to 0.
     */
    public long dirtyFlags;
    
    public FilterButtonBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks rootView into a two-slot array: slot 0 is the ConstraintLayout root
        // and slot 1 the text view.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private FilterButtonBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
              (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with 0x10; the view tags are
        // cleared because mapBindings found these views through their layout tags.
        dirtyFlags = -1L;
        container.setTag(null);
        textView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and reset happen under the lock, so a change flagged while views are being
        // updated stays pending for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        Drawable containerAndroidDrawableXmlBgSelectedFilterContainerAndroidDrawableXmlBgButton1 = null;
        // read item
        SimpleOption itemState = this.itemState;
        String titleTitle18 = null;
        Integer itemOptionSelected8 = null;

        // 0x1d is the union of every bit read below: 0x19 (item, title, full) gates the text and
        // 0x15 (item, optionSelected, full) gates the background; a title-only change sets 0x8,
        // which passes 0x19 but not 0x15, so only the text is rewritten.
        if ((flags & 0x1dL) != 0) {
            if (((flags & 0x19L) != 0)) {
                    if (itemState != null) {
                        // read item.title18
                        titleTitle18 = itemState.getTitle();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a null item or a null optionSelected shows
            // bg_button1; only a value of exactly 1 selects bg_selected_filter, and 2 also gives
            // bg_button1.
            if (((flags & 0x15L) != 0)) {
                if (itemState != null) {
                    // read item.optionSelected8
                    itemOptionSelected8 = itemState.getOptionSelected();
                }

                    // read safeUnbox(item.optionSelected8) == 1
                    boolean javaLangIntegerItemOptionSelected8 = ViewDataBinding.safeUnbox(itemOptionSelected8) == (1);
                if((flags & 0x15L) != 0) {
                    if(javaLangIntegerItemOptionSelected8) {
                            flags |= 0x40L;
                    }
                    else {
                            flags |= 0x20L;
                    }
                }

                    // read safeUnbox(item.optionSelected8) == 1 ? @drawable/bg_selected_filter : @drawable/bg_button1
                    containerAndroidDrawableXmlBgSelectedFilterContainerAndroidDrawableXmlBgButton1 = AppCompatResources.getDrawable(container.getContext(), javaLangIntegerItemOptionSelected8 ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
            }
        }
        if (((flags & 0x15L) != 0)) {
            // Uses the same mask as the lookup above, so the drawable applied here is always the
            // one resolved in this pass.
            ViewBindingAdapter.setBackground(container, containerAndroidDrawableXmlBgSelectedFilterContainerAndroidDrawableXmlBgButton1);
        }
        if ((flags & 0x19L) != 0) {
            this.textView.setText(titleTitle18);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the 0x10 set at construction, still waits for
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full refresh covers every other bit.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // updateRegistration attaches a property listener to the new item under local id 0,
            // replacing the one on the previous item; that id is what routes its changes to case 0
            // of onFieldChange.
            if (BR.viewState == variableId) {
                SimpleOption newItem = (SimpleOption) variable;
                updateRegistration(0, newItem);
                itemState = newItem;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.viewState);
                super.requestRebind();
            }
            else if (BR.viewModel == variableId) {
                // the view model is accepted but not used by this layout
                ShopCatalogViewModel catalogViewModel = (ShopCatalogViewModel) variable;
            }
            else {
                // False tells the caller this layout has no variable with that id.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is ever registered, so any other id is ignored.
                return onChangeItem((SimpleOption) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SimpleOption Item, int fieldId) {
        // Returning true makes the base class schedule a rebind; each known property sets only the
        // bit whose mask covers the views it feeds, and an unknown property returns false and
        // triggers nothing.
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

}
