/*
 * Exposes three buttons, three constraint containers and an icon from one layout as final fields,
 * with no bindable variables and therefore no observable field slots in the base class.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class ThreeButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;

    /**
     * Buttons come first, then containers, then the icon. This order differs from the field
     * declarations, so callers must match it positionally; same-typed views swapped by mistake
     * pass type checks unnoticed.
     */
    public ThreeButtonBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , androidx.appcompat.widget.AppCompatButton thirdButton
        , androidx.constraintlayout.widget.ConstraintLayout firstContainer
        , androidx.constraintlayout.widget.ConstraintLayout secondContainer
        , androidx.constraintlayout.widget.ConstraintLayout thirdContainer
        , androidx.appcompat.widget.AppCompatImageView icon) {
        // Zero observable field slots, since nothing is watched.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.icon = icon;
    }
}
