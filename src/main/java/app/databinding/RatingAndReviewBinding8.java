/*
 * Binds one row of item_layout_filter_review, a constraint container and a text view, to an
 * OptionItemState and a RatingAndReviewViewModel. The static inflate builds it, the two variables
 * are set through abstract setters, and the getters read them back.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;

import app.model.pdp.OptionItemState;
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel;

public abstract class RatingAndReviewBinding8 extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textView;

    @Bindable
    protected RatingAndReviewViewModel mViewModel;

    @Bindable
    protected OptionItemState mItem;

    public RatingAndReviewBinding8(Object _bindingComponent, View _root, ConstraintLayout container, AppCompatTextView textView) {
        // Reserves one observable-tracking slot, as CatalogItemBinding2 does for its identical
        // container-and-text pair.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

    public abstract void setItem(@Nullable OptionItemState item);

    @Nullable
    public RatingAndReviewViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public OptionItemState getItem() {
        return mItem;
    }

    @NonNull
    public static RatingAndReviewBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding typed as this class, using
        // DataBindingUtil's default component as the binding component.
        return ViewDataBinding.<RatingAndReviewBinding8>inflateInternal(inflater, R.layout.item_layout_filter_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
