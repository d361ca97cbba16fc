/*
 * Gives the rating-and-review screen a binding type that adds nothing of its own: the constructor
 * hands every view straight up to its parent, and the static inflate builds the binding from the
 * layout. Because the constructor is protected and the class abstract, callers get a bound object
 * only through inflate or through the data binding library.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.RatingAndReviewBinding3;
import com.cyrezo.R;

/**
 * The binding type of the layout fragment_rating_and_review under the name its callers use;
 * RatingAndReviewBinding3 holds its views and variables, and RatingAndReviewBinding4 binds them.
 */
public abstract class RatingAndReviewBinding extends RatingAndReviewBinding3 {

    /**
     * The argument list mirrors the parent's constructor view for view. Java passes arguments by
     * position, and the five progress bars and the many text views share types, so two of them
     * reordered here or in the parent would swap silently.
     */
    protected RatingAndReviewBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout container,
            AppCompatSpinner sortSpinner,
            AppCompatSpinner filterSpinner,
            androidx.appcompat.widget.AppCompatImageView photoImage,
            androidx.appcompat.widget.AppCompatImageView avatarImage,
            com.google.android.material.progressindicator.LinearProgressIndicator fiveStarBar,
            com.google.android.material.progressindicator.LinearProgressIndicator fourStarBar,
            com.google.android.material.progressindicator.LinearProgressIndicator threeStarBar,
            com.google.android.material.progressindicator.LinearProgressIndicator twoStarBar,
            com.google.android.material.progressindicator.LinearProgressIndicator oneStarBar,
            LinearLayout fiveStarRow,
            LinearLayout fourStarRow,
            LinearLayout threeStarRow,
            AppCompatTextView averageText,
            androidx.recyclerview.widget.RecyclerView reviewList,
            AppCompatTextView countText,
            AppCompatTextView fiveStarCountText,
            AppCompatTextView fourStarCountText,
            AppCompatTextView threeStarCountText,
            AppCompatTextView twoStarCountText,
            AppCompatTextView oneStarCountText,
            AppCompatTextView sortLabel,
            AppCompatTextView filterLabel,
            AppCompatTextView emptyText) {
        super(_bindingComponent, _root, container, sortSpinner, filterSpinner, photoImage, avatarImage, fiveStarBar, fourStarBar, threeStarBar, twoStarBar, oneStarBar, fiveStarRow, fourStarRow, threeStarRow, averageText, reviewList, countText, fiveStarCountText, fourStarCountText, threeStarCountText, twoStarCountText, oneStarCountText, sortLabel, filterLabel, emptyText);
    }

    @NonNull
    public static RatingAndReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the data binding library inflate fragment_rating_and_review with the default
        // component from DataBindingUtil and create the binding it maps to that layout, returned
        // under this type; with attachToRoot false, root only supplies layout parameters and the
        // caller adds the view itself.
        return ViewDataBinding.<RatingAndReviewBinding>inflateInternal(inflater, R.layout.fragment_rating_and_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
