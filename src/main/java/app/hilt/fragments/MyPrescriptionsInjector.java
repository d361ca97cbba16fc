package app.hilt.fragments;

import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment;

/**
 * Called once from the Hilt base onAttach to inject MyPrescriptionsFragment.
 */
public interface MyPrescriptionsInjector {
    void injectMyPrescriptions(MyPrescriptionsFragment fragment);
}
