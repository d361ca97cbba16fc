/*
 * Contract that BaseLearnMoreFragment casts its component to, passing itself on first attach.
 */
package app.hto.fragment;

import com.cyrezo.ui.hto2.fragments.HTOLearnMoreFragment;

public interface LearnMoreInjector {
    void injectLearnMore(HTOLearnMoreFragment fragment);
}
