/*
 * Fills a home card from a collection detail state: the state's name goes to summaryText, and the
 * banner URL of its nested summary goes to the image. It keeps two observer slots, slot 0 for the
 * state and slot 1 for its summary. The summary slot is re-registered whenever executeBindings
 * reads the summary, so both replacing the summary and editing it cause a rebind. A tap on the
 * card passes the state's collection code to the view model. That code is read from the stored
 * fields at tap time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.home.viewModel.HomeViewModel;
import com.cyrezo.ui.home.viewState.SummaryViewState;
import app.home.model.CollectionDetailViewState;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;

public final class HomeSummaryBinding extends HomeCardBinding
        implements PositionClickListener.PositionCallback {

    /**
     * Gives the R.id.view view slot 4 of the five slots mapBindings fills; the constructor does
     * not keep it in a field.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final AppCompatTextView summaryText;
    /**
     * Built once in the constructor, with this binding as its PositionCallback and 1 as its id. It
     * is attached to the card only on a full rebind.
     */
    @Nullable
    public final PositionClickListener clickListener;
    /**
     * Bits: 1 state replaced or all changed, 2 summary changed (a new object or all its fields), 4
     * view model, 8 name, 16 banner, 32 full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view, 4);
    }

    public HomeSummaryBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HomeSummaryBinding(
            @NonNull View root,
            @Nullable DataBindingComponent bindingComponent,
            Object[] items
    ) {
        super(bindingComponent, root,
                (AppCompatImageView) items[1],
                (MaterialCardView) items[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) items[0]).setTag(null);
        this.summaryText = ((AppCompatTextView) items[3]);
        this.summaryText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that it exists when the first full rebind attaches it.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        // The view model is read only on tap, so its bit 4 matches no mask in executeBindings and
        // no view is updated.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setOption(@Nullable CollectionDetailViewState option) {
        // Moves observer slot 0 onto the new state; slot 1 is moved to its summary only when
        // executeBindings next reads it.
        updateRegistration(0, option);
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectionDetailViewState option = this.option;
        String optionName = null;
        String banner = null;
        // 0x3b is bits 1, 2, 8, 16 and 32; a change to the view model alone (bit 4) skips
        // everything below.
        if ((0x3bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                if (option != null) {
                    optionName = (String) option.getName();
                }
            }
            // 0x33 (bits 1, 2, 16, 32) covers every way the banner can change. Example: a banner
            // edit sets 16, so only the image is rebound; a name edit sets 8, so only the text is.
            if ((dirtyFlags & 0x33L) != 0L) {
                SummaryViewState summaryViewState = option != null ? (SummaryViewState) option.getSummary() : null;
                // Points slot 1 at the current summary and stops observing the previous one; with
                // a null state or summary the slot no longer observes anything.
                updateRegistration(1, summaryViewState);
                if (summaryViewState != null) {
                    banner = (String) summaryViewState.getBanner();
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            // A null banner is still passed on, so the adapter decides what the image shows
            // without a URL.
            BindingAdapters.bindImageUrl(this.imageView, banner, null);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, optionName);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Bit 32 is set only by invalidateAll, so the listener is attached once per full
            // rebind, not on every data change.
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int index) {
        CollectionDetailViewState option = this.option;
        HomeViewModel viewModel = this.viewModel;
        // Nothing happens until both a view model and a state are set.
        if ((viewModel != null ? 1 : 0) != 0 && (option != null ? 1 : 0) != 0) {
            viewModel.onCircleNavClick(
                    (String) option.getCollectionCode()
            );
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object viewState, int flag) {
        boolean result = false;
        if (fieldId != 0) {
            // Slot 1 is the nested summary: BR._all there maps to bit 2 and a banner change to bit
            // 16, and both affect only the image.
            if (fieldId != 1) {
                return result;
            }
            SummaryViewState summaryViewState = (SummaryViewState) viewState;
            if (flag == BR._all) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            } else if (flag == BR.banner) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            return result;
        }
        CollectionDetailViewState option = (CollectionDetailViewState) viewState;
        if (flag == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            // A new summary object on the state sets bit 2. executeBindings then re-reads the
            // summary and moves slot 1 onto it.
            if (flag == BR.summary) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            } else if (flag == BR.name) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            // Other property ids of the state return false and schedule nothing.
            return result;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            case BR.viewState:
                setOption((CollectionDetailViewState) value);
                return true;
            case BR.viewModel:
                setViewModel((HomeViewModel) value);
                return true;
            default:
                return false;
        }
    }
}
