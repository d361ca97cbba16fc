/*
 * Holds an image with title and subtitle texts for a layout that declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public ImageTextsBinding(Object _bindingComponent, View _root, AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle) {
        // Zero observable slots are reserved because this binding has no variables to watch.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
