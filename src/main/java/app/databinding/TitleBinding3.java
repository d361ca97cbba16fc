package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    protected String title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Zero observable field slots: the only variable is a plain String, so no variable here can be
     * registered for change callbacks.
     */
    public TitleBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
