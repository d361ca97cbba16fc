/*
 * Stands in for CleverTap's inbox controller (CTInboxController in clevertap-android-sdk, whose
 * state is private to the SDK): the signed-in user's inbox messages, the lock that guards them,
 * the listeners told of changes, and the local table they are stored in.
 */
package app.callbacks2;

import com.clevertap.android.sdk.BaseCallbackManager;
import com.clevertap.android.sdk.CTLockManager;
import com.clevertap.android.sdk.inbox.CTMessageDAO;

import java.util.ArrayList;

import storage.LocalDatabase;

public class InboxController {
    public final CTLockManager lockManager;
    public final BaseCallbackManager callbackManager;
    public final LocalDatabase database;
    public final String userId;
    private final ArrayList<CTMessageDAO> messages;
    private final Object messagesLock = new Object();

    public InboxController(CTLockManager lockManager, BaseCallbackManager callbackManager,
            LocalDatabase database, String userId, ArrayList<CTMessageDAO> messages) {
        this.lockManager = lockManager;
        this.callbackManager = callbackManager;
        this.database = database;
        this.userId = userId;
        this.messages = messages;
    }

    /**
     * Removes the message with this id from the inbox and from the local table; false when the
     * inbox holds no such message.
     */
    public boolean deleteMessageWithId(String messageId) {
        synchronized (messagesLock) {
            CTMessageDAO found = null;
            for (CTMessageDAO message : messages) {
                if (message.getId().equals(messageId)) {
                    found = message;
                    break;
                }
            }
            if (found == null) {
                return false;
            }
            messages.remove(found);
        }
        try {
            new DeleteInboxRecordTask(this, messageId).call();
        } catch (Exception e) {
            throw new IllegalStateException("Could not delete inbox message " + messageId, e);
        }
        return true;
    }
}
