package app.hilt.fragments;

/**
 * Takes no argument; the update-and-delete prescriptions sheet base calls it once on attach.
 */
public interface ContentInjector {
    void injectContent();
}
