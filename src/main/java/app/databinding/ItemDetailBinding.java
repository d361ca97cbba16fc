/*
 * Keeps a tile in mItem, watches it for property changes, and on each rebind copies its image,
 * title and description into three views. Setters and change callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the same lock and
 * refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.model.InfoTile;
import com.cyrezo.BR;
import model.ImageSource;

/**
 * Binds one InfoTile to an image and two text views. Bits of dirtyFlags: 1 means the mItem was
 * replaced, 2 the image, 4 the title, 8 the description, and 16 everything.
 */
public final  class ItemDetailBinding  extends OnboardingPagerItemBinding  {
    public  ItemDetailBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects 4 views from the inflated tree into an array, ordered as the
        // private constructor casts them: a ConstraintLayout, the image, then the two text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (AppCompatImageView) objects[1], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3]);
        super.imageView.setTag((Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        super.titleView.setTag((Object) null);
        super.subtitleView.setTag((Object) null);
        // Stores this binding on the root view so that DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Forces a first full bind: invalidateAll replaces the -1 the field started with by 16.
        invalidateAll();
    }
    @Override
    public final void setItem(@Nullable InfoTile Item) {
        // Observes the mItem under local field 0, which onFieldChange sends to onChangeItem.
        updateRegistration(0, Item);
        super.mItem = Item;
        synchronized (this) {
            // Bit 1 is in all three masks, so a new mItem rebinds every view.
            dirtyFlags |= 1;
        }
        // Notifies listeners that the variable with id viewState changed; setVariable matches the
        // same id.
        notifyPropertyChanged(BR.viewState);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame collapse into one pass.
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and reset inside the lock, so a change arriving during this pass sets
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoTile localItem = super.mItem;
        ImageSource localItemImage = null;
        String localItemTitle = null;
        String localItemDesc = null;
        if (((dirtyFlags & 31) != 0)) {
            // 19 = 16|2|1, 25 = 16|8|1 and 21 = 16|4|1. A null mItem leaves each value null, and
            // that null is passed to the view.
            if (((dirtyFlags & 19) != 0)) { if ((localItem != null)){ localItemImage = localItem.getImage();}}
            if (((dirtyFlags & 25) != 0)) { if ((localItem != null)){ localItemDesc = localItem.getDesc();}}
            if (((dirtyFlags & 21) != 0)) { if ((localItem != null)){ localItemTitle = localItem.getTitle();}}
        }
        // Example: after onChangeItem for BR.title, dirtyFlags is 4. Then 4&19 and 4&25 are 0
        // while 4&21 is 4, so only the title is read and only titleView is set.
        if (((dirtyFlags & 19) != 0)) {
            BindingAdapters.bindDrawableViewStateImage(super.imageView, localItemImage);
        }
        if (((dirtyFlags & 21) != 0)) {
            TextViewBindingAdapter.setText(super.titleView, localItemTitle);
        }
        if (((dirtyFlags & 25) != 0)) {
            TextViewBindingAdapter.setText(super.subtitleView, localItemDesc);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any bit still set, including the 16 from invalidateAll, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the mItem registered in setItem, is handled; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InfoTile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(InfoTile Item, int fieldId) {
        // Each known property sets its own bit and returns true, which makes ViewDataBinding
        // request a rebind. An unknown property returns false, and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized (this) {
                    dirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    dirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized (this) {
                    dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the mItem unchanged.
        if (BR.viewState == variableId) {
            setItem((InfoTile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public long dirtyFlags = -1;
}
