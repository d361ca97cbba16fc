/*
 * Names the shipping-method screen's binding with a type of its own while keeping all of its views
 * in the parent: the protected constructor forwards twenty-five views plus the component and root,
 * and this class adds no fields or methods.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ShippingBinding3;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout fragment_shipping_method under the name its callers use;
 * ShippingBinding3 holds its views and variables, and ShippingAddressBinding binds them.
 */
public abstract class ShippingBinding extends ShippingBinding3 {

    /**
     * The order here has to stay the same as the parent's. The six ConstraintLayouts, three
     * RecyclerViews and six text views share types, so a swapped pair still compiles and would
     * put, for example, methodList where addressList is expected.
     */
    protected ShippingBinding(Object _bindingComponent,
            View _root,
            AppCompatButton applyButton,
            AppCompatButton continueButton,
            MaterialCardView summaryCard,
            ConstraintLayout addressLayout,
            ConstraintLayout paymentLayout,
            ConstraintLayout itemsLayout,
            ConstraintLayout totalLayout,
            ConstraintLayout discountLayout,
            ConstraintLayout footerLayout,
            View divider,
            AppCompatEditText nameInput,
            AppCompatEditText phoneInput,
            FrameLayout progressContainer,
            AppCompatImageView closeIcon,
            LinearLayoutCompat buttonRow,
            MaterialCardView addressCard,
            RecyclerView addressList,
            RecyclerView methodList,
            RecyclerView itemList,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView totalText,
            AppCompatTextView discountText,
            AppCompatTextView priceText,
            AppCompatTextView noteText) {
        // Passes the arguments on untouched, so a layout change means editing this call, the
        // parameter list above and the parent together.
        super(_bindingComponent, _root, applyButton, continueButton, summaryCard, addressLayout, paymentLayout, itemsLayout, totalLayout, discountLayout, footerLayout, divider, nameInput, phoneInput, progressContainer, closeIcon, buttonRow, addressCard, addressList, methodList, itemList, titleText, subtitleText, totalText, discountText, priceText, noteText);
    }
}
