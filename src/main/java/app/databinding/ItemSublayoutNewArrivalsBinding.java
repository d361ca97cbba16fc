/*
 * Gives the layout item_sublayout_new_arrivals a named binding type with a static inflate entry
 * point, while the parent holds the views and does the binding. The constructor forwards the root
 * ConstraintLayout, a ColorStrip, two image views and three text views without changes. inflate
 * resolves the layout through the default binding component.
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
 * The binding type of the layout item_sublayout_new_arrivals under the name its callers use;
 * HomeBinding12 holds its views and variables, and HomeItemBindingImpl2 binds them.
 */
public abstract class ItemSublayoutNewArrivalsBinding extends HomeBinding12 {

    protected ItemSublayoutNewArrivalsBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            ColorStrip colorStrip,
            AppCompatImageView iconView,
            AppCompatImageView badgeView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView priceView) {
        // Order matters: iconView and badgeView are both image views, so swapping them would still
        // compile but would bind the wrong view.
        super(_bindingComponent, _root, rootLayout, colorStrip, iconView, badgeView, titleView, subtitleView, priceView);
    }

    @NonNull
    public static ItemSublayoutNewArrivalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the abstract type, and the concrete class comes from the binding mapper for this
        // layout id.
        return ViewDataBinding.<ItemSublayoutNewArrivalsBinding>inflateInternal(inflater, R.layout.item_sublayout_new_arrivals, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
