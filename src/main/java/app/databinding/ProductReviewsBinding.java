/*
 * Binds one rating summary entry to a tappable chip: the title shows a formatted string built from
 * the entry's rate and review count, and the background reflects whether the entry is selected.
 * Setters and property notifications from the registered RatingSummaryState set bits in
 * mDirtyFlags, and executeBindings consumes them to update only the affected views. Taps go
 * through clickHandler to onPositionSelected, which changes the entry's optionSelected value and
 * asks the view model to refresh its review count label. A tap does nothing unless both the view
 * model and the state are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel;

import app.binding.listener.PositionClickListener;
import app.model.pdp.RatingSummaryState;

/**
 * Rating filter chip binding; tapping the chip toggles its rating option.
 */
public final class ProductReviewsBinding extends ProductDetailBinding4 implements PositionClickListener.PositionCallback {
    /**
     * Forwards container clicks to onPositionSelected with id 1; it is created once and attached
     * only during a full invalidation.
     */
    @Nullable
    public final PositionClickListener clickHandler;
    /**
     * Pending-change bits: 0x1 state object, 0x2 view model, 0x4 optionSelected, 0x8 rate, 0x10
     * totalReviewByRate, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ProductReviewsBinding(@NonNull View view,
                                 @Nullable DataBindingComponent bindingComponent) {
            // Two slots and no id map: container in slot 0, title in slot 1.
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ProductReviewsBinding(@NonNull View view,
                                  @Nullable DataBindingComponent bindingComponent,
                                  Object[] bindings) {
            super(bindingComponent, view
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
            );
            this.container.setTag((Object) null);
            this.title.setTag((Object) null);
                setRootTag(view);
                // Assigned before invalidateAll so the pass triggered by bit 0x20 has a listener
                // to attach.
                this.clickHandler = new PositionClickListener(this, 1);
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
    
    @Override
    public final  void invalidateAll() {
            synchronized(this) {
                    // 32 is bit 0x20, which every mask in executeBindings includes, so this one
                    // value refreshes the text, the background and the click listener.
                    mDirtyFlags = 32L;
                }
                requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewState == variableId) {
                    setProductState((RatingSummaryState) variable);
            }
            else if (BR.viewModel == variableId) {
                    setViewModel((ProductDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel viewModel) {
            // Bit 0x2 is outside every view mask in executeBindings, so a new view model triggers
            // a pass but changes no view; it is read only when the chip is tapped.
            this.viewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    public final void setProductState(@Nullable RatingSummaryState productState) {
            // Local field 0 ties the state's property notifications to onChangeProductState.
            updateRegistration(0, productState);
            this.productState = productState;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewState);
            super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductState((RatingSummaryState) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property maps to its own bit; returning false for other ids avoids a rebind.
     */
    private boolean onChangeProductState(RatingSummaryState ProductState, int fieldId) {
            if (fieldId == BR._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
            else  if (fieldId == BR.optionSelected) {
                    synchronized (this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
            else  if (fieldId == BR.rate) {
                    synchronized (this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
            else  if (fieldId == BR.totalReviewByRate) {
                    synchronized (this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
            }
            return false;
    }

    @Override
    public final void onPositionSelected(int position) {
        // Reads both fields into locals once, so the null checks and the calls below use the same
        // objects.
        final var productState = this.productState;
        final var vm = this.viewModel;
        // Toggle the rating option: 0 becomes 1, anything else (also null) becomes 0,
        // then let the view model react to the change.
        if ((vm != null) && (productState != null)) {
            Integer optionSelected = productState.getOptionSelected();
            if (optionSelected == null || optionSelected.intValue() != 0) {
                productState.setOptionSelected(0);
            } else {
                productState.setOptionSelected(1);
            }
            vm.updateReviewCountLabel();
        }
    }

    @Override
    public final  void executeBindings() {
        // Bits are taken and cleared under the lock, so changes raised during the pass, including
        // those caused by view updates, wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            RatingSummaryState productState = this.productState;
        String ratingText = null;
        Drawable productStateBackgroundResId = null;

            if (((dirtyFlags & 0x3dL) != 0)) {

                    // 0x39 is the state, rate, review count or a full refresh. Example: only
                    // totalReviewByRate changed (0x10), so the title string is rebuilt with both
                    // values read again, while 0x10 & 0x25 is 0 and the background drawable is not
                    // reloaded.
                    if ((dirtyFlags & 0x39L) != 0) {
                        Integer productStateRate = null;
                        Integer productStateTotalReviewByRate = null;
                        // With no state, both values stay null and are still passed to the format
                        // string.
                        if (productState != null) {
                            // read productState.rate
                            productStateRate = productState.getRate();
                            // read productState.totalReviewByRate
                            productStateTotalReviewByRate = productState.getTotalReviewByRate();
                        }

                        // read @string/total_reviews_options formatted with rate and totalReviewByRate
                        ratingText = title.getResources().getString(R.string.total_reviews_options, productStateRate, productStateTotalReviewByRate);
                    }

                    // 0x25 is the state, optionSelected or a full refresh.
                    if ((dirtyFlags & 0x25L) != 0) {
                        Integer productStateOptionSelected = null;
                        if (productState != null) {
                            // read productState.optionSelected
                            productStateOptionSelected = productState.getOptionSelected();
                        }

                        // read ViewDataBinding.safeUnbox(productState.optionSelected)
                        int productStateOptionSelectedValueUnboxed = ViewDataBinding.safeUnbox(productStateOptionSelected);
                        // read (ViewDataBinding.safeUnbox(productState.optionSelected)) == (1)
                        boolean productStateOptionSelectedIs1 = (productStateOptionSelectedValueUnboxed) == (1);
                        // safeUnbox maps a null optionSelected to 0, so only a value of exactly 1
                        // picks bg_selected_filter; 0, null or any other value shows bg_button1.
                        if (productStateOptionSelectedIs1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }


                            // read (ViewDataBinding.safeUnbox(productState.optionSelected)) == (1) ? @drawable/bg_selected_filter : @drawable/bg_button1
                            productStateBackgroundResId = AppCompatResources.getDrawable(container.getContext(), productStateOptionSelectedIs1 ? R.drawable.bg_selected_filter : R.drawable.bg_button1);
                    }
            }

        if ((dirtyFlags & 0x25L) != 0) {
                ViewBindingAdapter.setBackground(this.container, productStateBackgroundResId);
        }
        // Only a full invalidation attaches the listener; clickHandler is final, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x20L) != 0) {
                        this.container.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.title, ratingText);
        }
    }
}
