/*
 * Shows or hides four size buttons from a SizeFilterViewState and turns a button click into a size
 * choice on a WishlistSizeSelectViewModel. setState observes the state as local field 0, and each
 * show property change ORs one bit into mDirtyFlags. executeBindings then clears the flags and
 * rewrites, as VISIBLE or GONE, only the buttons whose masks are hit. Each button's
 * PositionClickListener calls onPositionSelected with a fixed position, which looks up the view
 * model's item for one size name and passes it to onSizeSelected. Click listeners are attached
 * only in a pass that follows invalidateAll, which the constructor calls last.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.wishlist.viewModel.WishlistSizeSelectViewModel;
import app.product.SizeFilterViewState;
import app.binding.listener.PositionClickListener;
import product.model.CartItem;
import kotlin.text.StringsKt;

public final class WishlistSizeSelectBinding extends WishlistSizeBinding implements PositionClickListener.PositionCallback {

    @Nullable
    public final PositionClickListener mCallback130;
    @Nullable
    public final PositionClickListener mCallback131;
    @Nullable
    public final PositionClickListener mCallback132;
    @Nullable
    public final PositionClickListener mCallback133;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvChoose has no binding and takes slot 5 by id, after the root in slot 0 and the four
        // buttons in slots 1 to 4; hence the 6 slots in mapBindings.
        sViewsWithIds.put(R.id.tvChoose, 5);
    }

    public WishlistSizeSelectBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private WishlistSizeSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                );
        // initialize components
        this.buttonSize1.setTag(null);
        this.buttonSize2.setTag(null);
        this.buttonSize3.setTag(null);
        this.buttonSize4.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // listeners
        mCallback130 = new PositionClickListener(this, 1);
        mCallback131 = new PositionClickListener(this, 3);
        mCallback132 = new PositionClickListener(this, 2);
        mCallback133 = new PositionClickListener(this, 4);
        // invalidateAll comes after the listeners are built, so the pass that attaches them never
        // meets an unset listener field.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 64 is 0x40, a bit that only a full invalidation sets. It is in all four visibility masks and
     * is the only bit that attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        requestRebind();
    }
    /**
     * Only local field 0, the state from setState, is observed; other ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeState((SizeFilterViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Each show property has its own bit: showNarrow 0x4, showMedium 0x8, showWide 0x10,
     * showExtraWideOption 0x20. _all sets 0x1, which every visibility mask includes, and unknown
     * ids return false and request no rebind.
     */
    private boolean onChangeState(SizeFilterViewState state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showNarrow) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showMedium) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showWide) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showExtraWideOption) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout lacks; the two known ids accept null.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setState((SizeFilterViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WishlistSizeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no updateRegistration here, so changes inside the view model are not observed. The
     * 0x2 bit it sets is tested by no mask in executeBindings, so the pass it requests rewrites no
     * view.
     */
    @Override
    public final void setViewModel(@Nullable WishlistSizeSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the observer to the new state, or drops it for null; the 0x1 bit
     * then makes the next pass reread all four show properties.
     */
    @Override
    public final void setState(@Nullable SizeFilterViewState State) {
        updateRegistration(0, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock lets a change that lands mid-pass set a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SizeFilterViewState state = this.state;

        Boolean showNarrow = null;
        Boolean showMedium = null;
        Boolean showWide = null;
        boolean stateShowWidetoInt7 = false;
        boolean stateShowNarrowtoInt6 = false;
        boolean stateShowExtraWideOptiontoInt5 = false;
        boolean stateShowMediumtoInt3 = false;
        int stateShowWidetoInt = 0;
        int stateShowExtraWideOptiontoInt2 = 0;
        int stateShowNarrowtoInt1 = 0;
        int stateShowMediumtoInt = 0;
        Boolean showExtraWideOption = null;

        // 0x7d is every bit except 0x2. Example: when showWide changes the flags are 0x10. 0x10 &
        // 0x51 is nonzero while the other three masks give zero, so only buttonSize4 is updated.
        if ((dirtyFlags & 0x7dL) != 0) {

            // safeUnbox turns a null showNarrow, or the unread value from a null state, into
            // false, so the button goes GONE; this value ends up on buttonSize3.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (state != null) {
                        // read state.showNarrow.`getter`()
                        showNarrow = (Boolean) state.getShowNarrow();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showNarrow.`getter`())
                    stateShowNarrowtoInt6 = androidx.databinding.ViewDataBinding.safeUnbox(showNarrow);
                if((dirtyFlags & 0x45L) != 0) {
                    if(stateShowNarrowtoInt6) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showNarrow.`getter`()) ? View.VISIBLE : View.GONE
                    stateShowNarrowtoInt1 = (stateShowNarrowtoInt6) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for showMedium, which drives buttonSize2.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (state != null) {
                        // read state.showMedium.`getter`()
                        showMedium = (Boolean) state.getShowMedium();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showMedium.`getter`())
                    stateShowMediumtoInt3 = androidx.databinding.ViewDataBinding.safeUnbox(showMedium);
                if((dirtyFlags & 0x49L) != 0) {
                    if(stateShowMediumtoInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showMedium.`getter`()) ? View.VISIBLE : View.GONE
                    stateShowMediumtoInt = (stateShowMediumtoInt3) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for showWide, which drives buttonSize4.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (state != null) {
                        // read state.showWide.`getter`()
                        showWide = (Boolean) state.getShowWide();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showWide.`getter`())
                    stateShowWidetoInt7 = androidx.databinding.ViewDataBinding.safeUnbox(showWide);
                if((dirtyFlags & 0x51L) != 0) {
                    if(stateShowWidetoInt7) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showWide.`getter`()) ? View.VISIBLE : View.GONE
                    stateShowWidetoInt = (stateShowWidetoInt7) ? View.VISIBLE : View.GONE;
            }
            // Same pattern for showExtraWideOption, which drives buttonSize1.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.showExtraWideOption.`getter`()
                        showExtraWideOption = (Boolean) state.getShowExtraWideOption();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showExtraWideOption.`getter`())
                    stateShowExtraWideOptiontoInt5 = androidx.databinding.ViewDataBinding.safeUnbox(showExtraWideOption);
                if((dirtyFlags & 0x61L) != 0) {
                    if(stateShowExtraWideOptiontoInt5) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.showExtraWideOption.`getter`()) ? View.VISIBLE : View.GONE
                    stateShowExtraWideOptiontoInt2 = (stateShowExtraWideOptiontoInt5) ? View.VISIBLE : View.GONE;
            }
        }
        // The visibility writes below use the same masks as the reads, so each button is rewritten
        // only in a pass that has just read its flag.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonSize1.setVisibility(stateShowExtraWideOptiontoInt2);
        }
        // Listeners are set only on a full invalidation. They read viewModel at click time, so a
        // later view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each button's click position matches the size its visibility tracks: buttonSize1 is
            // extra_wide, buttonSize2 medium, buttonSize3 narrow and buttonSize4 wide.
            this.buttonSize1.setOnClickListener(mCallback133);
            this.buttonSize2.setOnClickListener(mCallback132);
            this.buttonSize3.setOnClickListener(mCallback130);
            this.buttonSize4.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.buttonSize2.setVisibility(stateShowMediumtoInt);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.buttonSize3.setVisibility(stateShowNarrowtoInt1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.buttonSize4.setVisibility(stateShowWidetoInt);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionSelected(int position) {
        // Positions other than 1 to 4 match no case and do nothing. Each case reads viewModel at
        // click time and ignores the click while it is null.
        switch(position) {
            case 1: {
                // viewModel
                WishlistSizeSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    CartItem results = null;
                    // The first item whose size matches "narrow" ignoring case
                    // wins. A null list or no match still calls onSizeSelected with null.
                    Iterable<CartItem> sizesList = viewModel.getSizeSelectState().getItems();
                    if (sizesList != null) {
                        for (CartItem item : sizesList) {
                            // An item whose size is null never matches, because the name it is
                            // compared with is never null.
                            if (StringsKt.equals(item.getSize(), "narrow", true)) {
                                results = item;
                                break;
                            }
                        }
                    }



                    viewModel.onSizeSelected(results);
                }
                    break;
            }
            // Same search as position 1, with "medium", reached from buttonSize2.
            case 2: {
                // viewModel
                WishlistSizeSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    CartItem results = null;
                    Iterable<CartItem> sizesList = viewModel.getSizeSelectState().getItems();
                    if (sizesList != null) {
                        for (CartItem item : sizesList) {
                            if (StringsKt.equals(item.getSize(), "medium", true)) {
                                results = item;
                                break;
                            }
                        }
                    }



                    viewModel.onSizeSelected(results);
                }
                    break;
            }
            // Same search with "wide", reached from buttonSize4.
            case 3: {
                // viewModel
                WishlistSizeSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    CartItem results = null;
                    Iterable<CartItem> sizesList = viewModel.getSizeSelectState().getItems();
                    if (sizesList != null) {
                        for (CartItem item : sizesList) {
                            if (StringsKt.equals(item.getSize(), "wide", true)) {
                                results = item;
                                break;
                            }
                        }
                    }



                    viewModel.onSizeSelected(results);
                }
                    break;
            }
            // Same search with "extra_wide", reached from buttonSize1. Only case is ignored, so
            // the item's size must contain the underscore to match.
            case 4: {
                // viewModel
                WishlistSizeSelectViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    CartItem results = null;
                    Iterable<CartItem> sizesList = viewModel.getSizeSelectState().getItems();
                    if (sizesList != null) {
                        for (CartItem item : sizesList) {
                            if (StringsKt.equals(item.getSize(), "extra_wide", true)) {
                                results = item;
                                break;
                            }
                        }
                    }



                    viewModel.onSizeSelected(results);
                }
                    break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
