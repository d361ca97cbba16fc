/*
 * Holds references to the views of an action row: one button, one image and three text views, each
 * passed in by the caller and kept in a final field. It declares no bindable variables, so it only
 * gives code typed access to those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding  extends ViewDataBinding {
    /**
     * The three text views share a type, so arguments given in an order other than the layout's
     * still compile but put the wrong view under each name.
     */
    public ActionRowBinding(Object bindingComponent, View root,
        AppCompatButton actionButton,
        AppCompatImageView icon,
        AppCompatTextView titleView,
        AppCompatTextView subtitleView,
        AppCompatTextView detailView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView detailView;
}
