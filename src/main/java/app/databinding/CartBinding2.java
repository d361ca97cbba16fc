/*
 * Holds direct references to the views of a cart screen layout, plus three bindable variables: a
 * loading flag, a summary state and a cart view model. The constructor passes the views in once
 * and keeps them in final fields. The variables are set only through abstract setters that a
 * concrete subclass supplies. The getters here just read the protected fields back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.cart.viewModel.CartViewModel;

import app.cart.state.CartViewModel2;

public abstract class CartBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton checkoutButton;
    @NonNull
    public final ConstraintLayout cartLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView summaryList;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Boxed, so it can be null when no loading value has been assigned; the getter then returns
     * null rather than false.
     */
    @Bindable
    protected Boolean loading;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Bindable
    protected CartViewModel2 summary;
    @NonNull
    public final AppCompatTextView totalText;
    @Bindable
    protected CartViewModel cartViewModel;

    /**
     * Every view argument is stored as is. The parameter order differs from the field order, so a
     * caller must match arguments by position in this signature, not by field layout.
     */
    public CartBinding2(@Nullable Object _bindingComponent, @NonNull View _root, @NonNull AppCompatButton checkoutButton, @NonNull ConstraintLayout cartLayout, @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageView rightImage, @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard, @NonNull NestedScrollView scrollView, @NonNull RecyclerView itemList, @NonNull RecyclerView summaryList, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView totalText) {
        // The third argument is the number of observable field slots the base ViewDataBinding
        // reserves for this binding.
        super(_bindingComponent, _root, 1);
        this.checkoutButton = checkoutButton;
        this.cartLayout = cartLayout;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.contentFrame = contentFrame;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.itemList = itemList;
        this.summaryList = summaryList;
        this.scrollView = scrollView;
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.rightImage = rightImage;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
    }


    /**
     * The concrete subclass implements this and decides how the value reaches the views.
     */
    public abstract void setLoading(@Nullable Boolean Boolean);


    public abstract void setSummary(@Nullable CartViewModel2 Object);

    public abstract void setCartViewModel(@Nullable CartViewModel Object);

    /**
     * The getters only return the protected fields, which stay null until something assigns them.
     */
    @Nullable
    public Boolean getLoading() {
        return loading;
    }

    @Nullable
    public CartViewModel2 getSummary() {
        return summary;
    }

    @Nullable
    public CartViewModel getCartViewModel() {
        return cartViewModel;
    }
}
