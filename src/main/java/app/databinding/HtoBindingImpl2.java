/*
 * Binds a city search form to an HtoFormViewState and an HTOViewModel. Changes to the state's city
 * list and typed location set bits in dirtyFlags. executeBindings uses those bits to fill the city
 * list, switch between the list and the empty-city container, and show the typed text. The view
 * model supplies the watcher on the input field and handles the two click targets in
 * onPositionSelected: one clears the search and the other confirms the typed text as the location.
 * Setters only mark bits and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.BindingAdapters;
import app.hto.state.HtoFormViewState;
import app.binding.listener.PositionClickListener;
import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import java.util.ArrayList;

/**
 * Binds the city search form. Bits of dirtyFlags: 1 mState replaced, 2 view model replaced, 4 mState
 * property 123 (city list), 8 property 641 (typed location), 16 full rebind. Bits 32 to 256 are
 * only set on the local copy during a pass.
 */
public final class HtoBindingImpl2 extends HtoBinding2 implements PositionClickListener.PositionCallback {

    /**
     * Ids without binding expressions, mapped to slots 7 to 9; those views are not kept as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final AppCompatImageView cityImage;
    @NonNull
    public final ConstraintLayout cityContainer;
    @Nullable
    public final PositionClickListener callback1;
    @Nullable
    public final PositionClickListener callback2;

    static {
        sViewsWithIds.put(R.id.tvSearchYourCity, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.emptyCityMsg, 9);
    }

    public HtoBindingImpl2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Ten slots: 0 is the root, 1 the city image, 2 the input, 3 and 6 the text views, 4 the
        // list, 5 the city container, and 7 to 9 the views mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the super call and the fields.
    private HtoBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatEditText) bindings[2], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit 16.
        this.dirtyFlags = -1L;
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.cityImage = appCompatImageView;
        appCompatImageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        this.cityContainer = constraintLayout;
        constraintLayout.setTag(null);
        this.optionsList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // callback1 carries id 2 and goes on subtitleText, while callback2 carries id 1 and goes
        // on cityImage; onPositionSelected tests these ids.
        this.callback1 = new PositionClickListener(this, 2);
        this.callback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onPositionSelected(int i) {
        // Id 1 comes from the city image and only sends ClearCityEvent.
        if (i == 1) {
            HTOViewModel hTOViewModel = this.mViewModel;
            if (hTOViewModel != null) {
                hTOViewModel.onEvent(HTOViewModel.ViewEvent.ClearCityEvent.INSTANCE);
                return;
            }
            return;
        }
        // Id 2 comes from the subtitle that shows the typed text. That text becomes the location
        // before ClearCityEvent is sent; then the full allCities list is put back and the location
        // error is hidden. All of this works on the view model's uiState, not on mState.
        if (i == 2) {
            HTOViewModel hTOViewModel = this.mViewModel;
            if (hTOViewModel != null) {
                HtoFormViewState htoFormViewState = hTOViewModel.uiState;
                String value = (String) htoFormViewState.getTypedLocation();
                htoFormViewState.setLocation(value);
                hTOViewModel.onEvent(HTOViewModel.ViewEvent.ClearCityEvent.INSTANCE);
                hTOViewModel.uiState.setCoverageCityViewStateList(hTOViewModel.allCities);
                hTOViewModel.uiState.setShowLocationError(false);
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only registration 0 (mState) is watched; property 0, 123 and 641 set their own bit, and
        // unknown ids return false.
        if (i != 0) {
            return false;
        }
        if (i2 == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i2 == BR.coverageCityViewStateList) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (i2 != BR.typedLocation) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int i2;
        long j;
        ArrayList arrayList;
        // Flags are taken and cleared under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HtoFormViewState htoFormViewState = this.mState;
        HTOViewModel hTOViewModel2 = this.mViewModel;
        // 21 = 1|4|16: the list and the visibilities follow the city list. A null mState or a null
        // list counts as size 0, so both show as empty.
        long j2 = j & 21;
        int i3 = 0;
        String str = null;
        if (j2 != 0) {
            arrayList = htoFormViewState != null ? (ArrayList) htoFormViewState.getCoverageCityViewStateList() : null;
            int size = arrayList != null ? arrayList.size() : 0;
            if ((j & 21) != 0) {
                j = size == 0 ? j | 64 | 256 : j | 32 | 128;
            }
            // The empty-city container shows only when there are no cities, the list only when there are.
            i2 = size != 0 ? 8 : 0;
            // Example: 3 cities give 8 (GONE) for the container and 0 for the list and title; 0
            // cities give the reverse.
            if (size == 0) {
                i3 = 8;
            }
        } else {
            arrayList = null;
            // These defaults are never applied, because the visibility step below uses the same 21
            // mask.
            i2 = 0;
        }
        // 25 is 1|8|16, so the typed location is reread when the state is replaced, when the typed
        // location changes, or on a full rebind; a null state shows null.
        if ((25 & j) != 0) {
            str = htoFormViewState != null ? (String) htoFormViewState.getTypedLocation() : null;
        }
        // 18 is 2|16, so the city watcher is rebound when the view model changes or on a full
        // rebind, and a null view model passes null.
        long j3 = j & 18;
        HTOViewModel.FieldWatcher fieldWatcher = (j3 == 0 || hTOViewModel2 == null) ? null : hTOViewModel2.cityWatcher;
        if (j3 != 0) {
            BindingAdapters.bindTextChangedListener(this.inputField, fieldWatcher);
        }
        // Listeners attach only on a full rebind; they read mViewModel on each click.
        if ((16 & j) != 0) {
            this.cityImage.setOnClickListener(this.callback2);
            this.subtitleText.setOnClickListener(this.callback1);
        }
        if ((21 & j) != 0) {
            this.cityContainer.setVisibility(i2);
            // The adapter gets the same list instance whose size chose the visibilities above.
            BindingAdapters.bindItemsRecycler(this.optionsList, arrayList);
            this.optionsList.setVisibility(i3);
            this.titleText.setVisibility(i3);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 673 selects the mState and 666 the view model; false tells the caller no variable
        // matched.
        if (BR.viewState == i) {
            setState((HtoFormViewState) obj);
            return true;
        }
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((HTOViewModel) obj);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setState(@Nullable HtoFormViewState htoFormViewState) {
        // Moves the slot-0 observation to the new state so its list and typed-location changes
        // reach onFieldChange; passing null stops the observation.
        updateRegistration(0, htoFormViewState);
        this.mState = htoFormViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HTOViewModel hTOViewModel) {
        // Only the field and bit 2 change here; the click handlers read mViewModel at click time,
        // and bit 2 rebinds the watcher.
        this.mViewModel = hTOViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
