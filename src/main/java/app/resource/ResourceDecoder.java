package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data associated with the resource this
 *            decoder can decode.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns true if this decoder can decode the data represented by the given object.
     *
     * @param source  The source containing the data we'd like to decode.
     * @param options A set of options to apply to this decode operation.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Decodes the given data into a resource of type Z.
     *
     * @param source  The source data containing the data to decode.
     * @param width   The requested width for the decoded resource.
     * @param height  The requested height for the decoded resource.
     * @param options A set of options to apply to this decode operation.
     * @return A resource containing the decoded data, or null.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
