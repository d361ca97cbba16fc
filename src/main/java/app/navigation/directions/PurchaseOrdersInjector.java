/*
 * A one-method contract: the implementer receives the purchase orders fragment and injects it.
 */
package app.navigation.directions;

/**
 * Injects PurchaseOrdersFragment.
 */
public interface PurchaseOrdersInjector {
    void inject(PurchaseOrdersFragment fragment);
}
