/*
 * Binds one country entry in a country-code list. The entry's code and name go into two text
 * views. An image is shown only when the entry's id matches the id of the country held in the view
 * model's UI state, and a click on the row layout is passed to the view model. Setters and
 * observed property changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views whose mask matches. Three
 * observable objects sit in registration slots, the UI state (0), its selected country (1) and the
 * bound entry (2), so a change in any of them reaches onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

import app.binding.listener.PositionClickListener;
import app.model.LoginState;
import app.model.ProductItem;

@SuppressWarnings("unchecked")
public final class CountryCodeBinding extends ItemCountryCodeNumberBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(R.id.tvPlus, 4);
        viewIndices.put(R.id.line, 5);
    }
    // dirty bits: 0x1 uiState, 0x2 uiState's selected country, 0x4 countryCode, 0x8 loginRegisterViewModel,
    // 0x10 to 0x80 their properties, 0x100 initial bindings, 0x200/0x400 result of the id comparison
    public long mDirtyFlags = -1L;
    
    @Nullable
    public final PositionClickListener mboundView1;
    
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    public CountryCodeBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIndices));
    }

    private CountryCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The image comes from slot 3, the layout from slot 0 and the two text views from slots 1
        // and 2.
        super(bindingComponent, rootView, ((AppCompatImageView) bindings[3]), ((ConstraintLayout) bindings[0]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[2]));
        // The tags were only needed to find these views while mapping, so they are cleared before
        // the views are used.
        this.logoImage.setTag(null);
        this.formLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(rootView);
        // listeners
        mboundView1 = new PositionClickListener(this, 1);
        // Schedules the first full pass; without it no text, visibility or listener would be set
        // until some variable changed.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returning true tells the binding framework this binding is dirty and needs a rebind; any
     * other field id returns false and changes nothing.
     */
    private boolean onChangeLoginRegisterViewModelUiStateValFlag(LoginState UiStateValFlag, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        // 121: selected country
        } else if (fieldId == BR.countryCodeNumberViewState) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Replacing the whole selected country counts as a selection change (0x2), and a change of its
     * id sets 0x10; both bits are in mask 0x19f, which recomputes the image visibility.
     */
    private boolean onChangeLoginRegisterViewModelUiStateValCountryCode(ProductItem UiStateValCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.id) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Code, name and id each get their own bit, so a changed name refreshes only footerText and a
     * changed id only the selection check.
     */
    private boolean onChangeCountryCodeValUiValAppCompat(ProductItem CountryCodeValUiValAppCompat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.code) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.id) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductItem countryCode = this.mLoginState;
        String countryCodeName = null;
        String countryCodeId = null;
        String countryCodeCode = null;
        LoginRegisterViewModel loginRegisterViewModel = this.mLoginRegisterViewModel;
        int countryCodeSelectedVisibility = 0;
        
        // 0x1ff covers the nine bits 0x1 to 0x100; the reads inside are narrower, so each field is
        // fetched only when a bit that can change it is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            
                    // 0x19f covers everything the selection check depends on: initial binding, the
                    // bound entry and its id, the view model, the UI state, and the selected
                    // country with its id.
                    if ((dirtyFlags & 0x19fL) != 0) {
                        // read countryCode.id
                        if (countryCode != null) {
                            countryCodeId = countryCode.getId();
                        }
                    }
                    // 0x144 is the initial bit, the name bit 0x40 and a new entry 0x4; the
                    // footerText update uses the same mask, so a null left here is never written
                    // over a valid name.
                    if ((dirtyFlags & 0x144L) != 0) {
                        // read countryCode.name
                        if (countryCode != null) {
                            countryCodeName = countryCode.getName();
                        }
                    }
                    // 0x124 is the matching mask for the code and equals the titleText guard 292.
                    if ((dirtyFlags & 0x124L) != 0) {
                        // read countryCode.code
                        if (countryCode != null) {
                            countryCodeCode = countryCode.getCode();
                        }
                    }
        }

        if ((dirtyFlags & 0x19fL) != 0) {
            // read loginRegisterViewModel.uiState
            LoginState loginRegisterViewModelUiState = null;
            if (loginRegisterViewModel != null) {
                loginRegisterViewModelUiState = loginRegisterViewModel.getUiState();
            }
            // Re-registers slot 0 on each pass because the view model may now return a different
            // UI state object; the observer moves from the old object to the new one.
            updateRegistration(0, loginRegisterViewModelUiState);
            // read loginRegisterViewModel.uiState.countryCode
            ProductItem loginRegisterViewModelUiStateCountryCode = null;
            if (loginRegisterViewModelUiState != null) {
                loginRegisterViewModelUiStateCountryCode = loginRegisterViewModelUiState.getCountryCode();
            }
            // Moves the slot 1 observer to the currently selected country, or removes it when
            // there is none.
            updateRegistration(1, loginRegisterViewModelUiStateCountryCode);
            // read countryCode.id == loginRegisterViewModel.uiState.countryCode.id
            String selectedCountryCodeId = loginRegisterViewModelUiStateCountryCode != null ? loginRegisterViewModelUiStateCountryCode.getId() : null;
            // Example: entry id "US" with selected id "US" gives true, and with "CA" gives false;
            // an entry "US" with no selection gives false, while a missing entry with no selection
            // or no view model gives true.
            boolean countryCodeSelected = countryCodeId != null ? countryCodeId.equals(selectedCountryCodeId) : selectedCountryCodeId == null;
            if ((dirtyFlags & 0x19fL) != 0) {
                if (countryCodeSelected) {
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 512L;
                }
            }
            // Only VISIBLE or GONE are produced, so for an unselected entry the image takes no
            // space.
            countryCodeSelectedVisibility = countryCodeSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x19fL) != 0) {
            this.logoImage.setVisibility(countryCodeSelectedVisibility);
        }
        if ((dirtyFlags & 256L) != 0) {
            // The listener reads the current entry and view model at click time, so it is attached
            // only on the initial pass and never reattached.
            this.formLayout.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 292L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countryCodeCode);
        }
        if ((dirtyFlags & 324L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, countryCodeName);
        }
    }
    @Override
    public final void setLoginRegisterViewModel(@Nullable LoginRegisterViewModel LoginRegisterViewModel) {
        this.mLoginRegisterViewModel = LoginRegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setLoginState(@Nullable ProductItem CountryCode) {
        // Moves the slot 2 observer to the new entry before storing it, so property changes of a
        // previous entry no longer mark this row dirty.
        updateRegistration(2, CountryCode);
        this.mLoginState = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setLoginState((ProductItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setLoginRegisterViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x100; every mask in executeBindings
                // includes it, so all views are refreshed and the listener is attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the UI state, 1 the selected country, 2 the bound
        // entry; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginRegisterViewModelUiStateValFlag((LoginState) object, fieldId);
            case 1 :
                return onChangeLoginRegisterViewModelUiStateValCountryCode((ProductItem) object, fieldId);
            case 2 :
                return onChangeCountryCodeValUiValAppCompat((ProductItem) object, fieldId);
        }
        return false;
    }
    // callback impls
    @Override
    public final void onPositionSelected(int position) {
        // localize variables for thread safety
        // countryCode
        ProductItem countryCode = this.mLoginState;
        // loginRegisterViewModel
        LoginRegisterViewModel loginRegisterViewModel = this.mLoginRegisterViewModel;
        // loginRegisterViewModel != null
        boolean loginRegisterViewModelJavaLangObjectNull = false;
        
        // Uses only the view model and entry captured above. With no view model the click is
        // dropped, and a null entry is passed on unchanged.
        loginRegisterViewModelJavaLangObjectNull = (loginRegisterViewModel) != (null);
        if (loginRegisterViewModelJavaLangObjectNull) {
            
            loginRegisterViewModel.checkSelectedCountry(countryCode);
        }
    }
}
