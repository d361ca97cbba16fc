/*
 * Connects the profile screen's views to two data sources: a ProfileViewModel2 item, observed for
 * property changes, that decides what the views show, and a ProfileViewModel that receives the
 * clicks. Setters and property-change callbacks OR bits into mDirtyFlags under the instance lock
 * and then request a rebind. executeBindings takes and clears those bits and reads from the item
 * only the properties whose own bit, the whole-item bit 0x1 or the full-invalidate bit 0x4000 is
 * set; it then writes only the matching views. Clicks go from a PositionClickListener built with a
 * fixed number to onPositionSelected, which turns that number into a call or an event on the
 * current view model.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.ui.profile.viewModel.ProfileViewModel;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.ImageSource;
import model.StringResource;
import app.model.prescription.ProfileViewModel2;

/**
 * Binds the profile screen to a ProfileViewModel2 (item) and a ProfileViewModel, and routes the 28
 * click listeners to _internalCallbackOnClick. The bits in mDirtyFlags decide which views are
 * redrawn on each pass.
 */
public final class ProfileBindingImpl extends ProfileBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps the layout ids of untagged views to fixed slots 50 to 98 of the 99-slot array that
     * mapBindings fills; slots 0 to 49 come from tagged views. Of these id-mapped slots, this
     * class reads only slot 98, which it passes to the ProfileBinding constructor as the
     * next-to-last view.
     */
    @Nullable
    public static final SparseIntArray sIndexedViewIds;
    static {
        sIndexedViewIds = new SparseIntArray();
        sIndexedViewIds.put(com.cyrezo.R.id.collapsingToolbar, 50);
        sIndexedViewIds.put(com.cyrezo.R.id.cl_banner, 51);
        sIndexedViewIds.put(com.cyrezo.R.id.imgTopBanner, 52);
        sIndexedViewIds.put(com.cyrezo.R.id.letGetStartTv, 53);
        sIndexedViewIds.put(com.cyrezo.R.id.descTv, 54);
        sIndexedViewIds.put(com.cyrezo.R.id.tv_title_saturday_cash, 55);
        sIndexedViewIds.put(com.cyrezo.R.id.tv_title_my_vouchers, 56);
        sIndexedViewIds.put(com.cyrezo.R.id.tv_title_my_missions, 57);
        sIndexedViewIds.put(com.cyrezo.R.id.tv_my_missions, 58);
        sIndexedViewIds.put(com.cyrezo.R.id.tvSaturdaysPoint, 59);
        sIndexedViewIds.put(com.cyrezo.R.id.imgDollar, 60);
        sIndexedViewIds.put(com.cyrezo.R.id.tvMyVouchers, 61);
        sIndexedViewIds.put(com.cyrezo.R.id.imgVoucher, 62);
        sIndexedViewIds.put(com.cyrezo.R.id.mcvVouchers1, 63);
        sIndexedViewIds.put(com.cyrezo.R.id.tvMyVouchers1, 64);
        sIndexedViewIds.put(com.cyrezo.R.id.imgVoucher1, 65);
        sIndexedViewIds.put(com.cyrezo.R.id.view1, 66);
        sIndexedViewIds.put(com.cyrezo.R.id.myAccountTv, 67);
        sIndexedViewIds.put(com.cyrezo.R.id.myOrderTv, 68);
        sIndexedViewIds.put(com.cyrezo.R.id.viewMyOrders, 69);
        sIndexedViewIds.put(com.cyrezo.R.id.prescriptionsTv, 70);
        sIndexedViewIds.put(com.cyrezo.R.id.viewPrescriptions, 71);
        sIndexedViewIds.put(com.cyrezo.R.id.myPaymentTv, 72);
        sIndexedViewIds.put(com.cyrezo.R.id.viewMyPayment, 73);
        sIndexedViewIds.put(com.cyrezo.R.id.myAddressTv, 74);
        sIndexedViewIds.put(com.cyrezo.R.id.viewMyAddress, 75);
        sIndexedViewIds.put(com.cyrezo.R.id.myMYReviewsTv, 76);
        sIndexedViewIds.put(com.cyrezo.R.id.viewMyRevies, 77);
        sIndexedViewIds.put(com.cyrezo.R.id.llSettings, 78);
        sIndexedViewIds.put(com.cyrezo.R.id.settingsTv, 79);
        sIndexedViewIds.put(com.cyrezo.R.id.myLanguageTv, 80);
        sIndexedViewIds.put(com.cyrezo.R.id.icSelectLanguageArrow, 81);
        sIndexedViewIds.put(com.cyrezo.R.id.viewLanguage, 82);
        sIndexedViewIds.put(com.cyrezo.R.id.myCountryTv, 83);
        sIndexedViewIds.put(com.cyrezo.R.id.icSelectCountryArrow, 84);
        sIndexedViewIds.put(com.cyrezo.R.id.viewMyCountry, 85);
        sIndexedViewIds.put(com.cyrezo.R.id.notificationTv, 86);
        sIndexedViewIds.put(com.cyrezo.R.id.llSupport, 87);
        sIndexedViewIds.put(com.cyrezo.R.id.supportTv, 88);
        sIndexedViewIds.put(com.cyrezo.R.id.returnAndExchangeTv, 89);
        sIndexedViewIds.put(com.cyrezo.R.id.viewReturnAndExchange, 90);
        sIndexedViewIds.put(com.cyrezo.R.id.storeLocationTv, 91);
        sIndexedViewIds.put(com.cyrezo.R.id.faqTv, 92);
        sIndexedViewIds.put(com.cyrezo.R.id.giveUsFeedbackTv, 93);
        sIndexedViewIds.put(com.cyrezo.R.id.rateThisAooTv, 94);
        sIndexedViewIds.put(com.cyrezo.R.id.needHelpTv, 95);
        sIndexedViewIds.put(com.cyrezo.R.id.llBottomLayout, 96);
        sIndexedViewIds.put(com.cyrezo.R.id.stayKnowTv, 97);
        sIndexedViewIds.put(com.cyrezo.R.id.versionNameTv, 98);
    }
    /**
     * One listener per clickable view. The constructor builds each with its own number from 1 to
     * 28, and a click calls onPositionSelected on this binding with that number. The listeners are
     * final and built once, so the pass that attaches them never has to rebuild them.
     */
    @Nullable
    public final PositionClickListener mCallback13;
    @Nullable
    public final PositionClickListener mCallback21;
    @Nullable
    public final PositionClickListener mCallback9;
    @Nullable
    public final PositionClickListener mCallback17;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback25;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback20;
    @Nullable
    public final PositionClickListener mCallback28;
    @Nullable
    public final PositionClickListener mCallback16;
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback24;
    @Nullable
    public final PositionClickListener mCallback12;
    @Nullable
    public final PositionClickListener mCallback8;
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback19;
    @Nullable
    public final PositionClickListener mCallback7;
    @Nullable
    public final PositionClickListener mCallback27;
    @Nullable
    public final PositionClickListener mCallback15;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback23;
    @Nullable
    public final PositionClickListener mCallback11;
    @Nullable
    public final PositionClickListener mCallback18;
    @Nullable
    public final PositionClickListener mCallback26;
    @Nullable
    public final PositionClickListener mCallback14;
    @Nullable
    public final PositionClickListener mCallback6;
    @Nullable
    public final PositionClickListener mCallback22;
    @Nullable
    public final PositionClickListener mCallback10;

    // views
    @NonNull
    public final LinearLayoutCompat mainLayout;
    /**
     * Like mainLayout above, these views are kept by this class rather than by ProfileBinding. The
     * constructor reads each one from a tagged slot (mainLayout from 11, this one from 12, up to
     * feedbackArrow from 49) and clears its tag.
     */
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout settingsLayout;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final ConstraintLayout vouchersLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final View topDivider;
    @NonNull
    public final AppCompatImageView dollarIcon;
    @NonNull
    public final AppCompatImageView voucherIcon;
    @NonNull
    public final AppCompatImageView missionIcon;
    @NonNull
    public final AppCompatImageView languageArrow;
    @NonNull
    public final AppCompatImageView countryArrow;
    @NonNull
    public final AppCompatImageView feedbackArrow;


    /**
     * mapBindings walks the view tree once and fills a 99-slot array: tagged views by their tag
     * index, and the views listed in sIndexedViewIds by id. The private constructor then unpacks
     * that array.
     */
    public ProfileBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 99, null, sIndexedViewIds));
    }
    /**
     * Unpacks the mapped views, clears their binding tags, ties the root to this binding, builds
     * the click listeners and schedules the first full pass, in that order.
     */
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these 33 casts must match the parameter order of the ProfileBinding
        // constructor. Swapping two slots would hand a field the wrong view or fail with
        // ClassCastException.
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (AppCompatButton) bindings[8]
            , (FrameLayout) bindings[37]
            , (FrameLayout) bindings[38]
            , (ConstraintLayout) bindings[30]
            , (LinearLayoutCompat) bindings[43]
            , (FrameLayout) bindings[28]
            , (ConstraintLayout) bindings[32]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[40]
            , (FrameLayout) bindings[34]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[39]
            , (FrameLayout) bindings[35]
            , (FrameLayout) bindings[36]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[7]
            , (MaterialCardView) bindings[17]
            , (MaterialCardView) bindings[20]
            , (View) bindings[18]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[19]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[98]
            , (View) bindings[21]
            );
        // Clearing the tags after mapping means no view keeps the binding tag that mapBindings
        // matched on. The root CoordinatorLayout in slot 0 is cleared below without being kept in
        // a field.
        this.appBarLayout.setTag(null);
        this.loginButton.setTag(null);
        this.faqLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.languageLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.myOrdersLayout.setTag(null);
        this.paymentLayout.setTag(null);
        this.reviewsLayout.setTag(null);
        this.needHelpLayout.setTag(null);
        this.notificationLayout.setTag(null);
        this.prescriptionsLayout.setTag(null);
        this.rateAppLayout.setTag(null);
        this.returnExchangeLayout.setTag(null);
        this.storeLocationLayout.setTag(null);
        this.membershipImage.setTag(null);
        this.cardsLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.guestLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // mainLayout's visibility follows getIndonesia(), and its listener 4 calls
        // openSaturdaysCash.
        this.mainLayout = (LinearLayoutCompat) bindings[11];
        this.mainLayout.setTag(null);
        this.cardContainer = (MaterialCardView) bindings[12];
        this.cardContainer.setTag(null);
        this.dividerView = (View) bindings[13];
        this.dividerView.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[15];
        this.bottomLayout.setTag(null);
        this.settingsLayout = (ConstraintLayout) bindings[16];
        this.settingsLayout.setTag(null);
        this.profileImage = (AppCompatImageView) bindings[2];
        this.profileImage.setTag(null);
        this.vouchersLayout = (ConstraintLayout) bindings[23];
        this.vouchersLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[31];
        this.nameText.setTag(null);
        this.pointsText = (AppCompatTextView) bindings[33];
        this.pointsText.setTag(null);
        this.bannerFrame = (FrameLayout) bindings[41];
        this.bannerFrame.setTag(null);
        this.topDivider = (View) bindings[42];
        this.topDivider.setTag(null);
        this.dollarIcon = (AppCompatImageView) bindings[44];
        this.dollarIcon.setTag(null);
        this.voucherIcon = (AppCompatImageView) bindings[45];
        this.voucherIcon.setTag(null);
        this.missionIcon = (AppCompatImageView) bindings[46];
        this.missionIcon.setTag(null);
        this.languageArrow = (AppCompatImageView) bindings[47];
        this.languageArrow.setTag(null);
        this.countryArrow = (AppCompatImageView) bindings[48];
        this.countryArrow.setTag(null);
        this.feedbackArrow = (AppCompatImageView) bindings[49];
        this.feedbackArrow.setTag(null);
        this.cashCard.setTag(null);
        this.vouchersCard.setTag(null);
        this.tierColorView.setTag(null);
        this.currencyText.setTag(null);
        this.cashCurrencyText.setTag(null);
        this.voucherCurrencyText.setTag(null);
        this.userNameText.setTag(null);
        this.cashAmountText.setTag(null);
        this.editProfileIcon.setTag(null);
        this.tierNameText.setTag(null);
        this.tierColorBar.setTag(null);
        // Ties the root view to this binding, so a lookup from the root view, such as
        // DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 13);
        mCallback21 = new PositionClickListener(this, 21);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback17 = new PositionClickListener(this, 17);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback25 = new PositionClickListener(this, 25);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback20 = new PositionClickListener(this, 20);
        mCallback28 = new PositionClickListener(this, 28);
        mCallback16 = new PositionClickListener(this, 16);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback24 = new PositionClickListener(this, 24);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback19 = new PositionClickListener(this, 19);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback27 = new PositionClickListener(this, 27);
        mCallback15 = new PositionClickListener(this, 15);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback23 = new PositionClickListener(this, 23);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback18 = new PositionClickListener(this, 18);
        mCallback26 = new PositionClickListener(this, 26);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback22 = new PositionClickListener(this, 22);
        mCallback10 = new PositionClickListener(this, 10);
        // Kept last because invalidateAll sets 0x4000, the only bit that attaches listeners. Every
        // listener field is therefore assigned before any pass can read it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4000 rather than ORing it in. Every write block in
                // executeBindings tests a mask that contains 0x4000, so one pass re-reads every
                // item property and rewrites every bound view and listener.
                mDirtyFlags = 0x4000L;
        }
        // Asks the base class to run executeBindings for the flags just set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setViewModel, even though a pass with only
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id: viewStateProfile goes to setItem and viewProfileModel goes to
     * setViewModel. A false return tells the caller the id is neither of these. A value of the
     * wrong type for a matched id fails with ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewStateProfile == variableId) {
            setItem((ProfileViewModel2) variable);
        }
        else if (BR.viewProfileModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable ProfileViewModel2 Item) {
        // Re-registers observation at local id 0: the previous item stops reporting, and property
        // changes on the new one reach onFieldChange as localFieldId 0. With a null item nothing
        // is observed, and every getter in executeBindings is skipped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every item-driven mask in executeBindings. Replacing the item
            // therefore refreshes every item-bound view, but it leaves the click listeners alone
            // because they need 0x4000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewStateProfile);
        // Runs after the flag is set, so the scheduled pass sees 0x1.
        super.requestRebind();
    }
    /**
     * The view model is not observed and its bit 0x2 gates no view update. Click handlers read
     * this.mViewModel when the click happens, so a new view model takes effect on the next click
     * without a rebind.
     */
    @Override
    public final void setViewModel(@Nullable ProfileViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewProfileModel);
        super.requestRebind();
    }

    /**
     * Returns true only when the change set a dirty bit; that result is what lets the base class
     * request a rebind. A change from an unknown local id or property returns false and starts no
     * pass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on id 0 holding only a ProfileViewModel2, which setItem ensures
                // through updateRegistration(0, Item).
                return onChangeItem((ProfileViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property of the item to its own bit, from 0x4 for loginView up to 0x2000 for
     * selectedCountry. BR._all sets 0x1, so every item property is re-read. For example, a change
     * to name sets 0x40; the next pass then calls only getName and rewrites only userNameText,
     * since no other mask contains 0x40.
     */
    private boolean onChangeItem(ProfileViewModel2 Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loginView) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bg) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.badge) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tierName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.indonesia) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.saturdayCashInMaintenance) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.vouchers) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTierColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.saturdayCash) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.selectedLanguage) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.selectedCountry) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change flagged while this pass is
        // running lands in the fresh mDirtyFlags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads mItem once into a local, so every getter in this pass uses the same item even if
        // setItem runs meanwhile.
        ProfileViewModel2 item = this.mItem;
        StringResource tierName = null;
        int selectedTierColor = 0;
        ImageSource bg;
        StringResource selectedLanguage;
        StringResource selectedCountry;
        String name;
        ImageSource badge;
        int loginVisibility;
        int loggedInVisibility;
        String userCurrency;
        int walletWeightSum;
        int cashCardVisibility;
        int memberVisibility;
        Integer saturdayCash;
        int nonMemberVisibility;

        // 0x7ffd covers every bit from 0x1 to 0x4000 except 0x2, so a pass caused only by
        // setViewModel skips every getter. Each property below is read only when its own bit, 0x1
        // or 0x4000 is set. Otherwise its local keeps a default that is never written, because
        // each write block later tests the same mask as the read.
        if ((dirtyFlags & 0x7ffdL) != 0L) {
            // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x4009 is non-zero, so getBg is
            // read. If the item is null, bg stays null and is still passed to the image adapter at
            // the profileImage block.
            bg = (dirtyFlags & 0x4009L) != 0L && item != null
                    ? (ImageSource) item.getBg() : null;
            selectedLanguage = (dirtyFlags & 0x5001L) != 0L && item != null
                    ? (StringResource) item.getSelectedLanguage() : null;
            if ((dirtyFlags & 0x4801L) != 0L && item != null) {
                saturdayCash = (Integer) item.getSaturdayCash();
            } else {
                saturdayCash = null;
            }
            selectedCountry = (dirtyFlags & 0x6001L) != 0L && item != null
                    ? (StringResource) item.getSelectedCountry() : null;
            name = (dirtyFlags & 0x4041L) != 0L && item != null
                    ? (String) item.getName() : null;
            long cashFlags = dirtyFlags & 0x4101L;
            if (cashFlags != 0L) {
                boolean saturdayCashEnabled;
                if (item != null) {
                    // The getter's value is unboxed directly, so it must not return null. A null
                    // item counts as false.
                    saturdayCashEnabled = (Boolean) item.getSaturdayCashInMaintenance();
                } else {
                    saturdayCashEnabled = false;
                }
                if (cashFlags != 0L) {
                    dirtyFlags |= saturdayCashEnabled ? 262144L : 131072L;
                }
                // The card container is shown (0, View.VISIBLE) only when
                // getSaturdayCashInMaintenance returns true; otherwise it is GONE (8).
                if (!saturdayCashEnabled) {
                    cashCardVisibility = 8;
                } else {
                    cashCardVisibility = 0;
                }
            } else {
                cashCardVisibility = 0;
            }
            badge = (dirtyFlags & 0x4011L) != 0L && item != null
                    ? (ImageSource) item.getBadge() : null;
            long loginFlags = dirtyFlags & 0x4005L;
            if (loginFlags != 0L) {
                // safeUnbox turns a null Boolean into false, and so does a null item. A missing
                // login state is therefore treated as false.
                boolean loginView = ViewDataBinding.safeUnbox(item != null
                        ? (Boolean) item.getLoginView() : null);
                if (loginFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (loginView) {
                        flags = dirtyFlags | 0x100000L;
                        extraFlag = 67108864L;
                    } else {
                        flags = dirtyFlags | 0x80000L;
                        extraFlag = 33554432L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // When loginView is true, loginButton and guestLayout are shown and appBarLayout,
                // logoutLayout, cardsLayout, walletLayout, bottomLayout and topDivider are hidden;
                // false is the reverse. After a pass that writes them, only one of the two groups
                // is visible.
                if (loginView) {
                    loginVisibility = 0;
                } else {
                    loginVisibility = 8;
                }
                if (loginView) {
                    loggedInVisibility = 8;
                } else {
                    loggedInVisibility = 0;
                }
            } else {
                loginVisibility = 0;
                loggedInVisibility = 0;
            }
            // The single getVouchers string feeds all three currency text views.
            if ((dirtyFlags & 0x4201L) != 0L && item != null) {
                userCurrency = (String) item.getVouchers();
            } else {
                userCurrency = null;
            }
            // tierName has no else branch and keeps its null initializer. That null is written to
            // tierNameText only when 0x4021 is set and the item is null.
            if ((dirtyFlags & 0x4021L) != 0L && item != null) {
                tierName = (StringResource) item.getTierName();
            }
            int tierColor;
            // Narrowed through Number.intValue, so the getter must not return null. Without a
            // dirty bit or an item, the color is 0, and convertColorToDrawable(0) gives a fully
            // transparent drawable.
            if ((dirtyFlags & 0x4401L) != 0L && item != null) {
                tierColor = ((Number) item.getSelectedTierColor()).intValue();
            } else {
                tierColor = 0;
            }
            long memberFlags = dirtyFlags & 0x4081L;
            if (memberFlags != 0L) {
                boolean isMember;
                if (item != null) {
                    // Unboxed directly like the cash flag; a null item counts as false.
                    isMember = (Boolean) item.getIndonesia();
                } else {
                    isMember = false;
                }
                if (memberFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (isMember) {
                        flags = dirtyFlags | 0x10000L | 0x400000L;
                        extraFlag = 16777216L;
                    } else {
                        flags = dirtyFlags | 0x8000L | 0x200000L;
                        extraFlag = 8388608L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // Example: getIndonesia() true gives 0, 100 and 8, so mainLayout, dividerView and
                // settingsLayout show and vouchersLayout hides. False gives 8, 64 and 0, which is
                // the reverse, and walletLayout's weight sum drops to 64.
                memberVisibility = isMember ? 0 : 8;
                walletWeightSum = isMember ? 100 : 64;
                nonMemberVisibility = isMember ? 8 : 0;
                selectedTierColor = tierColor;
            } else {
                // tierColor is copied in both branches because the tier-color block uses it
                // whatever the member bits are.
                selectedTierColor = tierColor;
                walletWeightSum = 0;
                memberVisibility = 0;
                nonMemberVisibility = 0;
            }
        } else {
            // Reached when no bit other than 0x2 is set. No write block below tests 0x2, so these
            // defaults never reach a view.
            tierName = null;
            userCurrency = null;
            bg = null;
            selectedLanguage = null;
            badge = null;
            selectedCountry = null;
            name = null;
            saturdayCash = null;
            walletWeightSum = 0;
            loggedInVisibility = 0;
            loginVisibility = 0;
            memberVisibility = 0;
            nonMemberVisibility = 0;
            cashCardVisibility = 0;
        }
        // Tests the same mask as the loginView read, so both computed visibilities are applied
        // together and stay complementary.
        if ((dirtyFlags & 0x4005L) != 0L) {
            this.appBarLayout.setVisibility(loggedInVisibility);
            this.loginButton.setVisibility(loginVisibility);
            this.logoutLayout.setVisibility(loggedInVisibility);
            this.cardsLayout.setVisibility(loggedInVisibility);
            this.walletLayout.setVisibility(loggedInVisibility);
            this.guestLayout.setVisibility(loginVisibility);
            this.bottomLayout.setVisibility(loggedInVisibility);
            this.topDivider.setVisibility(loggedInVisibility);
        }
        // Only a full invalidation (0x4000) attaches the click listeners. Item and view model
        // changes never touch them, and the listeners read the view model at click time.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.loginButton.setOnClickListener(mCallback3);
            this.faqLayout.setOnClickListener(mCallback17);
            this.feedbackLayout.setOnClickListener(mCallback18);
            this.languageLayout.setOnClickListener(mCallback12);
            this.logoutLayout.setOnClickListener(mCallback22);
            this.addressLayout.setOnClickListener(mCallback10);
            this.countryLayout.setOnClickListener(mCallback13);
            this.myOrdersLayout.setOnClickListener(mCallback7);
            this.paymentLayout.setOnClickListener(mCallback9);
            this.reviewsLayout.setOnClickListener(mCallback11);
            this.needHelpLayout.setOnClickListener(mCallback20);
            this.notificationLayout.setOnClickListener(mCallback14);
            this.prescriptionsLayout.setOnClickListener(mCallback8);
            this.rateAppLayout.setOnClickListener(mCallback19);
            this.returnExchangeLayout.setOnClickListener(mCallback15);
            this.storeLocationLayout.setOnClickListener(mCallback16);
            this.membershipImage.setOnClickListener(mCallback1);
            this.mainLayout.setOnClickListener(mCallback4);
            this.bannerFrame.setOnClickListener(mCallback21);
            this.dollarIcon.setOnClickListener(mCallback23);
            this.voucherIcon.setOnClickListener(mCallback24);
            this.missionIcon.setOnClickListener(mCallback25);
            this.languageArrow.setOnClickListener(mCallback26);
            this.countryArrow.setOnClickListener(mCallback27);
            this.feedbackArrow.setOnClickListener(mCallback28);
            this.cashCard.setOnClickListener(mCallback5);
            this.vouchersCard.setOnClickListener(mCallback6);
            this.editProfileIcon.setOnClickListener(mCallback2);
        }
        // Both badge here and bg for profileImage below go through bindDrawableViewStateImage,
        // which receives null when there is no item.
        if ((dirtyFlags & 0x4011L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.membershipImage, badge);
        }
        // walletLayout's weight sum and the member and non-member visibilities change together
        // because all of them come from getIndonesia.
        if ((dirtyFlags & 0x4081L) != 0L) {
            this.walletLayout.setWeightSum(walletWeightSum);
            this.mainLayout.setVisibility(memberVisibility);
            this.dividerView.setVisibility(memberVisibility);
            this.settingsLayout.setVisibility(memberVisibility);
            this.vouchersLayout.setVisibility(nonMemberVisibility);
        }
        // cardContainer is VISIBLE when getSaturdayCashInMaintenance is true and GONE when it is
        // false or there is no item.
        if ((dirtyFlags & 0x4101L) != 0L) {
            this.cardContainer.setVisibility(cashCardVisibility);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(this.profileImage, bg);
        }
        // selectedLanguage is written to nameText, and selectedCountry goes to pointsText in the
        // next block, both through bindText with the StringResource itself.
        if ((dirtyFlags & 0x5001L) != 0L) {
            BindingAdapters.bindText(this.nameText, selectedLanguage);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            BindingAdapters.bindText(this.pointsText, selectedCountry);
        }
        // The same tier color becomes a flat background on both tierColorView and tierColorBar.
        if ((dirtyFlags & 0x4401L) != 0L) {
            ViewBindingAdapter.setBackground(this.tierColorView, Converters.convertColorToDrawable(selectedTierColor));
            ViewBindingAdapter.setBackground(this.tierColorBar, Converters.convertColorToDrawable(selectedTierColor));
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            TextViewBindingAdapter.setText(this.currencyText, userCurrency);
            TextViewBindingAdapter.setText(this.cashCurrencyText, userCurrency);
            TextViewBindingAdapter.setText(this.voucherCurrencyText, userCurrency);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, name);
        }
        // bindPrice receives the boxed saturdayCash unchanged, null included, along with the fixed
        // remaining arguments.
        if ((dirtyFlags & 0x4801L) != 0L) {
            BindingAdapters.bindPrice(this.cashAmountText, saturdayCash, Boolean.TRUE, null, Boolean.FALSE, null);
        }
        // tierNameText gets the tier StringResource through the same bindText adapter as nameText
        // and pointsText.
        if ((dirtyFlags & 0x4021L) != 0L) {
            BindingAdapters.bindText(this.tierNameText, tierName);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // sourceId is the number each PositionClickListener was built with in the constructor. Every case
        // does nothing if no view model has been set.
        switch(sourceId) {
            case 1: {
                // Each case copies mViewModel into a local before the null check. The check and
                // the call then use the same object even if setViewModel runs between them.
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // only members open the membership screen
                    mViewModel.openMembership();
                }
                break;
            }
            // Case 2 comes from editProfileIcon, and case 3 comes from loginButton, which is
            // visible only while getLoginView() is true.
            case 2: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.openEditProfile();
                }
                break;
            }
            case 3: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // Navigate takes a destination string and four further arguments, all null
                    // here. Cases 6 to 13 follow the same shape with other destinations.
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("login_or_create_account", null, null, null, null));
                }
                break;
            }
            // Cases 4 and 5 both open the Saturday cash screen: case 4 from mainLayout and case 5
            // from cashCard.
            case 4: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.openSaturdaysCash();
                }
                break;
            }
            case 5: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.openSaturdaysCash();
                }
                break;
            }
            // Comes from vouchersCard.
            case 6: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("vouchers", null, null, null, null));
                }
                break;
            }
            // Cases 7 to 13 come from myOrdersLayout, prescriptionsLayout, paymentLayout,
            // addressLayout, reviewsLayout, languageLayout and countryLayout, in that order.
            case 7: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("my_orders", null, null, null, null));
                }
                break;
            }
            case 8: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("prescription_fragment", null, null, null, null));
                }
                break;
            }
            case 9: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("payment_fragment", null, null, null, null));
                }
                break;
            }
            case 10: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("address_fragment", null, null, null, null));
                }
                break;
            }
            case 11: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("my_reviews_fragment", null, null, null, null));
                }
                break;
            }
            case 12: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("select_language", null, null, null, null));
                }
                break;
            }
            case 13: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(new ProfileViewModel.Event.Navigate("select_country_fragment", null, null, null, null));
                }
                break;
            }
            // Comes from notificationLayout, and calls a view model method instead of sending an
            // event.
            case 14: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.openNotifications();
                }
                break;
            }
            // Cases 15 to 21 and 23 to 28 send a shared INSTANCE event that carries no data. The
            // event's type alone tells the receiver which view was clicked.
            case 15: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.ReturnAndExchange.INSTANCE);
                }
                break;
            }
            // The sources are storeLocationLayout for case 16, faqLayout for 17, feedbackLayout
            // for 18, rateAppLayout for 19 and needHelpLayout for 20.
            case 16: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.StoreLocation.INSTANCE);
                }
                break;
            }
            case 17: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.Faq.INSTANCE);
                }
                break;
            }
            case 18: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.GiveFeedback.INSTANCE);
                }
                break;
            }
            case 19: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.RateApp.INSTANCE);
                }
                break;
            }
            case 20: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.NeedHelp.INSTANCE);
                }
                break;
            }
            // Comes from bannerFrame.
            case 21: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.BannerClicked.INSTANCE);
                }
                break;
            }
            // Comes from logoutLayout, which is hidden while getLoginView() is true.
            case 22: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // show progress, then log out in the view model's scope
                    mViewModel.sendEvent(new ProfileViewModel.Event.Loading(true));
                    mViewModel.onLogoutClicked();
                }
                break;
            }
            // Cases 23 to 28 come from dollarIcon, voucherIcon, missionIcon, languageArrow,
            // countryArrow and feedbackArrow. The two arrows send their own events, separate from
            // the navigation that languageLayout and countryLayout trigger in cases 12 and 13.
            case 23: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.DollarIconClicked.INSTANCE);
                }
                break;
            }
            case 24: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.VoucherIconClicked.INSTANCE);
                }
                break;
            }
            case 25: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.MissionIconClicked.INSTANCE);
                }
                break;
            }
            case 26: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.LanguageArrowClicked.INSTANCE);
                }
                break;
            }
            case 27: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.CountryArrowClicked.INSTANCE);
                }
                break;
            }
            case 28: {
                ProfileViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.sendEvent(ProfileViewModel.Event.FeedbackArrowClicked.INSTANCE);
                }
                break;
            }
            // A number with no case, which none of the listeners built in the constructor carries,
            // is ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
