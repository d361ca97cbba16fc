package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Writes {@link Resource}s and tells which {@link Encoder} applies to a set of options.
 *
 * @param <Data> The type of the data held by the resource.
 */
public interface EncoderProvider<Data> extends ResourceEncoder<Resource<Data>> {

    /**
     * Picks the encoder for the given options; the result is never null.
     */
    @NonNull
    Encoder getEncoder(@NonNull Options options);
}
