/*
 * Holds the views of a home section row: a color strip, two icons, and title, subtitle and action
 * texts. It also holds a section state and a HomeViewModel, both marked bindable. These two fields
 * are public and unset here, and the class declares no setter or getter for them, so they are read
 * and assigned directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.options.ProductViewState;
import com.cyrezo.ui.base.others.ColorStrip;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeSectionBinding extends ViewDataBinding {
    @NonNull
    public final ColorStrip colorStrip;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public ProductViewState mSectionState;

    @Bindable
    public HomeViewModel mViewModel;

    public HomeSectionBinding(Object _bindingComponent, View _root, ColorStrip colorStrip,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView actionText) {
        // The base binding is told to track four observable local fields.
        super(_bindingComponent, _root, 4);
        this.colorStrip = colorStrip;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
