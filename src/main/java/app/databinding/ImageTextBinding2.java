/*
 * Binds an image with a title and subtitle to an InfoTile, exposing the three views as final
 * non-null fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.InfoTile;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public static final int INDEX = 0;

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    @Bindable
    protected InfoTile mItem;

    public ImageTextBinding2(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatTextView titleView,
                    AppCompatTextView subtitleView) {
        // Passes a local field count of 1 to ViewDataBinding, the same as the other item bindings
        // in this package.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * There is no view model setter here, so the tile item is the only bound variable.
     */
    public abstract void setItem(@Nullable InfoTile item);

    @Nullable
    public InfoTile getItem() {
        return mItem;
    }
}
