/*
 * Binds a login/register form layout to a LoginFormState and a LoginRegisterViewModel by recording
 * pending changes as bits in one long, mDirtyFlags. The setters and the field-change callbacks
 * only set bits and request a rebind. executeBindings then takes and clears those bits under a
 * lock, reads the state, and updates only the views whose mask overlaps the taken bits. Six
 * PositionClickListener instances send clicks back into onPositionSelected, which forwards each
 * one to the view model. The form state is observed as local field 0 and its selected ProductItem
 * as local field 1, so property changes on either arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.LoginFormState;
import app.model.ProductItem;
import com.cyrezo.BR;
import model.ImageSource;
import com.cyrezo.R;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

/**
 * Extends the base binding, which holds the view fields passed up by the constructor and the
 * formState and viewModel variables, and acts as the click callback for its own listeners.
 */
public final class LoginRegisterFragmentBinding extends databinding.RegisterFormBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps view ids to binding array slots 22 to 26, for views that mapBindings finds by id rather
     * than by tag; filled once in the static block.
     */
    @Nullable
    public static final SparseIntArray BINDING_IDS;

    /**
     * Each listener carries an id from 1 to 6 that selects a case in onPositionSelected; all are
     * created in the constructor and attached in executeBindings on a full refresh.
     */
    @Nullable
    public final PositionClickListener mCallback1;
    @Nullable
    public final PositionClickListener mCallback2;
    @Nullable
    public final PositionClickListener mCallback3;
    @Nullable
    public final PositionClickListener mCallback4;
    @Nullable
    public final PositionClickListener mCallback5;
    @Nullable
    public final PositionClickListener mCallback6;
    /**
     * Pending updates as bits: bit 0 form state, bit 1 selected product, bit 2 view model, bits 3
     * to 12 single form-state properties, bits 13 and 14 product code and number, bit 15 full
     * refresh. Read and written only inside blocks synchronized on this.
     */
    public long mDirtyFlags;
    /**
     * Kept here rather than in the base class; hidden together with the secondary input container
     * when the user is new.
     */
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Shown or hidden together with the optional section, depending on whether the form state
     * already has a product.
     */
    @NonNull
    public final AppCompatTextView titleView;

    static {
        SparseIntArray ids = new SparseIntArray();
        BINDING_IDS = ids;
        ids.put(R.id.nested_scroll_view, 22);
        BINDING_IDS.put(R.id.cl_first_name, 23);
        BINDING_IDS.put(R.id.cl_last_name, 24);
        BINDING_IDS.put(R.id.rbMale, 25);
        BINDING_IDS.put(R.id.rbFemale, 26);
    }

    /**
     * mapBindings walks the view tree and returns an array of 27 slots, filled from the tagged
     * views and from the ids in BINDING_IDS; the private constructor then casts each slot by
     * index.
     */
    public LoginRegisterFragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, BINDING_IDS));
    }

    private LoginRegisterFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot order is fixed by the layout, so an index that no longer matches the layout
        // casts the wrong view and fails at runtime with ClassCastException.
        super(dataBindingComponent, view, (AppCompatButton) bindings[20], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[17], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[14], (RadioGroup) bindings[19], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[21]);
        // These five views are only looked up and not kept, since no value is bound to them.
        RadioButton femaleButton = (RadioButton) bindings[26];
        RadioButton maleButton = (RadioButton) bindings[25];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[22];
        ConstraintLayout firstNameLayout = (ConstraintLayout) bindings[23];
        ConstraintLayout lastNameLayout = (ConstraintLayout) bindings[24];
        // All bits set, so hasPendingBindings is true from the start; invalidateAll at the end of
        // the constructor replaces this with the full-refresh bit alone.
        this.mDirtyFlags = -1;

        // Clears the binding tags that mapBindings used to find these views, so they don't stay on
        // the views as tags.
        this.btnSubmit.setTag((Object) null);
        this.clResetOtp.setTag((Object) null);
        this.clSecondaryInput.setTag((Object) null);
        this.etSecondaryInput.setTag((Object) null);
        this.etFirstName.setTag((Object) null);
        this.etLastName.setTag((Object) null);
        this.etPhoneNumber.setTag((Object) null);
        this.ivBack.setTag((Object) null);
        this.clOptionalSection.setTag((Object) null);
        // bindings[0] is the layout root; its tag is cleared like the others, but it is not kept
        // as a field.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        AppCompatTextView title = (AppCompatTextView) bindings[13];
        this.titleView = title;
        title.setTag((Object) null);
        AppCompatTextView subtitle = (AppCompatTextView) bindings[6];
        this.subtitleView = subtitle;
        subtitle.setTag((Object) null);
        this.rgGender.setTag((Object) null);
        this.tvSelectionError.setTag((Object) null);
        this.tvSecondaryInputError.setTag((Object) null);
        this.tvFirstNameError.setTag((Object) null);
        this.tvLastNameError.setTag((Object) null);
        this.tvPhoneNumberError.setTag((Object) null);
        this.tvResetOtpText.setTag((Object) null);
        this.tvCountryCode.setTag((Object) null);
        this.tvCountryPicker.setTag((Object) null);
        this.tvFooterAction.setTag((Object) null);

        // Registers this binding on the root view so it can be looked up again from that view.
        setRootTag(view);

        // The creation order has no effect; each listener only stores this and its id.
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        // Schedules the first full pass, so every view gets its initial values, text watchers and
        // click handlers.
        invalidateAll();
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int viewId) {
        int viewIdentifier = viewId;
        switch (viewIdentifier) {
            // Back arrow (ivBack) sends the NavigateBack event.
            case 1:
                LoginRegisterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEvent(LoginRegisterViewModel.ViewEvent.NavigateBack.INSTANCE);
                    return;
                }
                return;
            // A click on the reset-OTP container (clResetOtp) sends the ResetOtp event.
            case 2:
                LoginRegisterViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onEvent(LoginRegisterViewModel.ViewEvent.ResetOtp.INSTANCE);
                    return;
                }
                return;
            // Cases 3 and 4 come from tvCountryPicker and tvCountryCode, and both open the country
            // list.
            case 3:
                LoginRegisterViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.showCountryList();
                    return;
                }
                return;
            case 4:
                LoginRegisterViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.showCountryList();
                    return;
                }
                return;
            case 5:
                LoginRegisterViewModel viewModel5 = this.viewModel;
                // Nothing happens, not even the loader, unless validateFields(true) accepts the
                // form; onSendOtpClicked then shows the loader, drops one leading zero from the
                // phone number and sends the code.
                if (viewModel5 != null && viewModel5.validateFields(true)) {
                    viewModel5.onSendOtpClicked();
                    return;
                }
                return;
            // The footer action (tvFooterAction) calls onSetItUpLaterClicked.
            case 6:
                LoginRegisterViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.onSetItUpLaterClicked();
                    return;
                }
                return;
            // An id outside 1 to 6 is ignored.
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, app.databinding.BaseLoginRegisterBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into locals, so the whole pass works on one pair of objects even if the
        // setters run at the same time.
        LoginFormState loginFormState = this.formState;
        LoginRegisterViewModel loginRegisterViewModel = this.viewModel;
        int phoneNumberErrorVisibility = 0;
        String secondaryInputText;
        ImageSource submitState;
        int lockedInputsVisibility;
        String countryCode;
        String phoneNumber;
        String resetOtpText;
        boolean inputsEnabled;
        int countryLockedVisibility;
        int lastNameErrorVisibility;
        int firstNameErrorVisibility;
        int secondaryInputErrorVisibility;
        int selectionErrorVisibility;
        boolean countryPickerEnabled;
        // 0xfffb is every bit except bit 2, so this block runs for any change except a change of
        // the view model alone; the else branch then supplies defaults.
        if ((0xfffbL & dirtyFlags) != 0L) {
            // Both texts need a non-null form state and a non-null view model, and they come from
            // the view model's register form rather than from the form state.
            resetOtpText = (dirtyFlags & 0x8101L) != 0L && loginFormState != null
                    && loginRegisterViewModel != null ? loginRegisterViewModel.getRegisterForm().getDob() : null;
            secondaryInputText = (dirtyFlags & 0x8041L) != 0L && loginFormState != null
                    && loginRegisterViewModel != null ? loginRegisterViewModel.getRegisterForm().getEmail() : null;
            countryLockedVisibility = 8;
            // isNewUser locks the inputs. The value 8 (View.GONE) hides the secondary input
            // container and the subtitle, and both editable inputs are disabled. A null form state
            // counts as not new, so these views stay visible and enabled.
            long inputsLockedFlags = dirtyFlags & 0x8021L;
            if (inputsLockedFlags != 0L) {
                boolean inputsLocked;
                if (loginFormState != null) {
                    inputsLocked = loginFormState.isNewUser();
                } else {
                    inputsLocked = false;
                }
                if (inputsLockedFlags != 0L) {
                    dirtyFlags |= inputsLocked ? 2097152L : 1048576L;
                }
                lockedInputsVisibility = inputsLocked ? 8 : 0;
                if ((dirtyFlags & 0x8021L) != 0L) {
                    dirtyFlags |= inputsLocked ? 8388608L : 4194304L;
                }
                inputsEnabled = !inputsLocked;
            } else {
                inputsEnabled = false;
                lockedInputsVisibility = 0;
            }
            // Error views use 0 (VISIBLE) when the flag is set and 4 (INVISIBLE) otherwise, so a
            // hidden error still keeps its space in the layout. A null form state hides the error.
            long lastNameErrorFlags = dirtyFlags & 0x8011L;
            if (lastNameErrorFlags != 0L) {
                boolean lastNameErrorShown;
                if (loginFormState != null) {
                    lastNameErrorShown = loginFormState.getLastNameError();
                } else {
                    lastNameErrorShown = false;
                }
                if (lastNameErrorFlags != 0L) {
                    dirtyFlags |= lastNameErrorShown ? 536870912L : 268435456L;
                }
                if (!lastNameErrorShown) {
                    lastNameErrorVisibility = 4;
                } else {
                    lastNameErrorVisibility = 0;
                }
            } else {
                lastNameErrorVisibility = 0;
            }
            long secondaryInputErrorFlags = dirtyFlags & 0x8081L;
            if (secondaryInputErrorFlags != 0L) {
                boolean secondaryInputErrorShown;
                if (loginFormState != null) {
                    secondaryInputErrorShown = loginFormState.getEmailError();
                } else {
                    secondaryInputErrorShown = false;
                }
                if (secondaryInputErrorFlags != 0L) {
                    dirtyFlags |= secondaryInputErrorShown ? 2147483648L : 1073741824L;
                }
                if (!secondaryInputErrorShown) {
                    secondaryInputErrorVisibility = 4;
                } else {
                    secondaryInputErrorVisibility = 0;
                }
            } else {
                secondaryInputErrorVisibility = 0;
            }
            // Null when there is no form state; the binding adapter receives that null unchanged.
            submitState = (dirtyFlags & 0x9001L) != 0L && loginFormState != null
                    ? loginFormState.getSubmitBackground() : null;
            // When getHasProduct is true, the optional section and title get the default of 8
            // (GONE) and both country views are disabled. When it is false, they stay visible and
            // enabled.
            long countryLockedFlags = dirtyFlags & 0x8401L;
            if (countryLockedFlags != 0L) {
                boolean countryLocked;
                if (loginFormState != null) {
                    countryLocked = loginFormState.getHasProduct();
                } else {
                    countryLocked = false;
                }
                if (countryLockedFlags != 0L) {
                    dirtyFlags |= countryLocked ? 524288L : 262144L;
                }
                if (!countryLocked) {
                    countryLockedVisibility = 0;
                }
                if ((dirtyFlags & 0x8401L) != 0L) {
                    dirtyFlags |= countryLocked ? 134217728L : 67108864L;
                }
                countryPickerEnabled = !countryLocked;
            } else {
                countryPickerEnabled = false;
                countryLockedVisibility = 0;
            }
            // Any change to the form state, the product, or the product's code or number reads the
            // product again.
            if ((dirtyFlags & 0xe003L) != 0L) {
                ProductItem productItem;
                if (loginFormState != null) {
                    productItem = loginFormState.getProduct();
                } else {
                    productItem = null;
                }
                // Moves the local field 1 observer onto the current product, so later code and
                // number changes on it reach onFieldChangeSelectedCountry. A null product drops
                // the observation.
                updateRegistration(1, productItem);
                // Code and number use separate masks, so a change to only one of them (bit 13 or
                // bit 14) updates only its own view.
                countryCode = (dirtyFlags & 0xa003L) != 0L && productItem != null ? productItem.getCode() : null;
                if ((dirtyFlags & 0xc003L) != 0L && productItem != null) {
                    phoneNumber = productItem.getNumber();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
                countryCode = null;
            }
            long firstNameErrorFlags = dirtyFlags & 0x8009L;
            if (firstNameErrorFlags != 0L) {
                boolean firstNameErrorShown;
                if (loginFormState != null) {
                    firstNameErrorShown = loginFormState.getFirstNameError();
                } else {
                    firstNameErrorShown = false;
                }
                if (firstNameErrorFlags != 0L) {
                    dirtyFlags |= firstNameErrorShown ? 33554432L : 16777216L;
                }
                if (!firstNameErrorShown) {
                    firstNameErrorVisibility = 4;
                } else {
                    firstNameErrorVisibility = 0;
                }
            } else {
                firstNameErrorVisibility = 0;
            }
            long selectionErrorFlags = dirtyFlags & 0x8201L;
            if (selectionErrorFlags != 0L) {
                boolean selectionErrorShown;
                if (loginFormState != null) {
                    selectionErrorShown = loginFormState.getDobError();
                } else {
                    selectionErrorShown = false;
                }
                if (selectionErrorFlags != 0L) {
                    dirtyFlags |= selectionErrorShown ? 131072L : 65536L;
                }
                if (!selectionErrorShown) {
                    selectionErrorVisibility = 4;
                } else {
                    selectionErrorVisibility = 0;
                }
            } else {
                selectionErrorVisibility = 0;
            }
            // Unlike the other errors, this flag comes from the view model's UI state, and it is
            // true only when both the form state and the view model are non-null.
            long phoneNumberErrorFlags = dirtyFlags & 0x8801L;
            if (phoneNumberErrorFlags != 0L) {
                boolean phoneNumberErrorShown;
                if (loginFormState != null) {
                    phoneNumberErrorShown = loginRegisterViewModel != null && loginRegisterViewModel.getUiState().isButtonDisabled();
                } else {
                    phoneNumberErrorShown = false;
                }
                if (phoneNumberErrorFlags != 0L) {
                    dirtyFlags |= phoneNumberErrorShown ? 8589934592L : 4294967296L;
                }
                // phoneNumberErrorVisibility starts at 0, so only the shown case leaves it
                // visible. When the mask misses, this view isn't touched anyway.
                if (!phoneNumberErrorShown) {
                    phoneNumberErrorVisibility = 4;
                }
            }
        } else {
            // Reached only when at most bit 2 is set. Every view setter below, except the watcher
            // block, needs a bit from 0xfffb, so none of these defaults ever reach the views.
            phoneNumber = null;
            secondaryInputText = null;
            submitState = null;
            countryCode = null;
            resetOtpText = null;
            phoneNumberErrorVisibility = 0;
            firstNameErrorVisibility = 0;
            countryLockedVisibility = 0;
            countryPickerEnabled = false;
            selectionErrorVisibility = 0;
            inputsEnabled = false;
            lastNameErrorVisibility = 0;
            secondaryInputErrorVisibility = 0;
            lockedInputsVisibility = 0;
        }
        // Watchers are taken from the view model on a view model change or a full refresh; with no
        // view model they are all null.
        long viewModelFlags = dirtyFlags & 0x8004L;
        LoginRegisterViewModel.InputTextWatcher secondaryInputWatcher;
        LoginRegisterViewModel.InputTextWatcher lastNameWatcher;
        LoginRegisterViewModel.InputTextWatcher firstNameWatcher;
        LoginRegisterViewModel.InputTextWatcher phoneNumberWatcher;
        LoginRegisterViewModel.GenderChangeListener genderChangeListener;
        if (viewModelFlags != 0L && loginRegisterViewModel != null) {
            firstNameWatcher = loginRegisterViewModel.getFirstNameWatcher();
            genderChangeListener = loginRegisterViewModel.getGenderCheckListener();
            phoneNumberWatcher = loginRegisterViewModel.getPhoneWatcher();
            lastNameWatcher = loginRegisterViewModel.getLastNameWatcher();
            secondaryInputWatcher = loginRegisterViewModel.getEmailWatcher();
        } else {
            firstNameWatcher = null;
            phoneNumberWatcher = null;
            secondaryInputWatcher = null;
            genderChangeListener = null;
            lastNameWatcher = null;
        }
        // Click handlers are attached only on a full refresh, because they depend on no bound
        // value.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.btnSubmit.setOnClickListener(this.mCallback5);
            this.clResetOtp.setOnClickListener(this.mCallback2);
            this.ivBack.setOnClickListener(this.mCallback1);
            this.tvCountryCode.setOnClickListener(this.mCallback4);
            this.tvCountryPicker.setOnClickListener(this.mCallback3);
            this.tvFooterAction.setOnClickListener(this.mCallback6);
        }
        if ((0x9001L & dirtyFlags) != 0L) {
            // Applied on a form-state change, a continueBtnDrawableViewState change (bit 12) or a
            // full refresh.
            BindingAdapters.bindDrawableViewStateButton(this.btnSubmit, submitState);
        }
        if ((dirtyFlags & 0x8021L) != 0L) {
            this.clSecondaryInput.setVisibility(lockedInputsVisibility);
            this.etSecondaryInput.setEnabled(inputsEnabled);
            this.etPhoneNumber.setEnabled(inputsEnabled);
            this.subtitleView.setVisibility(lockedInputsVisibility);
        }
        if ((dirtyFlags & 0x8041L) != 0L) {
            TextViewBindingAdapter.setText(this.etSecondaryInput, secondaryInputText);
        }
        // With no view model, the null watchers are still passed to the adapter. The radio group,
        // however, keeps whatever listener it had, because setOnCheckedChangeListener is skipped
        // for null.
        if (viewModelFlags != 0L) {
            BindingAdapters.bindTextChangedListener(this.etSecondaryInput, secondaryInputWatcher);
            BindingAdapters.bindTextChangedListener(this.etFirstName, firstNameWatcher);
            BindingAdapters.bindTextChangedListener(this.etLastName, lastNameWatcher);
            BindingAdapters.bindTextChangedListener(this.etPhoneNumber, phoneNumberWatcher);
            RadioGroup genderGroup = this.rgGender;
            if (genderChangeListener != null) {
                genderGroup.setOnCheckedChangeListener(genderChangeListener);
            }
        }
        // The phone text follows the product's number, so a new product or a number change
        // rewrites what is in the field.
        if ((0xc003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumber);
        }
        if ((dirtyFlags & 0x8401L) != 0L) {
            // One value hides or shows the optional section and the title together, and the
            // enabled flag is the inverse of the product lock.
            this.clOptionalSection.setVisibility(countryLockedVisibility);
            this.titleView.setVisibility(countryLockedVisibility);
            this.tvCountryCode.setEnabled(countryPickerEnabled);
            this.tvCountryPicker.setEnabled(countryPickerEnabled);
        }
        if ((dirtyFlags & 0x8201L) != 0L) {
            this.tvSelectionError.setVisibility(selectionErrorVisibility);
        }
        if ((0x8081L & dirtyFlags) != 0L) {
            this.tvSecondaryInputError.setVisibility(secondaryInputErrorVisibility);
        }
        if ((dirtyFlags & 0x8009L) != 0L) {
            this.tvFirstNameError.setVisibility(firstNameErrorVisibility);
        }
        if ((0x8011L & dirtyFlags) != 0L) {
            this.tvLastNameError.setVisibility(lastNameErrorVisibility);
        }
        if ((dirtyFlags & 0x8801L) != 0L) {
            this.tvPhoneNumberError.setVisibility(phoneNumberErrorVisibility);
        }
        // Filled from getDob of the view model's register form; a date property change sets bit 8.
        if ((dirtyFlags & 0x8101L) != 0L) {
            TextViewBindingAdapter.setText(this.tvResetOtpText, resetOtpText);
        }
        if ((dirtyFlags & 0xa003L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountryCode, countryCode);
        }
    }

    @Override // androidx.databinding.ViewDataBinding, app.databinding.BaseLoginRegisterBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding, app.databinding.BaseLoginRegisterBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, app.databinding.BaseLoginRegisterBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeFormState((LoginFormState) object, fieldId);
            case 1:
                return onFieldChangeSelectedCountry((ProductItem) object, fieldId);
            default:
                return false;
        }
    }

    @Override // app.databinding.BaseLoginRegisterBinding
    public final void setViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel) {
        this.viewModel = loginRegisterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.BaseLoginRegisterBinding
    public final void setFormState(@Nullable LoginFormState loginFormState) {
        // Registering first moves the observer from the previous form state to the new one, or
        // drops it for null, before the field is replaced and bit 0 is set.
        updateRegistration(0, loginFormState);
        this.formState = loginFormState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // app.databinding.BaseLoginRegisterBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            setFormState((LoginFormState) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((LoginRegisterViewModel) variable);
        }
        return true;
    }

    /**
     * Maps each observed property to its own bit, so executeBindings touches only the views that
     * use that property. BR._all sets bit 0, which every form-state mask contains, so it refreshes
     * everything that depends on the form state.
     */
    private boolean onFieldChangeFormState(LoginFormState loginFormState, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.showFirstNameError) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == BR.showLastNameError) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == BR.freezeEmail) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.email) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.showEmailError) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == BR.date) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (i == BR.showBirthdayError) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == BR.freezePhoneNo) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i == BR.phoneNumberViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.showMobileNoError) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i != BR.continueBtnDrawableViewState) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    /**
     * BR._all sets bit 1, which refreshes both code and number. A code change alone sets bit 13
     * and updates only tvCountryCode (mask 0xa003); a number change alone sets bit 14 and updates
     * only etPhoneNumber (mask 0xc003).
     */
    private boolean onFieldChangeSelectedCountry(ProductItem productItem, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == BR.code) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (i != BR.number) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
    }
}
