package imagesource;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import common.DefaultService;

import java.util.ArrayList;
import java.util.List;

import pool.ByteArrayPool;

/**
 * Holds what is needed to open image sources: header parsers, decoder registry, byte array pool
 * and content resolver.
 */
public final class ImageSourceContext {

    static {
        new DefaultService(9);
    }

    public final DecoderRegistry decoderRegistry;
    public final ByteArrayPool byteArrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    public ImageSourceContext(
            ArrayList<ImageHeaderParser> headerParsers,
            DecoderRegistry decoderRegistry,
            ByteArrayPool byteArrayPool,
            ContentResolver contentResolver) {
        this.decoderRegistry = decoderRegistry;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        // The caller's list is stored as is, not copied, so later changes to it show through here.
        this.headerParsers = headerParsers;
    }
}
