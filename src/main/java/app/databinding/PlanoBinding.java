/*
 * Holds a button and a text view together with a PlanoViewModel variable whose setter a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.PlanoViewModel;

public abstract class PlanoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final TextView textView;
    @Bindable
    protected PlanoViewModel mViewModel;

    public PlanoBinding(Object _bindingComponent, View _root, AppCompatButton button,
            TextView textView) {
        // A local field count of 0 means no observable-tracking slot is reserved, as in
        // LoginRegisterBinding7.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable PlanoViewModel viewModel);

    /**
     * Reads the protected field back; nothing in this class assigns it.
     */
    @Nullable
    public PlanoViewModel getViewModel() {
        return mViewModel;
    }
}
