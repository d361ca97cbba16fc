/*
 * Declares a single injection method that takes no arguments and returns nothing.
 */
package app.cards;

public interface CardDetailInjector {
    void injectCardDetail();
}
