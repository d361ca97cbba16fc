/*
 * The add-prescriptions sheet base casts its generated component to this type and calls it once on
 * attach.
 */
package app.hilt.fragments;

public interface BottomSheetInjector {
    void injectBottomSheet();
}
