/*
 * Holds the views of a cards screen, an image and a recycler list, and two bindable variables: a
 * cards state and a cards view model. Concrete subclasses assign those variables through the
 * abstract setters. The getters return the stored fields, which stay null until a subclass sets
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.state.CartViewModel2;
import com.cyrezo.ui.card.viewModel.CardsViewModel;

public abstract class CardsFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @Bindable
    protected CartViewModel2 mCardsState;
    @Bindable
    protected CardsViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setCardsState(@Nullable CartViewModel2 cardsState);

    public abstract void setViewModel(@Nullable CardsViewModel cardsviewmodel);

    public CardsFragmentBinding2(Object _bindingComponent, View _root, AppCompatImageView image, RecyclerView rcv) {
        // The third argument tells the base class to reserve one slot for the observable variables
        // it tracks.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.recyclerView = rcv;
    }

    @Nullable
    public CartViewModel2 getCardsState() {
        return mCardsState;
    }

    @Nullable
    public CardsViewModel getViewModel() {
        return mViewModel;
    }
}
