/*
 * Deletes one inbox message row for the controller's current user from the local database. The row
 * must match both the message id and the user id. The delete runs while holding the lock on the
 * database object.
 */
package app.callbacks2;

import android.database.sqlite.SQLiteException;

import androidx.annotation.WorkerThread;

import com.clevertap.android.sdk.Logger;

import storage.LocalDatabase;

import java.util.concurrent.Callable;

public final class DeleteInboxRecordTask implements Callable {
    public final InboxController controller;
    public final String messageId;

    public DeleteInboxRecordTask(InboxController inboxController, String messageId) {
        this.controller = inboxController;
        this.messageId = messageId;
    }

    @Override
    @WorkerThread
    public final Object call() throws Exception {
        InboxController inboxController = this.controller;
        LocalDatabase database = inboxController.database;
        String messageId = this.messageId;
        String userId = inboxController.userId;
        synchronized (database) {
            // If the message id or user id is null, nothing is deleted, and call still returns
            // null.
            if (!(messageId == null || userId == null)) {
                String name = LocalDatabase.Table.INBOX_MESSAGES.getName();
                try {
                    database.helper.getWritableDatabase().delete(name, "_id = ? AND messageUser = ?", new String[]{messageId, userId});
                } catch (SQLiteException e) {
                    database.getLogger().getClass();
                    // A SQLite failure is logged and not rethrown, so the task completes normally.
                    Logger.v("Error removing stale records from " + name, e);
                } finally {
                    // The helper is closed after every attempt, whether it succeeds or fails.
                    database.helper.close();
                }
            }
        }
        return null;
    }
}
