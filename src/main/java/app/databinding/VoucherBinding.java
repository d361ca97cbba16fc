/*
 * Holds a voucher panel: close and info icons, a container, a card, a list of vouchers, and title
 * and subtitle texts. It carries a VoucherViewModel and an OfferItemState. Subclasses set them
 * through the abstract setters, and the getters return them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.OfferItemState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.VoucherViewModel;

public abstract class VoucherBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView closeIcon;
   @NonNull
   public final AppCompatImageView infoIcon;
   @NonNull
   public final LinearLayoutCompat container;
   @NonNull
   public final MaterialCardView voucherCard;
   @NonNull
   public final RecyclerView voucherList;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;
   /**
    * Returned by getViewModel; only subclasses can assign it.
    */
   @Bindable
   protected VoucherViewModel viewModel;
   /**
    * Returned by getCartState; only subclasses can assign it.
    */
   @Bindable
   protected OfferItemState cartState;

   public VoucherBinding(Object component, View view, AppCompatImageView closeIcon, AppCompatImageView infoIcon, LinearLayoutCompat container, MaterialCardView voucherCard, RecyclerView voucherList, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.closeIcon = closeIcon;
      this.infoIcon = infoIcon;
      this.container = container;
      this.voucherCard = voucherCard;
      this.voucherList = voucherList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

   /**
    * Implementations take the offer state; the annotation allows null.
    */
   public abstract void setCartState(@Nullable OfferItemState cartState);

    @Nullable
    public VoucherViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OfferItemState getCartState() {
        return cartState;
    }
}
