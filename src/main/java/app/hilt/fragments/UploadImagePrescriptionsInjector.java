package app.hilt.fragments;

import com.cyrezo.ui.profile.fragment.prescription.UploadImagePrescriptionsFragment;

/**
 * Called once from the Hilt base onAttach to inject UploadImagePrescriptionsFragment.
 */
public interface UploadImagePrescriptionsInjector {
    void injectUploadImagePrescriptions(UploadImagePrescriptionsFragment fragment);
}
