/*
 * Binds a prescription upload state and its view model to the upload screen. It covers container
 * visibility, error text visibility, the preview bitmap, the continue button drawable, the label
 * text watcher and four click listeners. setState registers the state in slot 0, so its property
 * notifications come back through onChangeUploadState as bits: 0x1 whole state, 0x4 error, 0x8
 * review, 0x10 upload view, 0x20 frame image, 0x40 button drawable. setViewModel sets 0x2 and
 * invalidateAll sets 0x80. executeBindings takes and clears these bits, reads only the state
 * properties whose mask matches and applies them to the views. Clicks come back through
 * onPositionSelected, which forwards them to the current view model according to the number each
 * listener was built with.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.BR;
import com.google.android.material.card.MaterialCardView;
import com.cyrezo.R;
import com.cyrezo.ui.profile.viewModel.UploadImagePrescriptionsViewModel;


import app.binding.adapter.BindingAdapters;
import app.binding.listener.PositionClickListener;
import app.model.prescription.PrescriptionUploadViewModel2;
import model.ImageSource;

/**
 * Binding for the prescription upload layout.
 */
public final class UploadPrescriptionsBinding extends UploadPrescriptionBinding implements PositionClickListener.PositionCallback {

    /**
     * Every bit is set at first, but invalidateAll at the end of the constructor replaces this
     * with 0x80.
     */
    public long dirtyFlags = -1L;

