/*
 * Gives the item_collection_summary binding a typed entry point: inflate builds the layout through
 * the app-wide default binding component, and the protected constructor only forwards the root and
 * five views to ShopInnerBinding3.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;

/**
 * The binding type of the layout item_collection_summary under the name its callers use;
 * ShopInnerBinding3 holds its views and variables, and ShopSummaryBinding binds them.
 */
public abstract class ItemCollectionSummaryBinding extends ShopInnerBinding3 {

    protected ItemCollectionSummaryBinding(Object bindingComponent,
            View root,
            FrameLayout rootFrame,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatTextView titleText,
            AppCompatTextView countText) {
        super(bindingComponent, root, rootFrame, leftIcon, rightIcon, titleText, countText);
    }

    @NonNull
    public static ItemCollectionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument fixes the return type. A null root means the layout_width and
        // layout_height on the layout's root element are not applied. With attachToRoot false, the
        // caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ItemCollectionSummaryBinding>inflateInternal(inflater, R.layout.item_collection_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
