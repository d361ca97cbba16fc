/*
 * Base binding for a layout with a LinearLayout container and two text views, one for a label and
 * one for a value; it binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;

    public LabelValueBinding(Object obj, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observed local fields, so nothing is watched for changes.
        super(obj, view, 0);
        this.container = linearLayout;
        this.labelView = appCompatTextView;
        this.valueView = appCompatTextView2;
    }

}
