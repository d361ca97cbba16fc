/*
 * Abstract binding for the prescriptions screen, with an add button, an empty-state image, a
 * content layout, a list and a title. It carries two bindable values, a MyPrescriptionsViewModel
 * and a PrescriptionListViewModel presenter. Subclasses implement both setters, and the getters
 * return the stored values, which are null until set. The static inflate method is the entry point
 * that builds a bound instance from the layout.
 */
package app.databinding;

import com.cyrezo.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.ui.profile.viewModel.MyPrescriptionsViewModel;
import app.model.prescription.PrescriptionListViewModel;

public abstract class PrescriptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView prescriptionList;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected MyPrescriptionsViewModel mViewModel;

  @Bindable
  protected PrescriptionListViewModel mPresenter;

  public PrescriptionsBinding(Object _bindingComponent, View _root,
      AppCompatButton addButton, AppCompatImageView emptyImage, ConstraintLayout contentLayout,
      RecyclerView prescriptionList, AppCompatTextView titleText) {
    // One is the observable field count, reserving a single slot for one value whose property
    // changes are tracked.
    super(_bindingComponent, _root, 1);
    this.addButton = addButton;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.prescriptionList = prescriptionList;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MyPrescriptionsViewModel viewModel);

  public abstract void setPresenter(@Nullable PrescriptionListViewModel presenter);

    @NonNull
    public static PrescriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_prescriptions through the default binding component; attachToRoot
        // behaves as with a plain LayoutInflater, and root may be null when nothing is attached.
        return ViewDataBinding.<PrescriptionsBinding>inflateInternal(inflater, R.layout.fragment_prescriptions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyPrescriptionsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PrescriptionListViewModel getPresenter() {
        return mPresenter;
    }
}
