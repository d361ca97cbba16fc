package app.hilt.fragments;

/**
 * Takes no argument; the set-prescription popup base calls it once on attach.
 */
public interface SheetInjector {
    void injectSheet();
}
