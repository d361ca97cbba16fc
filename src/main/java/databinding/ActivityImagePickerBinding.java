package databinding;

import android.view.View;
import app.databinding.AbstractAppBinding;

/**
 * The binding type of the layout activity_image_picker under the name its callers use;
 * AbstractAppBinding holds its views and variables, and ConstraintBinding binds them.
 */
public abstract class ActivityImagePickerBinding extends AbstractAppBinding {

    protected ActivityImagePickerBinding(Object paramObject,
            View paramView) {
        super(paramObject, paramView);
    }
}
