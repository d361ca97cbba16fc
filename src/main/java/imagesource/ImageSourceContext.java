/*
 * Bundles the header parsers, decoder registry, byte-array pool and content resolver that
 * image-source code passes around together; the parser list is stored as given, so later changes
 * to that list show through here.
 */
package imagesource;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageSourceContext {

    public final DecoderRegistry decoderRegistry;
    public final ArrayPool byteArrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    public ImageSourceContext(
            ArrayList<ImageHeaderParser> headerParsers,
            DecoderRegistry decoderRegistry,
            ArrayPool byteArrayPool,
            ContentResolver contentResolver) {
        this.decoderRegistry = decoderRegistry;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.headerParsers = headerParsers;
    }
}
