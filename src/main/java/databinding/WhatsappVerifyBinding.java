package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.databinding.LoginRegisterBinding7;

/**
 * The binding type of the layout fragment_whatsapp_verify_your_number under the name its callers
 * use; LoginRegisterBinding7 holds its views and variables, and LoginRegisterBinding8 binds them.
 */
public abstract class WhatsappVerifyBinding extends LoginRegisterBinding7 {

    protected WhatsappVerifyBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, imageView, titleView, subtitleView);
    }
}
