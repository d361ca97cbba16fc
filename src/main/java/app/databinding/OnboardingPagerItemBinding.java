package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The binding type of the layout onboarding_pager_item under the name its callers use;
 * ImageTextBinding2 holds its views and variables, and ItemDetailBinding binds them.
 */
public abstract class OnboardingPagerItemBinding extends ImageTextBinding2 {

    protected OnboardingPagerItemBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, imageView, titleView, subtitleView);
    }
}
