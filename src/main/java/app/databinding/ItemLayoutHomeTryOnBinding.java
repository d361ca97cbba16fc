package app.databinding;

import android.view.View;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_layout_home_try_on under the name its callers use;
 * HomeBinding6 holds its views and variables, and HomeTryOnBinding binds them.
 */
public abstract class ItemLayoutHomeTryOnBinding extends HomeBinding6 {

    protected ItemLayoutHomeTryOnBinding(Object _bindingComponent,
            View _root,
            MaterialCardView headerLayout) {
        super(_bindingComponent, _root, headerLayout);
    }
}
