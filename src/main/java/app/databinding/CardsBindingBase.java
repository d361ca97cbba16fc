/*
 * Abstract binding for a cards screen with a container layout, an image and a RecyclerView, plus a
 * bindable CardsViewModel and a bindable cards state. The setters are abstract and left to the
 * concrete binding, and the getters read the protected fields, which are null until they are
 * assigned.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.state.CartViewModel2;
import com.cyrezo.ui.card.viewModel.CardsViewModel;

/**
 * Views and variables of the layout bound by CardsBinding; CardsBinding binds them.
 */
public abstract class CardsBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView list;

    @Bindable
    protected CardsViewModel viewModel;

    /**
     * The type is CartViewModel2 from the app.cards.state package, which is a different class from
     * the app.cart.state CartViewModel2 imported by the payment summary binding.
     */
    @Bindable
    protected CartViewModel2 cardsState;

    protected CardsBindingBase(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatImageView image, RecyclerView list) {
        // There is one observed-object slot, at index 0.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.image = image;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable CardsViewModel viewModel);

    @Nullable
    public CardsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setCardsState(@Nullable CartViewModel2 cartViewModel);

    @Nullable
    public CartViewModel2 getCardsState() {
        return cardsState;
    }
}
