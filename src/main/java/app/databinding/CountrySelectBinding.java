/*
 * Binds a three-option country picker to a login/register view model. Each of the three buttons
 * inherited from the parent binding gets a click listener tagged with position 1, 2 or 3, and a
 * click comes back through onPositionSelected. That callback stores a fixed string under the
 * "shopping_country" preference and then sends a NavigateTo event to the view model. Pending work
 * is a bit set in mDirtyFlags, guarded by the instance lock. Setters and field changes set bits,
 * and requestRebind schedules executeBindings, which takes and clears the bits and attaches the
 * listeners only when bit 0x4 is set.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CountrySelectBinding extends LoginRegisterBinding implements app.binding.listener.PositionClickListener.PositionCallback {

    /**
     * Maps layout view ids to slots 4 through 17 of the array that mapBindings fills. Slots 0 to 3
     * are the root and the three buttons, cast in the private constructor, giving the 18 slots the
     * public constructor asks for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrezo.R.id.tv_title, 4);
        sViewsWithIds.put(com.cyrezo.R.id.tv_subtitle, 5);
        sViewsWithIds.put(com.cyrezo.R.id.cl_indonesia, 6);
        sViewsWithIds.put(com.cyrezo.R.id.iv_indonesia_flag, 7);
        sViewsWithIds.put(com.cyrezo.R.id.tv_indonesia, 8);
        sViewsWithIds.put(com.cyrezo.R.id.ll_points1, 9);
        sViewsWithIds.put(com.cyrezo.R.id.clSingapore, 10);
        sViewsWithIds.put(com.cyrezo.R.id.iv_earth, 11);
        sViewsWithIds.put(com.cyrezo.R.id.tv_outside_indonesia, 12);
        sViewsWithIds.put(com.cyrezo.R.id.ll_points2, 13);
        sViewsWithIds.put(com.cyrezo.R.id.clWorldWide, 14);
        sViewsWithIds.put(com.cyrezo.R.id.iv_earth_1, 15);
        sViewsWithIds.put(com.cyrezo.R.id.tv_outside_indonesia_1, 16);
        sViewsWithIds.put(com.cyrezo.R.id.ll_points2_1, 17);
    }
    /**
     * Starts with all bits set. The private constructor then calls invalidateAll, which replaces
     * this with 0x4 so the first executeBindings attaches the listeners.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries the position it reports to onPositionSelected: 3 here, 2 for
     * mSingaporeListener and 1 for mIndonesiaListener. They are built once in the constructor and
     * only attached to views in executeBindings.
     */
    @Nullable
    public final app.binding.listener.PositionClickListener mWorldWideListener;
    @Nullable
    public final app.binding.listener.PositionClickListener mSingaporeListener;
    @Nullable
    public final app.binding.listener.PositionClickListener mIndonesiaListener;

    public CountrySelectBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 3 are the login, register and guest
     * buttons, handed to the parent constructor. Their tags are cleared, and setRootTag marks the
     * root view with this binding.
     */
    private CountrySelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.guestButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mWorldWideListener = new app.binding.listener.PositionClickListener(this, 3);
        mSingaporeListener = new app.binding.listener.PositionClickListener(this, 2);
        mIndonesiaListener = new app.binding.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped and only 0x4
                // stays. Bit 0x4 is the only one executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. This includes the 0x2 bit from setViewModel,
            // which executeBindings clears without changing any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewState goes to setState and BR.viewModel to setViewModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (BR.viewState == variableId) {
            setState((app.model.LoginState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel ViewModel) {
        // The field is written before the flag, so a later rebind and onPositionSelected see the
        // new view model. The 0x2 bit makes hasPendingBindings true but changes no views.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable app.model.LoginState State) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. A change reported for any other slot is
                // ignored and returns false.
                return onChangeState((app.model.LoginState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(app.model.LoginState State, int fieldId) {
        // Only a whole-object change sets bit 0x1. A change to any single field returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. Flags set by another thread
            // while the views update are then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Position 1 goes to the login button, 2 to register and 3 to guest. For example, a
            // tap on the guest button reaches onPositionSelected with 3 and stores world_wide.
            this.loginButton.setOnClickListener(mIndonesiaListener);
            this.registerButton.setOnClickListener(mSingaporeListener);
            this.guestButton.setOnClickListener(mWorldWideListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionSelected(int sourceId) {
        // localize variables for thread safety
        android.content.Context androidPreferenceAppUtilsGetStringPrefContext18 = null;
        // The view model is read once into a local, so a setViewModel call on another thread
        // cannot swap it between the null check and the calls below.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
        // viewModel
        com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel viewModel = this.viewModel;
        // viewModel.onEvent(CountrySelected)
        com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel.ViewEvent.NavigateTo viewModelOnEventCountrySelectedCountrySelected = null;

        // Each case repeats the same steps with a different value. With a non-null view model it
        // reads its context, stores the country string, then fires NavigateTo. If the view model
        // is null, the click does nothing, not even the preference write.
        switch(sourceId) {
            case 1: {

                // Boxing a primitive boolean and unboxing it again returns the same value, so this
                // is a plain null check.
                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                        // read viewModel.context
                        androidPreferenceAppUtilsGetStringPrefContext18 = viewModel.getContext();
                        // store the selected shopping country
                        app.events.AppUtilsHolder.AppUtils.setStringPref(androidPreferenceAppUtilsGetStringPrefContext18, "shopping_country", "indonesia");
                        // With a country chosen, the flow goes on to login or account creation.
                        viewModelOnEventCountrySelectedCountrySelected = new com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel.ViewEvent.NavigateTo();
                        // read viewModel.onEvent(CountrySelected)
                        viewModel.onEvent(viewModelOnEventCountrySelectedCountrySelected);
                }
                break;
            }
            case 2: {

                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                        // read viewModel.context
                        androidPreferenceAppUtilsGetStringPrefContext18 = viewModel.getContext();
                        // store the selected shopping country
                        app.events.AppUtilsHolder.AppUtils.setStringPref(androidPreferenceAppUtilsGetStringPrefContext18, "shopping_country", "singapore");
                        // With a country chosen, the flow goes on to login or account creation.
                        viewModelOnEventCountrySelectedCountrySelected = new com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel.ViewEvent.NavigateTo();
                        // read viewModel.onEvent(CountrySelected)
                        viewModel.onEvent(viewModelOnEventCountrySelectedCountrySelected);
                }
                break;
            }
            case 3: {

                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
                        // read viewModel.context
                        androidPreferenceAppUtilsGetStringPrefContext18 = viewModel.getContext();
                        // store the selected shopping country
                        app.events.AppUtilsHolder.AppUtils.setStringPref(androidPreferenceAppUtilsGetStringPrefContext18, "shopping_country", "world_wide");
                        // With a country chosen, the flow goes on to login or account creation.
                        viewModelOnEventCountrySelectedCountrySelected = new com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel.ViewEvent.NavigateTo();
                        // read viewModel.onEvent(CountrySelected)
                        viewModel.onEvent(viewModelOnEventCountrySelectedCountrySelected);
                }
                break;
            }
            // Any other position, such as 0 or 4, is ignored.
            default: {
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
