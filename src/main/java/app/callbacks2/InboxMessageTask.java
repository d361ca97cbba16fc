/*
 * Deletes one inbox message by id through the controller, and notifies inbox listeners only when
 * the controller reports that a message was deleted. Both steps run while holding the controller's
 * inbox lock, so other code taking that lock never runs between the delete and the notification.
 */
package app.callbacks2;

import com.clevertap.android.sdk.inbox.CTInboxMessage;

import java.util.concurrent.Callable;

public final class InboxMessageTask implements Callable {
    public final InboxController controller;
    public final CTInboxMessage message;

    public InboxMessageTask(InboxController inboxController, CTInboxMessage inboxMessage) {
        this.controller = inboxController;
        this.message = inboxMessage;
    }

    @Override
    public final Object call() throws Exception {
        InboxController inboxController = this.controller;
        Object lock = inboxController.lockManager.getInboxControllerLock();
        synchronized (lock) {
            if (inboxController.deleteMessageWithId(this.message.getMessageId())) {
                inboxController.callbackManager._notifyInboxMessagesDidUpdate();
            }
        }
        return null;
    }
}
