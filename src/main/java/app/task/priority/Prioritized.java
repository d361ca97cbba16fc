package app.task.priority;

/**
 * The basic interface for defining any prioritized objects.
 *
 * @param <T> the type compared against
 *
 * @see TaskPriority
 * @see Comparable
 */
public interface Prioritized<T> extends Comparable<T> {

    /**
     * Should return the {@link TaskPriority} for any implementers.
     *
     * @return the {@link TaskPriority}
     */
    TaskPriority priority();
}
