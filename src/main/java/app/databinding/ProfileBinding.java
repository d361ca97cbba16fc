/*
 * Gives the profile screen typed handles on its app bar, its login button and its layouts for FAQ,
 * feedback, language, logout, address, country, orders, payment, reviews, help, notifications,
 * prescriptions, rating, returns and store location. It also covers the membership image, card
 * rows, wallet cards, and tier and version labels, and carries a ProfileViewModel and a
 * ProfileViewModel2. The constructor's 33 view parameters map one to one, by position, onto the 33
 * final fields in declaration order. Both variables go through abstract setters and plain getters.
 */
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

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final FrameLayout faqLayout;

    @NonNull
    public final FrameLayout feedbackLayout;

    @NonNull
    public final ConstraintLayout languageLayout;
    @NonNull
    public final LinearLayoutCompat logoutLayout;
    @NonNull
    public final FrameLayout addressLayout;

    @NonNull
    public final ConstraintLayout countryLayout;

    @NonNull
    public final FrameLayout myOrdersLayout;
    @NonNull
    public final FrameLayout paymentLayout;
    @NonNull
    public final FrameLayout reviewsLayout;
    @NonNull
    public final FrameLayout needHelpLayout;
    @NonNull
    public final FrameLayout notificationLayout;
    @NonNull
    public final FrameLayout prescriptionsLayout;
    @NonNull
    public final FrameLayout rateAppLayout;
    @NonNull
    public final FrameLayout returnExchangeLayout;
    @NonNull
    public final FrameLayout storeLocationLayout;

    @NonNull
    public final AppCompatImageView membershipImage;

    @NonNull
    public final LinearLayoutCompat cardsLayout;
    @NonNull
    public final LinearLayoutCompat walletLayout;
    @NonNull
    public final LinearLayoutCompat guestLayout;

    // cards (materialcardview)
    @NonNull
    public final MaterialCardView cashCard;
    @NonNull
    public final MaterialCardView vouchersCard;

    @NonNull
    public final View tierColorView;

    @NonNull
    public final AppCompatTextView currencyText;
    @NonNull
    public final AppCompatTextView cashCurrencyText;

    @NonNull
    public final AppCompatTextView voucherCurrencyText;
    @NonNull
    public final AppCompatTextView userNameText;
    @NonNull
    public final AppCompatTextView cashAmountText;

    @NonNull
    public final AppCompatImageView editProfileIcon;

    @NonNull
    public final AppCompatTextView tierNameText;
    @NonNull
    public final AppCompatTextView versionNameText;
    @NonNull
    public final View tierColorBar;

    @Bindable
    protected ProfileViewModel mViewModel;

    @Bindable
    protected ProfileViewModel2 mItem;

    /**
     * objects is handed to ViewDataBinding as the binding component, and rootView becomes the
     * binding's root; every later argument is a single view.
     */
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
        // Passes 1 as the local field count, reserving one observable-tracking slot. This call
        // must come first because Java requires super before any field assignment.
        super(objects, rootView, 1);
        // Each final field must be assigned exactly once in this constructor, so dropping or
        // repeating one of the lines below stops compilation.
        this.appBarLayout = appbar;
        this.loginButton = actionButton;

        // The fields carry the names ProfileBindingImpl uses; the parameters keep their order.
        // faqLayout receives avatarContainer and feedbackLayout receives avatarImageContainer.
        this.faqLayout = avatarContainer;

        this.feedbackLayout = avatarImageContainer;

        // languageLayout and countryLayout are the only ConstraintLayout fields, taken from
        // statusContainerLayout and tierContainerArea.
        this.languageLayout = statusContainerLayout;
        // logoutLayout is a LinearLayoutCompat, unlike the FrameLayout rateAppLayout, which is
        // filled from logoutArea.
        this.logoutLayout = actionsContainerLayout;
        this.addressLayout = badgeView;

        this.countryLayout = tierContainerArea;

        // The nine FrameLayout fields from myOrdersLayout to storeLocationLayout take benefitsArea
        // through bottomArea in sequence.
        this.myOrdersLayout = benefitsArea;
        this.paymentLayout = pointsArea;
        // paymentLayout is filled from cashbackArea.
        this.reviewsLayout = cashbackArea;
        // needHelpLayout takes historyArea, and contactArea goes to notificationLayout on the next
        // line.
        this.needHelpLayout = historyArea;
        // needHelpLayout is filled from contactArea.
        this.notificationLayout = contactArea;
        // prescriptionsLayout, rateAppLayout, returnExchangeLayout and storeLocationLayout take
        // settingsArea, logoutArea, dividerArea and bottomArea, the last four FrameLayout
        // parameters.
        this.prescriptionsLayout = settingsArea;
        this.rateAppLayout = logoutArea;
        this.returnExchangeLayout = dividerArea;
        this.storeLocationLayout = bottomArea;

        // membershipImage takes the qrCodeImage parameter. editProfileIcon takes the separate
        // qrCodeImageHolder parameter.
        this.membershipImage = qrCodeImage;

        // The three LinearLayoutCompat rows go to cardsLayout, walletLayout and guestLayout in
        // that order. All three share one type, so only their position keeps them apart.
        this.cardsLayout = rowOneContainer;
        this.walletLayout = rowTwoContainer;
        this.guestLayout = rowThreeContainer;

        // cashCard is the tierProgressCard parameter and vouchersCard is the cashbackCell parameter.
        this.cashCard = tierProgressCard;
        this.vouchersCard = cashbackCell;

        // tierColorView takes dividerLine, while tierColorBar, the other plain View field, takes
        // qrCodeSeparator at the end.
        this.tierColorView = dividerLine;

        // currencyText takes title and cashCurrencyText takes description; both are
        // AppCompatTextView, like the three fields assigned after them.
        this.currencyText = title;
        this.cashCurrencyText = description;

        // voucherCurrencyText, userNameText and cashAmountText take cashbackHero, cashbackButton
        // and cashbackIncompleteProfile, in that order. userNameText is a text view even though its
        // parameter name says button.
        this.voucherCurrencyText = cashbackHero;
        this.userNameText = cashbackButton;
        this.cashAmountText = cashbackIncompleteProfile;

        // editProfileIcon takes the thirtieth view parameter, qrCodeImageHolder, which comes after
        // the five text views rather than next to qrCodeImage.
        this.editProfileIcon = qrCodeImageHolder;

        // The three trailing qrCode-prefixed parameters fill tierNameText, versionNameText (the
        // app version line) and tierColorBar. Several of them share a type, so swapping them
        // still compiles.
        this.tierNameText = qrCodeMessage;
        this.versionNameText = qrCodeIncompleteProfile;
        this.tierColorBar = qrCodeSeparator;

    }

    /**
     * Sets the view model for the profile binding.
     *
     * @param viewModel the profile view model
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    public abstract void setItem(@Nullable ProfileViewModel2 item);

    /**
     * Returns the stored view model as is, which is null until a subclass assigns it.
     */
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as getViewModel, for the ProfileViewModel2 item.
     */
    @Nullable
    public ProfileViewModel2 getItem() {
        return mItem;
    }
}
