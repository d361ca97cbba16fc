package onboarding.inject;

/**
 * Takes no argument; the register form sheet base calls it once on attach.
 */
public interface RegisterFormInjector {
    void injectRegisterForm();
}
