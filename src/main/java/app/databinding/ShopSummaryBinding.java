/*
 * Binds one shop summary card. An observed summary state supplies images, texts, a price and two
 * visibility flags, and a separate quantity chooses which of two model images fills the left icon.
 * A click on the card sends a navigation event to a shop view model. Every observed property has
 * its own dirty bit, and each view update runs only when its property bit, bit 1 (a new state or
 * whole-object change) or bit 4096 (full refresh) is set. The click reads the view model and state
 * at click time, so changing either needs no redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewState.SummaryViewState;
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;

public final class ShopSummaryBinding extends ItemCollectionSummaryBinding implements PositionClickListener.PositionCallback {
   @Nullable
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;
   @NonNull
   public final LinearLayoutCompat rootLayout;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final AppCompatTextView priceText;
   @NonNull
   public final AppCompatImageView iconView;
   @Nullable
   public final PositionClickListener clickListener;

   static {
      viewIndexMap.put(R.id.clSaturdays, 9);
      viewIndexMap.put(R.id.tvStartingAt, 10);
   }

   public ShopSummaryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 11, (ViewDataBinding.IncludedLayouts)null, viewIndexMap));
   }

   private ShopSummaryBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (FrameLayout)views[7], (AppCompatImageView)views[2], (AppCompatImageView)views[3], (AppCompatTextView)views[8], (AppCompatTextView)views[5]);
      this.rootFrame.setTag((Object)null);
      this.leftIcon.setTag((Object)null);
      this.rightIcon.setTag((Object)null);
      this.rootLayout = (LinearLayoutCompat)views[0];
      this.rootLayout.setTag((Object)null);
      this.imageView = (AppCompatImageView)views[1];
      this.imageView.setTag((Object)null);
      this.priceText = (AppCompatTextView)views[4];
      this.priceText.setTag((Object)null);
      this.iconView = (AppCompatImageView)views[6];
      this.iconView.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.countText.setTag((Object)null);
      this.setRootTag(view);
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * changed starts true, so a whole-object change (bit 1) and every listed property report a
    * change; an unlisted property other than messagePromo returns false. The bits are 8 gradient,
    * 16 modelEyewear, 32 modelSunwear, 64 brand, 128 description, 256 statingAt, 512 tagNew, 1024
    * visibilityMessagePromo and 2048 messagePromo.
    */
   private boolean onChangeSummaryState(SummaryViewState summaryState, int fieldId) {
      boolean changed = true;
      if(fieldId != BR._all) {
         if(fieldId == BR.gradient) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else if(fieldId == BR.modelEyewear) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         } else if(fieldId == BR.modelSunwear) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else if(fieldId == BR.brand) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         } else if(fieldId == BR.description) {
            synchronized(this) {
               this.dirtyFlags |= 128L;
            }
         } else if(fieldId == BR.statingAt) {
            synchronized(this) {
               this.dirtyFlags |= 256L;
            }
         } else if(fieldId == BR.tagNew) {
            synchronized(this) {
               this.dirtyFlags |= 512L;
            }
         } else if(fieldId == BR.visibilityMessagePromo) {
            synchronized(this) {
               this.dirtyFlags |= 1024L;
            }
         } else {
            changed = false;
            if(fieldId == BR.messagePromo) {
               synchronized(this) {
                  this.dirtyFlags |= 2048L;
               }

               changed = true;
            }
         }
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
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

      SummaryViewState summaryState = this.summaryState;
      Integer quantity = this.quantity;
      boolean singleItem = true;
      String imageUrl;
      String priceLabel;
      String rightIconUrl;
      int frameVisibility;
      int iconVisibility;
      Integer price;
      String title;
      // 0x1fc9 is bits 1, 8, 64 through 2048 and 4096. It covers every state-driven value except
      // the two model images, which depend on the quantity and are read further down.
      if((0x1fc9L & dirtyFlags) != 0L) {
         iconVisibility = 8;
         // statingAt (256) feeds the price shown in countText, gradient (8) is the URL for
         // imageView, and a messagePromo change (2048) refreshes the title read through getTitle.
         price = (dirtyFlags & 0x1101L) != 0L && summaryState != null
                 ? (Integer)summaryState.getStatingAt() : null;
         imageUrl = (dirtyFlags & 0x1009L) != 0L && summaryState != null
                 ? (String)summaryState.getGradient() : null;
         title = (dirtyFlags & 0x1801L) != 0L && summaryState != null
                 ? (String)summaryState.getTitle() : null;
         // description (128) goes to priceText, and brand (64) is the URL for rightIcon.
         priceLabel = (dirtyFlags & 0x1081L) != 0L && summaryState != null ? summaryState.getDescription() : null;
         rightIconUrl = (dirtyFlags & 0x1041L) != 0L && summaryState != null
                 ? (String)summaryState.getBrand() : null;
         long frameFlags = dirtyFlags & 0x1401L;
         if(frameFlags != 0L) {
            // safeUnbox turns a null Boolean, or a missing state, into false, so a missing flag
            // hides rootFrame with 8 (GONE).
            boolean frameVisible = ViewDataBinding.safeUnbox(summaryState != null
                    ? (Boolean)summaryState.getVisibilityMessagePromo() : null);
            if(frameFlags != 0L) {
               dirtyFlags |= frameVisible ? 262144L : 131072L;
            }

            if(!frameVisible) {
               frameVisibility = 8;
            } else {
               frameVisibility = 0;
            }
         } else {
            frameVisibility = 0;
         }

         long iconFlags = dirtyFlags & 0x1201L;
         if(iconFlags != 0L) {
            boolean iconVisible = ViewDataBinding.safeUnbox(summaryState != null
                    ? (Boolean)summaryState.getTagNew() : null);
            if(iconFlags != 0L) {
               dirtyFlags |= iconVisible ? 65536L : 32768L;
            }

            // tagNew true shows iconView (0); false or null hides it (8).
            iconVisibility = iconVisible ? 0 : 8;
         } else {
            // This 0 is never applied, because iconView is updated only under the same 0x1201
            // mask.
            iconVisibility = 0;
         }
      } else {
         title = null;
         imageUrl = null;
         frameVisibility = 0;
         price = null;
         priceLabel = null;
         rightIconUrl = null;
         iconVisibility = 0;
      }

      // 0x1033 is bits 1, 2, 16, 32 and 4096, since the left icon depends on the state, the
      // quantity and both model images.
      long quantityFlags = dirtyFlags & 0x1033L;
      if(quantityFlags != 0L) {
         // safeUnbox turns a null quantity into 0, so null and 3 both count as multiple. Only
         // exactly 1 sets 0x4000; any other value sets 0x2000.
         if(ViewDataBinding.safeUnbox(quantity) != 1) {
            singleItem = false;
         }

         if(quantityFlags != 0L) {
            if(singleItem) {
               dirtyFlags |= 0x4000L;
            } else {
               dirtyFlags |= 0x2000L;
            }
         }
      } else {
         singleItem = false;
      }

      String multipleIconUrl;
      String singleIconUrl;
      // Only the getter picked by the quantity bit is read. Quantity 1 reads getModelEyewear and
      // quantity 2 reads getModelSunwear; the other URL stays null.
      if((dirtyFlags & 0x6000L) != 0L) {
         multipleIconUrl = (dirtyFlags & 0x2000L) != 0L && summaryState != null
                 ? (String)summaryState.getModelSunwear() : null;
         singleIconUrl = (dirtyFlags & 0x4000L) != 0L && summaryState != null
                 ? (String)summaryState.getModelEyewear() : null;
      } else {
         singleIconUrl = null;
         multipleIconUrl = null;
      }

      // A quantity of exactly one picks the single-item icon
      long leftIconFlags = 0x1033L & dirtyFlags;
      String leftIconUrl;
      if(leftIconFlags != 0L) {
         leftIconUrl = singleItem ? singleIconUrl : multipleIconUrl;
      } else {
         leftIconUrl = null;
      }

      if((0x1401L & dirtyFlags) != 0L) {
         this.rootFrame.setVisibility(frameVisibility);
      }

      if(leftIconFlags != 0L) {
         BindingAdapters.bindImageUrl(this.leftIcon, leftIconUrl, null);
      }

      if((dirtyFlags & 0x1041L) != 0L) {
         BindingAdapters.bindImageUrl(this.rightIcon, rightIconUrl, null);
      }

      if((0x1000L & dirtyFlags) != 0L) {
         // Bit 4096 comes only from invalidateAll, so the click listener is attached on full
         // refreshes and not on partial passes.
         this.rootLayout.setOnClickListener(this.clickListener);
      }

      if((0x1009L & dirtyFlags) != 0L) {
         BindingAdapters.bindImageUrl(this.imageView, imageUrl, null);
      }

      if((dirtyFlags & 0x1081L) != 0L) {
         TextViewBindingAdapter.setText(this.priceText, priceLabel);
      }

      if((dirtyFlags & 0x1201L) != 0L) {
         this.iconView.setVisibility(iconVisibility);
      }

      if((0x1801L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

      if((dirtyFlags & 0x1101L) != 0L) {
         // price is null when statingAt is null or no state is set, and it is passed to bindPrice
         // as it is, with Boolean.TRUE in the second option slot.
         BindingAdapters.bindPrice(this.countText, price, Boolean.TRUE, null, null, null);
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
         // Bit 4096 appears in every view mask, so a full refresh redraws each view and reattaches
         // the click listener.
         this.dirtyFlags = 4096L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeSummaryState((SummaryViewState)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void onPositionSelected(int position) {
      // The position argument is ignored. Both the view model and the state must be set, or the
      // click is dropped; otherwise the state's getText value is sent along with the fixed
      // destination name shop_catalog_fragment.
      SummaryViewState summaryState = this.summaryState;
      ShopInnerViewModel viewModel = this.shopViewModel;
      boolean present;
      if(viewModel != null) {
         present = true;
      } else {
         present = false;
      }

      if(present) {
         if(summaryState != null) {
            present = true;
         } else {
            present = false;
         }

         if(present) {
            viewModel.onEvent(new ShopInnerViewModel.Event.NavigateTo("shop_catalog_fragment", summaryState.getText()));
         }
      }

   }

   @Override
   public void setQuantity(@Nullable Integer quantity) {
      // quantity is a plain value, not observed. Setting it marks bit 2, which only affects the
      // left icon.
      this.quantity = quantity;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.productCategoryType);
      super.requestRebind();
   }

   @Override
   public void setShopViewModel(@Nullable ShopInnerViewModel shopViewModel) {
      this.shopViewModel = shopViewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void setSummaryState(@Nullable SummaryViewState summaryState) {
      // The listener in slot 0 moves from the previous state to this one, so its property changes
      // reach onChangeSummaryState through onFieldChange.
      this.updateRegistration(0, summaryState);
      this.summaryState = summaryState;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewState);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Three variable ids are accepted: viewState for the state, productCategoryType for the
      // quantity and viewModel for the shop view model. Any other id returns false.
      if(BR.viewState == variableId) {
         this.setSummaryState((SummaryViewState)variable);
      } else if(BR.productCategoryType == variableId) {
         this.setQuantity((Integer)variable);
      } else {
         if(BR.viewModel != variableId) {
            return false;
         }

         this.setShopViewModel((ShopInnerViewModel)variable);
      }

      return true;
   }
}
