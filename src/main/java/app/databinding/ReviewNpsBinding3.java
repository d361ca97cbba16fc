/*
 * Declares the views of an NPS review question: a comment field, five rating icons, an options
 * list and a submit text. It also holds a question state and a review view model, which concrete
 * subclasses assign through the abstract setters. The getters return those variables, which are
 * null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.ReviewQuestionState;
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel;

public abstract class ReviewNpsBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText commentField;
    @NonNull
    public final AppCompatImageView ratingIcon1;
    @NonNull
    public final AppCompatImageView ratingIcon2;
    @NonNull
    public final AppCompatImageView ratingIcon3;
    @NonNull
    public final AppCompatImageView ratingIcon4;
    @NonNull
    public final AppCompatImageView ratingIcon5;
    @NonNull
    public final RecyclerView optionsList;
    @Bindable
    protected ReviewQuestionState mState;
    @Bindable
    protected ReviewNpsViewModel mViewModel;
    @NonNull
    public final AppCompatTextView submitText;

    public abstract void setState(@Nullable ReviewQuestionState reviewquestionstate);

    public abstract void setViewModel(@Nullable ReviewNpsViewModel reviewnpsviewmodel);

    /**
     * Arguments map in order: editText to commentField, icon1 through icon5 to ratingIcon1 through
     * ratingIcon5, rcv to optionsList and continueBtn to submitText. The 1 reserves one observable
     * slot in the base class.
     */
    public ReviewNpsBinding3(Object _bindingComponent, View _root, AppCompatEditText editText, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, RecyclerView rcv, AppCompatTextView continueBtn) {
        super(_bindingComponent, _root, 1);
        this.commentField = editText;
        this.ratingIcon1 = icon1;
        this.ratingIcon2 = icon2;
        this.ratingIcon3 = icon3;
        this.ratingIcon4 = icon4;
        this.ratingIcon5 = icon5;
        this.optionsList = rcv;
        this.submitText = continueBtn;
    }

    @Nullable
    public ReviewQuestionState getState() {
        return mState;
    }

    @Nullable
    public ReviewNpsViewModel getViewModel() {
        return mViewModel;
    }
}
