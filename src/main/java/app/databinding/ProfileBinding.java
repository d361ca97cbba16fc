package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.prescription.ProfileViewModel2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.profile.viewModel.ProfileViewModel;

/**
 * Holds every view of the profile screen. The constructor takes them by position, and the field
 * names differ from the parameter names, so argument order is the only link between a layout view
 * and its field.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final ConstraintLayout statusContainer;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final ConstraintLayout tierContainer;

    @NonNull
    public final FrameLayout benefitsFrame;
    @NonNull
    public final FrameLayout pointsFrame;
    @NonNull
    public final FrameLayout cashFrame;
    @NonNull
    public final FrameLayout historyFrame;
    @NonNull
    public final FrameLayout supportFrame;
    @NonNull
    public final FrameLayout settingsFrame;
    @NonNull
    public final FrameLayout logoutFrame;
    @NonNull
    public final FrameLayout dividerFrame;
    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final LinearLayoutCompat rowOne;
    @NonNull
    public final LinearLayoutCompat rowTwo;
    @NonNull
    public final LinearLayoutCompat rowThree;

    // cards (materialcardview)
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView footerSubtitle;
    @NonNull
    public final View separator;

    @Bindable
    protected ProfileViewModel mViewModel;

    @Bindable
    protected ProfileViewModel2 mItem;

    public ProfileBinding(Object objects, View rootView,
                             AppBarLayout appbar, AppCompatButton actionButton,
                             FrameLayout avatarContainer, FrameLayout avatarImageContainer,
                             ConstraintLayout statusContainerLayout,
                             LinearLayoutCompat actionsContainerLayout, FrameLayout badgeView,
                             ConstraintLayout tierContainerArea, FrameLayout benefitsArea,
                             FrameLayout pointsArea, FrameLayout cashbackArea,
                             FrameLayout historyArea, FrameLayout contactArea,
                             FrameLayout settingsArea, FrameLayout logoutArea,
                             FrameLayout dividerArea, FrameLayout bottomArea,
                             AppCompatImageView qrCodeImage,
                             LinearLayoutCompat rowOneContainer, LinearLayoutCompat rowTwoContainer,
                             LinearLayoutCompat rowThreeContainer,
                             MaterialCardView tierProgressCard, MaterialCardView cashbackCell,
                             View dividerLine,
                             AppCompatTextView title, AppCompatTextView description,
                             AppCompatTextView cashbackHero, AppCompatTextView cashbackButton,
                             AppCompatTextView cashbackIncompleteProfile,
                             AppCompatImageView qrCodeImageHolder,
                             AppCompatTextView qrCodeMessage,
                             AppCompatTextView qrCodeIncompleteProfile,
                             View qrCodeSeparator) {
        // Reserves one observed local field slot, even though two bindable variables exist.
        super(objects, rootView, 1);
        this.appBar = appbar;
        this.button = actionButton;

        // headerFrame receives avatarContainer and avatarFrame receives avatarImageContainer. Keep
        // this pairing if the parameters are reordered.
        this.headerFrame = avatarContainer;

        this.avatarFrame = avatarImageContainer;

        this.statusContainer = statusContainerLayout;
        this.actionsLayout = actionsContainerLayout;
        this.badgeFrame = badgeView;

        this.tierContainer = tierContainerArea;

        this.benefitsFrame = benefitsArea;
        this.pointsFrame = pointsArea;
        // cashFrame is filled from cashbackArea.
        this.cashFrame = cashbackArea;
        this.historyFrame = historyArea;
        // supportFrame is filled from contactArea.
        this.supportFrame = contactArea;
        this.settingsFrame = settingsArea;
        this.logoutFrame = logoutArea;
        this.dividerFrame = dividerArea;
        this.bottomFrame = bottomArea;

        // logoImage takes the qrCodeImage parameter. iconView takes the separate qrCodeImageHolder
        // parameter.
        this.logoImage = qrCodeImage;

        this.rowOne = rowOneContainer;
        this.rowTwo = rowTwoContainer;
        this.rowThree = rowThreeContainer;

        // cardOne is the tierProgressCard parameter and cardTwo is the cashbackCell parameter.
        this.cardOne = tierProgressCard;
        this.cardTwo = cashbackCell;

        this.divider = dividerLine;

        this.titleView = title;
        this.subtitleView = description;

        // valueView, labelView and captionView take cashbackHero, cashbackButton and
        // cashbackIncompleteProfile, in that order. labelView is a text view even though its
        // parameter name says button.
        this.valueView = cashbackHero;
        this.labelView = cashbackButton;
        this.captionView = cashbackIncompleteProfile;

        this.iconView = qrCodeImageHolder;

        // The three trailing qrCode-prefixed parameters fill footerText, footerSubtitle and
        // separator. Several of them share a type, so swapping them still compiles.
        this.footerText = qrCodeMessage;
        this.footerSubtitle = qrCodeIncompleteProfile;
        this.separator = qrCodeSeparator;

    }

    /**
     * Sets the view model for the profile binding.
     *
     * @param viewModel the profile view model
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    /**
     * Accepts null. This item type is separate from the view model type set above.
     */
    public abstract void setItem(@Nullable ProfileViewModel2 item);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ProfileViewModel2 getItem() {
        return mItem;
    }
}
