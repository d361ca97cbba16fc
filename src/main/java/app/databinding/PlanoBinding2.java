/*
 * Binds the plano screen to a PlanoViewModel, wiring the button to position 1 and textView to
 * position 2 through PositionClickListener. Position 2 sends UiEvent.Back. Position 1 branches on
 * getCount(). A count of 4 builds a RequestPlanoCart from getLastQuery and passes it to
 * updatePlano with 1. Any other count fills the RequestPlanoUpdate from getUiState and passes it
 * with 2. Both branches send ToggleLoader(true) just before updatePlano. Listeners are attached
 * only on a full invalidation, which sets bit 2 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.PlanoViewModel;
import request.model.RequestPlanoCart;
import request.model.RequestPlanoUpdate;

/**
 * Binds the plano layout to a PlanoViewModel. The button and textView act only through click
 * callbacks, which read the current mViewModel at the moment of each tap.
 */
public final class PlanoBinding2 extends PlanoBinding implements PositionClickListener.PositionCallback {

    /**
     * Ids for the four views in slots 3 to 6 that take part in no binding. Slots 1 and 2 are found
     * by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Reports position 1 and is attached to the button.
     */
    @Nullable
    public final PositionClickListener mCallback1;
    /**
     * Reports position 2 and is attached to textView.
     */
    @Nullable
    public final PositionClickListener mCallback2;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets exactly bit 2.
     */
    public long mDirtyFlags = -1L;

    public PlanoBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PlanoBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatButton) mapBindings[1], (TextView) mapBindings[2]);
        ImageView imageView = (ImageView) mapBindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[3];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[5];
        TextView textView = (TextView) mapBindings[6];
        // Removes the binding tags once mapBindings has located these views.
        this.button.setTag((Object) null);
        ((CoordinatorLayout) mapBindings[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(view);
        // The numbers 1 and 2 must match the branches in onPositionSelected.
        this.mCallback2 = new PositionClickListener(this, 2);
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
            // Setting bit 2 rather than 1 is what makes executeBindings reattach both listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((PlanoViewModel) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, re-attaches the listeners. Bit 1 from setViewModel
        // needs no view update because onClick reads mViewModel on each tap.
        if ((j & 2) != 0) {
            this.button.setOnClickListener(this.mCallback1);
            this.textView.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void setViewModel(@Nullable PlanoViewModel planoViewModel) {
        // Stored before the dirty bit is set, so the rebind requested below sees this model.
        this.mViewModel = planoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int i) {
        // Positions other than 1 and 2 fall through without any action.
        PlanoViewModel planoViewModel;
        // While mViewModel is null, both clicks do nothing.
        if (i != 1) {
            if (i == 2 && (planoViewModel = this.mViewModel) != null) {
                planoViewModel.onEvent(PlanoViewModel.UiEvent.Back.INSTANCE);
            }
        } else {
            PlanoViewModel planoViewModel2 = this.mViewModel;
            if (planoViewModel2 != null) {
                // a count of 4 sends a cart request, anything else updates the pending request
                if (planoViewModel2.getCount() == 4) {
                    RequestPlanoCart requestPlanoCart = new RequestPlanoCart();
                    // The cart id comes from the model's last query. The request's id is then
                    // reset and its order type set before sending.
                    requestPlanoCart.setCartId(planoViewModel2.getLastQuery());
                    requestPlanoCart.resetId();
                    requestPlanoCart.setOrderType();
                    // The loader event is sent before the request is handed to updatePlano.
                    planoViewModel2.onEvent(new PlanoViewModel.UiEvent.ToggleLoader(true));
                    planoViewModel2.updatePlano(1, requestPlanoCart);
                    // Returning here keeps a count of 4 from also running the update path below.
                    return;
                }
                // The request object comes from the model's state. It gets the last query as item
                // id, the fixed id string and the order type, then goes to updatePlano with 2.
                RequestPlanoUpdate requestPlanoUpdate = planoViewModel2.getUiState();
                requestPlanoUpdate.setItem_id(planoViewModel2.getLastQuery());
                requestPlanoUpdate.setId("203ff211-8678-49e4-838c-d4338a0a7bac");
                requestPlanoUpdate.setOrderType();
                planoViewModel2.onEvent(new PlanoViewModel.UiEvent.ToggleLoader(true));
                planoViewModel2.updatePlano(2, requestPlanoUpdate);
            }
        }
    }

    static {
        // Filled before any constructor runs, so mapBindings knows the four untagged views when
        // locating them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_top, 3);
        sparseIntArray.put(R.id.iv_top, 4);
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(R.id.tv_sub_title, 6);
    }
}
