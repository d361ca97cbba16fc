/*
 * Injection entry point a component exposes for VTOShareResultFragment instances.
 */
package app.vto.base;

import com.cyrezo.ui.vto.fragment.VTOShareResultFragment;

public interface ShareResultFragmentInjector {
  void injectShareResultFragment(final VTOShareResultFragment fragment);
}
