package app.hilt.fragments;

/**
 * Takes no argument; the plano prescription popup base calls it once on attach.
 */
public interface PrescriptionSheetInjector {
    void injectPrescriptionSheet();
}
