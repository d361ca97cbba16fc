/*
 * Injection entry point that receives the VTOFragment to fill.
 */
package app.vto.base;

import com.cyrezo.ui.vto.fragment.VTOFragment;

public interface VTOFragmentInjectorV2 {
  void injectVTOFragment(final VTOFragment fragment);
}
