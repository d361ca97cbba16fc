/*
 * Binds a cash-balance screen with a tab layout and a pager to a SaturdaysCashViewModel state and
 * a SaturdaysCashTransactionViewModel. The state object is observed in slot 0. Changes of its
 * saturdaysCash, saturdaysCashString and transaction list set separate bits, so executeBindings
 * refreshes only the price text, the balance text or the pager items that depend on them. The view
 * model is not read while binding; two click listeners, attached once on the initial pass, read it
 * at click time and send it either an InitEvent or a navigation event to a web view screen.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyrezo.BR;
import com.google.android.material.tabs.TabLayout;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel;
import com.cyrezo.util.BundleData;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.SaturdaysCashViewModel;

@SuppressWarnings("unchecked")
public final class SaturdaysCashTransactionBinding extends databinding.CashTransactionBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(R.id.toolbar, 6);
        viewIndices.put(R.id.tvRedeemableBalance, 7);
        viewIndices.put(R.id.clPoints, 8);
        viewIndices.put(R.id.imgDollar, 9);
        viewIndices.put(R.id.mcvEqualTo, 10);
        viewIndices.put(R.id.tvExpireText, 11);
        viewIndices.put(R.id.tabLayout, 12);
    }
    /**
     * Bound view declared here rather than in the superclass and taken from slot 2; tvBalance
     * below comes from slot 4.
     */
    public @NonNull
    final AppCompatImageView imgPoints;
    public @NonNull
    final AppCompatTextView tvBalance;
    // dirty bits: 0x1 tabItem, 0x2 cashTransactionViewModel, 0x4 saturdaysCash,
    // 0x8 saturdaysCashString, 0x10 saturdaysCashTypeTransactionViewStates, 0x20 initial bindings
    public long mDirtyFlags = -1L;
    
    /**
     * Listener for iconImage, created with id 1, which matches case 1 of onPositionSelected.
     */
    @Nullable
    public final PositionClickListener mboundView1;
    /**
     * Listener for imgPoints, created with id 2, which matches case 2.
     */
    @Nullable
    public final PositionClickListener mboundView2;
    
    @SuppressWarnings({"unchecked", "RestrictedApi"})
    public SaturdaysCashTransactionBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, viewIndices));
    }

    private SaturdaysCashTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The icon image, tab layout, title text and pager come from slots 1, 12, 3 and 5.
        super(bindingComponent, rootView, ((AppCompatImageView) bindings[1]), ((TabLayout) bindings[12]), ((AppCompatTextView) bindings[3]), ((ViewPager2) bindings[5]));
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imgPoints = ((AppCompatImageView) bindings[2]);
        this.imgPoints.setTag(null);
        this.tvBalance = ((AppCompatTextView) bindings[4]);
        this.tvBalance.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(rootView);
        // listeners
        mboundView1 = new PositionClickListener(this, 1);
        mboundView2 = new PositionClickListener(this, 2);
        // Sets only 0x20 and schedules the first pass, which attaches both listeners and fills all
        // three data-driven views.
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
     * A whole-object change (0x1) refreshes all three views, while each named property sets only
     * its own bit; other field ids return false.
     */
    private boolean onChangeTabItemBalance(SaturdaysCashViewModel TabItemBalance, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        // 447: saturdaysCash
        } else if (fieldId == BR.saturdaysCash) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        // 448: saturdaysCashString
        } else if (fieldId == BR.saturdaysCashString) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        // 449: saturdaysCashTypeTransactionViewStates
        } else if (fieldId == BR.saturdaysCashTypeTransactionViewStates) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SaturdaysCashViewModel tabItem = this.mTabItem;
        Integer tabItemSaturdaysCash = null;
        String tvBalanceEqualToPrice = null;
        ArrayList tabItemSaturdaysCashTypeTransactionViewStates = null;
        String tabItemSaturdaysCashString = null;
        
        // 61 is 0x3d, every bit except the view model's 0x2, so a new view model alone reads
        // nothing.
        if ((dirtyFlags & 61L) != 0) {
            
                    // 0x25 is initial binding, saturdaysCash 0x4 or a new state 0x1; the same mask
                    // guards bindPrice, so a null read here is passed on only when it is the
                    // current value.
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read tabItem.saturdaysCash
                        if (tabItem != null) {
                            tabItemSaturdaysCash = tabItem.getSaturdaysCash();
                        }
                    }
                    // 0x31 adds the list bit 0x10 to the initial and new-state bits, and guards
                    // the pager update.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read tabItem.saturdaysCashTypeTransactionViewStates
                        if (tabItem != null) {
                            tabItemSaturdaysCashTypeTransactionViewStates = tabItem.getSaturdaysCashTypeTransactionViewStates();
                        }
                    }
                    // 0x29 adds the string bit 0x8; the tvBalance text is rebuilt only under it.
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read tabItem.saturdaysCashString
                        if (tabItem != null) {
                            tabItemSaturdaysCashString = tabItem.getSaturdaysCashString();
                        }

                        // read equal_to_price
                        tvBalanceEqualToPrice = tvBalance.getResources().getString(R.string.equal_to_price, tabItemSaturdaysCashString);
                    }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Both listeners read the view model at click time, so they are attached only on the
            // initial pass.
            this.iconImage.setOnClickListener(mboundView1);
            this.imgPoints.setOnClickListener(mboundView2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, tvBalanceEqualToPrice);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The cash amount may be null; the arguments after it are the same on every call.
            BindingAdapters.bindPrice(this.titleText, tabItemSaturdaysCash, true/*booleanTrue*/, null, false/*booleanFalse*/, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The raw ArrayList from the state goes to the pager adapter as it is, null included.
            BindingAdapters.bindItemsPager(this.viewPager, tabItemSaturdaysCashTypeTransactionViewStates);
        }
    }
    @Override
    public final void setCashTransactionViewModel(@Nullable SaturdaysCashTransactionViewModel CashTransactionViewModel) {
        this.mCashTransactionViewModel = CashTransactionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setTabItem(@Nullable SaturdaysCashViewModel TabItem) {
        updateRegistration(0, TabItem);
        this.mTabItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setTabItem((SaturdaysCashViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setCashTransactionViewModel((SaturdaysCashTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing; every mask in executeBindings contains it, so all
                // views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabItemBalance((SaturdaysCashViewModel) object, fieldId);
        }
        return false;
    }
    // callback impls
    @Override
    public final void onPositionSelected(int position) {
        // Any position other than 1 or 2 does nothing; in both cases the view model is captured
        // once, and a click with none set is dropped.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // cashTransactionViewModel
                SaturdaysCashTransactionViewModel CashTransactionViewModel = this.mCashTransactionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                
                viewModelJavaLangObjectNull = (CashTransactionViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // InitEvent is a singleton, so the same instance is sent on each click.
                    CashTransactionViewModel.onEvent(SaturdaysCashTransactionViewModel.CashTransactionEvent.InitEvent.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cashTransactionViewModel
                SaturdaysCashTransactionViewModel CashTransactionViewModel = this.mCashTransactionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                
                viewModelJavaLangObjectNull = (CashTransactionViewModel) != (null);
                // A new event and a new BundleData are built on every click.
                if (viewModelJavaLangObjectNull) {
                    // opens the terms and conditions page in the web view screen
                    BundleData bundleData = new BundleData();
                    bundleData.setUrl("https://shop.example/terms-and-conditions?h=true");
                    // The navigation target is the string "webview", and the bundle carries only
                    // the URL set above.
                    CashTransactionViewModel.onEvent(new SaturdaysCashTransactionViewModel.CashTransactionEvent.NavigateToEvent("webview", bundleData));
                }
                break;
            }
        }
    }
}
