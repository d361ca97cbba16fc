/*
 * Base binding for a prescription preview layout made of two ConstraintLayouts, a FrameLayout,
 * left and right images and a title. It carries a MyPrescriptionsPreviewViewModel and a
 * PrescriptionUploadViewModel as bindable variables. The concrete subclass implements both setters
 * to update the views, and the getters return the stored values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrezo.ui.profile.viewModel.MyPrescriptionsPreviewViewModel;

import app.model.prescription.PrescriptionUploadViewModel;

public abstract class MyPrescriptionsPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    protected MyPrescriptionsPreviewViewModel viewModel;
    /**
     * Despite its type name, this object is the view state variable; the view model is the field
     * above.
     */
    @Bindable
    protected PrescriptionUploadViewModel viewState;

    public MyPrescriptionsPreviewBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        // One observed local field slot is reserved.
        super(obj, view, 1);
        // The first ConstraintLayout argument becomes the root layout and the second becomes the
        // content layout.
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.frameLayout = frameLayout2;
        // The left image comes before the right image in the argument list.
        this.leftImage = appCompatImageView;
        this.rightImage = appCompatImageView2;
        this.titleView = appCompatTextView;
    }

    public abstract void setViewModel(@Nullable MyPrescriptionsPreviewViewModel myPrescriptionsPreviewViewModel);

    public abstract void setViewState(@Nullable PrescriptionUploadViewModel prescriptionUploadViewModel);

    @Nullable
    public MyPrescriptionsPreviewViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PrescriptionUploadViewModel getViewState() {
        return viewState;
    }
}
