/*
 * An injection entry taking no argument; the implementer decides what it fills.
 */
package onboarding.inject;

public interface OtpInjector {
    void injectOtp();
}
