/*
 * A one-method contract that receives the popup fragment instance to inject.
 */
package app.hilt.fragments;

/**
 * Injects ChoosePrescriptionPopupFragment.
 */
public interface ChoosePrescriptionInjector {
    void injectChoosePrescription(ChoosePrescriptionPopupFragment fragment);
}
