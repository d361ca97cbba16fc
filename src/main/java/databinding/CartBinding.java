/*
 * Gives the cart screen's binding its public type. The constructor hands every view straight to
 * CartBinding2, and the class adds no fields or methods of its own.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CartBinding2;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout fragment_cart under the name its callers use; CartBinding2 holds
 * its views and variables, and CartFragmentBinding binds them.
 */
public abstract class CartBinding extends CartBinding2 {

    /**
     * Protected, so only a binding subclass builds it, passing the views it has already found in
     * the inflated layout.
     */
    protected CartBinding(Object _bindingComponent,
            View _root,
            AppCompatButton checkoutButton,
            ConstraintLayout cartLayout,
            ConstraintLayout emptyLayout,
            ConstraintLayout bottomLayout,
            FrameLayout contentFrame,
            AppCompatImageView leftImage,
            AppCompatImageView rightImage,
            MaterialCardView firstCard,
            MaterialCardView secondCard,
            NestedScrollView scrollView,
            RecyclerView itemList,
            RecyclerView summaryList,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView totalText) {
        // Arguments go to CartBinding2 in the order received, and many share a type: three
        // ConstraintLayouts, two images, two cards, two RecyclerViews and three text views. A swap
        // among these would still compile but bind the wrong view.
        super(_bindingComponent, _root, checkoutButton, cartLayout, emptyLayout, bottomLayout, contentFrame, leftImage, rightImage, firstCard, secondCard, scrollView, itemList, summaryList, titleText, subtitleText, totalText);
    }
}
