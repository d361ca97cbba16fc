/*
 * Binds a wishlist layout to a WishlistViewModel that receives click events and to an observable
 * WishlistViewState. The state drives filter button texts and visibilities, the item list, the
 * empty-state layout, the cart card, the subtotal count and the price. Each observed property has
 * its own dirty bit, set by onFieldChange. executeBindings snapshots and clears the bits, computes
 * only the values whose bits are set, and then applies them. Five PositionClickListener instances,
 * attached on a full rebind, route clicks to onPositionSelected, which turns ids into view model
 * events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel;
import app.product.CartItemViewState;
import app.product.WishlistViewState;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.wishlist.nav.WishlistFragment;

import java.util.ArrayList;

public final class WishlistBindingImpl
  extends WishlistBinding2
  implements PositionClickListener.PositionCallback
{
  /**
   * Slots 11 to 13 hold three static texts; they are located but never bound.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Listeners with ids 1 to 5 go to addButton, removeButton, shareButton, cartButton and mButton,
   * in that order, and each hands its id to onPositionSelected.
   */
  @Nullable
  public final PositionClickListener mCallback4;
  @Nullable
  public final PositionClickListener mCallback1;
  @Nullable
  public final PositionClickListener mCallback5;
  @Nullable
  public final PositionClickListener mCallback2;
  @Nullable
  public final PositionClickListener mCallback3;
  /**
   * Bits: 0x1 state, 0x2 view model, 0x4 allCountWishlist, 0x8 wishlistItemsAll, 0x10
   * eyeglassCountWishlist, 0x20 visibilityEyeGlassesFilter, 0x40 sunglassCountWishlist, 0x80
   * visibilitySunGlassesFilter, 0x100 wishlistItemViewState, 0x200 inCart, 0x400 itemCount, 0x800
   * totalPrice, 0x1000 full rebind.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatButton mButton;
  @NonNull
  public final ConstraintLayout mLayout;
  
  static
  {
    sViewsWithIds.put(R.id.tvOhSnap, 11);
    sViewsWithIds.put(R.id.tvCartEmpty, 12);
    sViewsWithIds.put(R.id.tvDoesntHaveToBe, 13);
  }
  
  public WishlistBindingImpl(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    // Fourteen slots: the root and ten tagged views fill 0 to 10, plus the three ids above.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 14, null, sViewsWithIds));
  }
  
  // Receives the views found by mapBindings, indexed by their binding position.
  private WishlistBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Slots: 1 addButton, 2 removeButton, 3 shareButton, 8 cartButton, 5 card, 0 container, 4
    // list, 7 titleView, 6 countView; slot 10 is mButton and slot 9 is mLayout.
    super(paramDataBindingComponent, paramView, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2], (AppCompatButton)bindings[3], (AppCompatButton)bindings[8], (MaterialCardView)bindings[5], (ConstraintLayout)bindings[0], (RecyclerView)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6]);
    addButton.setTag(null);
    removeButton.setTag(null);
    shareButton.setTag(null);
    cartButton.setTag(null);
    card.setTag(null);
    container.setTag(null);
    mButton = ((AppCompatButton)bindings[10]);
    mButton.setTag(null);
    mLayout = ((ConstraintLayout)bindings[9]);
    mLayout.setTag(null);
    list.setTag(null);
    titleView.setTag(null);
    countView.setTag(null);
    setRootTag(paramView);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    invalidateAll();
  }
  
  @Override
  public final void onPositionSelected(int paramInt)
  {
    // Ids follow the wiring in executeBindings. Ids 1 (addButton), 2 (removeButton) and 3
    // (shareButton) filter by that number, 4 (cartButton) loads and 5 (mButton) refreshes.
    // With no view model the click does nothing.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt != 3)
        {
          if (paramInt != 4)
          {
            if (paramInt == 5)
            {
              WishlistViewModel localWishlistViewModel = mViewModel;
              if (localWishlistViewModel != null) {
                localWishlistViewModel.onEvent(WishlistViewModel.Event.OnRefresh.INSTANCE);
              }
            }
          }
          else
          {
            WishlistViewModel localWishlistViewModel = mViewModel;
            if (localWishlistViewModel != null) {
              localWishlistViewModel.onEvent(WishlistViewModel.Event.OnLoad.INSTANCE);
            }
          }
        }
        else
        {
          WishlistViewModel localWishlistViewModel = mViewModel;
          if (localWishlistViewModel != null)
          {
            int i = WishlistFragment.UNUSED_INDEX;
            localWishlistViewModel.onEvent(new WishlistViewModel.Event.OnFilter(3));
          }
        }
      }
      else
      {
        WishlistViewModel localWishlistViewModel = mViewModel;
        if (localWishlistViewModel != null)
        {
          int i = WishlistFragment.UNUSED_INDEX;
          localWishlistViewModel.onEvent(new WishlistViewModel.Event.OnFilter(2));
        }
      }
    }
    else
    {
      WishlistViewModel localWishlistViewModel = mViewModel;
      if (localWishlistViewModel != null)
      {
        int i = WishlistFragment.UNUSED_INDEX;
        localWishlistViewModel.onEvent(new WishlistViewModel.Event.OnFilter(1));
      }
    }
  }
  
  @Override
  public final void setViewModel(@Nullable WishlistViewModel paramWishlistViewModel)
  {
    // Only bit 0x2 changes, and no apply step tests it; the view model matters only when a click
    // reads mViewModel.
    mViewModel = paramWishlistViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public final void setWishlistState(@Nullable WishlistViewState paramWishlistViewState)
  {
    // Observes the new state in slot 0 and drops any earlier one, so its property changes reach
    // onFieldChange with slot id 0.
    updateRegistration(0, paramWishlistViewState);
    mWishlistState = paramWishlistViewState;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    // The change is notified under BR.viewState, the id that setVariable maps to this setter.
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Snapshots and clears the bits under the lock, so changes made during this pass wait for
      // the next one.
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WishlistViewState localWishlistState = mWishlistState;
    String localEyeglassesText = null;
    int j;
    int k;
    int n;
    ArrayList localItems;
    int m;
    Integer localSubtotal;
    int i;
    String localAllText;
    String localCountText;
    String localSunglassesText;
    // 0x1FFD is every bit except the view model's. When only 0x2 is set, all values keep the
    // defaults below and no view is touched.
    if ((l1 & 0x1FFD) != 0L)
    {
      // 0x1009 covers the state, wishlistItemsAll or a full rebind.
      long l2 = l1 & 0x1009;
      if (l2 != 0L)
      {
        ArrayList<CartItemViewState> localAllItems;
        if (localWishlistState != null) {
          localAllItems = localWishlistState.getWishlistItemsAll();
        } else {
          localAllItems = null;
        }
        boolean bool;
        // A null list counts as not empty. For example, with no state bool is false, so j = 0 and
        // k = 8: addButton and list are VISIBLE and mLayout is GONE.
        if (localAllItems != null) {
          bool = localAllItems.isEmpty();
        } else {
          bool = false;
        }
        if (l2 != 0L)
        {
          if (bool) {
            l1 = l1 | 0x4000 | 0x40000;
          } else {
            l1 = l1 | 0x2000 | 0x20000;
          }
        }
        // For an empty list, the All label and list are GONE (8) and mLayout is VISIBLE (0);
        // otherwise it is the reverse.
        if (bool) {
          j = 8;
        } else {
          j = 0;
        }
        k = bool ? 0 : 8;
      }
      else
      {
        k = 0;
        j = 0;
      }
      long l3 = l1 & 0x1021;
      if (l3 != 0L)
      {
        // removeButton carries the eyeglasses filter. Its visibility follows showEyeglassesFilter
        // here, and its text the eyeglasses count below.
        boolean bool = safeUnbox(localWishlistState != null ? (Boolean)localWishlistState.getVisibilityEyeGlassesFilter() : null);
        if (l3 != 0L) {
          l1 |= bool ? 0x10000L : 0x8000L;
        }
        // A null state or flag unboxes to false, which hides removeButton with 8.
        if (!bool) {
          n = 8;
        } else {
          n = 0;
        }
      }
      else
      {
        n = 0;
      }
      // The list rows are read only for bit 0x100, the state bit or a full rebind.
      localItems = (l1 & 0x1101) != 0L && localWishlistState != null ? localWishlistState.getWishlistItemViewState() : null;
      long l4 = l1 & 0x1201;
      if (l4 != 0L)
      {
        // card is VISIBLE only when inCart is true; null or false hides it.
        boolean bool = safeUnbox(localWishlistState != null ? (Boolean)localWishlistState.getInCart() : null);
        if (l4 != 0L) {
          l1 |= bool ? 0x400000L : 0x200000L;
        }
        if (!bool) {
          m = 8;
        } else {
          m = 0;
        }
      }
      else
      {
        m = 0;
      }
      long l5 = l1 & 0x1081;
      if (l5 != 0L)
      {
        // shareButton follows the same rule: the sunglasses flag must be true for it to show.
        boolean bool = safeUnbox(localWishlistState != null ? (Boolean)localWishlistState.getVisibilitySunGlassesFilter() : null);
        if (l5 != 0L) {
          l1 |= bool ? 0x100000L : 0x80000L;
        }
        if (!bool) {
          i = 8;
        } else {
          i = 0;
        }
      }
      else
      {
        i = 0;
      }
      if ((l1 & 0x1005) != 0L)
      {
        String localCount = localWishlistState != null ? (String)localWishlistState.getAllCountWishlist() : null;
        // Formats R.string.all with allCountWishlist, using resources from addButton; with no
        // state the argument is null.
        localAllText = addButton.getResources().getString(R.string.all, localCount);
      }
      else
      {
        localAllText = null;
      }
      // The total price for titleView, gated by bit 0x800.
      localSubtotal = (l1 & 0x1801) != 0L && localWishlistState != null ? (Integer)localWishlistState.getTotalPrice() : null;
      if ((l1 & 0x1401) != 0L)
      {
        String localCount = localWishlistState != null ? (String)localWishlistState.getItemCount() : null;
        // countView shows R.string.subtotal_item formatted with itemCount, gated by bit 0x400.
        localCountText = countView.getResources().getString(R.string.subtotal_item, localCount);
      }
      else
      {
        localCountText = null;
      }
      if ((l1 & 0x1041) != 0L)
      {
        String localCount = localWishlistState != null ? (String)localWishlistState.getSunglassCountWishlist() : null;
        // shareButton's text formats R.string.wishlist_sunglasses with the sunglasses count.
        localSunglassesText = shareButton.getResources().getString(R.string.wishlist_sunglasses, localCount);
      }
      else
      {
        localSunglassesText = null;
      }
      if ((l1 & 0x1011) != 0L)
      {
        if (localWishlistState != null) {
          // This local first holds the raw eyeglasses count and is then replaced by the formatted
          // removeButton text.
          localEyeglassesText = (String)localWishlistState.getEyeglassCountWishlist();
        }
        localEyeglassesText = removeButton.getResources().getString(R.string.wishlist_eyeglasses, localEyeglassesText);
      }
    }
    else
    {
      // These defaults are never applied: every apply mask below needs a bit within 0x1FFD.
      localAllText = null;
      localEyeglassesText = null;
      localSunglassesText = null;
      localCountText = null;
      localItems = null;
      localSubtotal = null;
      k = 0;
      j = 0;
      i = 0;
      n = 0;
      m = 0;
    }
    // Bit 0x1000 is only set by invalidateAll, so these are bound once.
    if ((l1 & 0x1000) != 0L)
    {
      addButton.setOnClickListener(mCallback1);
      removeButton.setOnClickListener(mCallback2);
      shareButton.setOnClickListener(mCallback3);
      cartButton.setOnClickListener(mCallback4);
      // The container gets status bar padding with false as the flag, once per full rebind.
      BindingAdapters.bindStatusBarPadding(container, false);
      mButton.setOnClickListener(mCallback5);
    }
    if ((l1 & 0x1005) != 0L) {
      TextViewBindingAdapter.setText(addButton, localAllText);
    }
    if ((l1 & 0x1009) != 0L)
    {
      // addButton and list share one value, so they always show and hide together.
      addButton.setVisibility(j);
      mLayout.setVisibility(k);
      list.setVisibility(j);
    }
    if ((l1 & 0x1011) != 0L) {
      TextViewBindingAdapter.setText(removeButton, localEyeglassesText);
    }
    if ((l1 & 0x1021) != 0L) {
      removeButton.setVisibility(n);
    }
    if ((l1 & 0x1041) != 0L) {
      TextViewBindingAdapter.setText(shareButton, localSunglassesText);
    }
    if ((l1 & 0x1081) != 0L) {
      shareButton.setVisibility(i);
    }
    // For example, onFieldChange with BR.inCart sets 0x200. The next pass has l1 = 0x200, which
    // passes 0x1FFD and 0x1201, so inCart is read, and of the apply steps only card.setVisibility
    // runs.
    if ((l1 & 0x1201) != 0L) {
      card.setVisibility(m);
    }
    if ((l1 & 0x1101) != 0L) {
      BindingAdapters.bindItemsRecycler(list, localItems);
    }
    if ((l1 & 0x1801) != 0L) {
      // Only the price is passed; the other four arguments are null.
      BindingAdapters.bindPrice(titleView, localSubtotal, null, null, null, null);
    }
    if ((l1 & 0x1401) != 0L) {
      TextViewBindingAdapter.setText(countView, localCountText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit, including the view-model bit, awaits executeBindings.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 0x1000 is in every apply mask, so the next pass recomputes and applies every view and
      // attaches the listeners.
      mDirtyFlags = 4096L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only slot 0, the wishlist state, is observed.
    if (paramInt1 != 0) {
      return false;
    }
    // BR._all marks the whole state dirty through 0x1, which every state-driven apply mask
    // contains.
    if (paramInt2 == BR._all)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
      }
    }
    else if (paramInt2 == BR.allCountWishlist)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
      }
    }
    else if (paramInt2 == BR.wishlistItemsAll)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x8;
      }
    }
    else if (paramInt2 == BR.eyeglassCountWishlist)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x10;
      }
    }
    else if (paramInt2 == BR.visibilityEyeGlassesFilter)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x20;
      }
    }
    else if (paramInt2 == BR.sunglassCountWishlist)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x40;
      }
    }
    else if (paramInt2 == BR.visibilitySunGlassesFilter)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x80;
      }
    }
    else if (paramInt2 == BR.wishlistItemViewState)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x100;
      }
    }
    else if (paramInt2 == BR.inCart)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x200;
      }
    }
    else if (paramInt2 == BR.itemCount)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x400;
      }
    }
    else
    {
      // Unlisted property ids leave the flags unchanged and return false.
      if (paramInt2 != BR.totalPrice) {
        return false;
      }
      synchronized (this)
      {
        mDirtyFlags |= 0x800;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Ids other than viewState and viewModel return false.
    if (BR.viewState == paramInt)
    {
      setWishlistState((WishlistViewState)paramObject);
      return true;
    }
    if (BR.viewModel == paramInt) {
      setViewModel((WishlistViewModel)paramObject);
    } else {
      return false;
    }
    return true;
  }
}
