/*
 * Exposes the views of one influencer card (an image, a watch-experience card button and name,
 * about and description texts) and two bindable variables, a HomeViewModel and an InfluencerState.
 * The constructor stores the views and reserves one observable slot in the base binding. The
 * setters are abstract so the concrete binding handles updating the views, and each getter returns
 * its protected field as last assigned.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.google.android.material.card.MaterialCardView;
import app.home.model.InfluencerState;

/**
 * Views and variables of the layout item_sublayout_what_they_say; HomeInfluencerBindingImpl binds them.
 */
public abstract class HomeInfluencerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialCardView watchExperienceButton;

    @NonNull
    public final AppCompatTextView influencerNameText;

    @NonNull
    public final AppCompatTextView aboutText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Protected and bindable, so only subclasses assign it; null until then.
     */
    @Bindable
    protected HomeViewModel homeViewModel;

    @Bindable
    protected InfluencerState influencerState;

    /**
     * The three AppCompatTextView arguments share a type, so swapping name, about and description
     * in a subclass's super call would compile yet fill the wrong texts.
     */
    protected HomeInfluencerBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, MaterialCardView watchExperienceButton, AppCompatTextView influencerNameText, AppCompatTextView aboutText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.watchExperienceButton = watchExperienceButton;
        this.influencerNameText = influencerNameText;
        this.aboutText = aboutText;
        this.descriptionText = descriptionText;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    /**
     * Abstract: storing the value and refreshing the card is the subclass's job, and
     * getInfluencerState only reads the field.
     */
    public abstract void setInfluencerState(@Nullable InfluencerState influencerState);

    @Nullable
    public InfluencerState getInfluencerState() {
        return influencerState;
    }
}
