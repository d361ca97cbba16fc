/*
 * Component contract with a single, argument-free action injection call.
 */
package app.navigation;

public interface ActionInjector {
    void injectAction();
}
