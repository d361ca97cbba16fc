/*
 * Holds final references to a button and a text view of one layout and declares no bindable
 * variables, so it exposes views only.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public ButtonTextBinding(Object _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatButton primaryButton, androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        // Zero observable field slots, since nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
    }
}
