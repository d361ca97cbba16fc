/*
 * Carries a text string and a RatingAndReviewViewModel for a layout that exposes no view fields.
 * Both are set by abstract setters and read back by getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

public abstract class RatingTextBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    @Bindable
    protected RatingAndReviewViewModel mViewModel;

    @Bindable
    protected String mText;

    public RatingTextBinding(Object _bindingComponent, View _root) {
        // No views are stored and the local field count is 0, so no observable-tracking slot is
        // reserved.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return mViewModel;
    }
}
