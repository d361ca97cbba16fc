/*
 * Exposes a banner image inside a card, with a title and a subtitle, and carries an
 * explore-collection state and a home view model as bindable inputs. The abstract setters are left
 * to a subclass, and the getters only read the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.model.ExploreCollectionViewState;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatImageView imageBanner;
    @NonNull
    public final MaterialCardView cardBanner;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textSubtitle;

    @Bindable
    protected ExploreCollectionViewState state;
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Both text views share a type, so passing them in swapped order compiles but puts the title
     * view in the subtitle field.
     */
    public HomeBinding2(Object _bindingComponent, View _root, AppCompatImageView imageBanner,
                           MaterialCardView cardBanner, AppCompatTextView textTitle, AppCompatTextView textSubtitle) {
        // One observed-field slot is reserved in the base binding.
        super(_bindingComponent, _root, 1);
        this.imageBanner = imageBanner;
        this.cardBanner = cardBanner;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Null is accepted. getState returns only what the implementing setter stores in state.
     */
    public abstract void setState(@Nullable ExploreCollectionViewState state);

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ExploreCollectionViewState getState() {
        return state;
    }
}
