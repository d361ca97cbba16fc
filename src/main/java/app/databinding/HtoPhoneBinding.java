/*
 * Binds one country-code row. A ProductItem (mHtoInfo, observed in slot 0) supplies the code for
 * titleText and the name for subtitleText, and an HTOViewModel receives taps on rootLayout.
 * Changes to the code or name properties set separate bits, so executeBindings rewrites only the
 * text view whose source changed. A tap writes "+" and the item's code into the view model's
 * uiState country code, then sends SearchEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import app.binding.listener.PositionClickListener;
import app.hto.state.HtoFormViewState;
import app.model.ProductItem;

public final class HtoPhoneBinding extends HtoBinding6 implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Nullable
    public final PositionClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlus, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public HtoPhoneBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: 0 is the root layout, 1 and 2 are the two text views, and 3 to 5 are found by
        // id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private HtoPhoneBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 marks every bit only until invalidateAll, at the end of this constructor, replaces it
        // with bit 16.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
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
            // Bit 16 is a full rebind. Bit 1 is a new mHtoInfo, 2 the view model, 4 field 93 and 8
            // field 338 of mHtoInfo.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeHtoInfo((ProductItem) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewState == i) {
            setHtoInfo((ProductItem) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setHtoViewModel((HTOViewModel) obj);
        }
        return true;
    }

    private boolean onChangeHtoInfo(ProductItem productItem, int i) {
        // A whole-object change marks bit 1, code marks bit 4 and name marks bit 8. Any other
        // property returns false and schedules nothing.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.code) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != BR.name) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setHtoViewModel(@Nullable HTOViewModel hTOViewModel) {
        this.mHtoViewModel = hTOViewModel;
        // Bit 2 is in no mask that executeBindings tests, so a new view model redraws nothing; the
        // tap handler reads it at tap time.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setHtoInfo(@Nullable ProductItem productItem) {
        // updateRegistration moves the change listener to the new item, so its code and name
        // changes arrive through onFieldChange as slot 0.
        updateRegistration(0, productItem);
        this.mHtoInfo = productItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductItem productItem = this.mHtoInfo;
        // Mask 25 (16, 8, 1) selects the name and mask 21 (16, 4, 1) selects the code. For a
        // name-only change j is 8: 8 & 25 is 8, so subtitleText is rewritten, while 8 & 21 is 0,
        // so titleText is left alone.
        String name3 = ((j & 25) == 0 || productItem == null) ? null : productItem.getName();
        if ((j & 21) == 0 || productItem == null) {
            str = null;
        } else {
            str = productItem.getCode();
        }
        // The click listener is attached only on the full-rebind pass, since the handler reads
        // both fields when a tap happens.
        if ((j & 16) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((j & 21) != 0) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) str);
        }
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, (CharSequence) name3);
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        ProductItem productItem = this.mHtoInfo;
        HTOViewModel hTOViewModel = this.mHtoViewModel;
        // With no view model the tap is ignored. Otherwise the item's code is read, and a code of
        // "12" becomes the country code "+12".
        if (hTOViewModel != null) {
            String code22 = productItem.getCode();
            kotlin.Unit result;
            if (code22 != null) {
                HtoFormViewState formViewState = hTOViewModel.uiState;
                String phoneCode = ("+" + code22);
                formViewState.setCountryCode(phoneCode);
                result = kotlin.Unit.INSTANCE;
            } else {
                result = null;
            }
            // Fall back to the default country code when the item has none.
            if (result == null) {
                HtoFormViewState formViewState = hTOViewModel.uiState;
                formViewState.setCountryCode("+62");
            }
            // SearchEvent is sent on both paths, after the country code has been set.
            hTOViewModel.onEvent(HTOViewModel.ViewEvent.SearchEvent.INSTANCE);
        }
    }
}
