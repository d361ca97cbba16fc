/*
 * Abstract binding for a cart layout that exposes 35 view references together with a cart summary
 * state and a cart view model. The views are eight ConstraintLayout sections, five icons, a
 * checkout button, the item RecyclerView, nineteen text views and a footer bar. Every view must be
 * passed in the declared parameter order, because each argument is copied to the field of the same
 * name. A swap of two same-typed arguments would still compile but point a field at the wrong
 * view. The models are supplied later through the abstract setters and read back through the
 * getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.ProductViewState;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

public abstract class CartBinding3 extends ViewDataBinding {

    // Assigned in a static initializer, so it is not a compile-time constant.
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout emptyCart;

    @NonNull
    public final ConstraintLayout itemsContainer;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @NonNull
    public final ConstraintLayout couponContainer;

    @NonNull
    public final ConstraintLayout checkoutContainer;

    @NonNull
    public final ConstraintLayout shippingContainer;

    @NonNull
    public final ConstraintLayout promoContainer;

    @NonNull
    public final ConstraintLayout totalContainer;

    /**
     * The five image views are kept as AppCompatImageView, so code reaching them through this
     * binding gets the AppCompat subclass without casting.
     */
    @NonNull
    public final AppCompatImageView removeIcon;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatImageView shopIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatButton checkoutButton;

    /**
     * This is the binding's one RecyclerView. Its adapter and layout manager are not set in this
     * class, so whoever owns the binding has to attach them.
     */
    @NonNull
    public final RecyclerView cartItems;

    /**
     * Nineteen AppCompatTextView fields follow, from subtotalText to hintText. Each is a plain
     * reference, and this class applies no text or formatting to any of them.
     */
    @NonNull
    public final AppCompatTextView subtotalText;

    @NonNull
    public final AppCompatTextView shippingText;

    @NonNull
    public final AppCompatTextView taxText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView couponText;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView oldPriceText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final AppCompatTextView sizeText;

    @NonNull
    public final AppCompatTextView colorText;

    @NonNull
    public final AppCompatTextView brandText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView stockText;

    @NonNull
    public final AppCompatTextView deliveryText;

    @NonNull
    public final AppCompatTextView warningText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final LinearLayoutCompat footerBar;

    /**
     * Protected, so only subclasses and classes in this package can write it. getCartSummary
     * returns its current value, which is null until it is assigned.
     */
    @Bindable
    protected ProductViewState cartSummary;

    @Bindable
    protected CartViewModel cart;

    static {
        // Runs once at class initialisation, before any instance exists, so DEFAULT_VALUE reads 0
        // from then on.
        DEFAULT_VALUE = 0;
    }

    public CartBinding3(
            Object bindingComponent,
            View root,
            ConstraintLayout emptyCart,
            ConstraintLayout itemsContainer,
            ConstraintLayout summaryContainer,
            ConstraintLayout couponContainer,
            ConstraintLayout checkoutContainer,
            ConstraintLayout shippingContainer,
            ConstraintLayout promoContainer,
            ConstraintLayout totalContainer,
            AppCompatImageView removeIcon,
            AppCompatImageView editIcon,
            AppCompatImageView shopIcon,
            AppCompatImageView infoIcon,
            AppCompatImageView arrowIcon,
            AppCompatButton checkoutButton,
            RecyclerView cartItems,
            AppCompatTextView subtotalText,
            AppCompatTextView shippingText,
            AppCompatTextView taxText,
            AppCompatTextView discountText,
            AppCompatTextView totalText,
            AppCompatTextView couponText,
            AppCompatTextView pointsText,
            AppCompatTextView priceText,
            AppCompatTextView oldPriceText,
            AppCompatTextView quantityText,
            AppCompatTextView sizeText,
            AppCompatTextView colorText,
            AppCompatTextView brandText,
            AppCompatTextView nameText,
            AppCompatTextView stockText,
            AppCompatTextView deliveryText,
            AppCompatTextView warningText,
            AppCompatTextView noteText,
            AppCompatTextView hintText,
            LinearLayoutCompat footerBar
    ) {
        // Passing 1 reserves a single observable slot in ViewDataBinding. The view references are
        // assigned only after super returns, so the base constructor never sees them.
        super(bindingComponent, root, 1);
        this.emptyCart = emptyCart;
        this.itemsContainer = itemsContainer;
        this.summaryContainer = summaryContainer;
        this.couponContainer = couponContainer;
        this.checkoutContainer = checkoutContainer;
        this.shippingContainer = shippingContainer;
        this.promoContainer = promoContainer;
        this.totalContainer = totalContainer;
        this.removeIcon = removeIcon;
        this.editIcon = editIcon;
        this.shopIcon = shopIcon;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
        this.checkoutButton = checkoutButton;
        this.cartItems = cartItems;
        this.subtotalText = subtotalText;
        this.shippingText = shippingText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.couponText = couponText;
        this.pointsText = pointsText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.quantityText = quantityText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.brandText = brandText;
        this.nameText = nameText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.warningText = warningText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerBar = footerBar;
    }

    public abstract void setCartSummary(@Nullable ProductViewState cartSummary);

    public abstract void setCart(@Nullable CartViewModel cart);

    @Nullable
    public ProductViewState getCartSummary() {
        return cartSummary;
    }

    @Nullable
    public CartViewModel getCart() {
        return cart;
    }
}
