package app.resource;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * A keyed option with a default value; only the key takes part in equality.
 */
public final class Option<T> {
    /**
     * Default updater: options that use it leave the disk cache key unchanged.
     */
    public static final CacheKeyUpdater<Object> NO_OP_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public final void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    //NO-OP
                }
            };

    @NonNull
    public static Option of(@NonNull final Object defaultValue, @NonNull String key) {
        // An option made here never changes the disk cache key, whatever its value.
        return new Option<>(key, defaultValue, NO_OP_UPDATER);
    }

    public final T defaultValue;

    public final String key;

    public final CacheKeyUpdater<T> cacheKeyUpdater;

    /**
     * UTF-8 bytes of key, filled in lazily by Options and then reused. Volatile so other threads
     * see the array once it is set.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
        // Null and empty keys are both rejected, since equality and hashing rest on the key alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    /**
     * An interface to allow the disk caching key behavior of {@link Option} to be overridden.
     *
     * @param <T> The type of the value the updater can update.
     */
    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * Options with the same key are equal even when their defaults or updaters differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Option{key='").append(key).append('\'').append('}').toString();
    }
}
