/*
 * Holds a container, an image and a list view, plus two bindable inputs: a cards view model and a
 * cart state. Subclasses implement the two setters, and the getters only return what is stored in
 * the protected fields.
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

public abstract class CardsBinding3  extends ViewDataBinding {
    public CardsBinding3(Object bindingComponent, View root,
        ConstraintLayout container,
        AppCompatImageView image,
        RecyclerView list) {
        // A local field count of 1 gives a subclass a single slot for observing one bound object
        // for changes.
        super(bindingComponent, root, 1);
        this.container = container;
        this.image = image;
        this.list = list;
    }
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected CardsViewModel mViewModel;
    @Bindable
    protected CartViewModel2 mCardsState;
    /**
     * Abstract, so the implementing subclass decides how a new value is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(@Nullable CardsViewModel ViewModel);
    public abstract void setCardsState(@Nullable CartViewModel2 CardsState);

    /**
     * Returns the stored reference, or null while the field still holds its default.
     */
    @Nullable
    public CardsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CartViewModel2 getCardsState() {
        return mCardsState;
    }
}
