/*
 * Binds a LoginState and a LoginRegisterViewModel to the views of a login and OTP layout, and
 * sends that layout's clicks back to the view model. The setters, onFieldChange and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock, recomputes only the values whose bit groups are dirty, and writes
 * them to the views. The state is observed in registration slot 0 and its selected country in slot
 * 1, so their property changes arrive through onFieldChange. Each PositionClickListener is built
 * with an id, and onPositionSelected switches on that id to call the view model or change its UI
 * state.
 */
package app.databinding;

import com.cyrezo.BR;
import com.cyrezo.R;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;
import app.events.EventsManager;
import app.binding.listener.PositionClickListener;
import app.model.LoginState;
import app.model.ProductItem;
import model.ImageSource;
import model.ColorResource;

/**
 * Each PositionClickListener built in the constructor is given this instance as its callback,
 * which is why the class implements PositionCallback and receives clicks in onPositionSelected.
 */
public final class LoginOtpBindingImpl extends LoginRegisterFragmentBinding2 implements PositionClickListener.PositionCallback {

    // views that have an id but no bound expression
    @Nullable
    public static final  SparseIntArray  sViewIndexMap = new SparseIntArray();

    /**
     * Holds one bit per pending change. 0x1 means the state was set, 0x2 the selected country, 0x4
     * the view model, 0x8 to 0x2000 single state properties, 0x4000 the country's code and 0x8000
     * a full rebind. It starts at -1 with every bit set, until the constructor's invalidateAll
     * replaces it with 0x8000. Every read and write of this field happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // click listeners, each one reports its callback id to handleClick
    @Nullable
    public  final PositionClickListener mboundView81;
    @Nullable
    public  final PositionClickListener mboundView61;
    @Nullable
    public  final PositionClickListener mboundView151;
    @Nullable
    public  final PositionClickListener mboundView71;
    @Nullable
    public  final PositionClickListener mboundView131;
    @Nullable
    public  final PositionClickListener mboundView211;
    @Nullable
    public  final PositionClickListener mboundView191;
    @Nullable
    public  final PositionClickListener mboundView181;
    @Nullable
    public  final PositionClickListener mboundView51;
    @Nullable
    public  final PositionClickListener mboundView221;
    @Nullable
    public  final PositionClickListener mboundView41;
    @Nullable
    public  final PositionClickListener mboundView261;
    @Nullable
    public  final PositionClickListener mboundView271;
    @Nullable
    public  final PositionClickListener mboundView281;
    @Nullable
    public  final PositionClickListener mboundView251;
    @Nullable
    public  final PositionClickListener mboundView171;
    @Nullable
    public  final PositionClickListener mboundView291;
    @Nullable
    public  final PositionClickListener mboundView111;

    static {
        // Views with an id but no expression take indices 33 to 60, after the bound views at 0 to
        // 32. That is why mapBindings is asked for 61 slots: 33 bound plus 28 listed here.
        sViewIndexMap.put(com.cyrezo.R.id.rl_google, 33);
        sViewIndexMap.put(com.cyrezo.R.id.iv_google, 34);
        sViewIndexMap.put(com.cyrezo.R.id.tv_or, 35);
        sViewIndexMap.put(com.cyrezo.R.id.layoutPhoneNumber, 36);
        sViewIndexMap.put(com.cyrezo.R.id.tv_message, 37);
        sViewIndexMap.put(com.cyrezo.R.id.rl_top, 38);
        sViewIndexMap.put(com.cyrezo.R.id.iv_wa, 39);
        sViewIndexMap.put(com.cyrezo.R.id.tvSendOtp, 40);
        sViewIndexMap.put(com.cyrezo.R.id.imgSms, 41);
        sViewIndexMap.put(com.cyrezo.R.id.tvSendOtpViaSms, 42);
        sViewIndexMap.put(com.cyrezo.R.id.imgPhone, 43);
        sViewIndexMap.put(com.cyrezo.R.id.tvVerifyMisscall, 44);
        sViewIndexMap.put(com.cyrezo.R.id.rl_top3, 45);
        sViewIndexMap.put(com.cyrezo.R.id.iv_missed_call3, 46);
        sViewIndexMap.put(com.cyrezo.R.id.tv_message3, 47);
        sViewIndexMap.put(com.cyrezo.R.id.tv_title3, 48);
        sViewIndexMap.put(com.cyrezo.R.id.rl_top4, 49);
        sViewIndexMap.put(com.cyrezo.R.id.iv_back4, 50);
        sViewIndexMap.put(com.cyrezo.R.id.tv_message4, 51);
        sViewIndexMap.put(com.cyrezo.R.id.tv_edit_number, 52);
        sViewIndexMap.put(com.cyrezo.R.id.iv_wa4, 53);
        sViewIndexMap.put(com.cyrezo.R.id.tv_or4, 54);
        sViewIndexMap.put(com.cyrezo.R.id.iv_google4, 55);
        sViewIndexMap.put(com.cyrezo.R.id.tv_skip_for_now, 56);
        sViewIndexMap.put(com.cyrezo.R.id.layoutPhoneNumber_register, 57);
        sViewIndexMap.put(com.cyrezo.R.id.tv_message_register, 58);
        sViewIndexMap.put(com.cyrezo.R.id.layoutPhoneNumber_change, 59);
        sViewIndexMap.put(com.cyrezo.R.id.tv_message_chnage, 60);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 61-slot array. Tagged views go in by
     * their tag index and the views in sViewIndexMap by their mapped index. The private
     * constructor then casts the slots it needs.
     */
    public LoginOtpBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 61, null, sViewIndexMap));
    }

    private LoginOtpBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] binds) {
        // Slot 0 is the CoordinatorLayout root and is not passed to the parent. The remaining
        // casts must follow the parent constructor's parameter order, and a slot whose view is of
        // another type fails with ClassCastException during inflation.
        super(component, view,
                (AppCompatButton) binds[2],
                (AppCompatButton) binds[15],
                (AppCompatButton) binds[22],
                (AppCompatButton) binds[28],
                (ConstraintLayout) binds[7],
                (ConstraintLayout) binds[1],
                (ConstraintLayout) binds[21],
                (ConstraintLayout) binds[17],
                (ConstraintLayout) binds[27],
                (ConstraintLayout) binds[13],
                (AppCompatEditText) binds[6],
                (AppCompatEditText) binds[32],
                (AppCompatEditText) binds[26],
                (AppCompatImageView) binds[8],
                (AppCompatImageView) binds[14],
                (AppCompatTextView) binds[3],
                (AppCompatTextView) binds[29],
                (AppCompatTextView) binds[23],
                (LinearLayout) binds[20],
                (ConstraintLayout) binds[12],
                (ConstraintLayout) binds[11],
                (ConstraintLayout) binds[10],
                (RelativeLayout) binds[19],
                (AppCompatTextView) binds[9],
                (TextView) binds[18],
                (AppCompatTextView) binds[16],
                (AppCompatTextView) binds[5],
                (AppCompatTextView) binds[31],
                (AppCompatTextView) binds[25],
                (AppCompatTextView) binds[4],
                (AppCompatTextView) binds[30],
                (AppCompatTextView) binds[24]);

        // Clears the tags that mapBindings used to find each bound view, so they do not remain on
        // the views after binding.
        loginButton.setTag(null);
        registerButton.setTag(null);
        forgotText.setTag(null);
        termsText.setTag(null);
        emailContainer.setTag(null);
        passwordContainer.setTag(null);
        nameContainer.setTag(null);
        phoneContainer.setTag(null);
        codeContainer.setTag(null);
        termsContainer.setTag(null);
        emailInput.setTag(null);
        passwordInput.setTag(null);
        nameInput.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((CoordinatorLayout) binds[0]).setTag(null);
        errorView.setTag(null);
        subtitleView.setTag(null);
        linkView.setTag(null);
        googleContainer.setTag(null);
        facebookContainer.setTag(null);
        appleContainer.setTag(null);
        appleContainer.setTag(null);
        footerLayout.setTag(null);
        linkView.setTag(null);
        orText.setTag(null);
        signUpText.setTag(null);
        loginText.setTag(null);
        forgotText.setTag(null);
        loginText.setTag(null);
        privacyText.setTag(null);
        orText.setTag(null);
        resendText.setTag(null);
        // Stores this binding on the root view, so it can be looked up later from that view.
        setRootTag(view);

        // The listeners are created after super, once this instance can be handed to them. Each
        // number is the case in onPositionSelected that the click runs.
        mboundView81 = new PositionClickListener(this,9);
        mboundView61 = new PositionClickListener(this,3);
        mboundView151 = new PositionClickListener(this,17);
        mboundView71 = new PositionClickListener(this,10);
        mboundView131 = new PositionClickListener(this,4);
        mboundView211 = new PositionClickListener(this,18);
        mboundView191 = new PositionClickListener(this,15);
        mboundView181 = new PositionClickListener(this,1);
        mboundView51 = new PositionClickListener(this,16);
        mboundView221 = new PositionClickListener(this,2);
        mboundView41 = new PositionClickListener(this,13);
        mboundView261 = new PositionClickListener(this,8);
        mboundView271 = new PositionClickListener(this,14);
        mboundView281 = new PositionClickListener(this,11);
        mboundView251 = new PositionClickListener(this,5);
        mboundView171 = new PositionClickListener(this,12);
        mboundView291 = new PositionClickListener(this,7);
        mboundView111 = new PositionClickListener(this,6);

        // Sets only the 0x8000 bit. Every mask in executeBindings includes it, so the first pass
        // computes every value and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Reads the pending bits once and, for each group of views, recomputes and writes only the
     * values whose mask overlaps them. For example, if only 0x100 (phoneNo) is pending, just
     * linkView's text is rebuilt; the visibility groups are left untouched.
     */
    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once so that every value in this pass comes from the same state and
        // view model, even if a setter runs meanwhile.
        final LoginState state = this.mState;
        final LoginRegisterViewModel viewModel = this.mViewModel;

        // Starts at 0 (VISIBLE) because the email branch below only assigns 8 when the container
        // must be hidden.
        int emailContainerVisibleGone = 0;
        int nameContainerVisibleGone;
        ImageSource stateButtonStyle;
        int passwordContainerVisibleGone;
        ColorResource stateLabelStyle;
        int errorViewVisibleGone;
        int facebookContainerVisibleGone;
        String verificationMethodsText;
        int termsContainerVisibleGone;
        int phoneContainerVisibleGone;
        String stateMessage;
        String selectedCountryCode;

        // 0xfffb covers every bit except 0x4. When only the view model changed, no state value is
        // read, and every view write guarded by a state mask is skipped as well.
        if ((0xfffbL & dirtyFlags) != 0L) {
            // Rebuilds when the state was set, on stillDidntGetOtpPopupVisibility (0x800) or on a
            // full rebind. The value comes from isPhoneEntryVisible.
            long phoneContainerFlags = dirtyFlags & 0x8801L;
            if (phoneContainerFlags != 0L) {
                boolean phoneContainerVisible;
                if (state != null) {
                    phoneContainerVisible = state.isPhoneEntryVisible();
                } else {
                    phoneContainerVisible = false;
                }
                if (phoneContainerFlags != 0L) {
                    dirtyFlags |= phoneContainerVisible ? 536870912L : 268435456L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A null state gives false, so the
                // container is GONE.
                phoneContainerVisibleGone = phoneContainerVisible ? 0 : 8;
            } else {
                phoneContainerVisibleGone = 0;
            }

            // Triggered by htoRegisterViewVisibility (0x2000), but the value is computed from the
            // popup state. Only popup state 3, which callback 7 sets, makes nameContainer and
            // codeContainer visible.
            long nameContainerFlags = dirtyFlags & 0xa001L;
            if (nameContainerFlags != 0L) {
                boolean nameContainerVisible;
                if (state != null) {
                    nameContainerVisible = state.getPopupState() == 3;
                } else {
                    nameContainerVisible = false;
                }
                if (nameContainerFlags != 0L) {
                    dirtyFlags |= nameContainerVisible ? 524288L : 262144L;
                }
                nameContainerVisibleGone = nameContainerVisible ? 0 : 8;
            } else {
                nameContainerVisibleGone = 0;
            }

            // Triggered by missedCallPopupVisibility (0x400). It also reads isPhoneEntryVisible,
            // so it matches phoneContainer whenever both groups are rebuilt.
            long termsContainerFlags = dirtyFlags & 0x8401L;
            if (termsContainerFlags != 0L) {
                boolean termsContainerVisible;
                if (state != null) {
                    termsContainerVisible = state.isPhoneEntryVisible();
                } else {
                    termsContainerVisible = false;
                }
                if (termsContainerFlags != 0L) {
                    dirtyFlags |= termsContainerVisible ? 134217728L : 67108864L;
                }
                termsContainerVisibleGone = termsContainerVisible ? 0 : 8;
            } else {
                termsContainerVisibleGone = 0;
            }

            // One drawable state, from getSubmitBackground, styles loginButton, forgotText and
            // termsText together when continueBtnDrawableViewState (0x10) changes.
            if ((dirtyFlags & 0x8011L) != 0L && state != null) {
                stateButtonStyle = state.getSubmitBackground();
            } else {
                stateButtonStyle = null;
            }

            // Triggered by phoneNoStillNoOtp (0x1000). It reads the selected country's name, which
            // ends up as orText's text. Only a null state is guarded here.
            if ((dirtyFlags & 0x9001L) != 0L && state != null) {
                stateMessage = state.getSelectedCountry().getName();
            } else {
                stateMessage = null;
            }

            // Triggered by loginOrCreateAccountVisibility (0x8) and shown when
            // isMethodOptionsVisible is true.
            long passwordContainerFlags = dirtyFlags & 0x8009L;
            if (passwordContainerFlags != 0L) {
                boolean passwordContainerVisible;
                if (state != null) {
                    passwordContainerVisible = state.isMethodOptionsVisible();
                } else {
                    passwordContainerVisible = false;
                }
                if (passwordContainerFlags != 0L) {
                    dirtyFlags |= passwordContainerVisible ? 33554432L : 16777216L;
                }
                passwordContainerVisibleGone = passwordContainerVisible ? 0 : 8;
            } else {
                passwordContainerVisibleGone = 0;
            }

            // Triggered by missCallButtonVisibility (0x200). facebookContainer is visible only
            // when isIndonesianNumber returns true.
            long facebookContainerFlags = dirtyFlags & 0x8201L;
            if (facebookContainerFlags != 0L) {
                boolean facebookContainerVisible;
                if (state != null) {
                    facebookContainerVisible = state.isIndonesianNumber();
                } else {
                    facebookContainerVisible = false;
                }
                if (facebookContainerFlags != 0L) {
                    dirtyFlags |= facebookContainerVisible ? 131072L : 65536L;
                }
                facebookContainerVisibleGone = facebookContainerVisible ? 0 : 8;
            } else {
                facebookContainerVisibleGone = 0;
            }

            // Formats the phone number into a string resource for linkView. A null state passes a
            // null argument to the format.
            if ((dirtyFlags & 0x8101L) != 0L) {
                String phoneNumber = state != null ? state.getPhoneNumber() : null;
                verificationMethodsText = linkView.getResources()
                        .getString(com.cyrezo.R.string.choose_one_of_these_method_to_send_verification_code_to_number,
                                phoneNumber);
            } else {
                verificationMethodsText = null;
            }

            // Triggered by showPhoneNoMessage (0x20). It uses the same isMethodOptionsVisible as
            // the password group, so a 0x20 change alone updates errorView, subtitleView and
            // linkView but not passwordContainer.
            long errorViewFlags = dirtyFlags & 0x8021L;
            if (errorViewFlags != 0L) {
                boolean errorViewVisible;
                if (state != null) {
                    errorViewVisible = state.isMethodOptionsVisible();
                } else {
                    errorViewVisible = false;
                }
                if (errorViewFlags != 0L) {
                    dirtyFlags |= errorViewVisible ? 8388608L : 4194304L;
                }
                errorViewVisibleGone = errorViewVisible ? 0 : 8;
            } else {
                errorViewVisibleGone = 0;
            }

            // Runs when the state was set (0x1), its countryCodeNumberViewState changed (0x2) or
            // the country's code changed (0x4000). A new state therefore always re-reads its
            // country.
            if ((dirtyFlags & 0xc003L) != 0L) {
                ProductItem stateSelectedCountry;
                if (state != null) {
                    stateSelectedCountry = state.getSelectedCountry();
                } else {
                    stateSelectedCountry = null;
                }
                // Moves observation slot 1 to the current country, so that country's property
                // changes reach onChangeState1. With no state or country, slot 1 observes nothing.
                updateRegistration(1, stateSelectedCountry);
                if (stateSelectedCountry != null) {
                    selectedCountryCode = stateSelectedCountry.getCode();
                } else {
                    selectedCountryCode = null;
                }
            } else {
                selectedCountryCode = null;
            }

            // Triggered by chooseVerificationMethodVisibility (0x80), but visibility follows
            // isPhoneEntryVisible.
            long emailContainerFlags = dirtyFlags & 0x8081L;
            if (emailContainerFlags != 0L) {
                boolean emailContainerVisible;
                if (state != null) {
                    emailContainerVisible = state.isPhoneEntryVisible();
                } else {
                    emailContainerVisible = false;
                }
                if (emailContainerFlags != 0L) {
                    dirtyFlags |= emailContainerVisible ? 2097152L : 1048576L;
                }
                if (!emailContainerVisible) {
                    emailContainerVisibleGone = 8;
                }
            }

            // The phone colour from getPhoneColor is shared by errorView, subtitleView and
            // linkView, and is rebuilt on phoneNoMessageColorViewState (0x40).
            if ((dirtyFlags & 0x8041L) != 0L && state != null) {
                stateLabelStyle = state.getPhoneColor();
            } else {
                stateLabelStyle = null;
            }
        } else {
            // These defaults are never written to views in this case, because every view update
            // below that uses them is guarded by a mask this branch already found clear.
            stateLabelStyle = null;
            verificationMethodsText = null;
            selectedCountryCode = null;
            stateButtonStyle = null;
            stateMessage = null;
            emailContainerVisibleGone = 0;
            nameContainerVisibleGone = 0;
            phoneContainerVisibleGone = 0;
            termsContainerVisibleGone = 0;
            errorViewVisibleGone = 0;
            passwordContainerVisibleGone = 0;
            facebookContainerVisibleGone = 0;
        }

        // The watcher depends only on the view model (0x4) or a full rebind. A null view model
        // yields a null watcher, which is still passed to the three inputs.
        long viewModelFlags = dirtyFlags & 0x8004L;
        LoginRegisterViewModel.InputTextWatcher viewModelInputWatcher;
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelInputWatcher = viewModel.getPhoneWatcher();
        } else {
            viewModelInputWatcher = null;
        }

        // The listener fields are final and never change, so they are attached only on a full
        // rebind, which in practice is the one set up by the constructor's invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.loginButton.setOnClickListener(mboundView181);
            this.registerButton.setOnClickListener(mboundView81);
            this.forgotText.setOnClickListener(mboundView41);
            this.termsText.setOnClickListener(mboundView51);
            this.titleView.setOnClickListener(mboundView131);
            this.subtitleView.setOnClickListener(mboundView261);
            this.googleContainer.setOnClickListener(mboundView171);
            this.facebookContainer.setOnClickListener(mboundView291);
            this.googleContainer.setOnClickListener(mboundView111);
            this.appleContainer.setOnClickListener(mboundView251);
            this.footerLayout.setOnClickListener(mboundView281);
            this.signUpText.setOnClickListener(mboundView71);
            this.loginText.setOnClickListener(mboundView61);
            this.forgotText.setOnClickListener(mboundView211);
            this.loginText.setOnClickListener(mboundView191);
            this.privacyText.setOnClickListener(mboundView221);
            this.orText.setOnClickListener(mboundView151);
            this.resendText.setOnClickListener(mboundView271);
        }

        if ((dirtyFlags & 0x8011L) != 0L) {
            BindingAdapters.bindDrawableViewStateButton(this.loginButton, stateButtonStyle);
            BindingAdapters.bindDrawableViewStateText(this.forgotText, stateButtonStyle);
            BindingAdapters.bindDrawableViewStateText(this.termsText, stateButtonStyle);
        }

        if ((0x8081L & dirtyFlags) != 0L) {
            emailContainer.setVisibility(emailContainerVisibleGone);
        }

        if ((0x8009L & dirtyFlags) != 0L) {
            passwordContainer.setVisibility(passwordContainerVisibleGone);
        }

        // codeContainer deliberately follows nameContainer, so both appear only in popup state 3.
        if ((dirtyFlags & 0xa001L) != 0L) {
            nameContainer.setVisibility(nameContainerVisibleGone);
            codeContainer.setVisibility(nameContainerVisibleGone);
        }

        if ((dirtyFlags & 0x8801L) != 0L) {
            phoneContainer.setVisibility(phoneContainerVisibleGone);
        }

        if ((dirtyFlags & 0x8401L) != 0L) {
            termsContainer.setVisibility(termsContainerVisibleGone);
        }

        // The same phone watcher is attached to emailInput, passwordInput and nameInput whenever
        // the view model changes.
        if (viewModelFlags != 0L) {
            BindingAdapters.bindTextChangedListener(emailInput, viewModelInputWatcher);
            BindingAdapters.bindTextChangedListener(passwordInput, viewModelInputWatcher);
            BindingAdapters.bindTextChangedListener(nameInput, viewModelInputWatcher);
        }

        if ((dirtyFlags & 0x8021L) != 0L) {
            // subtitleView and linkView share errorView's visibility, and below they also share its
            // label style.
            errorView.setVisibility(errorViewVisibleGone);
            subtitleView.setVisibility(errorViewVisibleGone);
            linkView.setVisibility(errorViewVisibleGone);
        }

        // Applies the colour chosen at the getPhoneColor step to the three views that share
        // errorView's visibility.
        if ((dirtyFlags & 0x8041L) != 0L) {
            BindingAdapters.bindColorViewStateText(errorView, stateLabelStyle);
            BindingAdapters.bindColorViewStateText(subtitleView, stateLabelStyle);
            BindingAdapters.bindColorViewStateText(linkView, stateLabelStyle);
        }

        if ((0x8201L & dirtyFlags) != 0L) {
            facebookContainer.setVisibility(facebookContainerVisibleGone);
        }

        // Shows the verification-method prompt that contains the current phone number.
        if ((dirtyFlags & 0x8101L) != 0L) {
            TextViewBindingAdapter.setText(linkView, verificationMethodsText);
        }

        if ((0x9001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(orText, stateMessage);
        }

        // The selected country's code is written to loginText and forgotText. When there is no
        // country the code is null.
        if ((dirtyFlags & 0xc003L) != 0L) {
            TextViewBindingAdapter.setText(loginText, selectedCountryCode);
            TextViewBindingAdapter.setText(forgotText, selectedCountryCode);
            TextViewBindingAdapter.setText(loginText, selectedCountryCode);
        }
    }

    /**
     * Every case first checks the view model, so clicks before setViewModel, or after it was set
     * to null, do nothing.
     */
    @Override
    public final void onPositionSelected(int callbackId) {
        // Reads mViewModel once, so a concurrent setViewModel cannot swap the target between the
        // null check and the call.
        LoginRegisterViewModel viewModel1 = this.mViewModel;

        // For example, loginButton maps to 1, forgotText to 13 and footerLayout to 11. Ids 2, 3, 14,
        // 15, 17 and 18 all open the country list.
        switch (callbackId) {
            case 1: {
                if (viewModel1 != null) {
                    viewModel1.onPhoneContinueClicked();
                }
                break;
            }
            case 2: {
                if (viewModel1 != null) {
                    viewModel1.showCountryList();
                }
                break;
            }
            case 3: {
                if (viewModel1 != null) {
                    viewModel1.showCountryList();
                }
                break;
            }
            case 4: {
                if (viewModel1 != null) {
                    // On the phone-number popup (1) Back closes the screen. Otherwise it returns to the
                    // phone-number popup and records lastPopupState 1.
                    if (viewModel1.getUiState().getPopupState() == 1) {
                        viewModel1.onEvent(LoginRegisterViewModel.ViewEvent.NavigateBack.INSTANCE);
                    } else {
                        viewModel1.getUiState().setPopupState(1);
                        viewModel1.getUiState().setPhoneEntryVisible(true);
                        viewModel1.getUiState().setMethodOptionsVisible(false);
                    }
                }
                break;
            }
            case 5: {
                if (viewModel1 != null) {
                    viewModel1.onSendOtpViaSMSClicked(false);
                }
                break;
            }
            case 6: {
                if (viewModel1 != null) {
                    viewModel1.onSendOtpViaWhatsappClicked(false);
                }
                break;
            }
            case 7: {
                // missed call verification option
                if (viewModel1 != null) {
                    // Popup state 3 hides both the phone entry and the method options. On the next
                    // rebuild of the 0x2000 group it also shows nameContainer and codeContainer. A
                    // named analytics event with the option "Missed Call" is then sent.
                    viewModel1.getUiState().setPopupState(3);
                    Log.e("TAG", "lastPopupState update : " + viewModel1.getUiState().getPopupState());
                    viewModel1.getUiState().setPhoneEntryVisible(false);
                    viewModel1.getUiState().setMethodOptionsVisible(false);
                    EventsManager.EventBuilder event = viewModel1.getEventsManager().newNamedEvent("Login - OTP Page - OTP options - click");
                    event.put("Missed Call", "option");
                    event.send();
                }
                break;
            }
            case 8: {
                if (viewModel1 != null) {
                    // Moves to popup state 2, hiding the phone entry and showing the method
                    // options. Case 10 does the same and also sends an analytics event.
                    viewModel1.getUiState().setPopupState(2);
                    Log.e("TAG", "lastPopupState update : " + viewModel1.getUiState().getPopupState());
                    viewModel1.getUiState().setPhoneEntryVisible(false);
                    viewModel1.getUiState().setMethodOptionsVisible(true);
                }
                break;
            }
            case 9: {
                if (viewModel1 != null) {
                    viewModel1.onSendOtpViaMissedCallContinueClicked(false);
                }
                break;
            }
            case 10: {
                if (viewModel1 != null) {
                    viewModel1.getUiState().setPopupState(2);
                    Log.e("TAG", "lastPopupState update : " + viewModel1.getUiState().getPopupState());
                    viewModel1.getUiState().setPhoneEntryVisible(false);
                    viewModel1.getUiState().setMethodOptionsVisible(true);
                    viewModel1.getEventsManager().newNamedEvent("Login Page - Phone Number Submission - Method Option - other method - Click").send();
                }
                break;
            }
            case 11: {
                // submit the phone number without a leading zero
                if (viewModel1 != null) {
                    // onSendOtpClicked shows the loader, drops one leading zero from the phone
                    // number and sends the code from the view model's scope.
                    viewModel1.onSendOtpClicked();
                }
                break;
            }
            // The view model is checked but nothing is called, so a click on id 12 has no effect.
            case 12: {
                if (viewModel1 != null) {
                    // no action for this view
                }
                break;
            }
            case 13: {
                if (viewModel1 != null) {
                    viewModel1.onPhoneContinueClicked();
                }
                break;
            }
            case 14: {
                if (viewModel1 != null) {
                    viewModel1.showCountryList();
                }
                break;
            }
            case 15: {
                if (viewModel1 != null) {
                    viewModel1.showCountryList();
                }
                break;
            }
            case 16: {
                if (viewModel1 != null) {
                    viewModel1.onPhoneContinueClicked();
                }
                break;
            }
            case 17: {
                if (viewModel1 != null) {
                    viewModel1.showCountryList();
                }
                break;
            }
            case 18: {
                if (viewModel1 != null) {
                    viewModel1.showCountryList();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Registers the new state in observation slot 0 before storing it, replacing any earlier
     * registration, so later property changes on it reach onChangeState. It then marks 0x1, which
     * rebuilds every state-driven group except the view model's watcher.
     */
    @Override
    public final void setState(@Nullable LoginState state11) {
        updateRegistration(0, state11);
        this.mState = state11;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Unlike setState, this does not register the view model for observation, so only a new
     * setViewModel call rebinds its watcher (0x4).
     */
    @Override
    public final void setViewModel(@Nullable LoginRegisterViewModel viewModel11) {
        this.mViewModel = viewModel11;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any pending bit, including the initial -1 or 0x8000 from invalidateAll, reports that
     * executeBindings still has work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
    return false;
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in, which is enough because every mask contains it and
     * so forces a complete pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns false for variable ids this layout does not use. A value of the wrong type for a
     * known id fails with ClassCastException in the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setState((LoginState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the LoginState from setState and slot 1 the selected country registered in
     * executeBindings. A true return means the change touches a bound value and a bit was set.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((LoginState) object, fieldId);
            case 1 :
                return onChangeState1((ProductItem) object, fieldId);
        }
        return false;
    }

    /**
     * Turns each observed property into its own bit. For example, BR.phoneNo sets 0x100, which
     * only the 0x8101 group tests, so only linkView's text is rebuilt. Properties not listed
     * return false and cause no rebind.
     */
    private boolean onChangeState(LoginState loginState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loginOrCreateAccountVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.continueBtnDrawableViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showPhoneNoMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNoMessageColorViewState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.countryCodeNumberViewState) {
            // Shares bit 0x2 with the country's _all change, so it re-reads the selected country
            // and moves the slot 1 registration.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.chooseVerificationMethodVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.missCallButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.missedCallPopupVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.stillDidntGetOtpPopupVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNoStillNoOtp) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.htoRegisterViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all marks 0x2 and BR.code marks 0x4000. Both fall in the 0xc003 group, so either one
     * refreshes the country code shown in loginText and forgotText.
     */
    private boolean onChangeState1(ProductItem selectedCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
}
