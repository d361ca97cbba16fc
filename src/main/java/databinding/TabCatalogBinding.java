/*
 * Binds one catalogue tab: an icon view and a title view, fed from two variables, a title string
 * and an ImageSource. The subclass stores both variables through the abstract setters, and inflate
 * builds the binding from tab_catalog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.R;
import model.ImageSource;

/**
 * Views and variables of the layout tab_catalog; OptionOneBindingImpl binds them.
 */
public abstract class TabCatalogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected ImageSource mOption;

    protected TabCatalogBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView titleView) {
        // The zero reserves no slots for observable fields in this binding.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        // Null until setTitle has stored a title; getOption likewise stays null until setOption
        // runs.
        return mTitle;
    }

    public abstract void setOption(@Nullable ImageSource Option);

    @Nullable
    public ImageSource getOption() {
        return mOption;
    }

    @NonNull
    public static TabCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates tab_catalog with DataBindingUtil's default component; with attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.<TabCatalogBinding>inflateInternal(inflater, R.layout.tab_catalog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
