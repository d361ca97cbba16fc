/*
 * Gives HomeInfluencerBinding a second set of names, and its only state of its own is one view
 * reference. Each getter and setter forwards to the parent's homeViewModel or influencerState
 * accessor, so reads and writes under either name reach the same values. The static inflate builds
 * the binding from item_sublayout_what_they_say.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.model.InfluencerState;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding type of the layout item_sublayout_what_they_say under the name HomeAdapter2 uses;
 * HomeInfluencerBinding holds its views and variables, and HomeInfluencerBindingImpl binds them.
 * The adapter's names map onto them: viewModel is homeViewModel, product is influencerState, and
 * shopNowButton is the watch-experience card.
 */
public abstract class WhatTheySayItemBinding extends HomeInfluencerBinding {
    @NonNull
    public final MaterialCardView shopNowButton;

    protected WhatTheySayItemBinding(Object bindingComponent, View root, AppCompatImageView imageView,
            MaterialCardView watchExperienceButton, AppCompatTextView influencerNameText,
            AppCompatTextView aboutText, AppCompatTextView descriptionText) {
        super(bindingComponent, root, imageView, watchExperienceButton, influencerNameText, aboutText, descriptionText);
        // This is the same card object the parent receives as watchExperienceButton, so both
        // fields point to one view.
        this.shopNowButton = watchExperienceButton;
    }

    /**
     * Forwards to setHomeViewModel, so whatever the parent does on that call also happens here.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        setHomeViewModel(viewModel);
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return getHomeViewModel();
    }

    public void setProduct(@Nullable InfluencerState product) {
        setInfluencerState(product);
    }

    @Nullable
    public InfluencerState getProduct() {
        return getInfluencerState();
    }

    @NonNull
    public static WhatTheySayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through ViewDataBinding.inflateInternal with the default binding component;
        // root supplies the layout params, and attachToRoot decides whether the view is added to
        // it.
        return ViewDataBinding.<WhatTheySayItemBinding>inflateInternal(inflater, R.layout.item_sublayout_what_they_say, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
