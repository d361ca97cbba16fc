/*
 * Binds the home header layout to a RunningTextHeaderViewState and a HomeViewModel.
 * startingFromText goes into subtitleText and headerItemViewStateList is handed to the pager
 * through BindingAdapters.bindItemsPager. Seven views get PositionClickListener instances that
 * call back into this binding, and onPositionSelected turns each listener's number into a
 * HomeViewModel call, reading the view model at click time. The state is observed as local field
 * 0; its changes set bits in dirtyFlags, and executeBindings refreshes only the views those bits
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;
import app.home.model.RunningTextHeaderViewState;
import app.binding.listener.PositionClickListener;
import app.binding.adapter.BindingAdapters;

import java.util.List;

public final class HomeFragmentBinding2 extends ItemLayoutHomeHeaderBinding implements PositionClickListener.PositionCallback {

    /**
     * Views that have ids but no binding expressions, mapped to slots 10 to 20 of the array built
     * by mapBindings; slots 0 to 9 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSaturdays, 10);
        sViewsWithIds.put(R.id.dots_indicator, 11);
        sViewsWithIds.put(R.id.viewFlipper, 12);
        sViewsWithIds.put(R.id.cvEyeglasses, 13);
        sViewsWithIds.put(R.id.civEyeglasses, 14);
        sViewsWithIds.put(R.id.cvSunglasses, 15);
        sViewsWithIds.put(R.id.ivSunglasses, 16);
        sViewsWithIds.put(R.id.cvStores, 17);
        sViewsWithIds.put(R.id.ivStores, 18);
        sViewsWithIds.put(R.id.cvHomeTryOn, 19);
        sViewsWithIds.put(R.id.ivHomeTryOn, 20);
    }
    /**
     * Bits guarded by this: 0x1 state replaced or all its fields changed, 0x2 view model replaced,
     * 0x4 headerItemViewStateList, 0x8 startingFromText, 0x10 full refresh.
     */
    public long dirtyFlags;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Each listener holds the number passed in the constructor, and that number selects a case in
     * onPositionSelected.
     */
    @Nullable
    public final PositionClickListener wishlistCallback;
    @Nullable
    public final PositionClickListener openCallback;
    @Nullable
    public final PositionClickListener poweredCallback;
    @Nullable
    public final PositionClickListener shareCallback;
    @Nullable
    public final PositionClickListener dismissCallback;
    @Nullable
    public final PositionClickListener closeCallback;
    @Nullable
    public final PositionClickListener refreshCallback;
    
    public HomeFragmentBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 21 slots: one for each bound view plus the ids listed in sViewsWithIds.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 21, null, sViewsWithIds));
    }

    private HomeFragmentBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
              (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (DotsIndicator) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (ViewFlipper) bindings[12], (ViewPager2) bindings[1]);
        dirtyFlags = -1L;
        topContainer.setTag(null);
        middleContainer.setTag(null);
        promoCard.setTag(null);
        bottomContainer.setTag(null);
        footerContainer.setTag(null);
        titleText.setTag(null);
        // The root layout has no field on the base class, so it is read here only to clear its
        // tag.
        ConstraintLayout bindingBinding0 = (ConstraintLayout) bindings[0];
        bindingBinding0.setTag(null);
        imageView = (AppCompatImageView) bindings[4];
        imageView.setTag(null);
        subtitleText.setTag(null);
        viewPager.setTag(null);
        setRootTag(rootView);
        // Click routing, traced through executeBindings and onPositionSelected: imageView uses 3
        // (wishlist navigation), promoCard 1 and titleText 2 (both onSearchClick), topContainer 4
        // (openCatalog 1), footerContainer 5 (openCatalog 2), bottomContainer 6 (onStoresClick)
        // and middleContainer 7 (onHtoClick).
        wishlistCallback = new PositionClickListener(this, 3);
        openCallback = new PositionClickListener(this, 1);
        poweredCallback = new PositionClickListener(this, 7);
        shareCallback = new PositionClickListener(this, 5);
        dismissCallback = new PositionClickListener(this, 4);
        closeCallback = new PositionClickListener(this, 2);
        refreshCallback = new PositionClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking the snapshot and resetting it under the lock keeps any change flagged during the
        // view updates pending for the next pass.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        List homeStateHeaderItemViewStateListDelegate = null;
        // read homeState
        RunningTextHeaderViewState homeState = this.homeState;
        String homeStateStartingFromTextDelegate = null;

        // 0x19 (state, text, full) gates the subtitle and 0x15 (state, list, full) gates the
        // pager. 0x2 is in no mask, so replacing the view model alone redraws nothing; clicks
        // still reach the new model because they read the field when they fire.
        if ((flags & 0x1dL) != 0) {
            if (((flags & 0x19L) != 0)) {
                    if (homeState != null) {
                        // read homeState.startingFromText
                        homeStateStartingFromTextDelegate = homeState.getStartingFromText();
                    }
            }
            if (((flags & 0x15L) != 0)) {
                if (homeState != null) {
                    // read homeState.headerItemViewStateList
                    homeStateHeaderItemViewStateListDelegate = homeState.getHeaderItemViewStateList();
                }
            }
        }
        // Listeners are attached only on a full refresh; they are final and call back into this
        // binding, so later passes have nothing to update.
        if ((flags & 0x10L) != 0) {
            topContainer.setOnClickListener(dismissCallback);
            middleContainer.setOnClickListener(poweredCallback);
            this.promoCard.setOnClickListener(openCallback);
            bottomContainer.setOnClickListener(refreshCallback);
            footerContainer.setOnClickListener(shareCallback);
            titleText.setOnClickListener(closeCallback);
            this.imageView.setOnClickListener(wishlistCallback);
        }
        if ((flags & 0x19L) != 0) {
            // When homeState is null, the subtitle and the pager both receive null.
            TextViewBindingAdapter.setText(this.subtitleText, homeStateStartingFromTextDelegate);
        }
        if ((flags & 0x15L) != 0) {
            BindingAdapters.bindItemsPager(this.viewPager, homeStateHeaderItemViewStateListDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the other pending bits, since a full pass covers them.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false, so the caller knows this layout has no such variable.
            if (BR.viewState == variableId) {
                setHomeState((RunningTextHeaderViewState) variable);
            }
            else if (BR.viewModel == variableId) {
                setHomeViewModel((HomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the state is registered, as local id 0; the view model is stored without an
                // observer.
                return onChangeHomeState((RunningTextHeaderViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeState(RunningTextHeaderViewState HomeState, int fieldId) {
        // True makes the base class request a rebind; unknown properties return false and trigger
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerItemViewStateList) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.startingFromText) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // There is no updateRegistration here: the view model is not observed, and only
        // onPositionSelected reads it.
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setHomeState(@Nullable RunningTextHeaderViewState HomeState) {
        // Moves the property listener from the previous state to the new one under local id 0
        // before the field is replaced and a rebind is requested.
        updateRegistration(0, HomeState);
        this.homeState = HomeState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final void onPositionSelected(int position) {
        // A null view model drops the click, and numbers outside 1 to 7 fall through to default
        // and do nothing.
        switch(position) {
            case 1: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onSearchClick();
                }
                break;
            }
            case 2: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onSearchClick();
                }
                break;
            }
            case 3: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    // The target is passed as the literal route name "wishlist" with null
                    // arguments.
                    homeViewModel.sendEvent(new HomeViewModel.UiEvent.NavigateTo("wishlist", null));
                }
                break;
            }
            case 4: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.openCatalog(1, Boolean.FALSE);
                }
                break;
            }
            case 5: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.openCatalog(2, Boolean.FALSE);
                }
                break;
            }
            case 6: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onStoresClick();
                }
                break;
            }
            case 7: {
                // read homeViewModel
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.onHtoClick();
                }
                break;
            }
            default:
                break;
    }

        return;
    }
}
