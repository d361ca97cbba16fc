/*
 * Holds a root layout and a title view plus a public bindable ColorOption header, with one
 * observable slot reserved. It declares no setter or getter, so code reads and writes mHeader
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ColorOption;

public abstract class ConstraintTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView title;
    @Bindable
    public ColorOption mHeader;

    public ConstraintTitleBinding(Object _bindingComponent, View _root,
            ConstraintLayout root, AppCompatTextView title) {
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.title = title;
    }
}
