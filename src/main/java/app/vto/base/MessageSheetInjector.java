/*
 * Injection entry point that the message sheet's component is cast to.
 */
package app.vto.base;

public interface MessageSheetInjector {
  void injectMessageSheet();
}
