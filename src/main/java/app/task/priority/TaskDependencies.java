/*
 * Annotation kept at run time, carrying an array of classes that reflection can read.
 */
package app.task.priority;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDependencies {

    Class<?>[] value();
}
