package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding type of the layout item_layout_social under the name its callers use;
 * HomeBindingBase holds its views and variables, and HomeBinding binds them.
 */
public abstract class ItemLayoutSocialBinding extends HomeBindingBase {

    protected ItemLayoutSocialBinding(Object _bindingComponent,
            View _root,
            RecyclerView list,
            AppCompatTextView titleView) {
        super(_bindingComponent, _root, list, titleView);
    }
}
