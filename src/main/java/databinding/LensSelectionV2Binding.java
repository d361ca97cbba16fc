package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LensSelectionBinding;

/**
 * The binding type of the layout fragment_lens_selection_v2_bottom_sheet under the name its
 * callers use; LensSelectionBinding holds its views and variables, and LensSelectionV2BindingImpl
 * binds them.
 */
public abstract class LensSelectionV2Binding extends LensSelectionBinding {

    protected LensSelectionV2Binding(Object _bindingComponent,
            View _root,
            RecyclerView lensList) {
        super(_bindingComponent, _root, lensList);
    }
}
