/*
 * Binds a single String title; setTitle is abstract and left to a concrete subclass, and inflate
 * builds the binding from the item_string layout with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.R;

public abstract class TitleBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    protected String title;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding3(Object _bindingComponent, View _root) {
        // No observed-field slots are reserved, since the only variable is a plain String with no
        // change callbacks to register.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static TitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TitleBinding3>inflateInternal(inflater, R.layout.item_string, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
