/*
 * Holds the option values for one request in a map keyed by Option, whose equality uses only the
 * key string. get returns the stored value or the option's default. updateDiskCacheKey feeds each
 * entry into a digest through that option's own updater. equals and hashCode compare the whole
 * map, so two Options with equal keys and values match.
 */
package app.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;

public final class Options implements Key {
    /**
     * Since Option equality uses only its key string, two Option objects with the same key share
     * one slot here.
     */
    public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
            // the key's bytes are computed once and kept on the option
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            // The updater decides what reaches the digest; an entry whose option uses
            // Option.NO_OP_UPDATER leaves the digest unchanged.
            cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        // containsKey is checked first, so an option stored with a null value returns null rather
        // than its default; an absent option returns defaultValue.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Options{values=").append(values).append('}').toString();
    }
}
