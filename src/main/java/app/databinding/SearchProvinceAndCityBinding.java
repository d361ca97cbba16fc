/*
 * Keeps the views of a province, city and zip-code search screen in step with an observable
 * AddressFormState, and forwards taps on three views to a SearchProvinceAndCityViewModel. Setters
 * and state property changes each set one bit in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock, then touches only the views whose mask
 * overlaps them. Bit 0x4000 comes only from invalidateAll, which the constructor calls, so the
 * first pass binds every view and is the only pass that attaches the click listeners. Taps arrive
 * as ids through onPositionSelected, which edits the form state or sends view model events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.cyrezo.R;
import com.cyrezo.ui.cart.viewModel.SearchProvinceAndCityViewModel;

import java.util.ArrayList;

import model.ImageSource;
import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.cart.state.AddressFormState;

/**
 * Serves as its own PositionCallback, so each PositionClickListener built in the constructor
 * routes back into onPositionSelected with its id.
 */
public final class SearchProvinceAndCityBinding extends SearchProvinceBinding implements PositionClickListener.PositionCallback {
    
    /**
     * Maps layout view ids to slots in the array from mapBindings, for views that have an id but
     * no binding expression. Slots 15 to 22 lie past the expression-bound slots 0 to 14, and of
     * these only slot 17 is handed on to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.mcvSearch, 16);
        sViewsWithIds.put(R.id.ed_search, 17);
        sViewsWithIds.put(R.id.mcvCircle, 18);
        sViewsWithIds.put(R.id.mcvCircleEnd, 19);
        sViewsWithIds.put(R.id.mcvZipCode, 20);
        sViewsWithIds.put(R.id.linear_input_zip, 21);
        sViewsWithIds.put(R.id.mcvSaveAndContinue, 22);
    }
    @NonNull
    public final AppCompatButton searchButton;
    /**
     * The ids differ from the field suffixes. mCallback12 carries id 2 and goes on textSubtitle,
     * mCallback10 carries id 1 and goes on iconClear, and mCallback11 carries id 3 and goes on
     * searchButton.
     */
    @Nullable
    public final PositionClickListener mCallback12;
    @Nullable
    public final PositionClickListener mCallback10;
    @Nullable
    public final PositionClickListener mCallback11;
    /**
     * One bit per input: 0x1 is the state object, 0x2 the view model, 0x4 to 0x2000 single state
     * properties in the order onChangeState tests them, and 0x4000 a full rebind. It starts at all
     * ones, but the constructor's invalidateAll narrows it to 0x4000 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public SearchProvinceAndCityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 is the size of the slot array, covering indices 0 to 22 as used by the private
        // constructor and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private SearchProvinceAndCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout; a view of another type in a slot fails its cast
        // here.
        super(bindingComponent, root, (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[17], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[8], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[12], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[13], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (TextView) bindings[3]);
        // Clears the tags mapBindings used to locate these views, so they carry no binding tag
        // afterwards.
        this.inputProvince.setTag(null);
        this.layoutCity.setTag(null);
        this.layoutProvince.setTag(null);
        this.iconClear.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutHeader.setTag(null);
        final LinearLayoutCompat parent = (LinearLayoutCompat)bindings[0];
        parent.setTag(null);
        this.searchButton = (AppCompatButton)bindings[14];
        this.searchButton.setTag(null);
        this.listProvince.setTag(null);
        this.listCity.setTag(null);
        this.listResult.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback12 = new PositionClickListener(this, 2);
        this.mCallback10 = new PositionClickListener(this, 1);
        this.mCallback11 = new PositionClickListener(this, 3);
        // Must come after the three listeners are created, since the first executeBindings it
        // schedules attaches them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock so that a bit set by a setter or onChangeState on another thread is
        // seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 673 is the state, 666 the view model
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setState((AddressFormState)variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchProvinceAndCityViewModel)variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(@Nullable AddressFormState state) {
        // Registers the new state as observed object 0, replacing any earlier one, so its property
        // changes reach onFieldChange with localFieldId 0; null just unregisters.
        updateRegistration(0, state);
        this.state = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable SearchProvinceAndCityViewModel viewModel) {
        // The view model is not observed, so only replacing it marks bit 0x2. No mask in
        // executeBindings contains 0x2, so setting it alone redraws nothing, though the click
        // handlers read this field at tap time.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((AddressFormState) object, fieldId);
        }
        return false;
    }

    // Maps the changed property id of the state to its dirty bit
    private boolean onChangeState(AddressFormState State, int fieldId) {
        // BR._all means any property may have changed, so the state bit 0x1 is set, which every
        // state-reading mask in executeBindings includes. Returning true triggers a rebind, while
        // false ignores properties this layout does not use.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSearchProvincePage1) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emtpyPlaceError) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showPopularProvince) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.popularProvinceItems) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showPlaceList) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.addressItemViewState) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showSearchProvincePage2) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAddress) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.zipCode) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showZipCodeList) {
            // For example, a change to showZipCodeList sets 0x800, which only the 0x4801 mask
            // contains, so the next pass updates layoutHeader and nothing else.
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.zipCodeItems) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.buttonViewState) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change arriving during the view
        // updates below sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so every value below comes from the same state object.
        AddressFormState state = this.state;
        ImageSource stateButtonViewState = null;
        String stateZipCode;
        int layoutCityVisibility;
        String stateProvince;
        ArrayList stateProvinceItems;
        int layoutHeaderVisibility;
        ArrayList stateCityItems;
        ArrayList stateResultItems;
        int layoutBottomVisibility;
        int layoutProvinceVisibility;
        int textEmptyVisibility;
        int layoutTopVisibility;

        // 0x7ffd is every bit from 0x1 to 0x4000 except 0x2, so a view-model-only change skips all
        // reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {
            // read state.zipCode
            stateZipCode = (dirtyFlags & 0x4401L) != 0 && state != null ? state.getZipCode() : null;
            long layoutCityDirty = dirtyFlags & 0x4005L;
            if (layoutCityDirty != 0) {
                boolean stateShowCityLayout;
                if (state != null) {
                    stateShowCityLayout = state.getShowSearchProvincePage1();
                }
                else {
                    stateShowCityLayout = false;
                }
                if (layoutCityDirty != 0) {
                    // Bits 0x8000 and up only record which branch each flag took; nothing later in
                    // this method tests them.
                    dirtyFlags |= stateShowCityLayout ? 0x4000000L : 0x2000000L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. A null state reads as false, so
                // layoutCity stays hidden until showSearchProvincePage1 is true.
                layoutCityVisibility = !stateShowCityLayout ? 8 : 0;
            }
            else {
                layoutCityVisibility = 0;
            }
            // read state.province
            stateProvince = (dirtyFlags & 0x4201L) != 0 && state != null ? state.getSelectedAddress() : null;
            stateProvinceItems = (dirtyFlags & 0x4081L) != 0 && state != null ? state.getAddressItemViewState() : null;
            long layoutHeaderDirty = dirtyFlags & 0x4801L;
            // layoutHeader follows showZipCodeList. Example: if only that flag changed, dirtyFlags
            // is 0x800, and 0x800 & 0x4801 is nonzero. A false value then gives visibility 8, and
            // only layoutHeader is written at the end.
            if (layoutHeaderDirty != 0) {
                boolean stateShowHeader;
                if (state != null) {
                    stateShowHeader = state.getShowZipCodeList();
                }
                else {
                    stateShowHeader = false;
                }
                if (layoutHeaderDirty != 0) {
                    dirtyFlags |= stateShowHeader ? 0x100000L : 0x80000L;
                }
                layoutHeaderVisibility = !stateShowHeader ? 8 : 0;
            }
            else {
                layoutHeaderVisibility = 0;
            }
            // popularProvinceItems fill listCity under mask 0x4021, and zipCodeItems fill
            // listResult under mask 0x5001.
            stateCityItems = (dirtyFlags & 0x4021L) != 0 && state != null ? state.getPopularProvinceItems() : null;
            stateResultItems = (dirtyFlags & 0x5001L) != 0 && state != null ? state.getZipCodeItems() : null;
            long layoutProvinceDirty = dirtyFlags & 0x4101L;
            // layoutProvince follows showSearchProvincePage2, the page that the iconClear tap
            // leaves when it is shown.
            if (layoutProvinceDirty != 0) {
                boolean stateShowProvinceLayout;
                if (state != null) {
                    stateShowProvinceLayout = state.getShowSearchProvincePage2();
                }
                else {
                    stateShowProvinceLayout = false;
                }
                if (layoutProvinceDirty != 0) {
                    dirtyFlags |= stateShowProvinceLayout ? 0x40000L : 0x20000L;
                }
                layoutProvinceVisibility = !stateShowProvinceLayout ? 8 : 0;
            }
            else {
                layoutProvinceVisibility = 0;
            }
            long layoutBottomDirty = dirtyFlags & 0x4041L;
            // layoutBottom follows showPlaceList.
            if (layoutBottomDirty != 0) {
                boolean stateShowBottomLayout;
                if (state != null) {
                    stateShowBottomLayout = state.getShowPlaceList();
                }
                else {
                    stateShowBottomLayout = false;
                }
                if (layoutBottomDirty != 0) {
                    dirtyFlags |= stateShowBottomLayout ? 0x1000000L : 0x800000L;
                }
                layoutBottomVisibility = !stateShowBottomLayout ? 8 : 0;
            }
            else {
                layoutBottomVisibility = 0;
            }
            long textEmptyDirty = dirtyFlags & 0x4009L;
            // textEmpty is visible only while emtpyPlaceError is true.
            if (textEmptyDirty != 0) {
                boolean stateShowEmptyText;
                if (state != null) {
                    stateShowEmptyText = state.getEmtpyPlaceError();
                }
                else {
                    stateShowEmptyText = false;
                }
                if (textEmptyDirty != 0) {
                    dirtyFlags |= stateShowEmptyText ? 0x400000L : 0x200000L;
                }
                textEmptyVisibility = !stateShowEmptyText ? 8 : 0;
            }
            else {
                textEmptyVisibility = 0;
            }
            // buttonViewState styles searchButton. It is reloaded when it changes (0x2000), when
            // the state is replaced, or on a full rebind.
            if ((dirtyFlags & 0x6001L) != 0 && state != null) {
                // read state.buttonViewState
                stateButtonViewState = state.getButtonViewState();
            }
            long layoutTopDirty = dirtyFlags & 0x4011L;
            // layoutTop follows showPopularProvince.
            if (layoutTopDirty != 0) {
                boolean stateShowTopLayout;
                if (state != null) {
                    stateShowTopLayout = state.getShowPopularProvince();
                }
                else {
                    stateShowTopLayout = false;
                }
                if (layoutTopDirty != 0) {
                    dirtyFlags |= stateShowTopLayout ? 0x10000L : 0x8000L;
                }
                layoutTopVisibility = !stateShowTopLayout ? 8 : 0;
            }
            else {
                layoutTopVisibility = 0;
            }
        }
        else {
            // Reached when only the view model bit is set or nothing is; none of the setter masks
            // below can match then.
            stateButtonViewState = null;
            stateZipCode = null;
            stateProvince = null;
            stateProvinceItems = null;
            stateCityItems = null;
            stateResultItems = null;
            layoutProvinceVisibility = 0;
            layoutBottomVisibility = 0;
            layoutCityVisibility = 0;
            layoutTopVisibility = 0;
            textEmptyVisibility = 0;
            layoutHeaderVisibility = 0;
        }
        // Each view is written under the same mask that computed its value, so a value left at its
        // default is never applied.
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.inputProvince, stateZipCode);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.layoutCity.setVisibility(layoutCityVisibility);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.layoutProvince.setVisibility(layoutProvinceVisibility);
        }
        // Listeners are attached only on a full rebind. The handler looks up this.viewModel at tap
        // time, so a later setViewModel needs no re-attach.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.iconClear.setOnClickListener(mCallback10);
            this.searchButton.setOnClickListener(mCallback11);
            this.textSubtitle.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.layoutBottom.setVisibility(layoutBottomVisibility);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            this.layoutTop.setVisibility(layoutTopVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.layoutHeader.setVisibility(layoutHeaderVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            BindingAdapters.bindDrawableViewStateButton(this.searchButton, stateButtonViewState);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            BindingAdapters.bindItemsRecycler(this.listProvince, stateProvinceItems);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            BindingAdapters.bindItemsRecycler(this.listCity, stateCityItems);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            BindingAdapters.bindItemsRecycler(this.listResult, stateResultItems);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, stateProvince);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.textEmpty.setVisibility(textEmptyVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all pending bits with the full-rebind bit,
                // which every mask in executeBindings contains.
                dirtyFlags = 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int sourceId) {
        // sourceId is the id of the PositionClickListener that fired: 1 is iconClear, 2
        // textSubtitle and 3 searchButton. All three do nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                SearchProvinceAndCityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Acts on the view model's form state rather than the bound state field.
                    AddressFormState formState = viewModel.getShippingViewState();
                    // While the province layout is shown, go back to the first search page instead of leaving
                    if (formState.getShowSearchProvincePage2()) {
                        viewModel.getShippingViewState().setShowSearchProvincePage1(true);
                        viewModel.getShippingViewState().setShowSearchProvincePage2(false);
                    } else {
                        // On the first page the tap is passed to the view model as EmptyEvent.
                        viewModel.onEvent(SearchProvinceAndCityViewModel.ViewEvent.EmptyEvent.INSTANCE);
                    }
                }
                break;
            }
            case 2: {
                SearchProvinceAndCityViewModel viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Resets the search to its start: an empty query, the first page shown and the
                    // default cities reloaded.
                    viewModel1.setSearchText("");
                    viewModel1.onEvent(new SearchProvinceAndCityViewModel.ViewEvent.SearchPlaceClick(""));
                    viewModel1.getShippingViewState().setShowSearchProvincePage1(true);
                    viewModel1.getShippingViewState().setShowSearchProvincePage2(false);
                    viewModel1.loadDefaultCities();
                }
                break;
            }
            case 3: {
                SearchProvinceAndCityViewModel viewModel2 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Province alone when it equals the zip code, else "province zipCode"
                    AddressFormState formState2 = viewModel2.getShippingViewState();
                    // StringsKt.equals with false compares case-sensitively and treats two nulls
                    // as equal. Example: selectedAddress "North" and zipCode "100" give "North
                    // 100", while both equal to "North" give just "North".
                    String fullAddress = kotlin.text.StringsKt.equals(formState2.getSelectedAddress(), formState2.getZipCode(), false) ? formState2.getSelectedAddress()
                            : formState2.getSelectedAddress() + " " + formState2.getZipCode();
                    // The combined text is stored on the state before ContinueClick hands that
                    // same state object to the view model.
                    formState2.setProvinceCityZip(fullAddress);
                    viewModel2.onEvent(new SearchProvinceAndCityViewModel.ViewEvent.ContinueClick(formState2));
                }
                break;
            }
        }
    }
}
