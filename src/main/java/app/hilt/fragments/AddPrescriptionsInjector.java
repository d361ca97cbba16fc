/*
 * A one-method contract: the implementer receives the fragment instance and injects it.
 */
package app.hilt.fragments;

import com.cyrezo.ui.profile.fragment.prescription.AddPrescriptionsFragment;

/**
 * Injects AddPrescriptionsFragment.
 */
public interface AddPrescriptionsInjector {
    void injectAddPrescriptions(AddPrescriptionsFragment fragment);
}
