package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding type of the layout item_layout_explore_our_top_picks under the name its callers use;
 * HomeBinding10 holds its views and variables, and GlassesSelectionBinding binds them.
 */
public abstract class ItemLayoutExploreOurTopPicksBinding extends HomeBinding10 {

    protected ItemLayoutExploreOurTopPicksBinding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            AppCompatImageView logoImage,
            AppCompatImageView bannerImage,
            RecyclerView firstList,
            RecyclerView secondList,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, rootLayout, headerLayout, logoImage, bannerImage, firstList, secondList, titleText, subtitleText);
    }
}
