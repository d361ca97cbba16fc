package app.resource;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An object that identifies a set of data and can add itself to a {@link MessageDigest}.
 */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Adds the bytes that identify this key to the digest; equal keys should add the same bytes.
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Override {@link Object#equals(Object)}.
     */
    @Override
    boolean equals(Object o);

    /**
     *  Override {@link Object#hashCode()}.
     */
    @Override
    int hashCode();
}
