/*
 * Binds three constraint containers, a RoundedHorizontalProgressBar and three text labels to one
 * TierBenefitViewModel item. The item is set through an abstract setter and read back by getItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.prescription.TierBenefitViewModel;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final ConstraintLayout containerOne;
    @NonNull
    public final ConstraintLayout containerTwo;
    @NonNull
    public final ConstraintLayout containerThree;
    @NonNull
    public final RoundedHorizontalProgressBar progressBar;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;

    @Bindable
    protected TierBenefitViewModel mItem;

    /**
     * The seven views are taken in the order containers, bar, labels. The three containers share a
     * type, as do the three labels, so a caller that swaps two of the same kind still compiles.
     */
    public ProgressBinding(Object _bindingComponent, View _root,
                ConstraintLayout containerOne, ConstraintLayout containerTwo, ConstraintLayout containerThree,
                RoundedHorizontalProgressBar progressBar, AppCompatTextView labelOne,
                AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        // Reserves one observable-tracking slot in ViewDataBinding before the final fields are
        // assigned.
        super(_bindingComponent, _root, 1);
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.progressBar = progressBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setItem(@Nullable TierBenefitViewModel item);

    /**
     * Returns mItem unchanged, which is null until a subclass stores an item.
     */
    @Nullable
    public TierBenefitViewModel getItem() {
        return mItem;
    }
}
