/*
 * HiltHtoOrdersFragment casts its generated component to this to inject HtoOrdersFragment.
 */
package app.navigation.directions;

public interface HtoOrdersInjector {
    void inject(HtoOrdersFragment htoOrdersFragment);
}
