/*
 * Fills a payment summary panel from one observed cart state object. Five amounts go through the
 * shared bindPrice helper, an item count picks a singular or plural label, and a discount flag
 * shows or hides two views together. Each observed property owns one dirty bit. Every view update
 * is guarded by a mask of that bit plus bit 1 (a new state object or whole-object change) and bit
 * 128 (the full refresh from invalidateAll), so one property change redraws only its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;

import app.binding.adapter.BindingAdapters;
import app.cart.state.CartViewModel2;

public final class PaymentSummaryBinding extends ReviewStatsBinding {
   @Nullable
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIndexMap.put(R.id.tvPaymentSummary, 7);
      viewIndexMap.put(R.id.tvShipping, 8);
      viewIndexMap.put(R.id.divider, 9);
      viewIndexMap.put(R.id.tvTotalPayment, 10);
   }

   public PaymentSummaryBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 11, (ViewDataBinding.IncludedLayouts)null, viewIndexMap));
   }

   private PaymentSummaryBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, (AppCompatTextView)views[3], (AppCompatTextView)views[4], (AppCompatTextView)views[1], (AppCompatTextView)views[2], (AppCompatTextView)views[5], (AppCompatTextView)views[6]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.ratingText.setTag((Object)null);
      this.reviewCountText.setTag((Object)null);
      this.averageText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.discountText.setTag((Object)null);
      this.totalText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * The bits are 2 for grandTotalWithoutItemTreshold, 4 totalPrice, 8 discountApplied, 16
    * discountPrice, 32 shippingPrice and 64 finalPrice. A property outside this set returns false
    * and requests no rebind.
    */
   private boolean onChangeReviewStats(CartViewModel2 reviewStats, int fieldId) {
      boolean changed;
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else if(fieldId == BR.grandTotalWithoutItemTreshold) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         changed = true;
      } else if(fieldId == BR.totalPrice) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         changed = true;
      } else if(fieldId == BR.discountApplied) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         changed = true;
      } else if(fieldId == BR.discountPrice) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         changed = true;
      } else if(fieldId == BR.shippingPrice) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         changed = true;
      } else {
         changed = false;
         if(fieldId == BR.finalPrice) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }

            changed = true;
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

      CartViewModel2 reviewStats = this.reviewStats;
      int grandTotal;
      int shippingVisibility;
      int shippingFee;
      int itemCount;
      boolean singleItem;
      int totalPayment;
      int discount;
      // 0xff covers every input bit. With none set, all values stay at their defaults and every
      // guarded update below is skipped.
      if((0xffL & dirtyFlags) != 0L) {
         // 0x85 is bits 1, 4 and 128; a null state yields 0.
         grandTotal = (dirtyFlags & 0x85L) != 0L && reviewStats != null ? reviewStats.getTotalPrice() : 0;
         long shippingFlags = dirtyFlags & 0x89L;
         if(shippingFlags != 0L) {
            boolean shippingVisible;
            if(reviewStats != null) {
               // discountApplied drives visibility: false maps to 8 (GONE) and true to 0
               // (VISIBLE), and the result is applied to ratingText and reviewCountText together.
               shippingVisible = reviewStats.getDiscountApplied();
            } else {
               shippingVisible = false;
            }

            if(shippingFlags != 0L) {
               dirtyFlags |= shippingVisible ? 512L : 256L;
            }

            if(!shippingVisible) {
               shippingVisibility = 8;
            } else {
               shippingVisibility = 0;
            }
         } else {
            shippingVisibility = 0;
         }

         // The value is read as a Number and narrowed with intValue, so a fractional amount such
         // as 12.9 would bind as 12.
         shippingFee = (dirtyFlags & 0x91L) != 0L && reviewStats != null ? ((Number)reviewStats.getDiscountPrice()).intValue() : 0;
         long countFlags = dirtyFlags & 0x83L;
         if(countFlags != 0L) {
            if(reviewStats != null) {
               itemCount = ((Number)reviewStats.getGrandTotalWithoutItemTreshold()).intValue();
            } else {
               itemCount = 0;
            }

            // Only a count of exactly 1 sets 0x800. A count of 0, a null state or a count such as
            // 3 sets 0x400, which later formats grand_total_n_items with that count.
            singleItem = itemCount == 1;
            if(countFlags != 0L) {
               if(singleItem) {
                  dirtyFlags |= 0x800L;
               } else {
                  dirtyFlags |= 0x400L;
               }
            }
         } else {
            itemCount = 0;
            singleItem = false;
         }

         // 0xc1 pairs finalPrice (64) and 0xa1 pairs shippingPrice (32) with bits 1 and 128.
         totalPayment = (dirtyFlags & 0xc1L) != 0L && reviewStats != null ? reviewStats.getFinalPrice() : 0;
         discount = (dirtyFlags & 0xa1L) != 0L && reviewStats != null ? reviewStats.getShippingPrice() : 0;
      } else {
         discount = 0;
         grandTotal = 0;
         shippingVisibility = 0;
         itemCount = 0;
         singleItem = false;
         shippingFee = 0;
         totalPayment = 0;
      }

      // itemsText is formatted only when the plural bit 0x400 was set in this pass, so no
      // formatted string is built for a single item.
      String itemsText = (0x400L & dirtyFlags) != 0L
              ? this.averageText.getResources().getString(R.string.grand_total_n_items, Integer.valueOf(itemCount)) : null;
      long grandTotalFlags = 0x83L & dirtyFlags;
      // With a count of 1 the fixed singular string is used; otherwise the already formatted
      // itemsText, for example the plural text for 3.
      String grandTotalText = grandTotalFlags != 0L
              ? singleItem ? this.averageText.getResources().getString(R.string.grand_total_1_items) : itemsText : null;
      if((dirtyFlags & 0x89L) != 0L) {
         this.ratingText.setVisibility(shippingVisibility);
         this.reviewCountText.setVisibility(shippingVisibility);
      }

      if((dirtyFlags & 0x91L) != 0L) {
         // discountPrice is shown in reviewCountText, the same view whose visibility follows
         // discountApplied.
         BindingAdapters.bindPrice(this.reviewCountText, shippingFee, null, null, null, null);
      }

      if(grandTotalFlags != 0L) {
         TextViewBindingAdapter.setText(this.averageText, grandTotalText);
      }

      if((0x85L & dirtyFlags) != 0L) {
         BindingAdapters.bindPrice(this.priceText, grandTotal, null, null, null, null);
      }

      if((0xa1L & dirtyFlags) != 0L) {
         // shippingPrice lands in discountText, and finalPrice goes to totalText below.
         BindingAdapters.bindPrice(this.discountText, discount, null, null, null, null);
      }

      if((dirtyFlags & 0xc1L) != 0L) {
         BindingAdapters.bindPrice(this.totalText, totalPayment, null, null, null, null);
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
         // Bit 128 is part of every update mask, so a full refresh redraws all six text views at
         // once.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeReviewStats((CartViewModel2)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setReviewStats(@Nullable CartViewModel2 reviewStats) {
      // Re-registering slot 0 makes property changes of the new state arrive in onFieldChange, and
      // changes of the previous state stop doing so.
      this.updateRegistration(0, reviewStats);
      this.reviewStats = reviewStats;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewState);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if(BR.viewState == variableId) {
         this.setReviewStats((CartViewModel2)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
