package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

/**
 * The binding type of the layout fragment_login_onboarding_intro under the name its callers use;
 * LoginRegisterBinding4 holds its views and variables, and LoginRegisterBinding5 binds them.
 */
public abstract class FragmentLoginOnboardingIntroBinding extends LoginRegisterBinding4 {

    protected FragmentLoginOnboardingIntroBinding(Object _bindingComponent,
            View _root,
            AppCompatButton actionButton,
            ConstraintLayout rootLayout,
            DotsIndicator dotsIndicator,
            AppCompatImageView logoImage,
            AppCompatTextView titleText,
            ViewPager2 pager) {
        super(_bindingComponent, _root, actionButton, rootLayout, dotsIndicator, logoImage, titleText, pager);
    }
}
