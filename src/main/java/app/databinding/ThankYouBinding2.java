/*
 * Exposes a confirmation screen's primary button, title and message, and binds the screen to a
 * single HTOThankYouViewModel through a setter that subclasses implement. The getter returns the
 * stored value, or null before any call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.hto2.viewmodel.HTOThankYouViewModel;

public abstract class ThankYouBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @Bindable
    protected HTOThankYouViewModel mThankYouViewModel;

    public ThankYouBinding2(final Object _bindingComponent, final View _root, final AppCompatButton primaryButton,
                            final AppCompatTextView titleText, final AppCompatTextView messageText) {
        // Zero observable local field slots are reserved, so no bound object is watched for
        // property changes through this base.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setThankYouViewModel(@Nullable final HTOThankYouViewModel ThankYouViewModel);

    @Nullable
    public HTOThankYouViewModel getThankYouViewModel() {
        return mThankYouViewModel;
    }
}
