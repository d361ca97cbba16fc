/*
 * Holds two static slots shared across the process: a nullable service instance and a raw, mutable
 * HashMap of entries.
 */
package app.shared.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import services.Service;

import java.util.HashMap;

public final class ServiceRegistry {

    @Nullable
    public static Service serviceInstance;

    @NonNull
    public static final HashMap entries = new HashMap<>();
}
