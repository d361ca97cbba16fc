/*
 * Binds a membership points screen to three things: a MembershipTierViewModel state, its currently
 * selected TierBenefitViewModel, and a MembershipViewModel that receives navigation events.
 * Setters and two observer slots, 0 for the state and 1 for the selected tier, OR bits into
 * mDirtyFlags. executeBindings snapshots and clears those bits and reads only the properties whose
 * bits are set. It then pushes values into the icon, card colour, price text, subtitle, benefit
 * list and tier pager. Bits 0x1–0x800 come from outside that method, while 0x1000–0x8000 are set
 * inside it to record which showProgress and title branch was taken.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.MembershipViewModel;
import com.cyrezo.util.BundleData;
import model.ColorResource;
import model.ImageSource;
import app.model.prescription.MembershipTierViewModel;
import app.model.prescription.TierBenefitViewModel;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import java.util.ArrayList;

public final class PointsBinding extends MembershipBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids fill slots 9–11 of the 12-slot array from mapBindings; slots 0–8
        // are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.clSaturdaysPoint, 10);
        sViewsWithIds.put(R.id.imgDollar, 11);
    }

    @NonNull
    public final AppCompatImageView imgArrow;
    @Nullable
    public final PositionClickListener cardClickListener;
    @NonNull
    public final AppCompatImageView imgIcon;
    @Nullable
    public final PositionClickListener imageClickListener;
    @NonNull
    public final MaterialCardView cardPoints;
    @Nullable
    public final PositionClickListener toolbarClickListener;
    /**
     * Bits: 0x1 state object, 0x2 selected tier, 0x4 view model, 0x8 bg, 0x10 pointBg, 0x20
     * saturdaysCash, 0x40 tierViewStates, 0x80 titleColor, 0x100 showProgress, 0x200 title, 0x400
     * benefitViewStates, 0x800 full invalidate.
     */
    public long mDirtyFlags;

    public PointsBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PointsBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] objects) {
        // Slots 2, 8, 5, 7 and 6 become the base class's image, list, titleView, subtitleView and
        // pager.
        super(bindingComponent, root,
                (AppCompatImageView) objects[2],
                (RecyclerView) objects[8],
                (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[7],
                (ViewPager2) objects[6]);
        mDirtyFlags = -1L;

        image.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        imgIcon = (AppCompatImageView) objects[1];
        imgIcon.setTag(null);
        imgArrow = (AppCompatImageView) objects[3];
        imgArrow.setTag(null);
        cardPoints = (MaterialCardView) objects[4];
        cardPoints.setTag(null);
        list.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        pager.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 select the Back, web view and points cases in onPositionSelected;
        // executeBindings attaches these listeners to image, imgArrow and cardPoints.
        toolbarClickListener = new PositionClickListener(this, 1);
        imageClickListener = new PositionClickListener(this, 2);
        cardClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // Each case reads this.mViewModel at click time. A click before setViewModel, or after it
        // is set to null, does nothing.
        switch (sourceId) {
            // Id 1 comes from the image view and sends the Back singleton.
            case 1: {
                MembershipViewModel viewModel = this.mViewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onEvent(MembershipViewModel.UiEvent.Back.INSTANCE);
                }
                break;
            }
            case 2: {
                MembershipViewModel viewModel = this.mViewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    // Only the address is set; every other BundleData field keeps its default.
                    BundleData bundleData = new BundleData();
                    // A fixed address is sent to the "webview" destination; nothing from the tier
                    // state is included.
                    bundleData.setUrl("https://shop.example/terms-and-conditions?h=true");
                    viewModel.onEvent(new MembershipViewModel.UiEvent.NavigateTo("webview", bundleData));
                }
                break;
            }
            case 3: {
                MembershipViewModel viewModel = this.mViewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    // Cash is read from the current membership state at click time, not from the
                    // value last bound, and travels in the bundle to "saturdays_point".
                    MembershipTierViewModel tierViewModel = viewModel.getMembershipState();
                    Integer saturdaysCash = (Integer) tierViewModel.getSaturdaysCash();
                    BundleData bundleData = new BundleData();
                    bundleData.setSaturdayscash(saturdaysCash);
                    viewModel.onEvent(new MembershipViewModel.UiEvent.NavigateTo("saturdays_point", bundleData));
                }
                break;
            }
            default:
        }
    }

    @Override
    public final void setViewModel(@Nullable MembershipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in no mask in executeBindings (0xffb leaves it out), so a new view model
            // leads to an empty pass; clicks read it directly.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setMembershipState(@Nullable MembershipTierViewModel membershipTierViewModel) {
        // Observer slot 0 follows the new state; slot 1, for its selected tier, is re-pointed
        // later inside executeBindings.
        updateRegistration(0, membershipTierViewModel);
        this.mMembershipState = membershipTierViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MembershipTierViewModel tierViewModel = this.mMembershipState;
        ImageSource icon;
        Integer saturdaysCash;
        ArrayList tierViewStates;
        TierBenefitViewModel selectedTierViewState;
        String titleString;
        boolean showProgressV;
        ArrayList selectedTierViewStateBenefitViewStates;
        int subtitleVisibility;
        ColorResource pointBgResource;
        ColorResource titleColorResource;

        // Each property is read only when its own bit, the state bit 0x1 or the full bit 0x800 is
        // set; a null state leaves every value null or false.
        if ((dirtyFlags & 0xffbL) != 0L) {
            icon = (dirtyFlags & 0x809L) != 0L && tierViewModel != null ? (ImageSource) tierViewModel.getBg() : null;
            saturdaysCash = (dirtyFlags & 0x821L) != 0L && tierViewModel != null ? (Integer) tierViewModel.getSaturdaysCash() : null;
            tierViewStates = (dirtyFlags & 0x841L) != 0L && tierViewModel != null ? (ArrayList) tierViewModel.getTierViewStates() : null;

            // 0xf03 is any selected-tier bit plus 0x1 and 0x800. Replacing the state can replace
            // the selected tier, so 0x1 forces it to be read again.
            if ((dirtyFlags & 0xf03L) != 0L) {
                // Starts as GONE (8), and only a non-empty title below makes the subtitle VISIBLE
                // (0); for example, title "Gold" gives 0, while an empty or null title keeps 8.
                subtitleVisibility = 8;
                selectedTierViewState = tierViewModel != null ? (TierBenefitViewModel) tierViewModel.getSelectedTierViewState() : null;
                // Re-points observer slot 1 at the current selected tier, so its title,
                // showProgress and benefitViewStates changes arrive as 0x200, 0x100 and 0x400; a
                // null tier clears the slot.
                updateRegistration(1, selectedTierViewState);

                if ((dirtyFlags & 0xa03L) != 0L) {
                    titleString = selectedTierViewState != null ? selectedTierViewState.getTitle() : null;
                    boolean titleEmpty = TextUtils.isEmpty(titleString);
                    // 0x8000 and 0x4000 record an empty versus non-empty title for this pass.
                    dirtyFlags |= titleEmpty ? 0x8000L : 0x4000L;
                    if (!titleEmpty) {
                        subtitleVisibility = 0;
                    }
                } else {
                    // Only the showProgress or benefit bits led here; this visibility is never
                    // applied, because the setVisibility check needs 0xa03.
                    titleString = null;
                    subtitleVisibility = 0;
                }

                if ((dirtyFlags & 0xb03L) != 0L) {
                    if (selectedTierViewState != null) {
                        // A null tier counts as not showing progress.
                        showProgressV = (Boolean) selectedTierViewState.getShowProgress();
                    } else {
                        showProgressV = false;
                    }
                    // 0x1000 means progress is hidden; it is the bit that later enables the
                    // formatted title string.
                    dirtyFlags |= showProgressV ? 0x2000L : 0x1000L;
                } else {
                    showProgressV = false;
                }

                selectedTierViewStateBenefitViewStates = (dirtyFlags & 0xc03L) != 0L && selectedTierViewState != null ? (ArrayList) selectedTierViewState.getBenefitViewStates() : null;
            } else {
                selectedTierViewState = null;
                selectedTierViewStateBenefitViewStates = null;
                titleString = null;
                showProgressV = false;
                subtitleVisibility = 0;
            }

            pointBgResource = (dirtyFlags & 0x811L) != 0L && tierViewModel != null ? (ColorResource) tierViewModel.getPointBg() : null;
            titleColorResource = (dirtyFlags & 0x881L) != 0L && tierViewModel != null ? (ColorResource) tierViewModel.getTitleColor() : null;
        } else {
            titleColorResource = null;
            icon = null;
            tierViewStates = null;
            selectedTierViewState = null;
            selectedTierViewStateBenefitViewStates = null;
            saturdaysCash = null;
            pointBgResource = null;
            titleString = null;
            showProgressV = false;
            subtitleVisibility = 0;
        }

        String titleViewResourcesString;
        // Set only when showProgress was read as false in this pass, so the formatted string is
        // built only when it will be shown; with a null tier, titleValue is null too.
        if ((dirtyFlags & 0x1000L) != 0L) {
            String titleValue = selectedTierViewState != null ? selectedTierViewState.getTitle() : titleString;
            titleViewResourcesString = subtitleView.getResources().getString(R.string.title_benefits, titleValue);
        } else {
            titleViewResourcesString = null;
        }

        long subtitleTextFlags = dirtyFlags & 0xb03L;
        String titleViewResourcesString2 = null;
        if (subtitleTextFlags != 0L) {
            // For example, showProgress true gives the fixed current_benefits text, while false
            // gives title_benefits formatted with the tier title.
            titleViewResourcesString2 = showProgressV ? subtitleView.getResources().getString(R.string.current_benefits) : titleViewResourcesString;
        }

        // Listeners are attached only on a full rebind
        if ((dirtyFlags & 0x800L) != 0L) {
            image.setOnClickListener(toolbarClickListener);
            imgArrow.setOnClickListener(imageClickListener);
            cardPoints.setOnClickListener(cardClickListener);
        }

        if ((dirtyFlags & 0x809L) != 0L) {
            BindingAdapters.bindDrawableViewStateImage(imgIcon, icon);
        }

        if ((dirtyFlags & 0x811L) != 0L) {
            // A null pointBg leaves the card's previous background colour in place.
            if (pointBgResource != null) {
                int colorRes = pointBgResource.getResId();
                cardPoints.setCardBackgroundColor(ContextCompat.getColor(cardPoints.getContext(), colorRes));
            }
        }

        if ((dirtyFlags & 0xc03L) != 0L) {
            // The selected tier's benefits feed the list; a null tier binds null items.
            BindingAdapters.bindItemsRecycler(list, selectedTierViewStateBenefitViewStates);
        }

        if ((dirtyFlags & 0x821L) != 0L) {
            // The cash value goes to titleView, with TRUE, null, FALSE and null fixed for the
            // remaining parameters.
            BindingAdapters.bindPrice(titleView, saturdaysCash, Boolean.TRUE, null, Boolean.FALSE, null);
        }

        if ((dirtyFlags & 0x881L) != 0L) {
            BindingAdapters.bindColorViewStateText(subtitleView, titleColorResource);
        }

        if (subtitleTextFlags != 0L) {
            TextViewBindingAdapter.setText(subtitleView, titleViewResourcesString2);
        }

        if ((dirtyFlags & 0xa03L) != 0L) {
            // For example, a title change sets 0x200, which matches 0xa03 here and 0xb03 for the
            // text above but not 0xc03, so the benefit list is not rebound.
            subtitleView.setVisibility(subtitleVisibility);
        }

        if ((dirtyFlags & 0x841L) != 0L) {
            // The pager gets the tier list from the state; with a null state it receives null.
            BindingAdapters.bindItemsPager(pager, tierViewStates);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800 alone. Every mask that tests outside bits contains 0x800, so the next
            // pass refreshes all views and attaches the listeners.
            mDirtyFlags = 2048L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows the variable was not taken.
        switch (variableId) {
            case BR.viewState:
                setMembershipState((MembershipTierViewModel) variable);
                return true;
            case BR.viewModel:
                setViewModel((MembershipViewModel) variable);
                return true;
            default:
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tier state and slot 1 is its selected tier; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMembershipState((MembershipTierViewModel) object, fieldId);
            case 1:
                return onChangeMembershipStateSelectedTierViewState((TierBenefitViewModel) object, fieldId);
            default:
        }
        return false;
    }

    /**
     * Each known property sets only its own bit, and BR._all sets 0x1, which every read mask
     * includes. A selectedTierViewState change sets 0x2, so the tier is read again and slot 1
     * re-registered.
     */
    private boolean onChangeMembershipState(MembershipTierViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.bg:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case BR.pointBg:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case BR.saturdaysCash:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case BR.tierViewStates:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case BR.titleColor:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case BR.selectedTierViewState:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * BR._all on the selected tier sets 0x2, which lies in its title, progress and benefit masks;
     * unknown fields return false.
     */
    private boolean onChangeMembershipStateSelectedTierViewState(TierBenefitViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.showProgress:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case BR.title:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case BR.benefitViewStates:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            default:
                return false;
        }
    }
}
