package app.profile.nav;

/**
 * Takes no argument; the update email sheet base calls it once on attach.
 */
public interface UpdateEmailInjector {
    void injectFragment();
}
