/*
 * Supplies the item_layout_collaboration_item binding type and a static inflate for it; the
 * constructor forwards the root and four views (an image, a card and two texts) straight to
 * HomeBinding2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_layout_collaboration_item under the name its callers use;
 * HomeBinding2 holds its views and variables, and HomeCollabsBinding binds them.
 */
public abstract class ItemLayoutCollaborationItemBinding extends HomeBinding2 {

    protected ItemLayoutCollaborationItemBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView imageBanner,
            MaterialCardView cardBanner,
            AppCompatTextView textTitle,
            AppCompatTextView textSubtitle) {
        // The two text views share a type, so swapping textTitle and textSubtitle here would still
        // compile but give each field the other view.
        super(_bindingComponent, _root, imageBanner, cardBanner, textTitle, textSubtitle);
    }

    @NonNull
    public static ItemLayoutCollaborationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default binding component; when attachToRoot is false, root
        // only supplies layout parameters and the returned root view is not yet in the hierarchy.
        return ViewDataBinding.<ItemLayoutCollaborationItemBinding>inflateInternal(inflater, R.layout.item_layout_collaboration_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
