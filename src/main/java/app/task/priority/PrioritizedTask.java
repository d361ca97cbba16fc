package app.task.priority;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The simplest base class for representing {@link Prioritized} task
 *
 * @param <Params> the task params type
 * @param <Progress> the progress type used for intermediate state reporting
 * @param <Result> the result type
 *
 * @see BaseTask
 * @see TaskDependencies
 */
public abstract class PrioritizedTask<Params, Progress, Result> extends BaseTask<Params, Progress, Result>
        implements Prioritized {

    public PrioritizedTask() {
        new ArrayList<>();
        new AtomicBoolean(false);
        new AtomicReference<>(null);
    }

    /**
     * Higher priorities sort before lower ones. An object that is not Prioritized compares as
     * NORMAL.
     */
    @Override
    public final int compareTo(Object obj) {
        return TaskPriority.compareTo(this, obj);
    }
}
