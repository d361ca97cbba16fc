package app.task.priority;

/**
 * Defines possible task priorities.
 * There is some custom sorting and comparison logic inside
 *
 * @see Comparable
 * @see Enum
 *
 */
public enum TaskPriority {

    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE;

    /**
     * Performs custom sorting; a non-{@link Prioritized} second object counts as {@link #NORMAL}.
     *
     * @param first the {@link Prioritized} object
     * @param second the {@link Prioritized} object or other type object
     * @param <Y> the {@link Prioritized} object or other type object
     *
     * @return the sorting comparison result number
     * @see TaskPriority
     */
    public static <Y> int compareTo(Prioritized first, Y second) {
        final TaskPriority objTwo = second instanceof Prioritized ? ((Prioritized) second).priority() : NORMAL;
        // Higher priority sorts first. HIGH (2) against LOW (0) gives 0 - 2 = -2, so the HIGH task
        // comes first.
        return objTwo.ordinal() - first.priority().ordinal();
    }
}
