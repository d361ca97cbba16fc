/*
 * Abstract binding for a card-entry screen: it holds final references to an icon, a save switch
 * and four text views, plus two nullable models. The constructor hands the root view to
 * ViewDataBinding and stores each view once. The models reach the protected fields only through
 * the abstract setters, and the getters just read those fields back, so they return null until a
 * field is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cards.state.CardFormViewModel;
import com.cyrezo.ui.card.viewModel.AddCardViewModel;

public abstract class AddCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView cardIcon;

    @NonNull
    public final SwitchCompat saveCardSwitch;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView errorText;

    @Bindable
    protected CardFormViewModel cardState;

    @Bindable
    protected AddCardViewModel addCard;

    public AddCardBinding(
            Object bindingComponent,
            View root,
            AppCompatImageView cardIcon,
            SwitchCompat saveCardSwitch,
            AppCompatTextView titleText,
            AppCompatTextView labelText,
            AppCompatTextView hintText,
            AppCompatTextView errorText
    ) {
        // The third argument, 1, tells ViewDataBinding how many observable fields it keeps
        // listener slots for.
        super(bindingComponent, root, 1);
        this.cardIcon = cardIcon;
        this.saveCardSwitch = saveCardSwitch;
        this.titleText = titleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    public abstract void setCardState(@Nullable CardFormViewModel cardState);

    public abstract void setAddCard(@Nullable AddCardViewModel addCard);

    @Nullable
    public CardFormViewModel getCardState() {
        return cardState;
    }

    @Nullable
    public AddCardViewModel getAddCard() {
        return addCard;
    }
}
