/*
 * Holds four buttons, a card, a container, a list and two text views, with a wishlist view model
 * and a wishlist view state as bindable inputs. Setters are abstract, and getters return the
 * protected fields as stored, null by default.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.WishlistViewState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.wishlist.viewModel.WishlistViewModel;

public abstract class WishlistBinding2  extends ViewDataBinding {
    /**
     * Arguments are positional. The four buttons share a type, and so do titleView and countView,
     * so an order that differs from the layout's still compiles but binds the wrong views.
     */
    public WishlistBinding2(Object bindingComponent, View root,
        AppCompatButton addButton,
        AppCompatButton removeButton,
        AppCompatButton shareButton,
        AppCompatButton cartButton,
        MaterialCardView card,
        ConstraintLayout container,
        RecyclerView list,
        AppCompatTextView titleView,
        AppCompatTextView countView) {
        // One local field slot is reserved for observing a bound object.
        super(bindingComponent, root, 1);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.shareButton = shareButton;
        this.cartButton = cartButton;
        this.card = card;
        this.container = container;
        this.list = list;
        this.titleView = titleView;
        this.countView = countView;
    }
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final AppCompatButton removeButton;
    @NonNull
    public final AppCompatButton shareButton;
    @NonNull
    public final AppCompatButton cartButton;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView countView;
    @Bindable
    protected WishlistViewModel mViewModel;
    @Bindable
    protected WishlistViewState mWishlistState;
    /**
     * Abstract: this class never writes mViewModel or mWishlistState itself and leaves that to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable WishlistViewModel ViewModel);
    public abstract void setWishlistState(@Nullable WishlistViewState WishlistState);

    @Nullable
    public WishlistViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public WishlistViewState getWishlistState() {
        return mWishlistState;
    }
}
