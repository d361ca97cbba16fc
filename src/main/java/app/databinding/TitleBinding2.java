/*
 * Abstract binding with no views of its own, holding only a public bindable title string and
 * reserving no observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    @Bindable
    public String title;

    public TitleBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
