/*
 * Gives typed access to a button and two text views held in final fields, and has no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding  extends ViewDataBinding {
    /**
     * titleView and subtitleView share a type, so passing them in swapped order compiles but
     * exchanges the two fields.
     */
    public ButtonTextsBinding(Object bindingComponent, View root,
        AppCompatButton firstButton,
        AppCompatTextView titleView,
        AppCompatTextView subtitleView) {
        // Zero local fields, so nothing bound here is observed for changes.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
}
