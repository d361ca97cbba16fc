/*
 * Gives the item_layout_filterby_frame_shape binding a typed name and a static inflate; the
 * constructor forwards the root, a ConstraintLayout and a title text view to CatalogInnerBinding8.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_layout_filterby_frame_shape under the name its callers use;
 * CatalogInnerBinding8 holds its views and variables, and CatalogFilterBinding2 binds them.
 */
public abstract class ItemLayoutFilterbyFrameShapeBinding extends CatalogInnerBinding8 {

    protected ItemLayoutFilterbyFrameShapeBinding(Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            AppCompatTextView titleTextView) {
        super(bindingComponent, root, rootLayout, titleTextView);
    }

    @NonNull
    public static ItemLayoutFilterbyFrameShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument makes inflateInternal's result this type. With attachToRoot
        // false the inflated root is returned without a parent, and root, if given, only supplies
        // its layout parameters.
        return ViewDataBinding.<ItemLayoutFilterbyFrameShapeBinding>inflateInternal(inflater, R.layout.item_layout_filterby_frame_shape, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
