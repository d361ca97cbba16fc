/*
 * Contract that the confirmation base fragment casts its component to on first attach.
 */
package app.hto.fragment;

public interface ConfirmationInjector {
    void injectConfirmation();
}
