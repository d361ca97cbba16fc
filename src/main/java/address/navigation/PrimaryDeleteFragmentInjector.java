/*
 * Injection hook the primary-delete base calls, with no fragment argument.
 */
package address.navigation;

public interface PrimaryDeleteFragmentInjector {
  void injectPrimaryDeleteFragment();
}
