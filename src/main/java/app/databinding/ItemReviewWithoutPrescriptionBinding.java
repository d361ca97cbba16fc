/*
 * Gives the layout item_review_without_prescription a named binding type and a static inflate
 * method, with all view fields and binding logic in the parents. The constructor passes one image
 * view and three text views up unchanged. inflate creates an instance for that layout through the
 * default component, and the root and attach flag follow the usual LayoutInflater rules.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_review_without_prescription under the name its callers use;
 * DetailInfoBinding holds its views and variables, and ReviewOrderBinding3 binds them.
 */
public abstract class ItemReviewWithoutPrescriptionBinding extends DetailInfoBinding {

    protected ItemReviewWithoutPrescriptionBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView imageView,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree) {
        // The argument order must match the superclass constructor, because it assigns the views
        // by position.
        super(_bindingComponent, _root, imageView, textOne, textTwo, textThree);
    }

    @NonNull
    public static ItemReviewWithoutPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed, and then attachToRoot has no effect; the root view is returned
        // detached and without parent layout parameters.
        return ViewDataBinding.<ItemReviewWithoutPrescriptionBinding>inflateInternal(inflater, R.layout.item_review_without_prescription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
