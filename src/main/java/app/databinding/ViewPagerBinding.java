/*
 * Exposes a content layout, a cover image, title, count and price texts, a ReadMoreTextView
 * description and an image pager, with a review view state as the only bindable variable. The
 * setter is abstract, and getState only reads the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.model.pdp.ReviewViewState;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final AppCompatImageView imageCover;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textCount;
    @NonNull
    public final AppCompatTextView textPrice;
    @NonNull
    public final ReadMoreTextView textDescription;
    /**
     * A ViewPager2 shows no pages until an adapter is set on it, and this binding sets none.
     */
    @NonNull
    public final ViewPager2 imagePager;

    @Bindable
    protected ReviewViewState state;

    /**
     * textTitle, textCount and textPrice share a type and sit next to each other in the
     * parameters, so their order must match each field's meaning.
     */
    public ViewPagerBinding(Object _bindingComponent, View _root, ConstraintLayout layoutContent,
                               AppCompatImageView imageCover, AppCompatTextView textTitle, AppCompatTextView textCount,
                               AppCompatTextView textPrice, ReadMoreTextView textDescription, ViewPager2 imagePager) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.layoutContent = layoutContent;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.textCount = textCount;
        this.textPrice = textPrice;
        this.textDescription = textDescription;
        this.imagePager = imagePager;
    }

    /**
     * Null is accepted. getState returns only what the implementing setter stores.
     */
    public abstract void setState(@Nullable ReviewViewState state);

    @Nullable
    public ReviewViewState getState() {
        return state;
    }
}
