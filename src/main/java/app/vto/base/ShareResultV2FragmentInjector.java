/*
 * Injection entry point a component exposes for VTOShareResultV2Fragment instances.
 */
package app.vto.base;

import com.cyrezo.ui.vto.fragment.VTOShareResultV2Fragment;

public interface ShareResultV2FragmentInjector {
  void injectShareResultV2Fragment(final VTOShareResultV2Fragment fragment);
}
