/*
 * A single-method contract with no argument, so no dialog instance is passed in.
 */
package app.ui.dialogs;

public interface DialogFragmentInjector {
    void injectPrescriptionOptions();
}
