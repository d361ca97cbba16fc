/*
 * Switches a list screen between a shimmer placeholder and a RecyclerView of shop items, depending
 * on whether the observed state holds any items. Bit 1 marks a new state or a whole-object change,
 * bit 2 a change of its item list, and bit 4 the full refresh from invalidateAll. executeBindings
 * applies all three view updates together whenever any of these bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.list.ShopInnerState;

public final class ShimmerListBinding extends RecyclerListBinding2 {
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;
   public long dirtyFlags = -1L;

   public ShimmerListBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
   }

   private ShimmerListBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (RecyclerView)views[1]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.shimmerLayout = (ShimmerFrameLayout)views[2];
      this.shimmerLayout.setTag((Object)null);
      this.itemList.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * A whole-object change sets bit 1 and a shopInnerItemViewStates change sets bit 2. Other
    * properties return false and cause no rebind.
    */
   private boolean onChangeListItems(ShopInnerState listItems, int fieldId) {
      boolean changed;
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else if(fieldId == BR.shopInnerItemViewStates) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ShopInnerState listItems = this.listItems;
      ArrayList items = null;
      // These defaults matter only inside the branch below, because every view update is guarded
      // by the same mask 7.
      int shimmerVisibility = 8;
      int listVisibility = 0;
      long itemsFlags = dirtyFlags & 7L;
      if(itemsFlags != 0L) {
         if(listItems != null) {
            items = (ArrayList)listItems.getShopInnerItemViewStates();
         }

         // A null state or a null list counts as empty. An empty list gives listVisibility 8
         // (GONE) and shimmerVisibility 0 (VISIBLE); two items give the reverse, with the list
         // shown and the shimmer hidden.
         boolean empty = (items != null ? items.size() : 0) == 0;
         if(itemsFlags != 0L) {
            if(empty) {
               dirtyFlags = dirtyFlags | 0x10L | 64L;
            } else {
               dirtyFlags = dirtyFlags | 8L | 32L;
            }
         }

         listVisibility = empty ? 8 : 0;
         if(empty) {
            shimmerVisibility = 0;
         }
      } else {
         shimmerVisibility = 0;
      }

      if((dirtyFlags & 7L) != 0L) {
         this.shimmerLayout.setVisibility(shimmerVisibility);
         // The list, possibly null, reaches the adapter helper in the same pass that swaps the two
         // visibilities.
         BindingAdapters.bindItemsRecycler(this.itemList, items);
         this.itemList.setVisibility(listVisibility);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 lies inside mask 7, so the first pass always runs. With no state set yet, the
         // shimmer shows and the list is hidden.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeListItems((ShopInnerState)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setListItems(@Nullable ShopInnerState listItems) {
      // updateRegistration switches the observer to the new state, so its item-list changes come
      // back through onFieldChange as local field 0.
      this.updateRegistration(0, listItems);
      this.listItems = listItems;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewState);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Any variable id other than viewState returns false, meaning this layout does not use it.
      if(BR.viewState == variableId) {
         this.setListItems((ShopInnerState)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
