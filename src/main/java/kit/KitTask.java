/*
 * Wraps one kit as a prioritized task with no input or progress values, always at HIGH priority.
 */
package kit;

import app.task.priority.PrioritizedTask;
import app.task.priority.TaskPriority;

public final class KitTask<Result> extends PrioritizedTask<Void, Void, Result> {
    public final Kit<Result> kit;

    public KitTask(Kit<Result> kit) {
        super();
        this.kit = kit;
    }

    @Override
    public final TaskPriority priority() {
        return TaskPriority.HIGH;
    }
}
