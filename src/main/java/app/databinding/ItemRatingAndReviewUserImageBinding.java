package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_rating_and_review_user_image under the name its callers use;
 * ProductTitleBinding holds its views and variables, and ProductReviewImageBinding binds them.
 */
public abstract class ItemRatingAndReviewUserImageBinding extends ProductTitleBinding {

    protected ItemRatingAndReviewUserImageBinding(Object bindingComponent,
            View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ItemRatingAndReviewUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRatingAndReviewUserImageBinding>inflateInternal(inflater, R.layout.item_rating_and_review_user_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
