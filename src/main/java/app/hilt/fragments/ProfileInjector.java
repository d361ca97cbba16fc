package app.hilt.fragments;

/**
 * Takes no argument; the delete-prescriptions sheet base calls it once on attach.
 */
public interface ProfileInjector {
    void injectProfile();
}
