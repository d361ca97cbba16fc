package app.hilt.fragments;

import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsPreviewFragment;

/**
 * Called once from the Hilt base onAttach to inject MyPrescriptionsPreviewFragment.
 */
public interface MyPrescriptionsPreviewInjector {
    void injectMyPrescriptionsPreview(MyPrescriptionsPreviewFragment fragment);
}
