/*
 * Holds a prescription upload screen: a submit button, a preview image, an upload container, an
 * empty container and a status text. It carries an upload state and an
 * UploadImagePrescriptionsViewModel. Both are passed in through abstract setters that subclasses
 * implement and read back through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.UploadImagePrescriptionsViewModel;
import app.model.prescription.PrescriptionUploadViewModel2;

public abstract class UploadPrescriptionBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton submitButton;
   @NonNull
   public final AppCompatImageView prescriptionImage;
   @NonNull
   public final LinearLayoutCompat uploadContainer;
   @NonNull
   public final LinearLayoutCompat emptyContainer;
   @NonNull
   public final AppCompatTextView statusText;
   /**
    * Returned by getState even though its name differs; only subclasses can assign it.
    */
   @Bindable
   protected PrescriptionUploadViewModel2 uploadState;
   /**
    * Returned by getViewModel; only subclasses can assign it.
    */
   @Bindable
   protected UploadImagePrescriptionsViewModel viewModel;

   public UploadPrescriptionBinding(Object component, View view, AppCompatButton submitButton, AppCompatImageView prescriptionImage, LinearLayoutCompat uploadContainer, LinearLayoutCompat emptyContainer, AppCompatTextView statusText) {
      // Reserves one observable slot for change tracking.
      super(component, view, 1);
      this.submitButton = submitButton;
      this.prescriptionImage = prescriptionImage;
      this.uploadContainer = uploadContainer;
      this.emptyContainer = emptyContainer;
      this.statusText = statusText;
   }

   /**
    * Implementations take the upload state; the annotation allows null.
    */
   public abstract void setState(@Nullable PrescriptionUploadViewModel2 state);

   public abstract void setViewModel(@Nullable UploadImagePrescriptionsViewModel viewModel);

    @Nullable
    public PrescriptionUploadViewModel2 getState() {
        return uploadState;
    }

    @Nullable
    public UploadImagePrescriptionsViewModel getViewModel() {
        return viewModel;
    }
}
