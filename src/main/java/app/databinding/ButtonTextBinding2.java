/*
 * Holds typed references to a button and a text view from one inflated layout, with no bindable
 * variables, so callers use it only to reach those two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    
    @NonNull
    public final AppCompatTextView messageText;
    
    public ButtonTextBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView messageText) {
        // A count of zero gives the base class no observable slots, so nothing in this binding is
        // tracked for changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
