/*
 * Argument-free injection call that the share sheet's component is cast to.
 */
package app.vto.base;

public interface VTOFragmentInjector {
  void injectFragment();
}
