/*
 * Stands in for CleverTap's local store (DBAdapter in clevertap-android-sdk, whose open helper and
 * table names are private to the SDK): the inbox message table that the project's inbox tasks
 * delete from, kept in a database of its own.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.Logger;

public class LocalDatabase {

    public enum Table {
        INBOX_MESSAGES("inboxMessages");

        private final String name;

        Table(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static final String CREATE_INBOX_MESSAGES_TABLE = "CREATE TABLE IF NOT EXISTS "
            + Table.INBOX_MESSAGES.getName()
            + " (_id STRING NOT NULL, data TEXT NOT NULL, isRead INTEGER NOT NULL DEFAULT 0,"
            + " expires INTEGER NOT NULL, created_at INTEGER NOT NULL, messageUser STRING NOT NULL);";

    public final SQLiteOpenHelper helper;
    private final CleverTapInstanceConfig config;

    public LocalDatabase(Context context, CleverTapInstanceConfig config) {
        this.config = config;
        this.helper = new SQLiteOpenHelper(context, "inbox_" + config.getAccountId(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(CREATE_INBOX_MESSAGES_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + Table.INBOX_MESSAGES.getName());
                db.execSQL(CREATE_INBOX_MESSAGES_TABLE);
            }
        };
    }

    public Logger getLogger() {
        return config.getLogger();
    }
}
