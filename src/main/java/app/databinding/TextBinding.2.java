package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    public String mText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding(Object bindingComponent, View root) {
        // Zero observable slots, so nothing is watched for changes. The view updates only when
        // setText is called.
        super(bindingComponent, root, 0);
    }

    public abstract void setText(@Nullable String text);
}
