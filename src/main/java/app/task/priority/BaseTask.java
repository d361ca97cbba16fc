package app.task.priority;

/**
 * Base of the background tasks: work that takes {@code Params}, reports {@code Progress} on the
 * way and ends with a {@code Result}. Subclasses say how the work is ordered and run.
 *
 * @param <Params> the task params type
 * @param <Progress> the progress type used for intermediate state reporting
 * @param <Result> the result type
 */
public abstract class BaseTask<Params, Progress, Result> {
}
