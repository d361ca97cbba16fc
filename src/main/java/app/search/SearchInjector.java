/*
 * A single-method contract; the implementer receives the SearchFragment instance to inject.
 */
package app.search;

import com.cyrezo.ui.search.fragment.SearchFragment;

/**
 * Injects SearchFragment.
 */
public interface SearchInjector {
    void inject(SearchFragment fragment);
}
