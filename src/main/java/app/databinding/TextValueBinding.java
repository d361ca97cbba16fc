/*
 * Pairs a label view with a bindable String that is set through setText and read back through
 * getText, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;
    @Bindable
    protected String mText;

    public TextValueBinding(Object _bindingComponent, View _root,
            AppCompatTextView label) {
        // Reserves no observable slots, since the only variable is a plain String.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
