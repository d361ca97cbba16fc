/*
 * Stands in for the result wrapper of FirebaseUI Auth (com.firebase.ui.auth.data.model.Resource,
 * firebase-ui-auth, not on the class path): the outcome of one sign-in step, either a value or the
 * exception that ended it.
 */
package result;

public final class Resource<T> {
    private final T value;
    private final Exception exception;

    private Resource(T value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <T> Resource<T> success(T value) {
        return new Resource<>(value, null);
    }

    public static <T> Resource<T> failure(Exception exception) {
        return new Resource<>(null, exception);
    }
}
