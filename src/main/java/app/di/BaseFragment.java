package app.di;

/**
 * Declares no members. A concrete subclass must implement every listed interface.
 */
public abstract class BaseFragment implements j9.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, p9.a_2 {

}
