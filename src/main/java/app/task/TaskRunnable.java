package app.task;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.anrreport.ANRDetector;

/**
 * Runs one of several small tasks, chosen by {@code taskId}. (The Facebook in-app purchase logging
 * and model download tasks that once shared this class run private code of that SDK, which
 * schedules them itself.)
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the task; any id other than 2 and 3 goes to the default branch.
     */
    public final int taskId;

    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Every case returns at once, so one run performs exactly one task.
        switch (this.taskId) {
            case 2:
                // One ANR check: reports a process that is not responding, if there is one.
                ANRDetector.checkProcessError((ActivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
                return;
            case 3:
                // The alarm scheduler's upload-finished callback: the upload has already
                // rescheduled what is left, so nothing remains to do.
                return;
            // Covers every other id, negative ones included (the catalogue list posts 4 after
            // binding its last row); nothing is done.
            default:
                return;
        }
    }
}
