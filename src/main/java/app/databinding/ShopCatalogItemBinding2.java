/*
 * Binds one selectable filter chip: an IconOption supplies an icon, a title and a selected state.
 * The selected state decides the container background, the title color and which of the two side
 * icons is visible, while the same icon image is loaded into both. setShopFilter and onFieldChange
 * mark bits in dirtyFlags and request a rebind. executeBindings takes those bits and refreshes
 * only the parts that changed.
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
import app.binding.adapter.BindingAdapters;
import model.ImageSource;
import app.filter.options.IconOption;

public final class ShopCatalogItemBinding2 extends databinding.ItemLayoutFilterbyFrameShape2Binding {
    
    /**
     * Bits: 0x1 for the option replaced or changed as a whole, 0x4 for optionSelected, 0x8 for the
     * icon, 0x10 for the title and 0x20 for a full rebind. Bits from 0x40 up are added only inside
     * executeBindings. Guarded by synchronized(this).
     */
    public long dirtyFlags;
    
    @NonNull
    public final AppCompatImageView ivLeft;
    
    @NonNull
    public final AppCompatImageView ivRight;
    
    
    public ShopCatalogItemBinding2(@NonNull
    View view, @Nullable
    DataBindingComponent bindingComponent) {
        // Four slots and no id map, so every bound view is located by its binding tag; slots 1 and
        // 2 become ivLeft and ivRight here.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }
    
    private ShopCatalogItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.ivLeft = (AppCompatImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivRight = (AppCompatImageView) bindings[2];
        this.ivRight.setTag(null);
        this.filterContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        IconOption option = (IconOption) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == BR.optionSelected) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setShopFilter((IconOption)variable);
        }
        else if (BR.viewModel == variableId) {
            ShopCatalogViewModel shopViewModel = (ShopCatalogViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    
    @Override
    public final void setShopFilter(@Nullable
    IconOption shopFilter) {
        // Registering as local field 0 moves the property listener to the new option, or drops it
        // for null.
        updateRegistration(0, shopFilter);
        this.shopFilter = shopFilter;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    
    @Override
    public final void setShopCatalog(@Nullable
    ShopCatalogViewModel shopViewModel) {
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        // The flags are taken and zeroed under the lock, so changes arriving mid-bind lead to
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        IconOption itemViewModel = this.shopFilter;
        ImageSource itemViewModelIcon = null;
        String itemViewModelTitle;
        Drawable optionBackground;
        int itemViewModelTextColor;
        int ivLeftVisibility;
        int ivRightVisibility;
        
        // 0x3d is every source bit including the full-rebind bit 0x20; when none is set, nothing
        // is read.
        if ((0x3dL & dirtyFlags) != 0L) {
            
            if ((dirtyFlags & 0x29L) != 0L
                    && itemViewModel != null) {
                itemViewModelIcon = itemViewModel.getIcon();
            } else {
                itemViewModelIcon = null;
            }
            
            itemViewModelTitle = (dirtyFlags & 0x31L) != 0L && itemViewModel != null ? itemViewModel.getTitle() : null;
            
            long selectionFlags = dirtyFlags & 0x25L;
            if (selectionFlags != 0L) {
                // safeUnbox turns a null option or a null optionSelected into 0, so only a value
                // of exactly 1 counts as selected. Example: 1 hides ivLeft and shows ivRight; 0, 2
                // or null does the reverse, with the light background and color2a2f32 text.
                int optionSelected = ViewDataBinding.safeUnbox(itemViewModel != null ? itemViewModel.getOptionSelected() : null);
                boolean itemViewModelOptionSelected1 = optionSelected == 1;
                if (selectionFlags != 0L) {
                    if (itemViewModelOptionSelected1) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 8192L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 4096L;
                    }
                }
                
                // A selected option gets the dark background, white text and the right-hand icon
                optionBackground = AppCompatResources.getDrawable(this.filterContainer.getContext(),
                        itemViewModelOptionSelected1 ? R.drawable.bg_13374e_round8_line_13374e : R.drawable.bg_ffffff_round8_line_d8d8d8);
                ivLeftVisibility = itemViewModelOptionSelected1 ? 8 : 0;
                itemViewModelTextColor = itemViewModelOptionSelected1 ? ViewDataBinding.getColorFromResource(this.titleText, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.color2a2f32);
                ivRightVisibility = itemViewModelOptionSelected1 ? 0 : 8;
            } else {
                optionBackground = null;
                itemViewModelTextColor = 0;
                ivLeftVisibility = 0;
                ivRightVisibility = 0;
            }
        } else {
            optionBackground = null;
            itemViewModelTitle = null;
            ivRightVisibility = 0;
            itemViewModelTextColor = 0;
            ivLeftVisibility = 0;
        }
        
        if ((0x29L & dirtyFlags) != 0L) {
            // The same icon goes to both side views; the selection-driven visibility decides which
            // one is seen.
            BindingAdapters.bindDrawableViewStateImage(this.ivLeft, itemViewModelIcon);
            BindingAdapters.bindDrawableViewStateImage(this.ivRight, itemViewModelIcon);
        }
        // Visibility, background and text color are applied together, only after a selection
        // change, a new option or a full rebind.
        if ((dirtyFlags & 0x25L) != 0L) {
            this.ivLeft.setVisibility(ivLeftVisibility);
            this.ivRight.setVisibility(ivRightVisibility);
            ViewBindingAdapter.setBackground(this.filterContainer, optionBackground);
            this.titleText.setTextColor(itemViewModelTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.titleText.setText(itemViewModelTitle);
        }
    }
    
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which all three update masks include, so every
                // view is refreshed on the next pass.
                dirtyFlags = 32L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit remains set, until executeBindings clears them.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    
}
