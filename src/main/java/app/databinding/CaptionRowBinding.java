/*
 * Holds the two views of a caption row, a constraint layout root and its text, together with a
 * public bindable IconOption state that nothing in this class reads or writes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.IconOption;

public abstract class CaptionRowBinding extends ViewDataBinding {
    @Bindable
    public IconOption mCaptionState;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final ConstraintLayout root;

    public CaptionRowBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                                AppCompatTextView captionText) {
        // The 1 tells the base binding to track one observable local field.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.captionText = captionText;
    }
}
