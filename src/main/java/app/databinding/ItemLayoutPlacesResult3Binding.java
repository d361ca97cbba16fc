/*
 * Supplies the item_layout_places_result_3 binding type and its static inflate; the constructor
 * forwards the root, a ConstraintLayout and two text views to MapBinding.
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
 * The binding type of the layout item_layout_places_result_3 under the name its callers use;
 * MapBinding holds its views and variables, and MapItemBinding binds them.
 */
public abstract class ItemLayoutPlacesResult3Binding extends MapBinding {

    protected ItemLayoutPlacesResult3Binding(Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            AppCompatTextView addressText,
            AppCompatTextView distanceText) {
        // addressText and distanceText are both AppCompatTextView, so only their position ties
        // each to its field in MapBinding; swapping them still compiles.
        super(_bindingComponent, _root, rootLayout, addressText, distanceText);
    }

    @NonNull
    public static ItemLayoutPlacesResult3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the view is added to root; otherwise the
        // caller must attach the returned root view.
        return ViewDataBinding.<ItemLayoutPlacesResult3Binding>inflateInternal(inflater, R.layout.item_layout_places_result_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
