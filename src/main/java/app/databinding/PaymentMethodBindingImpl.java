/*
 * Binds a payment state, a cart state and a payment-method view model to a checkout screen. The
 * screen has pay-later and virtual-account lists, card and PayPal choices, totals and a pay
 * button. Both state objects are observed through registration slots 0 and 1; their property
 * changes, like the setters, OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the bits, computes only the values whose bits are set, then
 * applies them to views. Six click listeners route through onPositionSelected to the view model,
 * which is read at click time and never observed.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.AddressFormState;
import app.cart.state.CartViewModel2;
import app.cart.state.PaymentOptionState;
import app.cart.state.PaymentState;
import app.cart.state.ProductViewState;
import app.events.AppUtilsHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PaymentMethodBindingImpl extends PaymentMethodsBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray PAYMENT_VIEW_INDEXES = new SparseIntArray();

    /**
     * Bits: 0x1 payment state replaced or _all, 0x2 cart state replaced or _all, 0x4 view model
     * set, 0x8 insideIndonesia, 0x10 payLaters, 0x20 virtualAccountTransfers, 0x40
     * selectedPaymentBankKey, 0x80 payment finalPrice, 0x100 cart items, 0x200 discountApplied,
     * 0x400 totalPrice, 0x800 cart finalPrice, and 0x1000 a full rebind from invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView summaryIcon;

    @NonNull
    public final MaterialCardView checkoutButton;

    @NonNull
    public final AppCompatTextView payButtonText;

    @NonNull
    public final ConstraintLayout payLaterLayout;

    @NonNull
    public final MaterialCardView cardsCard;

    @NonNull
    public final ConstraintLayout creditCardLayout;

    @NonNull
    public final MaterialCardView paypalCard;

    @Nullable
    public final PositionClickListener checkoutListener;

    @Nullable
    public final PositionClickListener cardsListener;

    @Nullable
    public final PositionClickListener paypalListener;

    @Nullable
    public final PositionClickListener summaryListener;

    @Nullable
    public final PositionClickListener detailListener;

    @Nullable
    public final PositionClickListener payListener;

    static {
        // These views have no binding expressions, so they are found by id. They take array slots
        // 17 to 31, after the bound views at slots 0 to 16.
        PAYMENT_VIEW_INDEXES.put(R.id.clToolbar, (int) 17);
        PAYMENT_VIEW_INDEXES.put(R.id.choosePaymentMethod, (int) 18);
        PAYMENT_VIEW_INDEXES.put(R.id.divider, (int) 19);
        PAYMENT_VIEW_INDEXES.put(R.id.clPayLater, (int) 20);
        PAYMENT_VIEW_INDEXES.put(R.id.paylater, (int) 21);
        PAYMENT_VIEW_INDEXES.put(R.id.clVirtualAccountTransfer, (int) 22);
        PAYMENT_VIEW_INDEXES.put(R.id.virtualAccountTransfer, (int) 23);
        PAYMENT_VIEW_INDEXES.put(R.id.clCreditCards, (int) 24);
        PAYMENT_VIEW_INDEXES.put(R.id.creditCards, (int) 25);
        PAYMENT_VIEW_INDEXES.put(R.id.imgCreditCard, (int) 26);
        PAYMENT_VIEW_INDEXES.put(R.id.imgArrow, (int) 27);
        PAYMENT_VIEW_INDEXES.put(R.id.imgPayPal, (int) 28);
        PAYMENT_VIEW_INDEXES.put(R.id.imgArrow1, (int) 29);
        PAYMENT_VIEW_INDEXES.put(R.id.clBottom, (int) 30);
        PAYMENT_VIEW_INDEXES.put(R.id.imgCheck, (int) 31);
    }

    public PaymentMethodBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout's views are mapped once and passed on to the constructor below.
        this(view, component, ViewDataBinding.mapBindings(component, view, 32, null, PAYMENT_VIEW_INDEXES));
    }

    /**
     * Slots 0 to 16 hold the bound views: nine go to the base-class constructor and the rest to
     * the fields set below.
     */
    private PaymentMethodBindingImpl(View view, DataBindingComponent component, Object[] os) {
        super(component, view, (ConstraintLayout) os[11],
                (AppCompatImageView) os[1],
                (MaterialCardView) os[8],
                (MaterialCardView) os[9],
                (RecyclerView) os[3],
                (RecyclerView) os[4],
                (AppCompatTextView) os[13],
                (AppCompatTextView) os[10],
                (AppCompatTextView) os[12]);

        AppCompatTextView choosePaymentMethod = (AppCompatTextView) os[18];
        ConstraintLayout clBottom = (ConstraintLayout) os[30];
        ConstraintLayout clCreditCards = (ConstraintLayout) os[24];
        ConstraintLayout clPayLater = (ConstraintLayout) os[20];
        ConstraintLayout clToolbar = (ConstraintLayout) os[17];
        ConstraintLayout clVirtualAccountTransfer = (ConstraintLayout) os[22];
        AppCompatTextView creditCards = (AppCompatTextView) os[25];
        View divider = (View) os[19];
        AppCompatImageView imgArrow = (AppCompatImageView) os[27];
        AppCompatImageView imgArrow1 = (AppCompatImageView) os[29];
        AppCompatImageView imgCheck = (AppCompatImageView) os[31];
        AppCompatImageView imgCreditCard = (AppCompatImageView) os[26];
        AppCompatImageView imgPayPal = (AppCompatImageView) os[28];
        AppCompatTextView paylater = (AppCompatTextView) os[21];
        AppCompatTextView virtualAccountTransfer = (AppCompatTextView) os[23];
        rootLayout.setTag(null);
        logoImage.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        summaryIcon = (AppCompatImageView) os[14];
        summaryIcon.setTag(null);
        checkoutButton = (MaterialCardView) os[15];
        checkoutButton.setTag(null);
        payButtonText = (AppCompatTextView) os[16];
        payButtonText.setTag(null);
        payLaterLayout = (ConstraintLayout) os[2];
        payLaterLayout.setTag(null);
        cardsCard = (MaterialCardView) os[5];
        cardsCard.setTag(null);
        creditCardLayout = (ConstraintLayout) os[6];
        creditCardLayout.setTag(null);
        paypalCard = (MaterialCardView) os[7];
        paypalCard.setTag(null);
        cardPrimary.setTag(null);
        cardSecondary.setTag(null);
        methodList.setTag(null);
        optionList.setTag(null);
        totalText.setTag(null);
        subtitleText.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        // Each listener carries the id that selects its case in onPositionSelected. They are
        // attached to views only in the full-rebind pass of executeBindings.
        checkoutListener = new PositionClickListener(this, 6);
        cardsListener = new PositionClickListener(this, 2);
        paypalListener = new PositionClickListener(this, 3);
        summaryListener = new PositionClickListener(this, 4);
        detailListener = new PositionClickListener(this, 5);
        payListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int callbackId) {
        // Cases 1 to 6 match the constructor's listener ids. 1 is the logo image and sends
        // ResetEvent, 2 the cards card and 3 the PayPal card. 4, the total text, and 5, the
        // summary icon, both open the payment summary detail; 6 is the checkout button. Every case
        // does nothing when no view model is set.
        switch (callbackId) {
            case 1: {
                PaymentMethodViewModel viewModel = this.paymentMethod;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.getClass();
                    PaymentMethodViewModel.ViewEvent.ResetEvent event = PaymentMethodViewModel.ViewEvent.ResetEvent.INSTANCE;
                    viewModel.sendEvent(event);
                }
            }
            break;
            case 2: {
                PaymentMethodViewModel viewModel = this.paymentMethod;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // Before going to the cards screen, the selected flag is cleared on every
                    // pay-later and virtual-account option, so none of those options stays marked.
                    PaymentState viewState = viewModel.getPaymentMethodViewState();
                    Iterable iterable = (ArrayList) viewState.getPayLaters();
                    if (iterable != null) {
                        for (Object o : iterable) {
                            PaymentOptionState option = (PaymentOptionState) o;
                            option.setSelected(false);
                        }
                    }
                    PaymentState viewState2 = viewModel.getPaymentMethodViewState();
                    Iterable iterable2 = (ArrayList) viewState2.getVirtualAccountTransfers();
                    if (iterable2 != null) {
                        for (Object o : iterable2) {
                            PaymentOptionState option = (PaymentOptionState) o;
                            option.setSelected(false);
                        }
                    }
                    PaymentMethodViewModel.ViewEvent.NavigateEvent event1 =
                            new PaymentMethodViewModel.ViewEvent.NavigateEvent("cards_fragment", null);
                    viewModel.sendEvent(event1);
                }
            }
            break;
            case 3: {
                PaymentMethodViewModel viewModel = this.paymentMethod;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // PayPal is chosen with a null second argument. The card colours follow the
                    // state's selectedPaymentBankKey, which executeBindings compares with
                    // "paypal".
                    viewModel.onPaymentOptionSelected("paypal", null);
                }
            }
            break;
            case 4: {
                PaymentMethodViewModel viewModel = this.paymentMethod;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.getClass();
                    PaymentMethodViewModel.ViewEvent.NavigateEvent event2 =
                            new PaymentMethodViewModel.ViewEvent.NavigateEvent("payment_summary_detail", null);
                    viewModel.sendEvent(event2);
                }
            }
            break;
            case 5: {
                PaymentMethodViewModel viewModel = this.paymentMethod;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.getClass();
                    PaymentMethodViewModel.ViewEvent.NavigateEvent event3 =
                            new PaymentMethodViewModel.ViewEvent.NavigateEvent("payment_summary_detail", null);
                    viewModel.sendEvent(event3);
                }
            }
            break;
            case 6: {
                PaymentMethodViewModel viewModel = this.paymentMethod;
                if ((viewModel != null ? 1 : 0) != 0) {
                    PaymentState viewState = viewModel.getPaymentMethodViewState();
                    String selectedPaymentBankKey = (String) viewState.getSelectedPaymentBankKey();
                    // Checkout needs a selected payment key: a null or empty key makes the click
                    // do nothing, while a key such as "card" goes on.
                    if (selectedPaymentBankKey != null && selectedPaymentBankKey.length() > 0) {
                        // When the cart already has a checkout response, payment goes straight to
                        // onPayClick and the profile check below is skipped.
                        if (viewModel.getCart().getCheckOutResponse() != null) {
                            viewModel.onPayClick();
                        } else {
                            AppUtilsHolder.AppUtils utils = AppUtilsHolder.utils;
                            Context context = viewModel.getContext();
                            utils.getClass();
                            String email = AppUtilsHolder.AppUtils.getStringPref(context, "email");
                            String name = AppUtilsHolder.AppUtils.getStringPref(viewModel.getContext(), "name");
                            // An email or name that is missing, empty or the text "null", or a
                            // name that contains "valued customer" in any case, sends
                            // the user to edit the profile instead of checking out.
                            if (email == null || email.length() == 0 || Intrinsics.areEqual(email, "null")
                                    || name == null || name.length() == 0 || Intrinsics.areEqual(name, "null")
                                    || kotlin.text.StringsKt.contains(name, "valued customer", true)) {
                                PaymentMethodViewModel.ViewEvent.NavigateEvent event5 =
                                        new PaymentMethodViewModel.ViewEvent.NavigateEvent("edit_profile_fragment", null);
                                viewModel.sendEvent(event5);
                            } else {
                                // onPayClick creates the order through checkout first (with the
                                // loader on) and then pays with the chosen method.
                                viewModel.onPayClick();
                            }
                        }
                    }
                }
            }
            break;

        }
    }

    @Override
    public final void setCardOptions(@Nullable CartViewModel2 cartViewModel2) {
        // Slot 1 observes the cart state; its property changes arrive in onFieldChange with index
        // 1.
        updateRegistration(1, cartViewModel2);
        this.cardOptions = cartViewModel2;
        synchronized (this) {
            dirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(BR.cartViewState);
        super.requestRebind();
    }

    @Override
    public final void setPaymentMethod(@Nullable PaymentMethodViewModel viewModel) {
        this.paymentMethod = viewModel;
        synchronized (this) {
            // Bit 0x4 is in none of executeBindings' masks, so a new view model changes no view
            // and is used only by the click handlers.
            dirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setPaymentPlan(@Nullable PaymentState paymentState) {
        // Slot 0 observes the payment state; its property changes arrive in onFieldChange with
        // index 0.
        updateRegistration(0, paymentState);
        this.paymentPlan = paymentState;
        synchronized (this) {
            dirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the bits under the lock lets changes made during binding set fresh
        // bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentState state = this.paymentPlan;
        CartViewModel2 cartState = this.cardOptions;

        int payAmount;
        Drawable checkoutBackground;
        int paypalColor;
        int cardColor;
        int creditCardVisibility;
        int payLaterVisibility;
        ArrayList virtualAccounts;
        ArrayList paymentOptions;
        // 0x10f9 covers every payment-state bit (0x1, 0x8, 0x10, 0x20, 0x40, 0x80) plus 0x1000.
        // Each inner mask is one property bit joined with 0x1001, so replacing the state object or
        // a full rebind recomputes every value here.
        if ((dirty & 0x10f9L) != 0) {

            // With the price bit set but no state, the amount is 0 and the pay button later reads
            // "FREE".
            payAmount = (dirty & 0x1081L) != 0 && state != null
                    ? ((Number) state.getFinalPrice()).intValue()
                    : 0;

            if ((dirty & 0x1041L) != 0) {
                String selectedKey = null;
                if (state != null) {
                    selectedKey = (String) state.getSelectedPaymentBankKey();
                }
                // TextUtils.isEmpty treats null and "" alike, and both give the bg_button3
                // checkout background; any other key gives bg_button2.
                boolean noSelection = TextUtils.isEmpty(selectedKey);
                boolean isPaypal = "paypal".equals(selectedKey);
                boolean isCard = "card".equals(selectedKey);
                if ((dirty & 0x1041L) != 0) {
                    if (noSelection) {
                        dirty = dirty | 0x1000000L;
                    } else {
                        dirty = dirty | 0x800000L;
                    }
                }
                if ((dirty & 0x1041L) != 0) {
                    if (isPaypal) {
                        dirty = dirty | 0x10000000L;
                    } else {
                        dirty = dirty | 0x8000000L;
                    }
                }
                if ((dirty & 0x1041L) != 0) {
                    if (isCard) {
                        dirty = dirty | 0x4000000L;
                    } else {
                        dirty = dirty | 0x2000000L;
                    }
                }
                checkoutBackground = AppCompatResources.getDrawable(checkoutButton.getContext(),
                        noSelection ? R.drawable.bg_button3 : R.drawable.bg_button2);
                // The chosen card gets indigo_10 and the other gets white. The key "paypal"
                // colours only the PayPal card, "card" only the cards card, and any other key
                // neither.
                paypalColor = isPaypal ? ViewDataBinding.getColorFromResource(paypalCard, R.color.indigo_10) : ViewDataBinding.getColorFromResource(paypalCard, R.color.white);
                cardColor = isCard ? ViewDataBinding.getColorFromResource(cardsCard, R.color.indigo_10) : ViewDataBinding.getColorFromResource(cardsCard, R.color.white);
            } else {
                checkoutBackground = null;
                paypalColor = 0;
                cardColor = 0;
            }

            if ((dirty & 0x1011L) != 0 && state != null) {
                paymentOptions = (ArrayList) state.getPayLaters();
            } else {
                paymentOptions = null;
            }

            if ((dirty & 0x1021L) != 0 && state != null) {
                virtualAccounts = (ArrayList) state.getVirtualAccountTransfers();
            } else {
                virtualAccounts = null;
            }

            if ((dirty & 0x1009L) != 0) {
                boolean showPayLater = false;
                if (state != null) {
                    // Unboxes insideIndonesia. True shows the pay-later layout (0) and hides the
                    // credit-card layout (8); false does the reverse.
                    showPayLater = (Boolean) state.getInsideIndonesia();
                }

                if ((dirty & 0x1009L) != 0) {
                    if (showPayLater) {
                        dirty = dirty | 0x10000L;
                        dirty = dirty | 0x40000000L;
                    } else {
                        dirty = dirty | 0x8000L;
                        dirty = dirty | 0x20000000L;
                    }
                }
                creditCardVisibility = showPayLater ? 8 : 0;
                payLaterVisibility = showPayLater ? 0 : 8;
            } else {
                // These defaults are never applied, since both layouts are set only under the same
                // 0x1009 mask.
                payLaterVisibility = 0;
                creditCardVisibility = 0;
            }
        } else {
            payAmount = 0;
            checkoutBackground = null;
            paypalColor = 0;
            cardColor = 0;
            paymentOptions = null;
            virtualAccounts = null;
            payLaterVisibility = 0;
            creditCardVisibility = 0;
        }

        int secondaryVisibility;
        int grandTotal;
        int itemCount;
        boolean singleItem;
        int primaryVisibility;
        int subtotal;
        int rootVisibility;
        // 0x1f02 covers the cart bits 0x2, 0x100, 0x200, 0x400 and 0x800 plus 0x1000. Each inner
        // mask pairs one of them with 0x1002.
        if ((dirty & 0x1f02L) != 0) {

            if ((dirty & 0x1402L) != 0 && cartState != null) {
                subtotal = cartState.getTotalPrice();
            } else {
                subtotal = 0;
            }

            if ((dirty & 0x1202L) != 0) {
                boolean showSecondary = false;
                if (cartState != null) {
                    showSecondary = cartState.getDiscountApplied();
                }

                if ((dirty & 0x1202L) != 0) {
                    if (showSecondary) {
                        dirty = dirty | 0x40000L;
                        dirty = dirty | 0x400000L;
                    } else {
                        dirty = dirty | 0x20000L;
                        dirty = dirty | 0x200000L;
                    }
                }
                // cardSecondary is visible only when a discount is applied, and rootLayout is
                // given GONE in every pass that runs this branch.
                secondaryVisibility = showSecondary ? 0 : 8;
                rootVisibility = 8;
            } else {
                secondaryVisibility = 0;
                rootVisibility = 0;
            }

            grandTotal = (dirty & 0x1802L) != 0 && cartState != null ? cartState.getFinalPrice() : 0;

            if ((dirty & 0x1102L) != 0) {
                ArrayList<ProductViewState> items = null;
                if (cartState != null) {
                    items = cartState.getCartItemViewStates();
                }

                boolean noItems;
                // A null list gives a count of 0 but is not treated as empty, so cardPrimary stays
                // visible; an empty list hides it.
                if (items != null) {
                    itemCount = items.size();
                    noItems = items.isEmpty();
                } else {
                    itemCount = 0;
                    noItems = false;
                }

                if ((dirty & 0x1102L) != 0) {
                    if (noItems) {
                        dirty = dirty | 0x100000L;
                    } else {
                        dirty = dirty | 0x80000L;
                    }
                }

                singleItem = itemCount == 1;
                primaryVisibility = noItems ? 8 : 0;

                if ((dirty & 0x1102L) != 0) {
                    // 0x4000 or 0x2000 records on the local copy whether there is exactly one
                    // item, and 0x2000 selects the plural text below.
                    if (singleItem) {
                        dirty = dirty | 0x4000L;
                    } else {
                        dirty = dirty | 0x2000L;
                    }
                }
            } else {
                itemCount = 0;
                singleItem = false;
                primaryVisibility = 0;
            }
        } else {
            itemCount = 0;
            singleItem = false;
            secondaryVisibility = 0;
            grandTotal = 0;
            primaryVisibility = 0;
            rootVisibility = 0;
            subtotal = 0;
        }
        String totalItemsText = null;

        // Example: 3 items set 0x2000 and give grand_total_n_items formatted with 3. An empty or
        // null list also takes this path, with 0.
        if ((dirty & 0x2000L) != 0) {
            totalItemsText = subtitleText.getResources().getString(R.string.grand_total_n_items, Integer.valueOf(itemCount));
        }

        // For exactly one item the text is replaced by grand_total_1_items. When the item bits are
        // clear, the text is neither built nor applied.
        long itemsDirty = dirty & 0x1102L;
        if (itemsDirty != 0) {
            if (singleItem) {
                totalItemsText = subtitleText.getResources().getString(R.string.grand_total_1_items);
            }
        } else {
            totalItemsText = null;
        }
        if ((dirty & 0x1202L) != 0) {
            rootLayout.setVisibility(rootVisibility);
            cardSecondary.setVisibility(secondaryVisibility);
        }

        if ((dirty & 0x1000L) != 0) {

            // Listeners are attached only on a full rebind, because 0x1000 is set only by
            // invalidateAll.
            logoImage.setOnClickListener(payListener);
            summaryIcon.setOnClickListener(detailListener);
            checkoutButton.setOnClickListener(checkoutListener);
            cardsCard.setOnClickListener(cardsListener);
            paypalCard.setOnClickListener(paypalListener);
            totalText.setOnClickListener(summaryListener);
        }

        // The background and both card colours depend only on the selected key, so they are
        // applied together under its mask.
        if ((dirty & 0x1041L) != 0) {
            ViewBindingAdapter.setBackground(checkoutButton, checkoutBackground);
            cardsCard.setCardBackgroundColor(cardColor);
            paypalCard.setCardBackgroundColor(paypalColor);
        }

        if ((dirty & 0x1081L) != 0) {
            Number amount = payAmount;
            String label = null;
            AppCompatTextView payText = payButtonText;
            if (amount != null) {
                int value = amount.intValue();
                // Example: a final price of 0 shows "FREE", and 150000 shows "PAY " followed by
                // the price formatted for the country by AppUtils.
                if (value == 0) {
                    label = "FREE";
                } else {
                    String formattedPrice = AppUtilsHolder.AppUtils.formatPriceForCountry(
                            payText.getContext().getApplicationContext(),
                            value);
                    label = ("PAY " + formattedPrice);
                }
            }
            // No usable price: show a zero amount in the shopping country's currency.
            if (label == null) {
                AppUtilsHolder.AppUtils utils = AppUtilsHolder.utils;
                Context context = payText.getContext();
                utils.getClass();
                String country = AppUtilsHolder.AppUtils.getStringPref(context, "shopping_country");
                // Any other country, including a missing preference, gets the rupiah label.
                if (country != null ? country.equals("singapore") : false) {
                    label = "PAY S$0";
                } else if (country != null ? country.equals("world_wide") : false) {
                    label = "PAY $0";
                } else {
                    label = "PAY Rp 0";
                }
            }
            payText.setText(label);
        }

        if ((dirty & 0x1009L) != 0) {
            payLaterLayout.setVisibility(payLaterVisibility);
            creditCardLayout.setVisibility(creditCardVisibility);
        }

        // Uses itemsDirty, so the count text and cardPrimary's visibility change only with the
        // cart items, a new cart or a full rebind.
        if (itemsDirty != 0) {
            cardPrimary.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(subtitleText, totalItemsText);
        }

        if ((dirty & 0x1011L) != 0) {
            // methodList shows the pay-later options and optionList the virtual-account transfers;
            // each receives null when the state is null.
            BindingAdapters.bindItemsRecycler(methodList, paymentOptions);
        }

        if ((dirty & 0x1021L) != 0) {
            BindingAdapters.bindItemsRecycler(optionList, virtualAccounts);
        }

        if ((dirty & 0x1802L) != 0) {
            // totalText shows the cart's final price and titleText its total price, both through
            // bindPrice with the other arguments null.
            BindingAdapters.bindPrice(totalText, grandTotal, null, null, null, null);
        }

        if ((dirty & 0x1402L) != 0) {
            BindingAdapters.bindPrice(titleText, subtotal, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask in executeBindings, so the next pass computes and
            // applies every value and attaches all six listeners.
            dirtyFlags = 1L << 12;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Slot 0 is the payment state and slot 1 the cart state. Both have a finalPrice property,
        // and the slot decides whether bit 0x80 or 0x800 is set.
        switch (index) {
            case 0:
                return onChangePaymentPlanProductType((PaymentState) localFieldObj, fieldId);
            case 1:
                return onChangeCardOptionsProductType((CartViewModel2) localFieldObj, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentPlanProductType(PaymentState sender, int fieldId) {
        // _all sets 0x1, which is part of every payment-state mask, so all of that state's views
        // rebind; each named property sets only its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L << 0;
            }
            return true;
        } else if (fieldId == BR.insideIndonesia) {
            synchronized (this) {
                dirtyFlags |= 1L << 3;
            }
            return true;
        } else if (fieldId == BR.payLaters) {
            synchronized (this) {
                dirtyFlags |= 1L << 4;
            }
            return true;
        } else if (fieldId == BR.virtualAccountTransfers) {
            synchronized (this) {
                dirtyFlags |= 1L << 5;
            }
            return true;
        } else if (fieldId == BR.selectedPaymentBankKey) {
            synchronized (this) {
                dirtyFlags |= 1L << 6;
            }
            return true;
        } else if (fieldId == BR.finalPrice) {
            synchronized (this) {
                dirtyFlags |= 1L << 7;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardOptionsProductType(CartViewModel2 sender, int fieldId) {
        // _all sets 0x2, which is part of every cart mask, so all of the cart's views rebind; each
        // named property sets only its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L << 1;
            }
            return true;
        } else if (fieldId == BR.cartItemViewStates) {
            synchronized (this) {
                dirtyFlags |= 1L << 8;
            }
            return true;
        } else if (fieldId == BR.discountApplied) {
            synchronized (this) {
                dirtyFlags |= 1L << 9;
            }
            return true;
        } else if (fieldId == BR.totalPrice) {
            synchronized (this) {
                dirtyFlags |= 1L << 10;
            }
            return true;
        } else if (fieldId == BR.finalPrice) {
            synchronized (this) {
                dirtyFlags |= 1L << 11;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Each known variable id goes through its typed setter; any other id returns false.
        if (BR.viewState == variableId) {
            setPaymentPlan((PaymentState) value);
        } else if (BR.cartViewState == variableId) {
            setCardOptions((CartViewModel2) value);
        } else {
            if (BR.viewModel != variableId)
                return false;
            setPaymentMethod((PaymentMethodViewModel) value);
        }
        return true;
    }
}
