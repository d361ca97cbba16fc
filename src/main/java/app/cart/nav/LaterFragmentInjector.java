/*
 * Lets a component inject dependencies into a PrescriptionInformationBottomSheetFragment instance.
 */
package app.cart.nav;

public interface LaterFragmentInjector {
    void inject(PrescriptionInformationBottomSheetFragment fragment);
}
