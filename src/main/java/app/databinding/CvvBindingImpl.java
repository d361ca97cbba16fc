/*
 * Binds a CVV payment layout to a CardFormViewState and a CvvViewModel. Each observed property of
 * the state sets its own bit in dirtyFlags. executeBindings turns the collected bits into updates
 * of the pay button's text and background, the title's visibility and the two text fields. The
 * view model supplies the text watcher on the input and handles the pay tap in onPositionSelected,
 * which checks the CVV length first. Setters and callbacks only mark bits and request a rebind,
 * and the view work happens in the pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.cart.state.CardFormViewState;
import app.binding.listener.PositionClickListener;
import app.events.AppUtilsHolder;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.CvvViewModel;

public final class CvvBindingImpl extends CvvBinding implements PositionClickListener.PositionCallback {
    /**
     * Ids of views with no binding expression, mapped to array slots 6 to 9; those views are found
     * but not kept as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppCompatEditText cardHolderInput;
    @NonNull
    public final AppCompatButton payButton;
    @Nullable
    public final PositionClickListener payClickCallback;
    /**
     * Bits: 1 state replaced, 2 view model replaced, 4 card holder name, 8 card number, 16 show
     * CVV error, 32 final price, 64 error, 128 full rebind. Bits 256 to 2048 appear only on the
     * local copy in executeBindings.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvCardHolderName, 6);
        sViewsWithIds.put(R.id.tvCardNumber, 7);
        sViewsWithIds.put(R.id.tvCvv, 8);
        sViewsWithIds.put(R.id.mcvCardHolderName, 9);
    }

    public CvvBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Ten slots: 0 is the root, 1, 2 and 4 are the text views handed to the superclass, 3 is
        // the input, 5 is the pay button, and 6 to 9 are the views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the fields.
    private CvvBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatEditText appCompatEditText = (AppCompatEditText) bindings[3];
        this.cardHolderInput = appCompatEditText;
        appCompatEditText.setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[5];
        this.payButton = appCompatButton;
        appCompatButton.setTag(null);
        this.title.setTag(null);
        this.secondText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(view);
        // Id 1 is the only one in use, so onPositionSelected does not need to test it.
        this.payClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onPositionSelected(int i) {
        // A CVV of any length but 3 sets the CVV error and stops; exactly 3 characters send Reset
        // through the view model, which sends it from its own scope. With no view model the tap is dropped.
        CvvViewModel cvvViewModel = this.mViewModel;
        if (cvvViewModel != null) {
            String str = cvvViewModel.getCvv();
            if (str.length() != 3) {
                cvvViewModel.getCvvViewState().setShowCvvError(Boolean.TRUE);
                return;
            }
            cvvViewModel.onEvent(CvvViewModel.CvvEvent.Reset.INSTANCE);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        if (i2 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i2 == BR.cardHolderName) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i2 == BR.cardNumber) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (i2 == BR.showCvvError) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        if (i2 == BR.finalPrice) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (i2 != BR.error) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        Drawable drawable;
        String str;
        String str3;
        Integer finalPrice;
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardFormViewState cardFormViewState = this.mCvvState;
        CvvViewModel cvvViewModel2 = this.mViewModel;
        // 253 is every bit except 2, so when only the view model changed, no state value is read
        // and all of them stay null or 0.
        long j2 = j & 253;
        if (j2 != 0) {
            // 193 is 1|64|128, so the background is recomputed when the state is replaced, when
            // its error changes, or on a full rebind. A null state or null error unboxes to false
            // and gives bg_button2; true gives bg_button3.
            if ((j & 193) != 0) {
                boolean safeUnbox3 = ViewDataBinding.safeUnbox(cardFormViewState != null ? (Boolean) cardFormViewState.getError() : null);
                if ((j & 193) != 0) {
                    // The bits set here, 512 for true and 256 for false, are not read later in the
                    // pass.
                    j = safeUnbox3 ? j | 512 : j | 256;
                }
                AppCompatButton appCompatButton;
                int i2;
                if (safeUnbox3) {
                    appCompatButton = this.payButton;
                    i2 = R.drawable.bg_button3;
                } else {
                    appCompatButton = this.payButton;
                    i2 = R.drawable.bg_button2;
                }
                drawable = AppCompatResources.getDrawable(appCompatButton.getContext(), i2);
            } else {
                drawable = null;
            }
            // 145 is 1|16|128. When showCvvError is true the title gets 0 (VISIBLE); false or null
            // gives 4 (INVISIBLE), so the title keeps its space.
            if ((j & 145) != 0) {
                boolean safeUnbox = ViewDataBinding.safeUnbox(cardFormViewState != null ? (Boolean) cardFormViewState.getShowCvvError() : null);
                if ((j & 145) != 0) {
                    j = safeUnbox ? j | 2048 : j | 1024;
                }
                i = safeUnbox ? 0 : 4;
            } else {
                i = 0;
            }
            // Each text is read only when its own bit, the state bit or the full-rebind bit is
            // set: 137 adds the card number (8), 133 the card holder name (4) and 161 the final
            // price (32).
            str = (j & 137) != 0 && cardFormViewState != null ? (String) cardFormViewState.getCardNumber() : null;
            str3 = (j & 133) != 0 && cardFormViewState != null ? (String) cardFormViewState.getCardHolderName() : null;
            finalPrice = (j & 161) != 0 && cardFormViewState != null ? (Integer) cardFormViewState.getFinalPrice() : null;
        } else {
            drawable = null;
            str = null;
            str3 = null;
            finalPrice = null;
            i = 0;
        }
        // 130 is 2|128, so the watcher is rebound when the view model changes or on a full rebind;
        // with no view model, null is passed to the adapter.
        long j3 = j & 130;
        TextWatcher cvvTextWatcher = (j3 == 0 || cvvViewModel2 == null) ? null : cvvViewModel2.getWatcher();
        if (j3 != 0) {
            BindingAdapters.bindTextChangedListener(this.cardHolderInput, cvvTextWatcher);
        }
        // Example: a price of 0 shows "Free", while a price of 1500 shows "Pay " followed by
        // whatever formatPriceForCountry returns for 1500.
        if ((161 & j) != 0) {
            AppCompatButton appCompatButton2 = this.payButton;
            String c = null;
            if (finalPrice != null) {
                int intValue = finalPrice.intValue();
                if (intValue == 0) {
                    c = "Free";
                } else {
                    c = "Pay " + AppUtilsHolder.AppUtils.formatPriceForCountry(appCompatButton2.getContext().getApplicationContext(), intValue);
                }
            }
            if (c == null) {
                // Without a price, show a zero amount in the shopping country's currency.
                String country = AppUtilsHolder.AppUtils.getStringPref(appCompatButton2.getContext(), "shopping_country");
                // Any other value, including a missing preference, falls through to the last
                // label.
                c = "singapore".equals(country) ? "Pay S$0" : "world_wide".equals(country) ? "Pay $0" : "Pay Rp 0";
            }
            appCompatButton2.setText(c);
        }
        // Uses the same 193 mask that chose the drawable, so the background is set only in a pass
        // where it was computed.
        if ((j & 193) != 0) {
            ViewBindingAdapter.setBackground(this.payButton, drawable);
        }
        // The pay listener attaches only on a full rebind; onClick reads mViewModel on each tap.
        if ((j & 128) != 0) {
            this.payButton.setOnClickListener(this.payClickCallback);
        }
        if ((j & 145) != 0) {
            this.title.setVisibility(i);
        }
        if ((j & 133) != 0) {
            TextViewBindingAdapter.setText(this.secondText, str3);
        }
        if ((j & 137) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, str);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setCvvState((CardFormViewState) obj);
            return true;
        }
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((CvvViewModel) obj);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void setCvvState(@Nullable CardFormViewState cardFormViewState) {
        updateRegistration(0, cardFormViewState);
        this.mCvvState = cardFormViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CvvViewModel cvvViewModel) {
        this.mViewModel = cvvViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
