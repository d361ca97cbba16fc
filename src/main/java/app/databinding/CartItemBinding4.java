/*
 * Binds one cart line's view state (ProductViewState) and the cart view model to a card layout,
 * and turns taps on its views into view-model calls and analytics events. setCartSummary and
 * setCart store the two variables, set bits in mDirtyFlags and request a rebind; onFieldChange
 * sets finer bits when the observed view state reports a property change. executeBindings takes
 * and clears those bits under the object lock, recomputes only the values whose masks meet them,
 * and writes those values to the views. Clicks go through seven PositionClickListener instances to
 * onPositionSelected, which reads the current variables at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

import app.binding.adapter.BindingAdapters;
import app.events.EventsManager;
import app.binding.listener.PositionClickListener;
import app.cart.model.AddonItem;
import app.cart.model.ListItem;
import app.cart.state.CartItemViewState;
import app.cart.state.ProductViewState;

import java.util.ArrayList;

/**
 * Implements PositionCallback so the seven listeners built in the constructor can call back into
 * onPositionSelected with their fixed numbers 1 to 7.
 */
public final class CartItemBinding4 extends CartBinding3 implements PositionClickListener.PositionCallback {
    // Views without bindings that still need an index in the layout
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Pending-change bits, read and written only under synchronized(this). Bit 0x1 is the whole
     * view state, 0x2 the view model, 0x4 to 0x20000 single view-state properties (see
     * onFieldChange) and 0x40000 a full refresh. The starting all-ones value is replaced when the
     * constructor ends with invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with no field in CartBinding3. Each name carries its slot in the mapBindings array, so
     * mboundView19 is mapBindings[19].
     */
    @NonNull
    public final AppCompatTextView mboundView19;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final AppCompatImageView mboundView31;
    @NonNull
    public final AppCompatTextView mboundView39;
    @NonNull
    public final AppCompatTextView mboundView8;
    /**
     * Each listener carries the number that onPositionSelected switches on. executeBindings
     * attaches them only in a pass that has bit 0x40000 set.
     */
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback7;
    @Nullable
    public final PositionClickListener mCallback4;

    static {
        // These id-based slots, 41 to 53, come after slots 0 to 40 that the constructor reads,
        // which is why mapBindings is asked for 54 entries.
        viewIndexes.put(R.id.tvFrameColor, 41);
        viewIndexes.put(R.id.barrier, 42);
        viewIndexes.put(R.id.divider, 43);
        viewIndexes.put(R.id.tvYourSelection, 44);
        viewIndexes.put(R.id.tvLensSelection, 45);
        viewIndexes.put(R.id.tvPrescription, 46);
        viewIndexes.put(R.id.tvPrescriptionLabel, 47);
        viewIndexes.put(R.id.barrier1, 48);
        viewIndexes.put(R.id.divider1, 49);
        viewIndexes.put(R.id.tvClipOn, 50);
        viewIndexes.put(R.id.tvDoYouWantTo, 51);
        viewIndexes.put(R.id.divider2, 52);
        viewIndexes.put(R.id.tvSubtotal, 53);
    }

