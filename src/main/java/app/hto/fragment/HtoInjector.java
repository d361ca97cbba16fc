/*
 * Contract that BaseHtoFragment casts its component to, passing itself as an HTOFragment.
 */
package app.hto.fragment;

import com.cyrezo.ui.hto2.fragments.HTOFragment;

public interface HtoInjector {
    void injectHto(HTOFragment fragment);
}
