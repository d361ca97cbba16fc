package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding type of the layout item_country_code_number under the name its callers use;
 * LoginRegisterBinding6 holds its views and variables, and CountryCodeBinding binds them.
 */
public abstract class ItemCountryCodeNumberBinding extends LoginRegisterBinding6 {

    protected ItemCountryCodeNumberBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView logoImage,
            ConstraintLayout formLayout,
            AppCompatTextView titleText,
            AppCompatTextView footerText) {
        super(_bindingComponent, _root, logoImage, formLayout, titleText, footerText);
    }
}
