/*
 * Declares the three text views of a CVV layout and two bindable variables, a card form state and
 * a CVV view model. Concrete subclasses implement the setters, and the getters hand back what was
 * stored, which is null until then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.state.CardFormViewState;
import com.cyrezo.ui.cart.viewModel.CvvViewModel;

public abstract class CvvBinding extends ViewDataBinding {
    @Bindable
    protected CardFormViewState mCvvState;
    @Bindable
    protected CvvViewModel mViewModel;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView tertiaryText;
    @NonNull
    public final AppCompatTextView title;

    public abstract void setCvvState(@Nullable CardFormViewState cardformviewstate);

    public abstract void setViewModel(@Nullable CvvViewModel cvvviewmodel);

    /**
     * Arguments arrive as title, subtitle, tertiary, and the subtitle view is kept in secondText.
     * The 1 passed up reserves one observable slot.
     */
    public CvvBinding(Object _bindingComponent, View _root, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView tertiaryText) {
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.secondText = subtitle;
        this.tertiaryText = tertiaryText;
    }

    @Nullable
    public CardFormViewState getCvvState() {
        return mCvvState;
    }

    @Nullable
    public CvvViewModel getViewModel() {
        return mViewModel;
    }
}
