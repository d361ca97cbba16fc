/*
 * Binds a cart screen layout to three variables: a loading flag, a cart summary state object and a
 * cart view model. It also routes clicks on seven views back to that view model. Setters and
 * observed-field changes only OR bits into dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates just the views whose bits are set. The summary object is
 * the only observed variable: it is registered as local field 0, and each of its field
 * notifications maps to its own bit, so one changed property refreshes only its own views. Click
 * handling reads the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.model.AddonItem;
import app.cart.model.ListItem;
import app.cart.state.CartViewModel2;
import app.cart.state.ProductViewState;
import app.events.AppUtilsHolder;
import app.events.EventsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CartFragmentBinding extends databinding.CartBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps views located by id to slots 21–33 of the array that mapBindings fills; the constructor
     * itself reads only slots 0–20.
     */
    public static final @Nullable
    SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    /**
     * Pending-update bits: 0x1 is the summary object, 0x2 the loading flag, 0x4 the view model,
     * 0x8 to 0x2000 single summary fields and 0x4000 a full rebind. It starts at all bits set, and
     * the constructor's invalidateAll assigns it 0x4000. Every read and write goes through
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final @NonNull
    AppCompatImageView imgBack;
    public final @NonNull
    MaterialCardView cardCheckout;
    public final @NonNull
    AppCompatButton btnShopNow;
    public final @NonNull
    ConstraintLayout layoutBottom;
    public final @NonNull
    ConstraintLayout layoutToolbar;

    /**
     * Each listener is built with this binding as callback and an id from 1 to 7, which
     * onPositionSelected switches on; they are attached to views only when bit 0x4000 is set.
     */
    public final @Nullable
    PositionClickListener clickListener1;
    public final @Nullable
    PositionClickListener clickListener2;
    public final @Nullable
    PositionClickListener clickListener3;
    public final @Nullable
    PositionClickListener clickListener4;
    public final @Nullable
    PositionClickListener clickListener5;
    public final @Nullable
    PositionClickListener clickListener6;
    public final @Nullable
    PositionClickListener clickListener7;

    static {
        VIEW_ID_INDEXES.put(R.id.clToolbar, 21);
        VIEW_ID_INDEXES.put(R.id.tvOffer, 22);
        VIEW_ID_INDEXES.put(R.id.tvAddItems, 23);
        VIEW_ID_INDEXES.put(R.id.tvSuggested, 24);
        VIEW_ID_INDEXES.put(R.id.imgSat, 25);
        VIEW_ID_INDEXES.put(R.id.imgReturn, 26);
        VIEW_ID_INDEXES.put(R.id.imgGift, 27);
        VIEW_ID_INDEXES.put(R.id.clBottom, 28);
        VIEW_ID_INDEXES.put(R.id.imgCheck, 29);
        VIEW_ID_INDEXES.put(R.id.tvOhSnap, 30);
        VIEW_ID_INDEXES.put(R.id.tvCartEmpty, 31);
        VIEW_ID_INDEXES.put(R.id.tvDoesntHaveToBe, 32);
        VIEW_ID_INDEXES.put(R.id.tv_message, 33);
    }

    public CartFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 34 slots (indices 0–33) from the view tree, using
        // VIEW_ID_INDEXES for the views it finds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, VIEW_ID_INDEXES));
    }

    private CartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0–20 are cast to the exact view types the superclass takes, with slot 0 being the
        // layout root; a view of another type in any slot fails here with ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[20], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (FrameLayout) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (MaterialCardView) bindings[9], (MaterialCardView) bindings[10], (NestedScrollView) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13]);
        // Tags that locate views during mapBindings are cleared once each view is held in a field.
        this.checkoutButton.setTag(null);
        this.cartLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imgBack = (AppCompatImageView) bindings[15];
        this.imgBack.setTag(null);
        this.cardCheckout = (MaterialCardView) bindings[16];
        this.cardCheckout.setTag(null);
        this.btnShopNow = (AppCompatButton) bindings[18];
        this.btnShopNow.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[19];
        this.layoutBottom.setTag(null);
        this.layoutToolbar = (ConstraintLayout) bindings[7];
        this.layoutToolbar.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.scrollView.setTag(null);
        this.itemList.setTag(null);
        this.summaryList.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 4);
        clickListener2 = new PositionClickListener(this, 5);
        clickListener3 = new PositionClickListener(this, 1);
        clickListener4 = new PositionClickListener(this, 6);
        clickListener5 = new PositionClickListener(this, 2);
        clickListener6 = new PositionClickListener(this, 7);
        clickListener7 = new PositionClickListener(this, 3);
        // Runs last so every field and listener is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // sets bits again and schedules another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Variables are read once into locals so one pass works on a single consistent pair even
        // if a setter replaces them meanwhile.
        final Boolean fragmentLoading = loading;
        CartViewModel2 fragmentSummary = summary;
        int loadingVisibility = 0;
        int buyNowCardColor = 0;
        int discountVisibility = 0;
        int labelPrescriptionVisibility = 0;
        int showOfferVisibility = 0;
        ArrayList<ProductViewState> cartItems = null;
        int cartItemsVisibility = 0;
        int finalPrice = 0;
        ArrayList suggestedItems = null;
        int suggestedVisibility = 0;
        int totalPrice = 0;
        int showLoginVisibility = 0;
        int itemCount = 0;
        boolean singleItem = false;
        int showEmptyCartVisibility = 0;

        // 0x4002 is the loading bit plus the full-rebind bit. safeUnbox turns a null Boolean into
        // false, so a null loading flag gives GONE.
        if ((flags & 0x4002L) != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(fragmentLoading);
            if ((flags & 0x4002L) != 0L) {
                // The branch bits OR-ed into the local flags here and in the blocks below never
                // reach dirtyFlags; of them, only 0x8000000 is read later.
                flags |= loading ? 0x40000000L : 0x20000000L;
            }
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // 0x7ff9 is 0x1 plus the field bits 0x8–0x2000 plus 0x4000, so this whole block is skipped
        // when only loading or the view model changed.
        if ((flags & 0x7ff9L) != 0L) {
            if ((flags & 0x4801L) != 0L) {
                boolean summaryEnableBuyNow = false;
                if (fragmentSummary != null) {
                    summaryEnableBuyNow = (Boolean) fragmentSummary.getEnableBuyNow();
                }
                if ((flags & 0x4801L) != 0L) {
                    flags |= summaryEnableBuyNow ? 0x10000L : 0x8000L;
                }
                // Card colour is resolved from resources on each pass where the summary,
                // enableBuyNow or a full rebind is dirty.
                buyNowCardColor = summaryEnableBuyNow
                        ? getColorFromResource(this.cardCheckout, R.color.indigo)
                        : getColorFromResource(this.cardCheckout, R.color.grey_light);
            }
            if ((flags & 0x4081L) != 0L) {
                boolean discountApplied = false;
                if (fragmentSummary != null) {
                    discountApplied = fragmentSummary.getDiscountApplied();
                }
                if ((flags & 0x4081L) != 0L) {
                    flags |= discountApplied ? 0x4000000L : 0x2000000L;
                }
                discountVisibility = discountApplied ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x4011L) != 0L) {
                boolean labelPrescription = false;
                if (fragmentSummary != null) {
                    labelPrescription = (Boolean) fragmentSummary.getLabelPrescription();
                }
                if ((flags & 0x4011L) != 0L) {
                    flags |= labelPrescription ? 0x400000L : 0x200000L;
                }
                labelPrescriptionVisibility = labelPrescription ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x4021L) != 0L) {
                boolean summaryShowOffer = false;
                if (fragmentSummary != null) {
                    summaryShowOffer = (Boolean) fragmentSummary.getShowOffer();
                }
                if ((flags & 0x4021L) != 0L) {
                    flags |= summaryShowOffer ? 0x1000000L : 0x800000L;
                }
                showOfferVisibility = summaryShowOffer ? View.VISIBLE : View.GONE;
            }
            // A null summary or a null item list counts as not empty, so the list views become
            // VISIBLE; only an actual empty list gives GONE.
            if ((flags & 0x4009L) != 0L) {
                if (fragmentSummary != null) {
                    cartItems = fragmentSummary.getCartItemViewStates2();
                }
                boolean cartItemsIsEmpty = false;
                if (cartItems != null) {
                    cartItemsIsEmpty = cartItems.isEmpty();
                }
                if ((flags & 0x4009L) != 0L) {
                    flags |= cartItemsIsEmpty ? 0x100000L : 0x80000L;
                }
                cartItemsVisibility = cartItemsIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Stays 0 when the summary is null; the bindPrice call below is made only under the
            // same 0x4401 mask.
            finalPrice = (flags & 0x4401L) != 0L && fragmentSummary != null ? fragmentSummary.getFinalPrice() : 0;
            if ((flags & 0x4041L) != 0L) {
                if (fragmentSummary != null) {
                    suggestedItems = (ArrayList) fragmentSummary.getSuggestedItemViewStates();
                }
                boolean suggestedIsEmpty = false;
                if (suggestedItems != null) {
                    suggestedIsEmpty = suggestedItems.isEmpty();
                }
                if ((flags & 0x4041L) != 0L) {
                    flags |= suggestedIsEmpty ? 0x40000L : 0x20000L;
                }
                suggestedVisibility = suggestedIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((flags & 0x4201L) != 0L && fragmentSummary != null) {
                totalPrice = fragmentSummary.getTotalPrice();
            }
            // 0x6001 combines the showLogin field bit 0x2000 with the summary and full-rebind
            // bits.
            if ((flags & 0x6001L) != 0L) {
                boolean summaryShowLogin = false;
                if (fragmentSummary != null) {
                    summaryShowLogin = (Boolean) fragmentSummary.getShowLogin();
                }
                if ((flags & 0x6001L) != 0L) {
                    flags |= summaryShowLogin ? 0x100000000L : 0x80000000L;
                }
                showLoginVisibility = summaryShowLogin ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x4101L) != 0L) {
                if (fragmentSummary != null) {
                    // intValue truncates a fractional count, so 1.7 gives 1 and is treated as a
                    // single item.
                    itemCount = ((Number) fragmentSummary.getGrandTotalWithoutItemTreshold()).intValue();
                }
                // The two branch bits set here pick the title string: 0x10000000 for exactly one,
                // 0x8000000 for any other count, including 0 from a null summary.
                singleItem = itemCount == 1;
                if ((flags & 0x4101L) != 0L) {
                    flags |= singleItem ? 0x10000000L : 0x8000000L;
                }
            }
            if ((flags & 0x5001L) != 0L) {
                boolean summaryShowEmptyCart = false;
                if (fragmentSummary != null) {
                    summaryShowEmptyCart = (Boolean) fragmentSummary.getShowEmptyCart();
                }
                if ((flags & 0x5001L) != 0L) {
                    flags |= summaryShowEmptyCart ? 0x400000000L : 0x200000000L;
                }
                showEmptyCartVisibility = summaryShowEmptyCart ? View.VISIBLE : View.GONE;
            }
        }
        // Example: itemCount 3 leaves singleItem false, sets 0x8000000 and formats
        // grand_total_n_items with 3; itemCount 1 skips this and takes grand_total_1_items below.
        String grandTotalText = null;
        if ((flags & 0x8000000L) != 0L) {
            grandTotalText = this.titleText.getResources().getString(R.string.grand_total_n_items, Integer.valueOf(itemCount));
        }
        long itemCountFlags = flags & 0x4101L;
        if (itemCountFlags != 0L) {
            if (singleItem) {
                grandTotalText = this.titleText.getResources().getString(R.string.grand_total_1_items);
            }
        } else {
            // When neither the count nor the summary changed, titleText is not touched below, so
            // this null never reaches the view.
            grandTotalText = null;
        }
        // Listeners are set only on a full rebind, because nothing they use comes from the bound
        // variables.
        if ((flags & 0x4000L) != 0L) {
            this.checkoutButton.setOnClickListener(this.clickListener6);
            this.leftImage.setOnClickListener(this.clickListener3);
            this.rightImage.setOnClickListener(this.clickListener5);
            this.imgBack.setOnClickListener(this.clickListener1);
            this.cardCheckout.setOnClickListener(this.clickListener2);
            this.btnShopNow.setOnClickListener(this.clickListener4);
            this.subtitleText.setOnClickListener(this.clickListener7);
        }
        // Each view write is guarded by the same mask as the value computed above, so a view is
        // left as it is unless one of its inputs or the full-rebind bit was dirty.
        if ((flags & 0x5001L) != 0L) {
            this.cartLayout.setVisibility(showEmptyCartVisibility);
        }
        if ((flags & 0x4021L) != 0L) {
            this.emptyLayout.setVisibility(showOfferVisibility);
        }
        if ((flags & 0x4081L) != 0L) {
            this.bottomLayout.setVisibility(discountVisibility);
            this.secondCard.setVisibility(discountVisibility);
        }
        if ((flags & 0x4011L) != 0L) {
            this.contentFrame.setVisibility(labelPrescriptionVisibility);
        }
        if ((flags & 0x4002L) != 0L) {
            // Only leftImage follows the loading flag; it is shown for true and hidden otherwise.
            this.leftImage.setVisibility(loadingVisibility);
        }
        if ((flags & 0x4801L) != 0L) {
            this.cardCheckout.setCardBackgroundColor(buyNowCardColor);
        }
        if ((flags & 0x6001L) != 0L) {
            this.layoutBottom.setVisibility(showLoginVisibility);
        }
        if ((flags & 0x4041L) != 0L) {
            this.layoutToolbar.setVisibility(suggestedVisibility);
            // Both recyclers are passed whatever list the summary returned, which is null when the
            // summary is null.
            BindingAdapters.bindItemsRecycler(this.summaryList, suggestedItems);
        }
        if ((flags & 0x4009L) != 0L) {
            this.firstCard.setVisibility(cartItemsVisibility);
            this.scrollView.setVisibility(cartItemsVisibility);
            BindingAdapters.bindItemsRecycler(this.itemList, cartItems);
        }
        if ((flags & 0x4401L) != 0L) {
            // The four trailing nulls fill optional parameters of bindPrice; only the view and the
            // amount come from the summary.
            BindingAdapters.bindPrice(this.subtitleText, finalPrice, null, null, null, null);
        }
        if (itemCountFlags != 0L) {
            // Written only when the count, the summary or a full rebind is dirty, which is also
            // the only case where grandTotalText can be non-null.
            TextViewBindingAdapter.setText(this.titleText, grandTotalText);
        }
        if ((flags & 0x4201L) != 0L) {
            BindingAdapters.bindPrice(this.totalText, totalPrice, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showBackButton == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.viewState == variableId) {
            setSummary((CartViewModel2) variable);
        } else if (BR.viewModel == variableId) {
            setCartViewModel((CartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBackButton);
        super.requestRebind();
    }

    @Override
    public final void setCartViewModel(@Nullable CartViewModel CartViewModel) {
        // The view model has no views bound to it; bit 0x4 is set but no mask in executeBindings
        // tests it alone, and clicks read this field directly.
        this.cartViewModel = CartViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setSummary(@Nullable CartViewModel2 Summary) {
        // Registers the new summary under local id 0 before storing it, so its property changes
        // reach onFieldChange case 0; passing null ends observation.
        updateRegistration(0, Summary);
        this.summary = Summary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSummary((CartViewModel2) object, fieldId);
            }
        }
        return false;
    }

    /**
     * BR._all marks the whole summary dirty (0x1), which every summary mask includes; each named
     * field sets just its own bit, and unknown ids return false so no rebind happens.
     */
    private boolean onChangeSummary(CartViewModel2 Summary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.cartItemViewStates) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.labelPrescription) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.showOffer) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.suggestedItemViewStates) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.discountApplied) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.grandTotalWithoutItemTreshold) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.totalPrice) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.finalPrice) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.enableBuyNow) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.showEmptyCart) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.showLogin) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionSelected(int positionCallbackOnPositionCallbackPositionReturnEleEleVmPutPositionEleOnPositionCallbackPositionReturnEleEleElePosition) {
        // Position ids are fixed in the constructor: 1 leftImage, 2 rightImage, 3 tvCheckout, 4
        // imgBack, 5 cardCheckout, 6 btnShopNow, 7 btnCheckout. Every branch reads cartViewModel
        // at click time and does nothing while it is null.
        switch (positionCallbackOnPositionCallbackPositionReturnEleEleVmPutPositionEleOnPositionCallbackPositionReturnEleEleElePosition) {
            case 7: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    vm.onEvent(new CartViewModel.CartEvent.NavigateTo("login_or_create_account", null));
                }
                break;
            }
            case 6: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    vm.onEvent(new CartViewModel.CartEvent.NavigateTo("catalog_fragment", null));
                }
                break;
            }
            case 1: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    vm.onEvent(CartViewModel.CartEvent.Dismiss.INSTANCE);
                }
                break;
            }
            case 3: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    vm.onEvent(new CartViewModel.CartEvent.NavigateTo("payment_summary", null));
                }
                break;
            }
            case 2: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    vm.onEvent(new CartViewModel.CartEvent.NavigateTo("wishlist", null));
                }
                break;
            }
            case 5: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    // Reads items from the view model's own cart state, not from the bound
                    // summary; only products whose getUnderThreshold is exactly FALSE count, so
                    // null or true are left out.
                    ArrayList<ProductViewState> cartItems = vm.getCartViewState().getCartItemViewStates();
                    ArrayList<ProductViewState> availableItems;
                    if (cartItems != null) {
                        availableItems = new ArrayList<>();
                        for (ProductViewState product : cartItems) {
                            if (Boolean.FALSE.equals(product.getUnderThreshold())) {
                                availableItems.add(product);
                            }
                        }
                    } else {
                        availableItems = null;
                    }
                    // nothing to buy
                    if ((availableItems != null ? availableItems.size() : 0) == 0) {
                        break;
                    }
                    // These three analytics events are sent only when at least one available item
                    // exists, in the order shown here and then after the per-item details.
                    vm.getAnalytics().newNamedEvent("Purchase Checkout").send();
                    vm.getAnalytics().newNamedEvent("Add to Purchase Cart").send();
                    // the reported amount is converted to the currency of the shopping country
                    String shoppingCountry = AppUtilsHolder.AppUtils.getStringPref(vm.getContext(), "shopping_country");
                    Number amount;
                    // Example: a final price of 100 with remote value sgd_value of 1.35 reports
                    // 135.0; any other country reports the final price unchanged.
                    if (shoppingCountry != null && shoppingCountry.equals("singapore")) {
                        double price = vm.getCartViewState().getFinalPrice();
                        amount = vm.getRemoteConfig().getDouble("sgd_value") * price;
                    } else if (shoppingCountry != null && shoppingCountry.equals("world_wide")) {
                        double price = vm.getCartViewState().getFinalPrice();
                        amount = vm.getRemoteConfig().getDouble("usd_value") * price;
                    } else {
                        amount = vm.getCartViewState().getFinalPrice();
                    }
                    // One property map per cart item, built over all cart items, including those
                    // filtered out above.
                    ArrayList<HashMap<String, Object>> frameInfo = new ArrayList<>();
                    ArrayList<ProductViewState> products = vm.getCartViewState().getCartItemViewStates();
                    if (products != null) {
                        for (ProductViewState product : products) {
                            HashMap<String, Object> properties = new HashMap<>();
                            ListItem typeItem = product.getSizeOptions();
                            Integer glassesType = typeItem != null ? typeItem.getProductCategory() : null;
                            // Product category 1 gives Eyeglasses, 2 gives Sunglasses, and
                            // anything else, including a missing size option, gives the string
                            // "null".
                            properties.put("Glasses type",
                                    glassesType == null || glassesType.intValue() != 1
                                    ? glassesType == null || glassesType.intValue() != 2 ? "null" : "Sunglasses"
                                    : "Eyeglasses");
                            ListItem codeItem = product.getSizeOptions();
                            properties.put("Frame Code", codeItem != null ? codeItem.getFrameCode() : null);
                            ListItem frameItem = product.getSizeOptions();
                            properties.put("Frame", frameItem != null ? frameItem.getFrameName() : null);
                            ListItem colorItem = product.getSizeOptions();
                            properties.put("Color", colorItem != null ? colorItem.getVariantName() : null);
                            ListItem colorNameItem = product.getSizeOptions();
                            properties.put("Color Name", colorNameItem != null ? colorNameItem.getVariantName() : null);
                            ListItem skuItem = product.getSizeOptions();
                            properties.put("SKU", skuItem != null ? skuItem.getSkuCode() : null);
                            ListItem nameItem = product.getSizeOptions();
                            String frameName;
                            String namePrefix;
                            String itemName;
                            // Item Name is the frame name, a space and the variant name; with no
                            // size option or no frame name the key is stored with a null value.
                            if (nameItem != null && (frameName = nameItem.getFrameName()) != null
                                    && (namePrefix = (frameName + " ")) != null) {
                                ListItem nameColorItem = product.getSizeOptions();
                                itemName = namePrefix + (nameColorItem != null ? nameColorItem.getVariantName() : null);
                            } else {
                                itemName = null;
                            }
                            properties.put("Item Name", itemName);
                            ListItem sizeItem = product.getSizeOptions();
                            properties.put("Size", sizeItem != null ? sizeItem.getFrameSize() : null);
                            ListItem lensesItem = product.getSizeOptions();
                            List<AddonItem> lenses;
                            // The three lens keys are added only when the addon list is non-empty,
                            // and each reads the first addon; otherwise the map has no lens keys
                            // at all.
                            if (lensesItem != null && (lenses = lensesItem.getAddonItems()) != null && !lenses.isEmpty()) {
                                ListItem lensTypeItem = product.getSizeOptions();
                                List<AddonItem> lensTypeList;
                                AddonItem lensTypeLens;
                                properties.put("Lens Type",
                                        lensTypeItem != null && (lensTypeList = lensTypeItem.getAddonItems()) != null
                                                && (lensTypeLens = lensTypeList.get(0)) != null
                                                ? lensTypeLens.getLensType() : null);
                                ListItem lensNameItem = product.getSizeOptions();
                                List<AddonItem> lensNameList;
                                AddonItem lensNameLens;
                                properties.put("Lens Name",
                                        lensNameItem != null && (lensNameList = lensNameItem.getAddonItems()) != null
                                                && (lensNameLens = lensNameList.get(0)) != null
                                                ? lensNameLens.getLensName() : null);
                                ListItem additionalItem = product.getSizeOptions();
                                List<AddonItem> additionalList;
                                AddonItem additionalLens;
                                properties.put("Additional Lens",
                                        additionalItem != null && (additionalList = additionalItem.getAddonItems()) != null
                                                && (additionalLens = additionalList.get(0)) != null
                                                ? additionalLens.getAdditionalLens() : null);
                            }
                            frameInfo.add(properties);
                        }
                    }
                    // put takes the value first and the key second; Total Items is the full cart
                    // size or null when the list is null.
                    EventsManager.EventBuilder event = vm.getAnalytics().newNamedEvent("Cart - Buy - Click");
                    ArrayList<ProductViewState> totalItems = vm.getCartViewState().getCartItemViewStates();
                    event.put(totalItems != null ? Integer.valueOf(totalItems.size()) : null, "Total Items");
                    event.put(amount, "Amount");
                    event.put(frameInfo, "Frame Info");
                    event.send();
                    // The loader is shown before the address request, so it is visible while the
                    // request runs; a missing saved name is sent as an empty string.
                    vm.onEvent(new CartViewModel.CartEvent.ToggleLoader(true));
                    String name = AppUtilsHolder.AppUtils.getStringPref(vm.getContext(), "name");
                    vm.loadSavedAddresses(name != null ? name : "");
                }
                break;
            }
            case 4: {
                CartViewModel vm = cartViewModel;
                if (vm != null) {
                    vm.onEvent(new CartViewModel.CartEvent.NavigateTo("payment_summary", null));
                }
                break;
            }
        }
    }
}
