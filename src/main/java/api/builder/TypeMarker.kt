package api.builder

/**
 * Marks a type that declares members which can be looked up, such as a class or a file facade.
 */
interface TypeMarker
