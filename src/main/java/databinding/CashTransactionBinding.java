package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.CashTransactionBinding3;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding type of the layout fragment_saturdays_point under the name its callers use;
 * CashTransactionBinding3 holds its views and variables, and SaturdaysCashTransactionBinding binds
 * them.
 */
public abstract class CashTransactionBinding extends CashTransactionBinding3 {

    protected CashTransactionBinding(Object _bindingComponent,
            View _root,
            AppCompatImageView iconImage,
            TabLayout tabLayout,
            AppCompatTextView titleText,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, iconImage, tabLayout, titleText, viewPager);
    }
}