    /**
     * Ids for views that no binding writes to map to slots 9 to 16; slots 0 to 8 are found by tag.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.tv_my_prescriptions, 10);
        viewsWithIds.put(R.id.ll_no_prescriptions, 11);
        viewsWithIds.put(R.id.tvPrescriptionLabel, 12);
        viewsWithIds.put(R.id.mcvCardHolderLabel, 13);
        viewsWithIds.put(R.id.viewFaq, 14);
        viewsWithIds.put(R.id.tv_my_prescriptions_type, 15);
        viewsWithIds.put(R.id.tv_tap_to_upload, 16);
    }

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textView;

    @Nullable
    public final PositionClickListener uploadListener;

    @Nullable
    public final PositionClickListener clearListener;

    @Nullable
    public final PositionClickListener removeListener;

    @Nullable
    public final PositionClickListener closeListener;

    public UploadPrescriptionsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Seventeen slots: nine tagged views plus the eight ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewsWithIds));
    }

    private UploadPrescriptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass fields come from slot 8 (button), slot 1 (image), slots 5 and 4 (layouts) and
        // slot 3 (text).
        super(bindingComponent, view, (AppCompatButton) bindings[8], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[3]);
        
        LinearLayoutCompat noPrescriptionsLayout = (LinearLayoutCompat) bindings[11];
        MaterialCardView cardHolderLabel = (MaterialCardView) bindings[13];
        FrameLayout toolbar = (FrameLayout) bindings[9];
        AppCompatTextView myPrescriptionsText = (AppCompatTextView) bindings[10];
        AppCompatTextView prescriptionsTypeText = (AppCompatTextView) bindings[15];
        AppCompatTextView prescriptionLabelText = (AppCompatTextView) bindings[12];
        AppCompatTextView tapToUploadText = (AppCompatTextView) bindings[16];
        View faqView = (View) bindings[14];
        ((AppCompatButton) bindings[8]).setTag(null);
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((LinearLayoutCompat) bindings[5]).setTag(null);
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // This edit text receives the view model's label text watcher in executeBindings.
        this.editText = (AppCompatEditText) bindings[2];
        this.editText.setTag(null);

        // Target of the frame bitmap set in executeBindings.
        this.imageView = (AppCompatImageView) bindings[6];
        this.imageView.setTag(null);

        // Clicks on this text go to removeListener.
        this.textView = (TextView) bindings[7];
        this.textView.setTag(null);

        this.statusText.setTag(null);
        setRootTag(view);

        // Each listener carries the number that onPositionSelected switches on: 4 for continue, 2
        // and 3 for the add-image event, and 1 for the init event.
        uploadListener = new PositionClickListener(this, 4);

        clearListener = new PositionClickListener(this, 2);

        removeListener = new PositionClickListener(this, 3);

        closeListener = new PositionClickListener(this, 1);

        // Sets 0x80, so the first pass binds every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean showCardLabelError = null;
        UploadImagePrescriptionsViewModel.LabelTextWatcher labelTextValue2 = null;
        Boolean uploadView = null;
        ImageSource frameImageObj = null;
        Bitmap frameImage = null;
        Boolean canReview = null;
        int statusTextVisibility = 0;
        int uploadVisibility = 0;
        int reviewVisibility = 0;

        // Snapshotting and zeroing under the lock lets changes made during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PrescriptionUploadViewModel2 uploadState = this.uploadState;
        UploadImagePrescriptionsViewModel viewModel = this.viewModel;

        // 0xfd joins every state bit with 0x80. Each mask below is one property bit plus 0x1
        // (state replaced) and 0x80 (full invalidation). For example, a canReview notification
        // sets 0x8, which matches only 0x89, so only emptyContainer's visibility is recomputed.
        if ((0xfdL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (uploadState != null) {
                    frameImage = (Bitmap) uploadState.getFrameImage();
                }
            }

            if ((dirtyFlags & 0x85L) != 0) {
                if (uploadState != null) {
                    showCardLabelError = (Boolean) uploadState.getShowCardLabelError();
                }
                // safeUnbox turns a null Boolean, including one left null by a missing state, into
                // false.
                boolean bindValue = ViewDataBinding.safeUnbox(showCardLabelError);
                if ((dirtyFlags & 0x85L) != 0) {
                    if (bindValue) {
                        // These bits go only into the local copy after the field was cleared, so
                        // they do not make hasPendingBindings true.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE: true shows the error, while false
                // hides it and keeps its space.
                statusTextVisibility = bindValue ? 0 : 4;
            }

            if ((dirtyFlags & 0x91L) != 0) {
                if (uploadState != null) {
                    uploadView = (Boolean) uploadState.getUploadView();
                }
                boolean bindValue2 = ViewDataBinding.safeUnbox(uploadView);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (bindValue2) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 8 is View.GONE, so a false or missing uploadView removes the container from the
                // layout.
                uploadVisibility = bindValue2 ? 0 : 8;
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (uploadState != null) {
                    frameImageObj = (ImageSource) uploadState.getContinueBtnDrawableViewState();
                }
            }

            if ((dirtyFlags & 0x89L) != 0) {
                if (uploadState != null) {
                    canReview = (Boolean) uploadState.getCanReview();
                }
                boolean reviewValue = ViewDataBinding.safeUnbox(canReview);
                if ((dirtyFlags & 0x89L) != 0) {
                    if (reviewValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Same rule for canReview, applied to emptyContainer: false or missing gives GONE.
                reviewVisibility = reviewValue ? 0 : 8;
            }
        }

        if ((0x82L & dirtyFlags) != 0) {
            if (viewModel != null) {
                // The watcher is fetched only for 0x82, that is, when the view model is replaced
                // or everything is invalidated.
                labelTextValue2 = viewModel.getWatcher();
            }
        }

        if ((0xc1L & dirtyFlags) != 0) {
            // Runs when the drawable changes, when the state is replaced or on full invalidation;
            // a missing state passes null.
            BindingAdapters.bindDrawableViewStateButton(this.submitButton, frameImageObj);
        }
        // Listeners are attached only on full invalidation. They read this.viewModel at click
        // time, so a new view model needs no re-attachment.
        if ((0x80L & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.uploadListener);

            this.prescriptionImage.setOnClickListener(this.closeListener);

            this.emptyContainer.setOnClickListener(this.clearListener);

            this.textView.setOnClickListener(this.removeListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.uploadContainer.setVisibility(uploadVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.emptyContainer.setVisibility(reviewVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.bindTextChangedListener(this.editText, labelTextValue2);
        }

        // The log and the null check run together; a null bitmap leaves whatever image the view
        // already shows.
        if ((dirtyFlags & 0xa1L) != 0) {
            Log.e("bitmap Value:", "" + frameImage);
            if (frameImage != null) {
                this.imageView.setImageBitmap(frameImage);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, since 0x80 is in every mask.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are handled; any other returns false.
        if (BR.viewState == variableId) {
            setState((PrescriptionUploadViewModel2) variable);
        }
        else if (BR.viewUploadImagePrescriptionsBottomSheetModel == variableId) {
            setViewModel((UploadImagePrescriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadState((PrescriptionUploadViewModel2) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each observed property id to its bit; an unknown id returns false and adds nothing.
     */
    private boolean onChangeUploadState(PrescriptionUploadViewModel2 UploadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showCardLabelError) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.canReview) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uploadView) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.frameImage) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.continueBtnDrawableViewState) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setState(@Nullable PrescriptionUploadViewModel2 uploadState) {
        // Moves slot 0's listener from the previous state to this one before storing it, so
        // notifications from the old state stop marking bits.
        updateRegistration(0, uploadState);
        this.uploadState = uploadState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable UploadImagePrescriptionsViewModel viewModel) {
        // No registration is made, so property changes inside the view model do not trigger a
        // rebind; only the watcher depends on 0x2.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewUploadImagePrescriptionsBottomSheetModel);
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int pos) {
        // A null view model turns every case into a no-op.
        switch(pos) {
            case 4: {
                // Continue: the view model checks the label and uploads the picked image.
                final UploadImagePrescriptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.uploadPrescription();
                }

                break;
            }
            // The clear position (2) and the remove position (3) both send the same add-image
            // event with an empty string.
            case 2: {
                final UploadImagePrescriptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEvent(new UploadImagePrescriptionsViewModel.UploadImageEvent.OnAddImageClickEvent(""));
                }

                break;
            }
            case 3: {
                final UploadImagePrescriptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEvent(new UploadImagePrescriptionsViewModel.UploadImageEvent.OnAddImageClickEvent(""));
                }

                break;
            }
            // Position 1 comes from the prescription image and sends the init event.
            case 1: {
                final UploadImagePrescriptionsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEvent(UploadImagePrescriptionsViewModel.UploadImageEvent.InitEvent.INSTANCE);
                }

                break;
            }
        }
    }

}
