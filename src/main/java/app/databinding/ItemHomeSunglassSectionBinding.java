package app.databinding;

import android.view.View;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_home_sunglass_section under the name its callers use;
 * HomeCardBinding4 holds its views and variables, and HomeCardBinding5 binds them.
 */
public abstract class ItemHomeSunglassSectionBinding extends HomeCardBinding4 {

    protected ItemHomeSunglassSectionBinding(Object _bindingComponent,
            View _root,
            MaterialCardView cardView) {
        super(_bindingComponent, _root, cardView);
    }
}
