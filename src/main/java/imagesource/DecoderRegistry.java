package imagesource;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the stored thumbnail rows of an image.
 */
public interface DecoderRegistry {
    /**
     * The rows describing the thumbnail of the image at {@code uri}, or null when there are none.
     */
    Cursor query(Uri uri);
}
