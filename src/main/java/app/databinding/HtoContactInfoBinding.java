/*
 * Binds an observable contact-and-appointment form state and a view model to the views of a
 * two-step layout. The constructor gets the views from the layout, clears their binding tags and
 * creates six click listeners, then asks for a full bind. setContactForm, setViewModel and
 * onFieldChange record each change as a bit in mDirtyFlags. executeBindings takes those bits and
 * updates only the views that depend on them. Clicks come back through onPositionSelected, which
 * passes them to the current view model; every read and write of mDirtyFlags is done under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel;

import java.util.ArrayList;

import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import model.StringResource;
import app.hto.state.DateViewState;
import app.hto.state.HtoFormViewState;
import app.hto.state.SlotTimeViewState;

public final class HtoContactInfoBinding extends HtoContactBindingBase implements PositionClickListener.PositionCallback {
    /**
     * Maps the ids of layout views that have no binding expressions to their slots in the array
     * that mapBindings fills. It is static, so all instances share it, and the static block fills
     * it once with slots 24 to 42.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Holds one bit per pending change: 1 means the form object was replaced or changed as a
     * whole, 2 the view model, 4 through 65536 single form properties, and 131072 a full rebind.
     * It starts at -1, so every bit is pending until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * The only view field declared in this class; the other views are taken from the base class
     * constructor, and executeBindings shows or hides this one with the empty-places message.
     */
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Each listener is created with a fixed id from 1 to 6, and that id is the case
     * onPositionSelected runs when the listener fires.
     */
    @Nullable
    public final PositionClickListener clickCallback5;
    @Nullable
    public final PositionClickListener clickCallback1;
    @Nullable
    public final PositionClickListener clickCallback6;
    @Nullable
    public final PositionClickListener clickCallback2;
    @Nullable
    public final PositionClickListener clickCallback3;
    @Nullable
    public final PositionClickListener clickCallback4;

    static {
        // Slots start at 24 because slots 0 to 23 belong to views with bindings or tags, which the
        // private constructor reads by those indexes.
        VIEW_INDEXES.put(R.id.nsv, 24);
        VIEW_INDEXES.put(R.id.mcvContactInfo, 25);
        VIEW_INDEXES.put(R.id.tvContactInfo, 26);
        VIEW_INDEXES.put(R.id.tvFirstNameLabel, 27);
        VIEW_INDEXES.put(R.id.mcvFirstName, 28);
        VIEW_INDEXES.put(R.id.tvLastNameLabel, 29);
        VIEW_INDEXES.put(R.id.mcvLastName, 30);
        VIEW_INDEXES.put(R.id.tvPhoneNoLabel, 31);
        VIEW_INDEXES.put(R.id.mcvPhoneNoLabel, 32);
        VIEW_INDEXES.put(R.id.clCountryCode, 33);
        VIEW_INDEXES.put(R.id.tvOtpMsg, 34);
        VIEW_INDEXES.put(R.id.mcvLocation, 35);
        VIEW_INDEXES.put(R.id.tvLocation, 36);
        VIEW_INDEXES.put(R.id.tvCityName, 37);
        VIEW_INDEXES.put(R.id.mcvContactInfoPage2, 38);
        VIEW_INDEXES.put(R.id.tvContactSummary, 39);
        VIEW_INDEXES.put(R.id.mcvBookDateTime, 40);
        VIEW_INDEXES.put(R.id.tvBookOn, 41);
        VIEW_INDEXES.put(R.id.viewContinue, 42);
    }

    /**
     * mapBindings walks the root view and fills an array of 43 views, using VIEW_INDEXES for views
     * found by id; the private constructor then takes views out of that array by index.
     */
    public HtoContactInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, VIEW_INDEXES));
    }

    /**
     * The casts must match the view types at each index, or a ClassCastException is thrown here.
     */
    private HtoContactInfoBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (AppCompatTextView)objects[11], (AppCompatButton)objects[23], (AppCompatEditText)objects[3], (AppCompatEditText)objects[5], (AppCompatEditText)objects[8], (ConstraintLayout)objects[2], (ConstraintLayout)objects[16], (AppCompatImageView)objects[1], (MaterialCardView)objects[10], (NestedScrollView)objects[24], (RecyclerView)objects[13], (RecyclerView)objects[20], (RecyclerView)objects[21], (AppCompatTextView)objects[19], (AppCompatTextView)objects[4], (AppCompatTextView)objects[6], (AppCompatTextView)objects[12], (AppCompatTextView)objects[9], (AppCompatTextView)objects[17], (AppCompatTextView)objects[14], (AppCompatImageView)objects[22], (AppCompatTextView)objects[18], (AppCompatTextView)objects[7]);
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        // Slot 15 is taken here and not in the base constructor because cardView is declared in
        // this class.
        this.cardView = (MaterialCardView)objects[15];
        this.cardView.setTag((Object)null);
        // Clears the tag mapBindings used to find each bound view, so the view's tag no longer
        // carries binding data.
        this.tvSelectedCity.setTag((Object)null);
        this.btnContinue.setTag((Object)null);
        this.etFirstName.setTag((Object)null);
        this.etLastName.setTag((Object)null);
        this.etPhoneNo.setTag((Object)null);
        this.clContactInfoPage1.setTag((Object)null);
        this.clContactInfoPage2.setTag((Object)null);
        this.ivLearnMore.setTag((Object)null);
        this.mcvCity.setTag((Object)null);
        this.rvPlaces.setTag((Object)null);
        this.rvDates.setTag((Object)null);
        this.rvTimeSlots.setTag((Object)null);
        this.tvSummaryCity.setTag((Object)null);
        this.tvFirstNameError.setTag((Object)null);
        this.tvLastNameError.setTag((Object)null);
        this.tvLocationError.setTag((Object)null);
        this.tvPhoneNoError.setTag((Object)null);
        this.tvChangeContact.setTag((Object)null);
        this.tvNoPlaces.setTag((Object)null);
        this.ivChangeContact.setTag((Object)null);
        this.tvNameAndPhoneNo.setTag((Object)null);
        this.tvCountryCode.setTag((Object)null);
        // Links the root view to this binding so the binding can be found from the layout again.
        this.setRootTag(root);
        // The listeners pass this binding as their callback, so a click always reaches
        // onPositionSelected with the listener's id.
        this.clickCallback5 = new PositionClickListener(this, 5);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback6 = new PositionClickListener(this, 6);
        this.clickCallback2 = new PositionClickListener(this, 2);
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback4 = new PositionClickListener(this, 4);
        // Must come last: it asks for a rebind that reads the views and listeners set up above.
        this.invalidateAll();
    }

    /**
     * True while any change bit is set, including the -1 start value before the first
     * invalidateAll.
     */
    @Override 
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending = this.mDirtyFlags != 0 ? true : false;
            return hasPending;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning the value, not OR-ing it, drops the other bits; this is enough because
            // every update mask in executeBindings includes 0x20000, so each view is written
            // again.
            this.mDirtyFlags = 131072;
        }

        // requestRebind only schedules executeBindings; the flags above are what it reads.
        this.requestRebind();
    }

    /**
     * Local field 0 is the form registered by setContactForm, so only changes from the current
     * form get through; changes from any other source return false and are ignored.
     */
    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }

        HtoFormViewState formState = (HtoFormViewState)object;
        // A change of the whole form sets the same bit as replacing the form, so every form-based
        // view is updated.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        if(fieldId == BR.htoPageNo) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        if(fieldId == BR.firstName) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        if(fieldId == BR.showFirstNameError) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }

            return true;
        }

        if(fieldId == BR.lastName) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }

            return true;
        }

        if(fieldId == BR.showLastNameError) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
            }

            return true;
        }

        if(fieldId == BR.countryCode) {
            synchronized(this) {
                this.mDirtyFlags |= 128;
            }

            return true;
        }

        if(fieldId == BR.phoneNo) {
            synchronized(this) {
                this.mDirtyFlags |= 256;
            }

            return true;
        }

        if(fieldId == BR.showMobileNoError) {
            synchronized(this) {
                this.mDirtyFlags |= 512;
            }

            return true;
        }

        if(fieldId == BR.location) {
            synchronized(this) {
                this.mDirtyFlags |= 1024;
            }

            return true;
        }

        if(fieldId == BR.showLocationError) {
            synchronized(this) {
                this.mDirtyFlags |= 2048;
            }

            return true;
        }

        if(fieldId == BR.placesResultList) {
            synchronized(this) {
                this.mDirtyFlags |= 4096;
            }

            return true;
        }

        if(fieldId == BR.nameAndPhoneNo) {
            synchronized(this) {
                this.mDirtyFlags |= 8192;
            }

            return true;
        }

        if(fieldId == BR.htoDatesViewStates) {
            synchronized(this) {
                this.mDirtyFlags |= 16384;
            }

            return true;
        }

        if(fieldId == BR.htoSlotTimeViewStates) {
            synchronized(this) {
                this.mDirtyFlags |= 32768;
            }

            return true;
        }

        // A field id that matches none of the form properties returns false, which tells the
        // framework nothing here depends on it.
        if(fieldId != BR.continueBtnText) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 65536;
        }

        return true;
    }

    /**
     * Only the viewState and viewModel variables exist here; any other id returns false. A value
     * of the wrong type throws ClassCastException when it is cast.
     */
    @Override 
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if(BR.viewState == variableId) {
            this.setContactForm(((HtoFormViewState)value));
        }
        else {
            if(BR.viewModel != variableId) {
                return false;
            }

            this.setViewModel(((HTOViewModel)value));
        }

        return true;
    }

    /**
     * Each update runs only when its mask matches the snapshot. Each mask combines bit 1 (form
     * replaced), bit 0x20000 (full rebind) and the bit of the one property it depends on. For
     * example, a change of showFirstNameError to true sets bit 16, which matches only 0x20011, so
     * only tvFirstNameError becomes visible.
     */
    @Override 
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // binding sets a new bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Both are read once, so a setter call during this pass does not mix two objects in one
        // update.
        HtoFormViewState formState = this.contactForm;
        HTOViewModel viewModel = this.viewModel;
        int lastNameErrorVisibility;
        String lastName;
        int phoneNoErrorVisibility;
        String countryCode;
        String city;
        ArrayList placesResults;
        String phoneNo;
        int page1Visibility;
        String firstName;
        int page2Visibility;
        StringResource continueBtnText;
        int firstNameErrorVisibility;
        String nameAndPhoneNo;
        int emptyPlacesVisibility;
        int locationErrorVisibility;
        ArrayList<SlotTimeViewState> timeSlots;
        ArrayList<DateViewState> dates;
        int placesVisibility;
        // 0x3fffd is every bit except the view-model bit, so form values are read unless only the
        // view model changed.
        if((0x3fffdL & dirtyFlags) != 0) {
            // 0x20801 is the full rebind, the showLocationError bit and the form-replaced bit.
            long locationErrorFlags = dirtyFlags & 0x20801L;
            if(locationErrorFlags != 0) {
                boolean showLocationError;
                if(formState != null) {
                    showLocationError = (Boolean)formState.getShowLocationError();
                }
                else {
                    showLocationError = false;
                }

                if(locationErrorFlags != 0) {
                    dirtyFlags |= showLocationError ? 33554432L : 16777216L;
                }

                // 8 is View.GONE and 0 is View.VISIBLE; with no form, the flag defaults to false,
                // so the error is hidden.
                locationErrorVisibility = !showLocationError ? 8 : 0;
            }
            else {
                locationErrorVisibility = 0;
            }

            // When the form is null the text stays null, and the update step below then leaves the
            // button text as it was.
            if((dirtyFlags & 0x30001L) != 0 && formState != null) {
                continueBtnText = (StringResource)formState.getContinueBtnText();
            }
            else {
                continueBtnText = null;
            }

            // 0x20005 covers the page number, the form-replaced bit and the full rebind.
            long stepFlags = dirtyFlags & 0x20005L;
            if(stepFlags != 0) {
                int step;
                if(formState != null) {
                    step = formState.getHtoPageNo();
                }
                else {
                    step = 0;
                }

                // Step 1 shows only page 1 and step 2 shows only page 2; any other number,
                // including 0 when the form is null, hides both pages.
                boolean isStep1 = step == 1;
                boolean isStep2 = step == 2;
                if(stepFlags != 0) {
                    dirtyFlags |= isStep1 ? 8388608L : 4194304L;
                }

                if((dirtyFlags & 0x20005L) != 0) {
                    dirtyFlags |= isStep2 ? 8589934592L : 4294967296L;
                }

                // For example, a page number of 2 gives page 1 GONE (8) and page 2 VISIBLE (0).
                page1Visibility = isStep1 ? 0 : 8;
                page2Visibility = isStep2 ? 0 : 8;
            }
            else {
                page2Visibility = 0;
                page1Visibility = 0;
            }

            if((dirtyFlags & 0x28001L) != 0 && formState != null) {
                timeSlots = formState.getHtoSlotTimeViewStates();
            }
            else {
                timeSlots = null;
            }

            // Follows the same pattern as the location error: no form means false, and false hides
            // the view.
            long lastNameErrorFlags = dirtyFlags & 0x20041L;
            if(lastNameErrorFlags != 0) {
                boolean showLastNameError;
                if(formState != null) {
                    showLastNameError = (Boolean)formState.getShowLastNameError();
                }
                else {
                    showLastNameError = false;
                }

                if(lastNameErrorFlags != 0) {
                    dirtyFlags |= showLastNameError ? 134217728L : 67108864L;
                }

                lastNameErrorVisibility = !showLastNameError ? 8 : 0;
            }
            else {
                lastNameErrorVisibility = 0;
            }

            if((dirtyFlags & 0x20009L) != 0 && formState != null) {
                firstName = formState.getFirstName();
            }
            else {
                firstName = null;
            }

            if((dirtyFlags & 0x20101L) != 0 && formState != null) {
                phoneNo = formState.getPhoneNo();
            }
            else {
                phoneNo = null;
            }

            if((dirtyFlags & 0x20021L) != 0 && formState != null) {
                lastName = formState.getLastName();
            }
            else {
                lastName = null;
            }

            // The list is read only when the places list, the form or a full rebind is pending.
            long placesFlags = dirtyFlags & 0x21001L;
            if(placesFlags != 0) {
                if(formState != null) {
                    placesResults = (ArrayList)formState.getPlacesResultList();
                }
                else {
                    placesResults = null;
                }

                // A null list counts as size 0, so it is treated the same as an empty list.
                boolean hasPlaces = (placesResults != null ? placesResults.size() : 0) > 0;
                if(placesFlags != 0) {
                    if(hasPlaces) {
                        dirtyFlags = dirtyFlags | 0x80000L | 536870912L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000L | 268435456L;
                    }
                }

                // The two visibilities are opposites: with 3 results, the recycler is VISIBLE and
                // the empty card and message are GONE; with none or null, it is the other way
                // round.
                emptyPlacesVisibility = hasPlaces ? 8 : 0;
                placesVisibility = hasPlaces ? 0 : 8;
            }
            else {
                placesResults = null;
                emptyPlacesVisibility = 0;
                placesVisibility = 0;
            }

            if((dirtyFlags & 0x24001L) != 0 && formState != null) {
                dates = formState.getHtoDatesViewStates();
            }
            else {
                dates = null;
            }

            if((dirtyFlags & 0x20081L) != 0 && formState != null) {
                countryCode = formState.getCountryCode();
            }
            else {
                countryCode = null;
            }

            if((dirtyFlags & 0x20401L) != 0 && formState != null) {
                city = formState.getLocation();
            }
            else {
                city = null;
            }

            if((dirtyFlags & 0x22001L) != 0 && formState != null) {
                nameAndPhoneNo = (String)formState.getNameAndPhoneNo();
            }
            else {
                nameAndPhoneNo = null;
            }

            // A missing form leaves showFirstNameError false, so the first-name error is hidden.
            long firstNameErrorFlags = dirtyFlags & 0x20011L;
            if(firstNameErrorFlags != 0) {
                boolean showFirstNameError;
                if(formState != null) {
                    showFirstNameError = (Boolean)formState.getShowFirstNameError();
                }
                else {
                    showFirstNameError = false;
                }

                if(firstNameErrorFlags != 0) {
                    dirtyFlags |= showFirstNameError ? 2147483648L : 1073741824L;
                }

                firstNameErrorVisibility = !showFirstNameError ? 8 : 0;
            }
            else {
                firstNameErrorVisibility = 0;
            }

            // The phone error depends on the form's showMobileNoError property, which sets bit
            // 512.
            long phoneNoErrorFlags = dirtyFlags & 0x20201L;
            if(phoneNoErrorFlags != 0) {
                boolean showMobileNoError;
                if(formState != null) {
                    showMobileNoError = (Boolean)formState.getShowMobileNoError();
                }
                else {
                    showMobileNoError = false;
                }

                if(phoneNoErrorFlags != 0) {
                    dirtyFlags |= showMobileNoError ? 2097152L : 1048576L;
                }

                phoneNoErrorVisibility = !showMobileNoError ? 8 : 0;
            }
            else {
                phoneNoErrorVisibility = 0;
            }
        }
        else {
            // These defaults are never written to views, because every update below needs a form
            // bit or the full-rebind bit, and none of those is set on this path.
            nameAndPhoneNo = null;
            continueBtnText = null;
            timeSlots = null;
            firstName = null;
            phoneNo = null;
            lastName = null;
            dates = null;
            countryCode = null;
            city = null;
            placesResults = null;
            emptyPlacesVisibility = 0;
            locationErrorVisibility = 0;
            page2Visibility = 0;
            page1Visibility = 0;
            lastNameErrorVisibility = 0;
            placesVisibility = 0;
            firstNameErrorVisibility = 0;
            phoneNoErrorVisibility = 0;
        }

        // 0x20002 is the view-model bit plus the full rebind; watchers are taken only when the
        // view model was replaced or everything is being rebound.
        long viewModelFlags = dirtyFlags & 0x20002L;
        HTOViewModel.FieldWatcher lastNameWatcher;
        HTOViewModel.FieldWatcher firstNameWatcher;
        HTOViewModel.FieldWatcher phoneNoWatcher;
        // With a null view model, the three watchers stay null and are still passed to the text
        // fields below.
        if(viewModelFlags != 0 && viewModel != null) {
            firstNameWatcher = viewModel.firstNameWatcher;
            phoneNoWatcher = viewModel.phoneNoWatcher;
            lastNameWatcher = viewModel.lastNameWatcher;
        }
        else {
            firstNameWatcher = null;
            lastNameWatcher = null;
            phoneNoWatcher = null;
        }

        if((dirtyFlags & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectedCity, city);
            TextViewBindingAdapter.setText(this.tvSummaryCity, city);
        }

        // Only the full-rebind bit attaches the listeners. That is enough because the listeners
        // are final and look up this.viewModel when clicked, not when attached.
        if((dirtyFlags & 0x20000L) != 0) {
            this.btnContinue.setOnClickListener(this.clickCallback6);
            this.ivLearnMore.setOnClickListener(this.clickCallback1);
            this.mcvCity.setOnClickListener(this.clickCallback3);
            this.tvChangeContact.setOnClickListener(this.clickCallback4);
            this.ivChangeContact.setOnClickListener(this.clickCallback5);
            this.tvCountryCode.setOnClickListener(this.clickCallback2);
        }

        // The text is resolved from the string resource id through the button's own resources; a
        // null value leaves the current text in place.
        if((dirtyFlags & 0x30001L) != 0) {
            AppCompatButton continueButton = this.btnContinue;
            if(continueBtnText != null) {
                continueButton.setText(continueButton.getResources().getString(continueBtnText.getResId()));
            }
        }

        // Runs only when the view model was replaced or on a full rebind, so changes to the view
        // model's own fields are not picked up here.
        if(viewModelFlags != 0) {
            BindingAdapters.bindTextChangedListener(this.etFirstName, firstNameWatcher);
            BindingAdapters.bindTextChangedListener(this.etLastName, lastNameWatcher);
            BindingAdapters.bindTextChangedListener(this.etPhoneNo, phoneNoWatcher);
        }

        if((dirtyFlags & 0x20009L) != 0) {
            TextViewBindingAdapter.setText(this.etFirstName, firstName);
        }

        if((0x20021L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etLastName, lastName);
        }

        if((0x20101L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNo, phoneNo);
        }

        // ivChangeContact uses the page 2 visibility, so it shows only on step 2.
        if((dirtyFlags & 0x20005L) != 0) {
            this.clContactInfoPage1.setVisibility(page1Visibility);
            this.clContactInfoPage2.setVisibility(page2Visibility);
            this.ivChangeContact.setVisibility(page2Visibility);
        }

        // All four updates share one mask so the card, message and recycler never show conflicting
        // states.
        if((0x21001L & dirtyFlags) != 0) {
            this.cardView.setVisibility(emptyPlacesVisibility);
            // The same places list given to the recycler also decided the visibility above.
            BindingAdapters.bindItemsRecycler(this.rvPlaces, placesResults);
            this.rvPlaces.setVisibility(placesVisibility);
            this.tvNoPlaces.setVisibility(emptyPlacesVisibility);
        }

        // Dates and time slots are given to their recyclers as lists; a null list is passed
        // through when the form is null.
        if((0x24001L & dirtyFlags) != 0) {
            BindingAdapters.bindItemsRecycler(this.rvDates, dates);
        }

        if((dirtyFlags & 0x28001L) != 0) {
            BindingAdapters.bindItemsRecycler(this.rvTimeSlots, timeSlots);
        }

        // Each error view has its own mask, so one error changing does not rewrite the others.
        if((dirtyFlags & 0x20011L) != 0) {
            this.tvFirstNameError.setVisibility(firstNameErrorVisibility);
        }

        if((dirtyFlags & 0x20041L) != 0) {
            this.tvLastNameError.setVisibility(lastNameErrorVisibility);
        }

        if((dirtyFlags & 0x20801L) != 0) {
            this.tvLocationError.setVisibility(locationErrorVisibility);
        }

        if((dirtyFlags & 0x20201L) != 0) {
            this.tvPhoneNoError.setVisibility(phoneNoErrorVisibility);
        }

        if((dirtyFlags & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameAndPhoneNo, nameAndPhoneNo);
        }

        if((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountryCode, countryCode);
        }
    }

    // Dispatches clicks by the id each PositionClickListener was created with.
    @Override 
    public final void onPositionSelected(int position) {
        // Every case reads this.viewModel at click time; when it is null, the click is dropped
        // with no effect.
        boolean hasViewModel;
        switch(position) {
            // Id 1 belongs to ivLearnMore and sends a navigation event with the name shown and a
            // null argument.
            case 1: {
                HTOViewModel viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.onEvent(new HTOViewModel.ViewEvent.NavigateToEvent("HTO_LEARN_MORE_FRAGMENT", null));
                }

                return;
            }
            // Id 2 belongs to tvCountryCode and sends the shared ContinueClickEvent instance.
            case 2: {
                HTOViewModel viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.onEvent(HTOViewModel.ViewEvent.ContinueClickEvent.INSTANCE);
                }

                return;
            }
            case 3: {
                HTOViewModel viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    // The city picker opens only when the main view model holds the coverage
                    // cities; otherwise the click does nothing.
                    viewModel.onCityClick();
                }

                return;
            }
            // Ids 4 and 5, the change-contact text and icon, both call onChangeContactClick.
            case 4: {
                HTOViewModel viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.onChangeContactClick();
                }

                return;
            }
            case 5: {
                HTOViewModel viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.onChangeContactClick();
                }

                return;
            }
            case 6: {
                HTOViewModel viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    // Step 1 validates the contact details, step 2 submits the appointment.
                    viewModel.onContinueClick();
                }

                return;
            }
            // Only ids 1 to 6 are created in the constructor, so other values do nothing.
            default:
                return;
        }
    }

    /**
     * Sets the form that all of the form-based views read.
     */
    @Override
    public final void setContactForm(@Nullable HtoFormViewState value) {
        // Moves the property observer from the old form to the new one in slot 0, so property
        // changes on the new form reach onFieldChange. The old form's changes stop being
        // delivered.
        this.updateRegistration(0, value);
        this.contactForm = value;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        // Tells observers of this binding that viewState changed, then schedules the rebind for
        // bit 1.
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * There is no updateRegistration here, so only replacing the view model causes a rebind, not
     * changes inside it; the new view model also receives all later clicks.
     */
    @Override
    public final void setViewModel(@Nullable HTOViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
