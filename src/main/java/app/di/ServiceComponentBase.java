package app.di;

/**
 * Declares no members. A concrete subclass must implement every listed interface.
 */
public abstract class ServiceComponentBase implements m9.d_2.a_2, p9.a_2 {
}
