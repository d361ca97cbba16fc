package onboarding.inject;

/**
 * Takes no argument; the login-or-create sheet base calls it once on attach.
 */
public interface LoginOrCreateInjector {
    void injectLoginOrCreate();
}
