/*
 * Fragment result callback tied to a MyPrescriptionsFragment. On each result it reads the
 * UpdateManualData parcel under "prescription_data" and navigates the activity's
 * navHostFragmentMain controller to the add-prescriptions action, carrying that data. The branch
 * value picks a switch case, and case 0 and every other value run the same steps.
 */
package app.hilt.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.ActivityKt;

import com.cyrezo.R;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment;
import com.cyrezo.ui.profile.model.response.UpdateManualData;

public final class PrescriptionResultListener implements FragmentResultListener {

  /**
   * Chooses the switch case in onFragmentResult; 0 and any other value lead to identical
   * navigation.
   */
  public final int branch;
  /**
   * The fragment whose activity supplies the nav controller when a result arrives.
   */
  public final MyPrescriptionsFragment fragment;

  public PrescriptionResultListener(MyPrescriptionsFragment fragment,
      int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override // androidx.fragment.app.FragmentResultListener
  public final void onFragmentResult(String requestKey, Bundle bundle) {
    switch (this.branch) {
      case 0:
        {
          Fragment fragment = this.fragment;
          // Static read that makes sure the fragment class is initialised.
          int initMarker = MyPrescriptionsFragment.DEFAULT_INDEX;
          // If the result bundle has no "prescription_data" entry, null is passed to
          // ActionGoToAddPrescriptionsFragment.
          UpdateManualData prescriptionData =
              (UpdateManualData) bundle.getParcelable("prescription_data");
          // requireActivity throws IllegalStateException if the fragment is no longer attached
          // when the result is delivered.
          ActivityKt.findNavController(fragment.requireActivity(), R.id.navHostFragmentMain)
              .navigate(new ActionGoToAddPrescriptionsFragment(prescriptionData));
          return;
        }
      default:
        {
          // Reached for every branch value other than 0.
          Fragment fragment = this.fragment;
          // Static read that makes sure the fragment class is initialised.
          int initMarker = MyPrescriptionsFragment.DEFAULT_INDEX;
          // A value under this key that is not an UpdateManualData makes the cast throw
          // ClassCastException.
          UpdateManualData prescriptionData =
              (UpdateManualData) bundle.getParcelable("prescription_data");
          ActivityKt.findNavController(fragment.requireActivity(), R.id.navHostFragmentMain)
              .navigate(new ActionGoToAddPrescriptionsFragment(prescriptionData));
          return;
        }
    }
  }
}
