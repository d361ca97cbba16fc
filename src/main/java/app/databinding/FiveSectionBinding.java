/*
 * Base binding that exposes five LinearLayout sections of one layout and binds no variables, so it
 * only gives typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FiveSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sectionFive;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionTwo;

    public FiveSectionBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        // Zero observed local fields: nothing here is watched for changes.
        super(obj, view, 0);
        // Constructor arguments map in order to sections one through five.
        this.sectionOne = linearLayout;
        this.sectionTwo = linearLayout2;
        this.sectionThree = linearLayout3;
        this.sectionFour = linearLayout4;
        this.sectionFive = linearLayout5;
    }

}
