package app.task;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import api.builder.KProperty;

import app.shop.adapter.CatalogueAdapter;

/**
 * Runs one of several small tasks, chosen by {@code taskId}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the task; any id other than 0 to 3 goes to the default branch.
     */
    public final int taskId;

    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Every case returns at once, so one run performs exactly one task.
        switch (this.taskId) {
            case 0:
                InAppPurchaseAutoLogger.b();
                return;
            case 1:
                ModelManager.a();
                return;
            case 2:
                ANRDetector.a();
                return;
            case 3:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            // Covers every other id, negative ones included; nothing is done beyond the field
            // read.
            default:
                {
                    // reading the field initializes CatalogueAdapter
                    KProperty<Object>[] delegatedProperties = CatalogueAdapter.delegatedProperties;
                    return;
                }
        }
    }
}
