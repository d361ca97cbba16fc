/*
 * Base for kits that each give an identifier and compute a result, ordered by dependency.
 */
package kit;

import app.task.priority.TaskDependencies;

public abstract class Kit<Result> implements Comparable {

    public Kit() {
        new KitTask<>(this);
        TaskDependencies dependenciesAnnotation = getClass().getAnnotation(TaskDependencies.class);
    }

    /**
     * Get this kit's identifier.
     */
    public abstract String getIdentifier();

    /**
     * Positive when this kit depends on the other, negative when the other depends on it, else 0;
     * a non-Kit argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        Kit kit = (Kit) other;
        if (dependsOn(kit)) {
            return 1;
        } else {
            return kit.dependsOn(this) ? -1 : 0;
        }
    }

    public final boolean dependsOn(Kit kit) {
        return false;
    }

    public abstract Result doInBackground();
}
