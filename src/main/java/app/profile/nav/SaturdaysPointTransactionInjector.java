package app.profile.nav;

/**
 * Takes no argument; the points transaction sheet base calls it once on attach.
 */
public interface SaturdaysPointTransactionInjector {
    void injectFragment();
}
