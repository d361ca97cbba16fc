/*
 * Lets callers inflate and hold the item_my_review binding by this name. The protected constructor
 * passes the root and eleven views to MyReviewBinding5, among them a RecyclerView of review
 * images, a RatingBar and a ReadMoreTextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrezo.R;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

/**
 * The binding type of the layout item_my_review under the name its callers use; MyReviewBinding5
 * holds its views and variables, and MyReviewItemBinding binds them.
 */
public abstract class ItemMyReviewBinding extends MyReviewBinding5 {

    protected ItemMyReviewBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView ivFrame,
            LinearLayoutCompat layoutEditReview,
            LinearLayout layoutRate,
            RecyclerView rvReviewImages,
            RatingBar ratingBar,
            AppCompatTextView tvReviewDate,
            AppCompatTextView tvDate,
            AppCompatTextView tvDateLabel,
            AppCompatTextView tvFrameDescription,
            AppCompatTextView tvFrameName,
            ReadMoreTextView tvReviewText) {
        // Five parameters, from tvReviewDate to tvFrameName, are AppCompatTextView, so this
        // forwarding relies on position alone; swapping two of them compiles but gives each field
        // the other view.
        super(_bindingComponent, _root, ivFrame, layoutEditReview, layoutRate, rvReviewImages, ratingBar, tvReviewDate, tvDate, tvDateLabel, tvFrameDescription, tvFrameName, tvReviewText);
    }

    @NonNull
    public static ItemMyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the app-wide default component; root, when not null, supplies layout
        // parameters, and it receives the view only if attachToRoot is true.
        return ViewDataBinding.<ItemMyReviewBinding>inflateInternal(inflater, R.layout.item_my_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
