/*
 * Binds an OrderedOption to a radio-style row: the title fills titleText and optionSelected
 * chooses between the on and off radio drawables for the icon's background. setCatalogState
 * registers the option as observable field 0, and onFieldChange turns its property changes into
 * dirtyFlags bits. executeBindings reads and clears those bits and refreshes only what changed.
 * The constructor's call to invalidateAll schedules the first full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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
import app.filter.options.OrderedOption;

public final class RadioItemBinding extends ShopCatalogBinding3 {

    /**
     * Bits guarded by this: 0x1 option replaced or all its fields changed, 0x4 optionSelected, 0x8
     * title, 0x10 full refresh.
     */
    public long dirtyFlags;
    @NonNull
    public final AppCompatImageView icon;
    
    public RadioItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the LinearLayoutCompat root at 0, the icon at 1 and the title text at 2.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private RadioItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
              (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2]);
        dirtyFlags = -1L;
        // The icon has no field on the base class, so this binding keeps its own reference.
        icon = (AppCompatImageView) bindings[1];
        icon.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change flagged during the view
            // updates is handled in the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        Drawable iconAndroidDrawableXmlIcRadioButtonOnIconAndroidDrawableXmlIcRadioButtonOff = null;
        // read catalogState
        OrderedOption catalogState = this.catalogState;
        String titleTitle24 = null;
        Integer catalogStateOptionSelected12 = null;

        // 0x19 (option, title, full) gates the text and 0x15 (option, optionSelected, full) gates
        // the icon; an optionSelected change sets 0x4, which passes 0x15 but not 0x19, so only the
        // icon is redrawn.
        if ((flags & 0x1dL) != 0) {
            if (((flags & 0x19L) != 0)) {
                    if (catalogState != null) {
                        // read catalogState.title24
                        titleTitle24 = catalogState.getTitle();
                    }
            }
            // safeUnbox maps a null Integer to 0, so a null option or a null optionSelected shows
            // ic_radio_button_off; only exactly 1 shows ic_radio_button_on, and 2 also gives off.
            if (((flags & 0x15L) != 0)) {
                if (catalogState != null) {
                    // read catalogState.optionSelected12
                    catalogStateOptionSelected12 = catalogState.getOptionSelected();
                }

                    // read safeUnbox(catalogState.optionSelected12) == 1
                    boolean catalogStateOptionSelected12BooleanUnbox = ViewDataBinding.safeUnbox(catalogStateOptionSelected12) == 1;
                if((flags & 0x15L) != 0) {
                    if(catalogStateOptionSelected12BooleanUnbox) {
                            flags |= 0x40L;
                    }
                    else {
                            flags |= 0x20L;
                    }
                }

                    // read safeUnbox(catalogState.optionSelected12) == 1 ? @drawable/ic_radio_button_on : @drawable/ic_radio_button_off
                    iconAndroidDrawableXmlIcRadioButtonOnIconAndroidDrawableXmlIcRadioButtonOff = catalogStateOptionSelected12BooleanUnbox ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button_on) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button_off);
            }
        }
        if (((flags & 0x15L) != 0)) {
            // The drawable is applied as the icon's background through the adapter, not as its
            // image source.
            ViewBindingAdapter.setBackground(this.icon, iconAndroidDrawableXmlIcRadioButtonOnIconAndroidDrawableXmlIcRadioButtonOff);
        }
        if ((flags & 0x19L) != 0) {
            this.titleText.setText(titleTitle24);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since a full pass covers every other bit.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false, so the caller knows this layout has no such variable.
            if (BR.viewState == variableId) {
                setCatalogState((OrderedOption) variable);
            }
            else if (BR.viewModel == variableId) {
                setCatalogViewModel((ShopCatalogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setCatalogState(@Nullable OrderedOption catalogState) {
        // Moves the property listener from the previous option to the new one under local id 0,
        // which is the id onFieldChange switches on.
        updateRegistration(0, catalogState);
        this.catalogState = catalogState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogState((OrderedOption) object, fieldId);
        }
        return false;
    }
    @Override
    public final void setCatalogViewModel(@Nullable ShopCatalogViewModel CatalogViewModel) {
    }
    private boolean onChangeCatalogState(OrderedOption CatalogState, int fieldId) {
        // True makes the base class request a rebind; unknown properties return false and trigger
        // nothing.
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
