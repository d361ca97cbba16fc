/*
 * Couples an image view and a text label with one bindable onboarding item state. A subclass
 * implements setState, and getState returns the protected field, which is null before any state is
 * set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.model.prescription.OnboardingItemViewState;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @Bindable
    protected OnboardingItemViewState state;

    public ImageTextBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView label) {
        // One observable field slot is reserved in the base class for watched data.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.label = label;
    }
    public abstract void setState(@Nullable OnboardingItemViewState state);

    @Nullable
    public OnboardingItemViewState getState() {
        return state;
    }
}
