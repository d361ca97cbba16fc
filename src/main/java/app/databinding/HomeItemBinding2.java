/*
 * Abstract binding for a home list item with a single label, bound to a PromoBadge item state and
 * a HomeViewModel. The constructor stores the label and reserves one observable field slot with
 * ViewDataBinding. Both variables sit in protected fields that subclasses set and the getters
 * return, null before any set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.home.viewModel.HomeViewModel;
import model.PromoBadge;

public abstract class HomeItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    protected PromoBadge itemState;

    @Bindable
    protected HomeViewModel homeViewModel;

    @NonNull
    public final AppCompatTextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeItemBinding2(Object bindingComponent, View root, AppCompatTextView labelText) {
        super(bindingComponent, root, 1);
        this.labelText = labelText;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);

    public abstract void setItemState(@Nullable PromoBadge state);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    @Nullable
    public PromoBadge getItemState() {
        return itemState;
    }
}
