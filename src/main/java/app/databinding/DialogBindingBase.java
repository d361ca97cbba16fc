/*
 * Abstract binding for a confirmation dialog with views only and no bindable variables. It holds a
 * cancel button, a confirm image and three text views (an OK label and two message lines), all
 * stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout bound by DialogConfirmationBinding; DialogConfirmationBinding binds them.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatImageView imgConfirm;

    @NonNull
    public final AppCompatTextView tvConfirmOk;

    @NonNull
    public final AppCompatTextView tvConfirmationMsg1;

    @NonNull
    public final AppCompatTextView tvConfirmationMsg2;

    /**
     * tvConfirmOk and both message views are AppCompatTextView, so the argument order alone
     * decides which field gets which view.
     */
    protected DialogBindingBase(Object _bindingComponent, View _root, AppCompatButton btnCancel, AppCompatImageView imgConfirm, AppCompatTextView tvConfirmOk, AppCompatTextView tvConfirmationMsg1, AppCompatTextView tvConfirmationMsg2) {
        // With no variables, a count of 0 means the binding observes no objects.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.imgConfirm = imgConfirm;
        this.tvConfirmOk = tvConfirmOk;
        this.tvConfirmationMsg1 = tvConfirmationMsg1;
        this.tvConfirmationMsg2 = tvConfirmationMsg2;
    }
}
