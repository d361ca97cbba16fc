/*
 * Gives the layout item_review its own binding type and a static inflate entry point, while every
 * view field and every binding step comes from the parent classes. The constructor only forwards
 * the component, the root and seven child views. inflate turns the layout resource into a concrete
 * instance through the default binding component.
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
 * The binding type of the layout item_review under the name its callers use; ReviewOrderBinding
 * holds its views and variables, and ReviewOrderBinding2 binds them.
 */
public abstract class ItemReviewBinding extends ReviewOrderBinding {

    protected ItemReviewBinding(Object _bindingComponent,
            View _root,
            View divider,
            AppCompatImageView icon,
            AppCompatTextView title,
            AppCompatTextView subtitle,
            AppCompatTextView price,
            AppCompatTextView quantity,
            AppCompatTextView total) {
        // Arguments go up in the order they were received, so reordering the parameters here would
        // attach views to the wrong superclass fields.
        super(_bindingComponent, _root, divider, icon, title, subtitle, price, quantity, total);
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller must add the returned binding's root view
        // itself.
        return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
