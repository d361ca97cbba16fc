/*
 * Names the binding type of the layout item_sublayout_home_explore_top_picks_1 and adds a static
 * inflate method, while the parent holds the views and the binding logic. The constructor passes
 * the root ConstraintLayout, a ColorStrip, two image views and three text views up as received.
 * inflate creates the instance through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import com.cyrezo.ui.base.others.ColorStrip;

/**
 * The binding type of the layout item_sublayout_home_explore_top_picks_1 under the name its
 * callers use; HomeBinding9 holds its views and variables, and HomeTopPickItemBinding binds them.
 */
public abstract class ItemSublayoutHomeExploreTopPicks1Binding extends HomeBinding9 {

    protected ItemSublayoutHomeExploreTopPicks1Binding(Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ColorStrip colorStrip,
            AppCompatImageView icon,
            AppCompatImageView avatar,
            AppCompatTextView priceText,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText) {
        // Seven views plus the component and the root go up in the order received; the superclass
        // assigns them by position, so renaming the parameters alone changes nothing.
        super(bindingComponent, root, rootLayout, colorStrip, icon, avatar, priceText, subtitleText, titleText);
    }

    @NonNull
    public static ItemSublayoutHomeExploreTopPicks1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and root is non-null, root is used only to build layout
        // parameters for the inflated root view.
        return ViewDataBinding.<ItemSublayoutHomeExploreTopPicks1Binding>inflateInternal(inflater, R.layout.item_sublayout_home_explore_top_picks_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
