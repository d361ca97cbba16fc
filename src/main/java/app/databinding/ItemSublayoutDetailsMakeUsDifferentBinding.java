/*
 * Gives the layout item_sublayout_details_make_us_different a named binding type with a static
 * inflate method, while the parent holds the views and does the binding. The constructor forwards
 * a banner image and two text views as received. inflate builds an instance from that layout
 * through the default component.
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

/**
 * The binding type of the layout item_sublayout_details_make_us_different under the name its
 * callers use; HomeBinding7 holds its views and variables, and HomeCardBinding6 binds them.
 */
public abstract class ItemSublayoutDetailsMakeUsDifferentBinding extends HomeBinding7 {

    protected ItemSublayoutDetailsMakeUsDifferentBinding(Object bindingComponent,
            View root,
            AppCompatImageView bannerImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        // Positional forwarding: the banner image, then the title, then the subtitle must keep the
        // order that the superclass constructor expects.
        super(bindingComponent, root, bannerImage, titleText, subtitleText);
    }

    @NonNull
    public static ItemSublayoutDetailsMakeUsDifferentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal picks the layout by resource id, so the returned instance matches
        // item_sublayout_details_make_us_different and no other layout.
        return ViewDataBinding.<ItemSublayoutDetailsMakeUsDifferentBinding>inflateInternal(inflater, R.layout.item_sublayout_details_make_us_different, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
