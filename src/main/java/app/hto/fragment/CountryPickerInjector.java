/*
 * Contract that the country picker base fragment casts its component to on first attach.
 */
package app.hto.fragment;

public interface CountryPickerInjector {
    void injectCountryPicker();
}
