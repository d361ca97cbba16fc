/*
 * Binds a home feature tile made of a banner image and title and subtitle texts. It has two
 * bindable variables: a feature item state and the home view model. Both arrive through abstract
 * setters, and the getters read them back from the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.model.FeatureItemViewState;
import com.cyrezo.ui.home.viewModel.HomeViewModel;

public abstract class HomeBinding7 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    @NonNull
    public final AppCompatImageView bannerImage;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    /**
     * The state is a FeatureItemViewState, even though the field and setter call it the home
     * state.
     */
    @Bindable
    protected FeatureItemViewState homeState;

    @Bindable
    protected HomeViewModel viewModel;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public HomeBinding7(@Nullable Object _bindingComponent, @NonNull View _root,
        @NonNull AppCompatImageView bannerImage, @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText) {
        // Reserves one observable slot in the base class for change tracking.
        super(_bindingComponent, _root, 1);
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    /**
     * Null is accepted for either setter; the getters then return null.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    
    public abstract void setHomeState(@Nullable FeatureItemViewState homeState);

    @Nullable
    public FeatureItemViewState getHomeState() {
        return homeState;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return viewModel;
    }
}