    /**
     * Walks the inflated root once with mapBindings, which fills a 54-slot array with the bound
     * views and the views listed in viewIndexes, then hands that array to the private constructor.
     */
    public CartItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, viewIndexes));
    }

    /**
     * Casts array slots into the base-class view fields in the order CartBinding3's constructor
     * takes them, clears the bound views' tags, creates the click listeners and schedules a first
     * full bind. Slot numbers must match the layout, or a cast fails or a field points at the
     * wrong view.
     */
    private CartItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        super(bindingComponent, root,
                (ConstraintLayout)mapBindings[33],
                (ConstraintLayout)mapBindings[37],
                (ConstraintLayout)mapBindings[4],
                (ConstraintLayout)mapBindings[3],
                (ConstraintLayout)mapBindings[16],
                (ConstraintLayout)mapBindings[25],
                (ConstraintLayout)mapBindings[26],
                (ConstraintLayout)mapBindings[9],
                (AppCompatImageView)mapBindings[5],
                (AppCompatImageView)mapBindings[10],
                (AppCompatImageView)mapBindings[40],
                (AppCompatImageView)mapBindings[17],
                (AppCompatImageView)mapBindings[21],
                (AppCompatButton)mapBindings[32],
                (RecyclerView)mapBindings[38],
                (AppCompatTextView)mapBindings[35],
                (AppCompatTextView)mapBindings[36],
                (AppCompatTextView)mapBindings[7],
                (AppCompatTextView)mapBindings[12],
                (AppCompatTextView)mapBindings[34],
                (AppCompatTextView)mapBindings[27],
                (AppCompatTextView)mapBindings[24],
                (AppCompatTextView)mapBindings[20],
                (AppCompatTextView)mapBindings[22],
                (AppCompatTextView)mapBindings[23],
                (AppCompatTextView)mapBindings[14],
                (AppCompatTextView)mapBindings[29],
                (AppCompatTextView)mapBindings[28],
                (AppCompatTextView)mapBindings[1],
                (AppCompatTextView)mapBindings[13],
                (AppCompatTextView)mapBindings[15],
                (AppCompatTextView)mapBindings[6],
                (AppCompatTextView)mapBindings[11],
                (AppCompatTextView)mapBindings[18],
                (LinearLayoutCompat)mapBindings[30]);
        final Barrier barrier = (Barrier)mapBindings[42];
        final Barrier barrier1 = (Barrier)mapBindings[48];
        final View divider = (View)mapBindings[43];
        final View divider1 = (View)mapBindings[49];
        final View divider2 = (View)mapBindings[52];
        final AppCompatTextView tvClipOn = (AppCompatTextView)mapBindings[50];
        final AppCompatTextView tvDoYouWantTo = (AppCompatTextView)mapBindings[51];
        final AppCompatTextView tvFrameColor = (AppCompatTextView)mapBindings[41];
        final AppCompatTextView tvLensSelection = (AppCompatTextView)mapBindings[45];
        final AppCompatTextView tvPrescription = (AppCompatTextView)mapBindings[46];
        final AppCompatTextView tvPrescriptionLabel = (AppCompatTextView)mapBindings[47];
        final AppCompatTextView tvSubtotal = (AppCompatTextView)mapBindings[53];
        final AppCompatTextView tvYourSelection = (AppCompatTextView)mapBindings[44];
        // The bound views were located through their tags during mapBindings; now that they are
        // held in fields, the tags are cleared.
        this.emptyCart.setTag(null);
        this.itemsContainer.setTag(null);
        this.summaryContainer.setTag(null);
        this.couponContainer.setTag(null);
        this.checkoutContainer.setTag(null);
        this.shippingContainer.setTag(null);
        this.promoContainer.setTag(null);
        this.totalContainer.setTag(null);
        this.removeIcon.setTag(null);
        this.editIcon.setTag(null);
        this.shopIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.removeIcon.setTag(null);
        ((MaterialCardView)mapBindings[0]).setTag(null);
        this.mboundView19 = (AppCompatTextView)mapBindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ConstraintLayout)mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView31 = (AppCompatImageView)mapBindings[31];
        this.mboundView31.setTag(null);
        this.mboundView39 = (AppCompatTextView)mapBindings[39];
        this.mboundView39.setTag(null);
        this.mboundView8 = (AppCompatTextView)mapBindings[8];
        this.mboundView8.setTag(null);
        this.checkoutButton.setTag(null);
        this.cartItems.setTag(null);
        this.subtotalText.setTag(null);
        this.shippingText.setTag(null);
        this.colorText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.couponText.setTag(null);
        this.pointsText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.quantityText.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.stockText.setTag(null);
        this.deliveryText.setTag(null);
        this.warningText.setTag(null);
        this.noteText.setTag(null);
        this.hintText.setTag(null);
        this.footerBar.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first bind pass, which runs on bit
        // 0x40000, has non-null listeners to attach.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback4 = new PositionClickListener(this, 4);
        // Sets only bit 0x40000, which every write mask in executeBindings includes, so the first
        // pass writes every view.
        invalidateAll();
    }

    // Dispatches the click callbacks by their source id
    @Override
    public final void onPositionSelected(final int n) {
        // The view model and view state are read when the click happens, not when the listener is
        // attached, so a later setCart applies without a rebind. A null view model makes
        // every click do nothing.
        switch (n) {
            // Remove tap on removeIcon. Logs an analytics event, then shows the loader and asks
            // the view model to remove this line.
            case 1: {
                final ProductViewState viewState = this.cartSummary;
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    // getSizeOptions supplies the product record used for category, SKU, name and
                    // color, and it is read afresh for each field.
                    final ListItem product = viewState.getSizeOptions();
                    Integer productType;
                    if (product != null) {
                        productType = product.getProductCategory();
                    } else {
                        productType = null;
                    }
                    // Maps the product category to a label. 1 gives Eyeglasses and 2 gives
                    // Sunglasses. Any other value, or a missing product, gives the literal text
                    // null rather than a null reference.
                    final String glassesType = productType == null || productType.intValue() != 1
                            ? productType == null || productType.intValue() != 2 ? "null" : "Sunglasses" : "Eyeglasses";
                    // put takes the value first and the key second. Each product field falls back
                    // to null when getSizeOptions returns null.
                    final EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("Cart - Remove - Click");
                    event.addFrameDetails(viewState);
                    event.put(glassesType, "Glasses type");
                    final ListItem product1 = viewState.getSizeOptions();
                    event.put(product1 != null ? product1.getSkuCode() : null, "SKU");
                    final ListItem product2 = viewState.getSizeOptions();
                    event.put(product2 != null ? product2.getFrameName() : null, "Name");
                    final ListItem product3 = viewState.getSizeOptions();
                    event.put(product3 != null ? product3.getVariantName() : null, "Color Name");
                    event.send();
                    // The loader is turned on before removeCartItem is called, so it is already
                    // showing when the removal is requested.
                    viewModel.onEvent(new CartViewModel.CartEvent.ToggleLoader(true));
                    viewModel.removeCartItem(viewState);
                }
                break;
            }
            // Size-edit tap on pointsText, which executeBindings shows only when showSizeEdit is
            // true. Logs the event, then navigates to the edit screen with this line's id.
            case 2: {
                final ProductViewState viewState = this.cartSummary;
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    final EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("Cart - size edit - click");
                    event.addUserDetails();
                    event.addFrameDetails(viewState);
                    event.send();
                    // The navigation carries viewState.getId(), the same id that case 6 passes to
                    // the clip-on sheet.
                    viewModel.onEvent(new CartViewModel.CartEvent.NavigateTo("edit_cart_item", viewState.getId()));
                }
                break;
            }
            case 3: {
                final ProductViewState viewState = this.cartSummary;
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    // Cases 3 and 5 do the same thing. They come from couponText and
                    // checkoutButton respectively.
                    viewModel.onLensEdit(viewState);
                }
                break;
            }
            // Prescription-info tap on mboundView31. It needs only the view model, so the view
            // state is not read.
            case 4: {
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    viewModel.onEvent(new CartViewModel.CartEvent.NavigateTo("prescription_info", null));
                }
                break;
            }
            case 5: {
                final ProductViewState viewState = this.cartSummary;
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    viewModel.onLensEdit(viewState);
                }
                break;
            }
            // Clip-on tap on totalText.
            case 6: {
                final ProductViewState viewState = this.cartSummary;
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    final ListItem product = viewState.getSizeOptions();
                    // Nothing happens unless the product offers clip-ons. The clip-on sheet finds
                    // the cart line by its id.
                    if (product != null) {
                        final java.util.List<app.cart.model.SuggestedClipOn> clipOns = product.getSuggestedClipOns();
                        if (clipOns != null && !clipOns.isEmpty()) {
                            viewModel.onEvent(new CartViewModel.CartEvent.NavigateTo("clip_on", viewState.getId()));
                        }
                    }
                }
                break;
            }
            // Expand-arrow tap on shopIcon. The arrow is shown only when the line is not a
            // suggested add-on.
            case 7: { //detailsExpanded toggled
                final ProductViewState viewState = this.cartSummary;
                final CartViewModel viewModel = this.cart;
                if (viewModel != null) {
                    final EventsManager.EventBuilder event = viewModel.getAnalytics().newNamedEvent("Cart - subtotal expand - click");
                    event.addUserDetails();
                    event.addFrameDetails(viewState);
                    event.send();
                    // The same expanded state executeBindings reads, so the toggle and the display
                    // agree.
                    final Boolean expanded = viewState.getExpanded();
                    // A null expanded state counts as collapsed, so the first tap sets it to true.
                    final Boolean toggled = !(expanded != null ? expanded.booleanValue() : false);
                    viewState.setExpanded(toggled);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the view model and sets bit 0x2. The view model is not observed and no view reads it
     * during binding. The outer mask 0x7fffd in executeBindings leaves this bit out, so a
     * view-model change alone rewrites nothing and affects only later clicks.
     */
    @Override
    public final void setCart(@Nullable final CartViewModel viewModel) {
        this.cart = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own property listeners, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Registers the new view state as observed field 0 before storing it, so its property changes
     * reach onFieldChange with n equal to 0. Bit 0x1 then makes every value derived from the view
     * state recompute.
     */
    @Override
    public final void setCartSummary(@Nullable final ProductViewState viewState) {
        this.updateRegistration(0, viewState);
        this.cartSummary = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Works in two stages. It first computes each value only when that value's mask meets the
     * dirty bits, then writes each value under the same mask, so a value left at its default is
     * never written. Masks pair 0x40000 (full refresh) and 0x1 (new view state) with one property
     * bit; for example, 0x40009 covers expanded.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Because the bits are taken and cleared under the lock, a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductViewState viewState = this.cartSummary;
        float alpha = 0.0f;
        // Starts true so that an empty item list keeps the list hidden without the message being
        // checked; see the items step after the compute stage.
        boolean itemsHidden = true;
        // 8 is View.GONE. Throughout this method, 0 is View.VISIBLE.
        int goneVisibility = 8;
        int originalPriceVisibility;
        int lensButtonVisibility;
        ArrayList<CartItemViewState> cartItems;
        String subtitle;
        int expandedVisibility;
        Integer subtotal;
        int noItems;
        String imageUrl;
        int messageVisibility;
        int editSizeVisibility;
        Integer originalPrice;
        int prescriptionVisibility;
        Integer secondaryPrice;
        Drawable arrowDrawable;
        int lensLayoutVisibility;
        int collapsedVisibility;
        int compactVisibility;
        int detailsVisibility;
        int loadingVisibility;
        String message;
        Integer price;
        String colorName;
        String sizeText;
        int sizeVisibility;
        String title;
        // 0x7fffd covers bits 0 to 18 except 0x2. Every write step below uses a mask inside it, so
        // when only the view model changed, nothing is computed or written.
        if ((dirtyFlags & 0x7fffdL) != 0x0L) {
            originalPrice = (dirtyFlags & 0x41001L) != 0x0L && viewState != null
                    ? (Integer) viewState.getLensPrice() : null;
            // Example: a change to expanded sets 0x8, and 0x8 & 0x40009 is nonzero, so this step
            // runs, while steps such as price (0x40101) are skipped.
            final long expandedFlags = dirtyFlags & 0x40009L;
            if (expandedFlags != 0x0L) {
                final boolean expanded = ViewDataBinding.safeUnbox(viewState != null
                        ? (Boolean) viewState.getExpanded() : null);
                if (expandedFlags != 0x0L) {
                    long flags;
                    long extraFlags;
                    // The high bits set here, and in the similar steps below, record which branch
                    // was taken. All of them lie above bit 18, outside every mask tested later, so
                    // apart from 0x20000000000 they change nothing in this pass.
                    if (expanded) {
                        flags = dirtyFlags | 0x10000000L | 0x400000000L;
                        extraFlags = 274877906944L;
                    }
                    else {
                        flags = dirtyFlags | 0x8000000L | 0x200000000L;
                        extraFlags = 137438953472L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // When expanded, checkoutContainer and shippingContainer show, couponContainer
                // hides and the arrow points up; when collapsed, it is the reverse. safeUnbox
                // turns a null expanded into false, so null counts as collapsed.
                expandedVisibility = (expanded ? 0 : 8);
                collapsedVisibility = (expanded ? 8 : 0);
                // The drawable is resolved with the context of shopIcon, the view it is later set
                // on.
                arrowDrawable = AppCompatResources.getDrawable(this.shopIcon.getContext(),
                        expanded ? R.drawable.ic_arrow_up : R.drawable.ic_bottom_arrow);
            }
            else {
                expandedVisibility = 0;
                arrowDrawable = null;
                collapsedVisibility = 0;
            }
            // The same price is later written into mboundView19, mboundView8 and stockText.
            price = (dirtyFlags & 0x40101L) != 0x0L && viewState != null ? viewState.getPrice() : null;
            final long itemsFlags = dirtyFlags & 0x54001L;
            if (itemsFlags != 0x0L) {
                if (viewState != null) {
                    cartItems = viewState.getCartItemSuggestedClipOnItemViewStates();
                }
                else {
                    cartItems = null;
                }
                // A null list counts as zero items. With no items, branch bit 0x40000000000 is
                // set. With items, 0x20000000000 is set instead, and the step after this block
                // reads it to check the message.
                if ((cartItems != null ? cartItems.size() : 0) == 0) {
                    noItems = 1;
                }
                else {
                    noItems = 0;
                }
                if (itemsFlags != 0x0L) {
                    if (noItems != 0) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            else {
                cartItems = null;
                noItems = 0;
            }
            final long messageFlags = dirtyFlags & 0x44001L;
            if (messageFlags != 0x0L) {
                if (viewState != null) {
                    message = (String) viewState.getClipOnTitle();
                }
                else {
                    message = null;
                }
                // TextUtils.isEmpty treats null and the empty string alike, so emptyCart is GONE
                // for both.
                final boolean empty = TextUtils.isEmpty(message);
                if (messageFlags != 0x0L) {
                    if (empty) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (empty) {
                    messageVisibility = 8;
                }
                else {
                    messageVisibility = 0;
                }
            }
            else {
                message = null;
                messageVisibility = 0;
            }
            // getTotal feeds only mboundView39, under bit 0x20000.
            subtotal = (dirtyFlags & 0x60001L) != 0x0L && viewState != null ? viewState.getTotal() : null;
            // The clip-on price is written only to shippingText.
            secondaryPrice = (dirtyFlags & 0x48001L) != 0x0L && viewState != null
                    ? (Integer) viewState.getClipOnPrice() : null;
            final long originalPriceFlags = dirtyFlags & 0x42001L;
            if (originalPriceFlags != 0x0L) {
                final boolean showOriginalPrice = ViewDataBinding.safeUnbox(viewState != null
                        ? (Boolean) viewState.getVisibilityPrice() : null);
                if (originalPriceFlags != 0x0L) {
                    // A false or null visibilityPrice hides colorText, which separately receives
                    // the lens price under mask 0x41001.
                    dirtyFlags |= showOriginalPrice ? 1048576L : 524288L;
                }
                if (!showOriginalPrice) {
                    originalPriceVisibility = 8;
                }
                else {
                    originalPriceVisibility = 0;
                }
            }
            else {
                originalPriceVisibility = 0;
            }
            final long lensFlags = dirtyFlags & 0x40001L;
            if (lensFlags != 0x0L) {
                AddonItem lens;
                if (viewState != null) {
                    lens = viewState.getProductDetails();
                }
                else {
                    lens = null;
                }
                String lensType;
                if (lens != null) {
                    lensType = lens.getType();
                }
                else {
                    lensType = null;
                }
                int noLens;
                // With no lens, checkoutButton (callback 5, lens edit) shows and promoContainer
                // hides; with a lens, it is the reverse.
                if (lens == null) {
                    noLens = 1;
                }
                else {
                    noLens = 0;
                }
                if (lensFlags != 0x0L) {
                    long flags;
                    long extraFlags;
                    if (noLens != 0) {
                        flags = dirtyFlags | 0x10000000000L;
                        extraFlags = 4503599627370496L;
                    }
                    else {
                        flags = dirtyFlags | 0x8000000000L;
                        extraFlags = 2251799813685248L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                boolean prescription;
                if (lensType != null) {
                    // The comparison is exact and case-sensitive. Only the type PRESCRIPTION shows
                    // footerBar, and a null type or a missing lens hides it.
                    prescription = lensType.equals("PRESCRIPTION");
                }
                else {
                    prescription = false;
                }
                if ((dirtyFlags & 0x40001L) != 0x0L) {
                    dirtyFlags |= prescription ? 1125899906842624L : 562949953421312L;
                }
                lensButtonVisibility = noLens != 0 ? 0 : 8;
                lensLayoutVisibility = noLens != 0 ? 8 : 0;
                if (prescription) {
                    prescriptionVisibility = 0;
                }
                else {
                    prescriptionVisibility = 8;
                }
            }
            else {
                prescriptionVisibility = 0;
                lensButtonVisibility = 0;
                lensLayoutVisibility = 0;
            }
            final long sizeFlags = dirtyFlags & 0x40201L;
            if (sizeFlags != 0x0L) {
                if (viewState != null) {
                    sizeText = (String) viewState.getSize();
                }
                else {
                    sizeText = null;
                }
                int noSize;
                // Only null hides the size views. An empty size string leaves sizeText and
                // deliveryText visible with no text.
                if (sizeText == null) {
                    noSize = 1;
                }
                else {
                    noSize = 0;
                }
                if (sizeFlags != 0x0L) {
                    dirtyFlags |= noSize != 0 ? 16777216L : 8388608L;
                }
                if (noSize != 0) {
                    sizeVisibility = 8;
                }
                else {
                    sizeVisibility = 0;
                }
            }
            else {
                sizeText = null;
                sizeVisibility = 0;
            }
            final long editSizeFlags = dirtyFlags & 0x40401L;
            if (editSizeFlags != 0x0L) {
                Boolean sizeEditable;
                if (viewState != null) {
                    sizeEditable = (Boolean) viewState.getShowSizeEdit();
                }
                else {
                    sizeEditable = null;
                }
                // safeUnbox turns a null showSizeEdit into false, which hides pointsText, the
                // size-edit tap target.
                final boolean editable = ViewDataBinding.safeUnbox(sizeEditable);
                if (editSizeFlags != 0x0L) {
                    dirtyFlags |= editable ? 67108864L : 33554432L;
                }
                if (!editable) {
                    editSizeVisibility = 8;
                }
                else {
                    editSizeVisibility = 0;
                }
            }
            else {
                editSizeVisibility = 0;
            }
            if ((dirtyFlags & 0x40021L) != 0x0L && viewState != null) {
                // One image URL is loaded into removeIcon, editIcon and infoIcon alike.
                imageUrl = viewState.getImageUrl();
            }
            else {
                imageUrl = null;
            }
            // The title is written into warningText, noteText and hintText.
            title = (dirtyFlags & 0x40041L) != 0x0L && viewState != null ? viewState.getTitle() : null;
            final long loadingFlags = dirtyFlags & 0x40005L;
            if (loadingFlags != 0x0L) {
                // A null underThreshold counts as false, which gives full opacity and a hidden
                // nameText.
                final boolean loading = ViewDataBinding.safeUnbox(viewState != null ? (Boolean) viewState.getUnderThreshold() : null);
                if (loadingFlags != 0x0L) {
                    long flags;
                    long extraFlags;
                    if (loading) {
                        flags = dirtyFlags | 0x400000L;
                        extraFlags = 17592186044416L;
                    }
                    else {
                        flags = dirtyFlags | 0x200000L;
                        extraFlags = 8796093022208L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if (loading) {
                    // An item under the stock threshold is drawn at half opacity and its notice
                    // text is shown.
                    alpha = 0.5f;
                }
                else {
                    alpha = 1.0f;
                }
                if ((dirtyFlags & 0x40005L) != 0x0L) {
                    dirtyFlags |= loading ? 68719476736L : 34359738368L;
                }
                if (!loading) {
                    loadingVisibility = 8;
                }
                else {
                    loadingVisibility = 0;
                }
            }
            else {
                loadingVisibility = 0;
            }
            final long detailsFlags = dirtyFlags & 0x40011L;
            if (detailsFlags != 0x0L) {
                Boolean hideDetails;
                if (viewState != null) {
                    hideDetails = (Boolean) viewState.getSuggestedAddOn();
                }
                else {
                    hideDetails = null;
                }
                final boolean compact = ViewDataBinding.safeUnbox(hideDetails);
                if (detailsFlags != 0x0L) {
                    long flags;
                    long extraFlags;
                    if (compact) {
                        flags = dirtyFlags | 0x100000000L;
                        extraFlags = 70368744177664L;
                    }
                    else {
                        flags = dirtyFlags | 0x80000000L;
                        extraFlags = 35184372088832L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // A suggested add-on line shows the compact layout; the details layout, expand
                // arrow and full size views are hidden. A null value counts as false.
                compactVisibility = compact ? 0 : 8;
                if (compact) {
                    detailsVisibility = 8;
                }
                else {
                    detailsVisibility = 0;
                }
            }
            else {
                compactVisibility = 0;
                detailsVisibility = 0;
            }
            // getVariantSizeLens is recomputed on bit 0x800, which onFieldChange sets for
            // BR.lensDesc, and it goes to brandText.
            subtitle = (dirtyFlags & 0x40801L) != 0x0L && viewState != null ? viewState.getVariantSizeLens() : null;
            if ((dirtyFlags & 0x40081L) != 0x0L && viewState != null) {
                // The color name is written into taxText, discountText and priceText.
                colorName = (String) viewState.getColorName();
            }
            else {
                colorName = null;
            }
        }
        else {
            // Reached only when bit 0x2 alone is set. These defaults satisfy Java's
            // definite-assignment rule, and none of them is written to a view.
            loadingVisibility = 0;
            detailsVisibility = 0;
            prescriptionVisibility = 0;
            alpha = 0.0f;
            lensLayoutVisibility = 0;
            compactVisibility = 0;
            messageVisibility = 0;
            imageUrl = null;
            lensButtonVisibility = 0;
            expandedVisibility = 0;
            arrowDrawable = null;
            collapsedVisibility = 0;
            price = null;
            subtotal = null;
            sizeVisibility = 0;
            message = null;
            secondaryPrice = null;
            originalPrice = null;
            noItems = 0;
            sizeText = null;
            editSizeVisibility = 0;
            colorName = null;
            cartItems = null;
            originalPriceVisibility = 0;
            title = null;
            subtitle = null;
        }
        boolean hasMessage;
        // When only the item list changed (bit 0x10000), the message step above was skipped, so
        // clipOnTitle is read again here to decide whether the items should be hidden.
        if ((dirtyFlags & 0x20000000000L) != 0x0L) {
            if (viewState != null) {
                message = (String) viewState.getClipOnTitle();
            }
            final boolean empty = TextUtils.isEmpty(message);
            if ((dirtyFlags & 0x44001L) != 0x0L) {
                if (empty) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            hasMessage = !empty;
        }
        else {
            hasMessage = false;
        }
        // The items list is hidden when there are no items or a message is shown
        final long itemsFlags = dirtyFlags & 0x54001L;
        int itemsVisibility;
        // Example: three items and an empty clipOnTitle give noItems 0 and hasMessage false, so
        // itemsHidden becomes false and itemsContainer is VISIBLE. Zero items leave itemsHidden at
        // true and the container GONE.
        if (itemsFlags != 0x0L) {
            if (noItems == 0) {
                itemsHidden = hasMessage;
            }
            if (itemsFlags != 0x0L) {
                dirtyFlags |= itemsHidden ? 281474976710656L : 140737488355328L;
            }
            itemsVisibility = !itemsHidden ? 0 : goneVisibility;
        }
        else {
            itemsVisibility = 0;
        }
        if ((dirtyFlags & 0x44001L) != 0x0L) {
            // emptyCart shows when there is a clipOnTitle, and that same title is written into
            // subtotalText.
            this.emptyCart.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.subtotalText, message);
        }
        if ((dirtyFlags & 0x54001L) != 0x0L) {
            this.itemsContainer.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 0x40011L) != 0x0L) {
            this.summaryContainer.setVisibility(detailsVisibility);
            this.totalContainer.setVisibility(compactVisibility);
            this.shopIcon.setVisibility(detailsVisibility);
            this.oldPriceText.setVisibility(detailsVisibility);
            this.quantityText.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x40009L) != 0x0L) {
            this.couponContainer.setVisibility(collapsedVisibility);
            this.checkoutContainer.setVisibility(expandedVisibility);
            this.shippingContainer.setVisibility(expandedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.shopIcon, arrowDrawable);
        }
        if ((dirtyFlags & 0x40001L) != 0x0L) {
            this.promoContainer.setVisibility(lensLayoutVisibility);
            this.checkoutButton.setVisibility(lensButtonVisibility);
            this.footerBar.setVisibility(prescriptionVisibility);
        }
        if ((dirtyFlags & 0x40021L) != 0x0L) {
            BindingAdapters.bindImageUrl(this.removeIcon, imageUrl, null);
            BindingAdapters.bindImageUrl(this.editIcon, imageUrl, null);
            BindingAdapters.bindImageUrl(this.infoIcon, imageUrl, null);
        }
        // Listeners are attached only on a full refresh. They read the variables at click time, so
        // they need no reattaching when the view state or view model changes.
        if ((dirtyFlags & 0x40000L) != 0x0L) {
            this.shopIcon.setOnClickListener(this.mCallback7);
            this.removeIcon.setOnClickListener(this.mCallback1);
            this.mboundView31.setOnClickListener(this.mCallback4);
            this.checkoutButton.setOnClickListener(this.mCallback5);
            this.totalText.setOnClickListener(this.mCallback6);
            this.couponText.setOnClickListener(this.mCallback3);
            this.pointsText.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x40101L) != 0x0L) {
            BindingAdapters.bindPrice(this.mboundView19, price, null, null, null, null);
            BindingAdapters.bindPrice(this.mboundView8, price, null, null, null, null);
            BindingAdapters.bindPrice(this.stockText, price, null, null, null, null);
        }
        if ((dirtyFlags & 0x40005L) != 0x0L) {
            // View.setAlpha exists from API 11 on, so older builds skip the dimming but still
            // toggle nameText.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(alpha);
            }
            this.nameText.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0x0L) {
            BindingAdapters.bindPrice(this.mboundView39, subtotal, null, null, null, null);
        }
        if ((dirtyFlags & 0x50001L) != 0x0L) {
            // The recycler receives null when the view state is null, because cartItems is null in
            // that case.
            BindingAdapters.bindItemsRecycler(this.cartItems, cartItems);
        }
        if ((dirtyFlags & 0x48001L) != 0x0L) {
            BindingAdapters.bindPrice(this.shippingText, secondaryPrice, null, null, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x40081L) != 0x0L) {
            TextViewBindingAdapter.setText(this.taxText, colorName);
            TextViewBindingAdapter.setText(this.discountText, colorName);
            TextViewBindingAdapter.setText(this.priceText, colorName);
        }
        if ((dirtyFlags & 0x40401L) != 0x0L) {
            this.pointsText.setVisibility(editSizeVisibility);
        }
        if ((dirtyFlags & 0x40201L) != 0x0L) {
            TextViewBindingAdapter.setText(this.quantityText, sizeText);
            this.sizeText.setVisibility(sizeVisibility);
            TextViewBindingAdapter.setText(this.deliveryText, sizeText);
            this.deliveryText.setVisibility(sizeVisibility);
        }
        // The visibility and the price text of colorText have different masks, so either one can
        // update without the other.
        if ((dirtyFlags & 0x42001L) != 0x0L) {
            this.colorText.setVisibility(originalPriceVisibility);
        }
        if ((dirtyFlags & 0x41001L) != 0x0L) {
            BindingAdapters.bindPrice(this.colorText, originalPrice, null, null, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x40801L) != 0x0L) {
            TextViewBindingAdapter.setText(this.brandText, subtitle);
        }
        if ((dirtyFlags & 0x40041L) != 0x0L) {
            TextViewBindingAdapter.setText(this.warningText, title);
            TextViewBindingAdapter.setText(this.noteText, title);
            TextViewBindingAdapter.setText(this.hintText, title);
        }
    }

    /**
     * Any set bit reports pending work, including the view-model bit 0x2, which recomputes
     * nothing.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    /**
     * Assigns rather than ORs. The full-refresh bit is included in every compute and write mask,
     * so other pending bits would add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 262144L;
        }
        requestRebind();
    }

    /**
     * n is the local field id given to updateRegistration, and only field 0, the view state, is
     * registered. n2 is the id of the property that changed. Each known id sets one bit, BR._all
     * sets 0x1, which recomputes everything bound to the view state, and an unknown id returns
     * false without marking anything.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        switch (n2) {
            default: {
                return false;
            }
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.underThreshold:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            // Bit 0x8 meets only the expanded mask 0x40009 among the write steps, so a toggle from
            // case 7 rewrites just the three containers and the arrow.
            case BR.expanded:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            case BR.suggestedAddOn:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.imageUrl:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case BR.title:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case BR.colorName:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case BR.price:
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            case BR.size:
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            case BR.showSizeEdit:
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            case BR.lensDesc:
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            case BR.lensPrice:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            case BR.visibilityPrice:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            case BR.clipOnTitle:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            case BR.clipOnPrice:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            case BR.cartItemSuggestedClipOnItemViewStates:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            case BR.total:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
        }
    }

    /**
     * Routes a variable id to its setter. It returns true only for BR.viewModel and BR.viewState;
     * any other id leaves this binding unchanged and returns false.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        switch (n) {
            case BR.viewModel:
                setCart((CartViewModel)o);
                b=true;
                break;
            case BR.viewState:
                this.setCartSummary((ProductViewState)o);
                b=true;
                break;
        }
        return b;
    }
}
