/*
 * Binds the OTP entry screen to a LoginState and a LoginRegisterViewModel. It fills the title with
 * the phone number and the subtitle with a countdown, and shows or hides the timer, subtitle and
 * resend views depending on whether the resend timer is running. It also attaches the view model's
 * watcher to the PIN view and sends logo and timer clicks to onPositionSelected. Each observed
 * LoginState property sets its own p_flag0 bit. setLoginViewModel sets 2 and invalidateAll sets
 * 64. executeBindings recomputes only the values whose masks overlap the dirty bits.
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

import app.binding.listener.PositionClickListener;
import app.model.LoginState;
import app.util.ObjectUtils;
import com.chaos.view.PinView;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.loginRegister.viewModel.LoginRegisterViewModel;

public final class LoginRegisterBindingImpl extends FragmentConfirmYourNumberBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIdMap;
    @Nullable
    public final PositionClickListener closeListener;
    public long p_flag0;
    @Nullable
    public final PositionClickListener resendListener;
    @Nullable
    private LoginRegisterViewModel.InputTextWatcher boundWatcher;

    static {
        // Static texts and the PIN layout have no bindings and are found by id into slots 7 to 12;
        // the root and the six bound views take slots 0 to 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 7);
        viewIdMap.put(R.id.tv_subtitle, 8);
        viewIdMap.put(R.id.layout_pin, 9);
        viewIdMap.put(R.id.tv_didnt_get_the_code, 10);
        viewIdMap.put(R.id.tv_by_signing_up, 11);
        viewIdMap.put(R.id.tv_privacy_policy, 12);
    }

    public LoginRegisterBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private LoginRegisterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (PinView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        this.p_flag0 = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.logoView.setTag((Object) null);
        this.pinView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.timerView.setTag((Object) null);
        this.resendView.setTag((Object) null);
        setRootTag(view);
        // These ids come back as the position in onPositionSelected: 2 for the resend click on the
        // timer view, 1 for the close click on the logo.
        this.resendListener = new PositionClickListener(this, 2);
        this.closeListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewState(@Nullable LoginState loginState) {
        // updateRegistration moves the change listener from the old LoginState to the new one, so
        // property changes of the current state arrive as local field 0.
        updateRegistration(0, loginState);
        this.viewState = loginState;
        synchronized (this) {
            this.p_flag0 |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setLoginViewModel(@Nullable LoginRegisterViewModel loginRegisterViewModel) {
        // The view model is only stored, not observed; bit 2 makes the next pass swap the PIN text
        // watcher.
        this.loginViewModel = loginRegisterViewModel;
        synchronized (this) {
            this.p_flag0 |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int subtitleVisibility;
        int timerVisibility;
        int resendVisibility;
        String timerText;
        String phoneText;
        LoginRegisterViewModel.InputTextWatcher textWatcher;
        // Reading and clearing the mask in one locked step means a bit set by another thread
        // afterwards starts a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.p_flag0;
            this.p_flag0 = 0;
        }
        LoginState loginState = this.viewState;
        LoginRegisterViewModel loginRegisterViewModel = this.loginViewModel;
        // 0x7d covers bits 1, 4, 8, 16, 32 and 64, every bit that LoginState-derived values depend
        // on. With none of them set, the defaults below stay in place and the matching view
        // updates are skipped.
        if ((dirtyFlags & 0x7d) != 0) {
            if ((dirtyFlags & 0x61) != 0) {
                boolean otpVisible;
                // A null state counts as a stopped timer.
                if (loginState != null) {
                    otpVisible = loginState.isResendTimerRunning();
                } else {
                    otpVisible = false;
                }
                if ((dirtyFlags & 0x61) != 0) {
                    long visibilityFlags;
                    if (otpVisible) {
                        dirtyFlags |= 256;
                        visibilityFlags = 4096;
                    } else {
                        dirtyFlags |= 128;
                        visibilityFlags = 2048;
                    }
                    dirtyFlags = dirtyFlags | visibilityFlags;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: while the timer runs, the timer
                // view is gone and the subtitle countdown shows; once it stops, the timer view
                // shows and the subtitle is gone.
                if (otpVisible) {
                    timerVisibility = 8;
                } else {
                    timerVisibility = 0;
                }
                if (otpVisible) {
                    subtitleVisibility = 0;
                } else {
                    subtitleVisibility = 8;
                }
            } else {
                subtitleVisibility = 0;
                timerVisibility = 0;
            }
            // The resend view shows only when a state exists and its timer is stopped. A null
            // state hides it, while the same null state shows the timer view.
            if ((dirtyFlags & 0x49) != 0) {
                boolean resendEnabled;
                if (loginState != null) {
                    resendEnabled = !loginState.isResendTimerRunning();
                } else {
                    resendEnabled = false;
                }
                if ((dirtyFlags & 0x49) != 0) {
                    dirtyFlags |= resendEnabled ? 1024 : 512;
                }
                if (!resendEnabled) {
                    resendVisibility = 8;
                } else {
                    resendVisibility = 0;
                }
            } else {
                resendVisibility = 0;
            }
            if ((dirtyFlags & 0x51) != 0) {
                String timerSeconds;
                if (loginState != null) {
                    timerSeconds = loginState.getOtpCountdownText();
                } else {
                    timerSeconds = null;
                }
                // The state's countdown text is the format argument of try_again_in_sec; with no
                // state, null is passed.
                timerText = this.subtitleView.getResources().getString(R.string.try_again_in_sec, new Object[]{timerSeconds});
            } else {
                timerText = null;
            }
            if ((dirtyFlags & 0x45) != 0) {
                String formattedPhone;
                if (loginState != null) {
                    formattedPhone = loginState.getPhoneNumber();
                } else {
                    formattedPhone = null;
                }
                // The phone number is the format argument of text_in_circular_bracket; this runs
                // for bits 1, 4 or 64.
                phoneText = this.titleView.getResources().getString(R.string.text_in_circular_bracket, new Object[]{formattedPhone});
            } else {
                phoneText = null;
            }
        } else {
            resendVisibility = 0;
            timerText = null;
            phoneText = null;
            timerVisibility = 0;
            subtitleVisibility = 0;
        }
        // The watcher is fetched only when the view model changed (bit 2) or everything was
        // invalidated (bit 64).
        if ((dirtyFlags & 0x42) != 0 && loginRegisterViewModel != null) {
            textWatcher = loginRegisterViewModel.getOtpWatcher();
        } else {
            textWatcher = null;
        }
        // Listeners are attached only on a full invalidation; they read loginViewModel at click
        // time, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x40) != 0) {
            this.logoView.setOnClickListener(this.closeListener);
            this.timerView.setOnClickListener(this.resendListener);
        }
        if ((dirtyFlags & 0x42) != 0) {
            // The previous watcher is removed before the new one is added; otherwise a replaced
            // view model's watcher would keep getting PIN input alongside the new one.
            if (this.boundWatcher != null) {
                this.pinView.removeTextChangedListener(this.boundWatcher);
            }
            this.boundWatcher = textWatcher;
            if (textWatcher != null) {
                this.pinView.addTextChangedListener(textWatcher);
            }
        }
        if ((0x45 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, phoneText);
        }
        if ((0x51 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, timerText);
        }
        if ((dirtyFlags & 0x61) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            this.timerView.setVisibility(timerVisibility);
        }
        if ((dirtyFlags & 0x49) != 0) {
            this.resendView.setVisibility(resendVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.p_flag0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so one pass rebuilds all texts,
            // visibilities, the watcher and the listeners.
            this.p_flag0 = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewState((LoginState) object, fieldId);
    }

    /**
     * Each property has its own bit, so only what depends on it is redone. Example: a
     * smsTryAgainTimerText change sets 16, which overlaps only 0x7d and 0x51, so just the subtitle
     * text is rewritten. Unknown ids return false and schedule no rebind.
     */
    private boolean onChangeViewState(LoginState loginState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.p_flag0 |= 1;
            }
            return true;
        } else if (fieldId == BR.phoneNo) {
            synchronized (this) {
                this.p_flag0 |= 4;
            }
            return true;
        } else if (fieldId == BR.otpErrorVisibility) {
            synchronized (this) {
                this.p_flag0 |= 8;
            }
            return true;
        } else if (fieldId == BR.smsTryAgainTimerText) {
            synchronized (this) {
                this.p_flag0 |= 16;
            }
            return true;
        } else if (fieldId != BR.sendOtpSmsTryAgainVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.p_flag0 |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            setViewState((LoginState) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setLoginViewModel((LoginRegisterViewModel) variable);
        }
        return true;
    }

    @Override
    public final void onPositionSelected(int position) {
        // Position 1 is the logo's close click and calls onOtpOptionsBackClicked; position 2 is
        // the timer view's resend click. With no view model, both are ignored.
        if (position != 1) {
            if (position == 2) {
                LoginRegisterViewModel loginRegisterViewModel = this.loginViewModel;
                if (loginRegisterViewModel != null) {
                    // Below 2 retries the code is resent: counts 0 and 1 become 1 and 2, so the
                    // third click takes the path back to the sign-in sheet.
                    if (loginRegisterViewModel.getUiState().getRetryCount() < 2) {
                        loginRegisterViewModel.getEventsManager().newNamedEvent("Login - OTP Page - OTP Input - try again - click").send();
                        LoginState retryState = loginRegisterViewModel.getUiState();
                        // The raised count is written back to the shared UI state before the
                        // resend, so the next click sees it.
                        int retryCount = retryState.getRetryCount() + 1;
                        retryState.setRetryCount(retryCount);
                        // Only the exact channel "whatsapp" resends through WhatsApp; any other
                        // channel value resends by SMS.
                        if (ObjectUtils.areEqual(loginRegisterViewModel.getOtpChannel(), "whatsapp")) {
                            loginRegisterViewModel.onSendOtpViaWhatsappClicked(true);
                        } else {
                            loginRegisterViewModel.onSendOtpViaSMSClicked(true);
                        }
                    } else {
                        // After two resends: back to the sign-in sheet (NavigateTo's default), and
                        // the resend timer stops.
                        loginRegisterViewModel.onEvent(new LoginRegisterViewModel.ViewEvent.NavigateTo());
                        loginRegisterViewModel.getUiState().setResendTimerRunning(false);
                    }
                }
            }
        } else {
            LoginRegisterViewModel loginRegisterViewModel2 = this.loginViewModel;
            if (loginRegisterViewModel2 != null) {
                loginRegisterViewModel2.onOtpOptionsBackClicked();
            }
        }
    }
}
