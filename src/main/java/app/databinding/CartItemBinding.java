/*
 * Binds one suggested add-on row in the cart: an icon, two text views and an add button, fed by a
 * SuggestedItemViewState and a CartViewModel. Setters and field-change callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views whose masks match. Tapping the add button goes through a
 * PositionClickListener to onPositionSelected, which reads the current item and view model at tap
 * time and asks the view model to add the variant.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.SuggestedItemViewState;
import com.cyrezo.BR;
import com.cyrezo.ui.cart.viewModel.CartViewModel;
import app.cart.model.SuggestedAddOnDataItem;

public final class CartItemBinding extends CartBinding implements PositionClickListener.PositionCallback {
   @NonNull
   public final AppCompatButton addButton;
   /**
    * Created once in the constructor with id 1 and attached to the add button in executeBindings;
    * each click calls onPositionSelected.
    */
   @Nullable
   public final PositionClickListener clickListener;
   /**
    * Pending update bits: 1 item replaced, 2 view model, 4 image URL, 8 title, 16 price, 32 full
    * refresh. Starting at -1 sets every bit, so the first executeBindings updates every view.
    */
   public long dirtyFlags = -1L;

   public CartItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
       // mapBindings gathers the layout's five views into an array by index: 0 root layout, 1
       // icon, 2 and 3 the text views, 4 add button.
       this(component, view, mapBindings(component, view, 5, null, null));
   }

   private CartItemBinding(DataBindingComponent component, View view, Object[] bindings) {
       super(component, view, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      // Clearing these tags removes the markers used to locate the views. setRootTag then stores
      // this binding on the root view so it can be found from that view later.
      this.icon.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.addButton = (AppCompatButton)bindings[4];
      this.addButton.setTag(null);
      this.title.setTag(null);
      this.price.setTag(null);
      this.setRootTag(view);
      this.clickListener = new PositionClickListener(this, 1);
      // Marks a full refresh and schedules the first executeBindings.
      this.invalidateAll();
   }

   // Adds the suggested variant to the cart, reporting a missing id or sku.
   @Override
   public final void onPositionSelected(int sourceId) {
      // Both fields are read when the tap happens, so the item and view model set most recently
      // are used. With no view model set, the tap does nothing.
      SuggestedItemViewState item = this.mCartItem;
      CartViewModel mViewModel = this.mViewModel;
      if (mViewModel != null) {
         // The loader is shown before any checks. Every failing path below sends
         // ToggleLoader(false) to hide it again; the success path does not hide it here.
         mViewModel.onEvent(new CartViewModel.CartEvent.ToggleLoader(true));
         SuggestedAddOnDataItem variant = item.getVariant();
         if (variant != null) {
            String id = variant.getTurbolyId();
            if (id != null) {
               String sku = variant.getSku();
               Object result;
               // With both id and sku present, the variant goes to the view model. A missing sku
               // hides the loader and shows a toast instead.
               if (sku != null) {
                  mViewModel.addSuggestedAddOn(id, sku, variant);
                  result = kotlin.Unit.INSTANCE;
               } else {
                  mViewModel.onEvent(new CartViewModel.CartEvent.ToggleLoader(false));
                  mViewModel.onEvent(new CartViewModel.CartEvent.ShowToast("sku is not present"));
                  result = kotlin.Unit.INSTANCE;
               }

               // Both branches above set result, so once an id exists the method returns here and
               // the toast below is skipped.
               if (result != null) {
                  return;
               }
            }
         }

         // A missing variant or id ends here.
         mViewModel.onEvent(new CartViewModel.CartEvent.ToggleLoader(false));
         mViewModel.onEvent(new CartViewModel.CartEvent.ShowToast("id is not present"));
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
      }

   }

   @Override
   public final void setViewModel(@Nullable CartViewModel mViewModel) {
      this.mViewModel = mViewModel;
      synchronized(this) {
         // Bit 2 is in none of the masks in executeBindings, so a new view model changes no view.
         // It only changes what the add button acts on.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public final void setCartItem(@Nullable SuggestedItemViewState mCartItem) {
      // Registers the item in observable slot 0, replacing any earlier item there. Its property
      // changes then arrive in onFieldChange with localFieldId 0.
      this.updateRegistration(0, mCartItem);
      this.mCartItem = mCartItem;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Published under BR.viewState, the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(BR.viewState);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and clearing under the lock means a change arriving during this update sets
         // fresh bits for the next pass and is not lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SuggestedItemViewState item = this.mCartItem;
      Integer priceValue = null;
      String titleValue = null;
      String imageUrlValue;
      // 61 is bits 1, 4, 8, 16 and 32, covering every change that affects the item's shown values.
      if ((61L & flags) != 0L) {
         // 49 is bits 1, 16 and 32. For example, a price change sets only 16: 16 & 49 is nonzero,
         // while 16 & 37 and 16 & 41 are zero, so only the price is reread.
         if ((49L & flags) != 0L && item != null) {
            priceValue = (Integer)item.getPrice();
         }

         // 37 is bits 1, 4 and 32 for the image URL; a null item leaves the URL null.
         if ((37L & flags) != 0L && item != null) {
            imageUrlValue = (String)item.getImageUrl();
         } else {
            imageUrlValue = null;
         }

         // 41 is bits 1, 8 and 32 for the title text.
         if ((flags & 41L) != 0L && item != null) {
            titleValue = (String)item.getTitle();
         }
      } else {
         imageUrlValue = null;
         titleValue = null;
      }

      if ((37L & flags) != 0L) {
         BindingAdapters.bindImageUrl(this.icon, imageUrlValue, null);
      }

      // Bit 32 comes only from invalidateAll or the initial -1, so the listener is attached on a
      // full refresh, not on every item change.
      if ((32L & flags) != 0L) {
         this.addButton.setOnClickListener(this.clickListener);
      }

      if ((49L & flags) != 0L) {
         BindingAdapters.bindPrice(this.title, priceValue, null, null, null, null);
      }

      if ((flags & 41L) != 0L) {
         TextViewBindingAdapter.setText(this.price, titleValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, including bit 2, which updates no view.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs the value. Bit 32 alone matches every mask above, because
         // each mask includes 32.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the registered item, is observed; any other slot is reported as unhandled.
      if (localFieldId != 0) {
         return false;
      } else {
         SuggestedItemViewState item = (SuggestedItemViewState)object;
         boolean handled = false;
         // BR._all means every property changed. It sets bit 1, which matches all three value
         // masks.
         if (fieldId == BR._all) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         } else if (fieldId == BR.imageUrl) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
            return true;
         } else if (fieldId == BR.title) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
            return true;
         } else if (fieldId != BR.price) {
            return handled;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // BR.viewState selects the item and BR.viewModel the view model; other ids return false. A
      // value of the wrong type throws ClassCastException at the cast.
      if (BR.viewState == variableId) {
         this.setCartItem((SuggestedItemViewState)value);
      } else {
         if (BR.viewModel != variableId) {
            return false;
         }

         this.setViewModel((CartViewModel)value);
      }

      return true;
   }
}
