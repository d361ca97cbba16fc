/*
 * Binds an onboarding intro screen: a ViewPager2 shows the onboarding tiles of a LoginState, a
 * text view acts as skip and a button as login. setPagerState and onFieldChange set dirty bits.
 * executeBindings rereads the tiles for any bit in mask 13 and attaches both click listeners only
 * on a full invalidation. Each click logs a named event through the view model's events manager.
 * Skip then navigates home, while login navigates and then edits the step flags on the view
 * model's LoginState. With no view model set, either click does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;
import com.cyrezo.util.viewpagerdotsindicator.DotsIndicator;

import app.binding.listener.PositionClickListener;
import app.model.LoginState;
import app.binding.adapter.BindingAdapters;

import java.util.List;
import java.util.Objects;

public final class LoginRegisterBinding5 extends FragmentLoginOnboardingIntroBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public final PositionClickListener skipListener;
    @Nullable
    public final PositionClickListener loginListener;
    /**
     * Bit 1 marks a new or wholly changed pager state, bit 2 a new view model, bit 4 a change to
     * the tile list field and bit 8 a full invalidation.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMain, 4);
        sViewsWithIds.put(R.id.dots_indicator, 5);
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.fullScreenImage, 7);
    }

    @Override
    public final void setPagerState(@Nullable LoginState pagerState) {
        // Registering before the assignment moves slot 0's observer to the new state, so its later
        // changes reach onChangePager; passing null only drops the old registration.
        updateRegistration(0, pagerState);
        this.pagerState = pagerState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable LoginRegisterViewModel viewModel) {
        // Bit 2 lies outside every mask in executeBindings; the listeners read this.viewModel at
        // click time, so the new model applies without any rebinding.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        LoginState loginState = null;
        switch (variableId) {
            case BR.viewState:
                // A null variable skips the cast and reaches setPagerState as null, which clears
                // the pager state and its registration.
                if (variable != null) {
                    loginState = (LoginState) variable;
                }
                setPagerState(loginState);
                return true;
            case BR.viewModel:
                setViewModel((LoginRegisterViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onPositionSelected(int position) {
        LoginRegisterViewModel loginRegisterViewModel;
        boolean z;
        switch (position) {
            case 1:
                loginRegisterViewModel = this.viewModel;
                z = loginRegisterViewModel != null;
                if (z) {
                    loginRegisterViewModel.getEventsManager().newNamedEvent("Onboard Screen - skip - click").send();
                    loginRegisterViewModel.onEvent(LoginRegisterViewModel.ViewEvent.NavigateHome.INSTANCE);
                    return;
                }
                return;
            case 2:
                loginRegisterViewModel = this.viewModel;
                z = loginRegisterViewModel != null;
                if (z) {
                    loginRegisterViewModel.getEventsManager().newNamedEvent("Onboard Screen - login - click").send();
                    // The step flags below are set after the navigation to the login sheet is sent,
                    // from the step (popupState) held at the time of the click.
                    loginRegisterViewModel.onEvent(new LoginRegisterViewModel.ViewEvent.NavigateTo());
                    // getUiState is dereferenced without a check, so the view model must hold a
                    // LoginState when login is clicked.
                    LoginState loginState = loginRegisterViewModel.getUiState();
                    // Example: with popupState 2 the step stays at 2, phone entry is hidden and
                    // method options are shown; with popupState 0, 1 or 3 the step is set to 1,
                    // phone entry shown and method options hidden.
                    if (loginState.getPopupState() == 2) {
                        // Step two (the code channels) reflects the current country.
                        boolean localNumber = Objects.equals(loginState.getSelectedCountry().getCode(), "62");
                        loginState.setIndonesianNumber(localNumber);
                        loginState.setPhoneEntryVisible(false);
                        loginState.setMethodOptionsVisible(true);
                    } else {
                        // Any other step restarts at step 1 and logs the phone submission event.
                        loginState.setPopupState(1);
                        loginState.setPhoneEntryVisible(true);
                        loginState.setMethodOptionsVisible(false);
                        loginRegisterViewModel.getEventsManager().newNamedEvent("Login - Phone Number Submission - Continue - Click").send();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        List list;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginState loginState = this.pagerState;
        // Mask 13 is 1 | 4 | 8, so a new state, a tile list change or an invalidation rereads the
        // tiles; a null state binds a null list to the pager.
        if ((j & 13) != 0) {
            if (loginState == null) {
                list = null;
            } else {
                list = loginState.getOnboardingTiles();
            }
        } else {
            list = null;
        }
        // Only bit 8 attaches the listeners; they carry fixed positions and look up the view model
        // on each click, so other changes need no rebinding.
        if ((j & 8) != 0) {
            this.actionButton.setOnClickListener(this.loginListener);
            this.titleText.setOnClickListener(this.skipListener);
        }
        if ((j & 13) != 0) {
            BindingAdapters.bindItemsPager(this.pager, list);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 8, which both blocks in executeBindings
            // test.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                return onChangePager((LoginState) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePager(LoginState loginState, int fieldId) {
        // Example: BR._all sets bit 1 and BR.introViewPagerItemViewStateList sets bit 4; either
        // makes j & 13 nonzero, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.introViewPagerItemViewStateList) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    public LoginRegisterBinding5(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: 1 to 3 are the pager, text view and button, and 4 to 7 come from the ids in
        // sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private LoginRegisterBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[4],
                (DotsIndicator) bindings[5], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2],
                (ViewPager2) bindings[1]);
        // -1 lasts only until invalidateAll replaces it with 8.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        // Positions 1 and 2 match the cases in onPositionSelected; executeBindings puts
        // skipListener on titleText and loginListener on actionButton.
        this.skipListener = new PositionClickListener(this, 1);
        this.loginListener = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
