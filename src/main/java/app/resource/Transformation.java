package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a {@link Resource} to the given output size.
 *
 * @param <T> The data type of the {@link Resource} being transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * As a Key, a transformation must also add itself to the disk cache digest.
     */
    @NonNull
    Resource transform(@NonNull android.content.Context context, @NonNull Resource resource, int outWidth, int outHeight);
}
