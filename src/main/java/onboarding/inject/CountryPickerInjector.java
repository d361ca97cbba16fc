/*
 * Contract the generated component is cast to; its inject call takes no argument.
 */
package onboarding.inject;

public interface CountryPickerInjector {

    void injectCountryPicker();
}
