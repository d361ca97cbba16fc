package app.di;

import androidx.fragment.app.Fragment;

/**
 * Lets the plain Hilt bases (HiltInjectedFragment and its bottom sheet and dialog twins) inject a
 * fragment without naming its class: the fragment component picks the typed inject method.
 */
public interface FragmentAnyInjector {
    void injectAny(Fragment fragment);
}
