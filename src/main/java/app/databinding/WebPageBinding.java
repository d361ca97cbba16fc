/*
 * Holds a page layout's root, an icon and a WebView, plus a @Bindable URL string set through a
 * setter that subclasses implement and returned by the getter. Nothing here loads that URL into
 * the WebView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final WebView webView;
    @Bindable
    protected String mWebUrl;

    public WebPageBinding(final Object _bindingComponent, final View _root, final ConstraintLayout rootLayout,
                          final AppCompatImageView iconImage, final WebView webView) {
        // No observable local fields are tracked, since a String cannot be observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.webView = webView;
    }

    public abstract void setWebUrl(@Nullable final String WebUrl);

    @Nullable
    public String getWebUrl() {
        return mWebUrl;
    }
}
