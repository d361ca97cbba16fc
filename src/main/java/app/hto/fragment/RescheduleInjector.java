/*
 * Contract that BaseRescheduleFragment casts its component to, passing itself on first attach.
 */
package app.hto.fragment;

import com.cyrezo.ui.hto2.fragments.HTORescheduleFragment;

public interface RescheduleInjector {
    void injectReschedule(HTORescheduleFragment fragment);
}
