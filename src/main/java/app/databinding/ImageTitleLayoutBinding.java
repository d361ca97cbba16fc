package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout layout_blu_lenses; ImageTitleBinding binds them.
 */
public abstract class ImageTitleLayoutBinding extends ViewDataBinding {
    protected ImageTitleLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
