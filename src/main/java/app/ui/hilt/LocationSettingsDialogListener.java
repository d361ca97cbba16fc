/*
 * Handles a dialog button tap by dismissing the dialog and acting on the fragment it was built
 * with, chosen by mode. Mode 1 opens the profile fragment's store locations. Mode 0 and every
 * other mode check whether device location settings meet a high-accuracy request, for the home
 * screen or the in-store availability screen respectively. A passing check goes to
 * LocationSettingsHandler through LocationSuccessListener, and a failing one goes to a
 * FailureListener holding that fragment's settings launcher.
 */
package app.ui.hilt;

import android.content.DialogInterface;

import listeners.FailureListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.home.fragment.HomeFragment;
import com.cyrezo.ui.home.fragment.ProfileFragment;
import com.cyrezo.ui.pdp.fragment.InStoreAvailabilityFragment;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {
  public final BaseFragment fragment;

  /**
   * Decides both the expected fragment class and the action: 0 needs a HomeFragment, 1 a
   * ProfileFragment, anything else an InStoreAvailabilityFragment; a mismatch throws
   * ClassCastException.
   */
  public final int mode;

  public LocationSettingsDialogListener(BaseFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }


  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // The default label sits before case 0 but only catches modes other than 0 and 1; mode 0 still
    // reaches case 0.
    switch (mode) {
      case 1: {
        ProfileFragment fragment = (ProfileFragment) this.fragment;
        dialogInterface.dismiss();
        fragment.openStoreLocations(false);
        break;
      }
      default: {
        InStoreAvailabilityFragment inStoreAvailabilityFragment = (InStoreAvailabilityFragment) this.fragment;
        dialogInterface.dismiss();
        LocationRequest locationRequest = LocationRequest.create();
        // The interval, fastest interval and max wait are all 100 ms.
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(100);
        locationRequest.setFastestInterval(100);
        locationRequest.setMaxWaitTime(100);
        LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(inStoreAvailabilityFragment.requireActivity());
        // Both callbacks are registered against the activity, so the Tasks API drops them if that
        // activity stops before the check completes.
        settingsClient.checkLocationSettings(settingsRequestBuilder.build()).addOnSuccessListener(inStoreAvailabilityFragment.requireActivity(), new LocationSuccessListener(LocationSettingsHandler.INSTANCE)).addOnFailureListener(inStoreAvailabilityFragment.requireActivity(), new FailureListener(inStoreAvailabilityFragment.getLocationSettingsLauncher()));
        break;
      }
      case 0: {
        HomeFragment homeFragment = (HomeFragment) this.fragment;
        dialogInterface.dismiss();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(100);
        locationRequest.setFastestInterval(100);
        locationRequest.setMaxWaitTime(100);
        LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(homeFragment.requireActivity());
        // Same check as the default branch, but a failure hands the home fragment's GPS settings
        // launcher to FailureListener.
        settingsClient.checkLocationSettings(settingsRequestBuilder.build()).addOnSuccessListener(homeFragment.requireActivity(), new LocationSuccessListener(LocationSettingsHandler.INSTANCE)).addOnFailureListener(homeFragment.requireActivity(), new FailureListener(homeFragment.getGpsSettingsLauncher()));
        break;
      }
    }
  }
}
