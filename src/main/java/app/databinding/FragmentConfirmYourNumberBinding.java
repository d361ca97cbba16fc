package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.chaos.view.PinView;

/**
 * The binding type of the layout fragment_confirm_your_number under the name its callers use;
 * LoginRegisterBinding2 holds its views and variables, and LoginRegisterBindingImpl binds them.
 */
public abstract class FragmentConfirmYourNumberBinding extends LoginRegisterBinding2 {

    protected FragmentConfirmYourNumberBinding(Object obj,
            View view,
            AppCompatImageView appCompatImageView,
            PinView pinView2,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4) {
        super(obj, view, appCompatImageView, pinView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }
}
