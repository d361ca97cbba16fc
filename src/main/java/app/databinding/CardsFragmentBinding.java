/*
 * Abstract binding for the item_card layout, with front and back images, a label text, a bindable
 * CardsViewModel and a SavedCardViewModel presenter. Besides the abstract setters and the field
 * getters, it offers a static inflate that builds the binding straight from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cards.state.SavedCardViewModel;
import com.cyrezo.R;
import com.cyrezo.ui.card.viewModel.CardsViewModel;

/**
 * Views and variables of the layout item_card; CardItemBinding2 binds them.
 */
public abstract class CardsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView frontImage;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatTextView cardLabel;

    @Bindable
    protected CardsViewModel cardsViewModel;

    @Bindable
    protected SavedCardViewModel presenter;

    protected CardsFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView frontImage, AppCompatImageView backImage, AppCompatTextView cardLabel) {
        super(_bindingComponent, _root, 1);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.cardLabel = cardLabel;
    }

    public abstract void setCardsViewModel(@Nullable CardsViewModel cardsViewModel);

    @Nullable
    public CardsViewModel getCardsViewModel() {
        return cardsViewModel;
    }

    public abstract void setPresenter(@Nullable SavedCardViewModel presenter);

    @Nullable
    public SavedCardViewModel getPresenter() {
        return presenter;
    }

    /**
     * When attachToRoot is true the view is added to root; when it is false, root only supplies
     * layout params. root may be null.
     */
    @NonNull
    public static CardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is whichever binding class the data binding mapper registers for item_card,
        // cast to this type; getDefaultComponent can return null when no default component has
        // been set.
        return ViewDataBinding.<CardsFragmentBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
