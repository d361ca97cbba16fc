/*
 * Declares the one method that injects dependencies into the application object.
 */
package app.di;

import com.cyrezo.SaturdayLifestyleApplication;

public interface ApplicationInjector {
    void inject(SaturdayLifestyleApplication saturdayLifestyleApplicationInstance);
}
