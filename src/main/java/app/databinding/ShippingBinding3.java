/*
 * Binds a large checkout screen of twenty-five views: two buttons, two cards, six constraint
 * layouts, a divider, two text inputs, a progress container, a close icon, a button row, three
 * RecyclerViews and six text views. Every view reference is final and assigned once in the
 * constructor, in parameter order. There are two bindable variables, a shipping view model and an
 * AddressFormState, set through the abstract setters and read back by getters on the protected
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.state.AddressFormState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.ShippingViewModel;

public abstract class ShippingBinding3 extends ViewDataBinding {
    /**
     * These fields and the constructor parameters follow the same order, so adding or removing a
     * view means changing the field list, the parameter list and the assignments together.
     */
    @NonNull
    public final AppCompatButton applyButton;
    
    @NonNull
    public final AppCompatButton continueButton;
    
    @NonNull
    public final MaterialCardView summaryCard;
    
    /**
     * Six ConstraintLayout sections share one type, so only the field name tells them apart;
     * swapping two constructor arguments would compile without error but bind the wrong section.
     */
    @NonNull
    public final ConstraintLayout addressLayout;
    
    @NonNull
    public final ConstraintLayout paymentLayout;
    
    @NonNull
    public final ConstraintLayout itemsLayout;
    
    @NonNull
    public final ConstraintLayout totalLayout;
    
    @NonNull
    public final ConstraintLayout discountLayout;
    
    @NonNull
    public final ConstraintLayout footerLayout;
    
    /**
     * Declared as a plain View, so code that uses it gets no widget-specific methods.
     */
    @NonNull
    public final View divider;
    
    /**
     * The two text inputs are AppCompatEditText; reading user input from them means going through
     * these fields.
     */
    @NonNull
    public final AppCompatEditText nameInput;
    
    @NonNull
    public final AppCompatEditText phoneInput;
    
    /**
     * A FrameLayout container, distinct from the ConstraintLayout sections above.
     */
    @NonNull
    public final FrameLayout progressContainer;
    
    @NonNull
    public final AppCompatImageView closeIcon;
    
    @NonNull
    public final LinearLayoutCompat buttonRow;
    
    @NonNull
    public final MaterialCardView addressCard;
    
    /**
     * Three separate RecyclerViews: each needs its own adapter and layout manager from the caller,
     * because nothing in this class sets them.
     */
    @NonNull
    public final RecyclerView addressList;
    
    @NonNull
    public final RecyclerView methodList;
    
    @NonNull
    public final RecyclerView itemList;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView totalText;
    
    @NonNull
    public final AppCompatTextView discountText;
    
    @NonNull
    public final AppCompatTextView priceText;
    
    @NonNull
    public final AppCompatTextView noteText;
    
    /**
     * Named shippingViewModel rather than viewModel, so its setter and getter are
     * setShippingViewModel and getShippingViewModel, unlike the other bindings here.
     */
    @Bindable
    protected ShippingViewModel shippingViewModel;
    
    /**
     * Typed as AddressFormState, although the binding names it the checkout state.
     */
    @Bindable
    protected AddressFormState checkoutState;
    
    public ShippingBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatButton applyButton, @NonNull AppCompatButton continueButton,
        @NonNull MaterialCardView summaryCard, @NonNull ConstraintLayout addressLayout,
        @NonNull ConstraintLayout paymentLayout, @NonNull ConstraintLayout itemsLayout,
        @NonNull ConstraintLayout totalLayout, @NonNull ConstraintLayout discountLayout,
        @NonNull ConstraintLayout footerLayout, @NonNull View divider,
        @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText phoneInput,
        @NonNull FrameLayout progressContainer, @NonNull AppCompatImageView closeIcon,
        @NonNull LinearLayoutCompat buttonRow, @NonNull MaterialCardView addressCard,
        @NonNull RecyclerView addressList, @NonNull RecyclerView methodList,
        @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView totalText,
        @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView priceText,
        @NonNull AppCompatTextView noteText) {
        // Reserves one observable slot in the base class for change tracking, even though two
        // variables are bindable.
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.continueButton = continueButton;
        this.summaryCard = summaryCard;
        this.addressLayout = addressLayout;
        this.paymentLayout = paymentLayout;
        this.itemsLayout = itemsLayout;
        this.totalLayout = totalLayout;
        this.discountLayout = discountLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.progressContainer = progressContainer;
        this.closeIcon = closeIcon;
        this.buttonRow = buttonRow;
        this.addressCard = addressCard;
        this.addressList = addressList;
        this.methodList = methodList;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.noteText = noteText;
    }
    
    /**
     * Both setters accept null; a concrete subclass decides how the twenty-five views reflect the
     * values.
     */
    public abstract void setShippingViewModel(@Nullable ShippingViewModel shippingViewModel);
    
    public abstract void setCheckoutState(@Nullable AddressFormState checkoutState);

    /**
     * Returns null until a shipping view model has been assigned.
     */
    @Nullable
    public ShippingViewModel getShippingViewModel() {
        return shippingViewModel;
    }

    @Nullable
    public AddressFormState getCheckoutState() {
        return checkoutState;
    }
}
