/*
 * One method with no argument and no result, shaped like the menu injector.
 */
package app.profile.nav;

public interface ProfileSettingsInjector {
    void injectProfileSettings();
}
