/*
 * Binds one payment option card. It shows the option's title, description and image, tints the
 * card while the option is selected, and, on a tap, marks the matching option selected across the
 * view model's payment lists. Setters and observed property changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits in one step and refreshes just the
 * views whose inputs changed. The state object is observed under local field id 0, so its property
 * changes arrive through onFieldChange; the view model is only read when the card is tapped.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.PaymentOptionState;
import app.cart.state.PaymentState;
import app.util.ObjectUtils;
import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel;
import model.ImageSource;
import model.StringResource;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The base binding supplies iconImage, checkImage, titleText, subtitleText, methodState and
 * viewModel. This class adds the card and two more text views, and acts as its own tap callback.
 */
public final class CartPaymentBinding extends ItemPaymentMethodBinding implements PositionClickListener.PositionCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    /**
     * The single listener, built with id 1, is attached to the card on a full rebind and forwards
     * taps to onPositionSelected.
     */
    @Nullable
    public final PositionClickListener mCallback;
    /**
     * Pending-update bits, read and written under synchronized(this): 1 is the whole state object,
     * 2 the view model, 4 selected, 8 imageUrl, 16 imageDrawableViewState, 32 title, 64
     * titleViewState, 128 description, 256 descriptionViewState, and 512 everything including the
     * click listener.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.barrier1, 8);
    }

    public CartPaymentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and fills nine slots: tagged views by their tag
        // index, and the barriers through sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the constructor that wires them.
    private CartPaymentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Every bit is set while the views are wired; invalidateAll at the end replaces this with
        // 512, the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each view.
        this.iconImage.setTag(null);
        this.checkImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[6];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        this.mCallback = new PositionClickListener(this, 1);
        // Schedules the first pass with bit 512, so every view, the card listener included, is
        // bound once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 512 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variables this layout uses, viewState and viewModel; false
        // tells the caller any other id was not taken.
        if (BR.viewState == variableId) {
            setMethodState((PaymentOptionState) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((PaymentMethodViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.PaymentMethodBinding
    public final void setViewModel(@Nullable PaymentMethodViewModel paymentMethodViewModel) {
        this.viewModel = paymentMethodViewModel;
        synchronized (this) {
            // Bit 2 is outside the 1021 mask checked in executeBindings, so a new view model
            // changes no view; onPositionSelected reads the field at tap time instead.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.databinding.PaymentMethodBinding
    public final void setMethodState(@Nullable PaymentOptionState paymentOptionState) {
        // Moves the property-change subscription from the previous state to this one under local
        // id 0 before the field is replaced, so later changes to this object reach onFieldChange.
        updateRegistration(0, paymentOptionState);
        this.methodState = paymentOptionState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered, by setMethodState; returning false means no rebind is
        // requested.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMethodState((PaymentOptionState) object, fieldId);
    }

    private boolean onChangeMethodState(PaymentOptionState paymentOptionState, int fieldId) {
        // Each observed property sets its own bit so executeBindings redoes only the views that
        // use it. _all means the whole object changed and sets bit 1, which every mask includes.
        // Unknown properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.imageDrawableViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.titleViewState) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != BR.descriptionViewState) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and is bound in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentOptionState paymentOptionState = this.methodState;
        ImageSource imageSource;
        int cardColor;
        String description;
        int descriptionVisibility;
        String imageUrl;
        int checkVisibility;
        String title;
        StringResource descriptionViewState;
        int subtitleVisibility;
        int descriptionViewStateVisibility;
        int iconVisibility;
        int titleVisibility;
        StringResource titleViewState;
        // 1021 covers every bit except 2. Each later mask is a subset of it, so when none of these
        // bits is set, every value keeps its default and no view is touched.
        if ((dirtyFlags & 1021) != 0) {
            // Each value is read only when its own bit, bit 1 or bit 512 is set; a null state
            // leaves it null.
            imageSource = (dirtyFlags & 529) != 0 && paymentOptionState != null ? (ImageSource) paymentOptionState.getImageDrawableViewState() : null;
            long selectedDirty = dirtyFlags & 517;
            if (selectedDirty != 0) {
                // safeUnbox turns a null state or a null selected value into false, so an unbound
                // card is painted white.
                boolean selected = ViewDataBinding.safeUnbox(paymentOptionState != null ? (Boolean) paymentOptionState.getSelected() : null);
                if (selectedDirty != 0) {
                    dirtyFlags |= selected ? 2097152L : 1048576L;
                }
                // For example, selected true gives indigo_10 and false gives white; only bit 4, 1
                // or 512 leads here.
                cardColor = ViewDataBinding.getColorFromResource(this.cardView, selected ? R.color.indigo_10 : R.color.white);
            } else {
                cardColor = 0;
            }
            long descriptionDirty = dirtyFlags & 641;
            if (descriptionDirty != 0) {
                if (paymentOptionState != null) {
                    description = (String) paymentOptionState.getDescription();
                } else {
                    description = null;
                }
                boolean isEmpty = TextUtils.isEmpty(description);
                if (descriptionDirty != 0) {
                    if (isEmpty) {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    } else {
                        dirtyFlags = dirtyFlags | 1024 | 4096;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. An empty or null description hides
                // mboundView1 and shows mboundView2, which then carries descriptionViewState; a
                // non-empty description does the reverse.
                descriptionViewStateVisibility = isEmpty ? 0 : 8;
                descriptionVisibility = isEmpty ? 8 : 0;
            } else {
                description = null;
                descriptionVisibility = 0;
                descriptionViewStateVisibility = 0;
            }
            long imageUrlDirty = dirtyFlags & 521;
            if (imageUrlDirty != 0) {
                if (paymentOptionState != null) {
                    imageUrl = (String) paymentOptionState.getImageUrl();
                } else {
                    imageUrl = null;
                }
                boolean isEmpty = TextUtils.isEmpty(imageUrl);
                if (imageUrlDirty != 0) {
                    if (isEmpty) {
                        dirtyFlags = dirtyFlags | 131072 | 8388608;
                    } else {
                        dirtyFlags = dirtyFlags | 65536 | 4194304;
                    }
                }
                // With no imageUrl, the icon is hidden and checkImage is shown with the drawable
                // from imageDrawableViewState. With a URL, the icon loads it and checkImage is
                // hidden.
                iconVisibility = isEmpty ? 8 : 0;
                checkVisibility = isEmpty ? 0 : 8;
            } else {
                imageUrl = null;
                checkVisibility = 0;
                iconVisibility = 0;
            }
            titleViewState = (dirtyFlags & 577) != 0 && paymentOptionState != null ? (StringResource) paymentOptionState.getTitleViewState() : null;
            long titleDirty = dirtyFlags & 545;
            if (titleDirty != 0) {
                if (paymentOptionState != null) {
                    title = (String) paymentOptionState.getTitle();
                } else {
                    title = null;
                }
                boolean isEmpty = TextUtils.isEmpty(title);
                if (titleDirty != 0) {
                    if (isEmpty) {
                        dirtyFlags = dirtyFlags | 32768 | 524288;
                    } else {
                        dirtyFlags = dirtyFlags | 16384 | 262144;
                    }
                }
                // The title uses the same swap: for example, a title of "" hides titleText and
                // shows subtitleText with the titleViewState text.
                titleVisibility = isEmpty ? 8 : 0;
                subtitleVisibility = isEmpty ? 0 : 8;
            } else {
                title = null;
                subtitleVisibility = 0;
                titleVisibility = 0;
            }
            descriptionViewState = (dirtyFlags & 769) != 0 && paymentOptionState != null ? (StringResource) paymentOptionState.getDescriptionViewState() : null;
        } else {
            descriptionViewState = null;
            descriptionViewStateVisibility = 0;
            titleVisibility = 0;
            imageSource = null;
            cardColor = 0;
            description = null;
            descriptionVisibility = 0;
            imageUrl = null;
            checkVisibility = 0;
            title = null;
            subtitleVisibility = 0;
            titleViewState = null;
            iconVisibility = 0;
        }
        // Each view group is written only when its mask matches, so a lone selected change (bit 4)
        // runs just setCardBackgroundColor.
        if ((dirtyFlags & 521) != 0) {
            this.iconImage.setVisibility(iconVisibility);
            BindingAdapters.bindImageUrl(this.iconImage, imageUrl, null);
            this.checkImage.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 529) != 0) {
            BindingAdapters.bindDrawableViewStateImage(this.checkImage, imageSource);
        }
        if ((dirtyFlags & 512) != 0) {
            // The listener is attached only on a full rebind, since the same listener serves for
            // the binding's whole life.
            this.cardView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 517) != 0) {
            this.cardView.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 641) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, description);
            this.mboundView1.setVisibility(descriptionVisibility);
            this.mboundView2.setVisibility(descriptionViewStateVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            BindingAdapters.bindText(this.mboundView2, descriptionViewState);
        }
        if ((dirtyFlags & 545) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 577) != 0) {
            BindingAdapters.bindText(this.subtitleText, titleViewState);
        }
    }

    @Override // app.binding.listener.PositionClickListener.PositionCallback
    public final void onPositionSelected(int sourceId) {
        // State and view model are read at tap time, so the handler acts on whatever is bound when
        // the card is tapped.
        PaymentOptionState paymentOptionState = this.methodState;
        PaymentMethodViewModel paymentMethodViewModel = this.viewModel;
        if (paymentMethodViewModel != null) {
            PaymentState paymentState = paymentMethodViewModel.getPaymentMethodViewState();
            // Selection is by subtitle. Every option in the pay-later list, then in the
            // virtual-account list, is marked selected exactly when areEqual finds its subtitle
            // equal to the tapped option's, which clears the others.
            Iterable iterable = (ArrayList) paymentState.getPayLaters();
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    PaymentOptionState option = (PaymentOptionState) it.next();
                    option.setSelected(ObjectUtils.areEqual(option.getSubtitle(), paymentOptionState.getSubtitle()));
                }
            }
            PaymentState paymentState2 = paymentMethodViewModel.getPaymentMethodViewState();
            Iterable iterable2 = (ArrayList) paymentState2.getVirtualAccountTransfers();
            if (iterable2 != null) {
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    PaymentOptionState option = (PaymentOptionState) it2.next();
                    option.setSelected(ObjectUtils.areEqual(option.getSubtitle(), paymentOptionState.getSubtitle()));
                }
            }
            // The view model is told only when the tapped option's subtitle is non-null; the
            // second argument passed is null.
            String subtitle = paymentOptionState.getSubtitle();
            if (subtitle != null) {
                paymentMethodViewModel.onPaymentOptionSelected(subtitle, null);
            }
        }
    }
}
