/*
 * Declares one void, parameterless callback, and implementers decide what it injects.
 */
package app.navigation;

public interface SizeDetailInjector {
    void injectSizeDetail();
}
