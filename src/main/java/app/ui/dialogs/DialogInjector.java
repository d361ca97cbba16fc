/*
 * A single-method contract; the implementer receives the LanguageDialog instance to inject.
 */
package app.ui.dialogs;

/**
 * Injects LanguageDialog.
 */
public interface DialogInjector {
    void inject(LanguageDialog dialog);
}
