/*
 * Abstract binding for a saved-card item that exposes a front image, a back image and a label
 * view. It carries two bindable variables, a SavedCardViewModel presenter and a CardsViewModel,
 * held in protected fields. Subclasses implement the setters, and the getters return whatever was
 * last stored, which is null until a set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cards.state.SavedCardViewModel;
import com.cyrezo.ui.card.viewModel.CardsViewModel;

public abstract class CardItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected SavedCardViewModel presenter;

    @Bindable
    protected CardsViewModel cardsViewModel;

    @NonNull
    public final AppCompatImageView frontImage;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatTextView cardLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardItemBindingBase(Object bindingComponent, View root, AppCompatImageView frontImage, AppCompatImageView backImage, AppCompatTextView cardLabel) {
        // The 1 passed up is the number of local observable field slots ViewDataBinding allocates
        // for this binding.
        super(bindingComponent, root, 1);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.cardLabel = cardLabel;
    }

    public abstract void setPresenter(@Nullable SavedCardViewModel viewModel);

    public abstract void setCardsViewModel(@Nullable CardsViewModel viewModel);

    @Nullable
    public SavedCardViewModel getPresenter() {
        return presenter;
    }

    @Nullable
    public CardsViewModel getCardsViewModel() {
        return cardsViewModel;
    }
}
