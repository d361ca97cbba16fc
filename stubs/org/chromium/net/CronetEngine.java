// Stand-in for the Cronet network engine (org.chromium.net.CronetEngine, cronet-api): the served
// API needs a Cronet provider (the embedded native library or Google Play services), which this
// build does not have. The app sends only its payment return pages through Cronet; those are
// payment requests, so this engine reaches no network and answers each of them as unpaid (see
// UrlRequest beside this file).
package org.chromium.net;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CronetEngine {
    private boolean shutDown;

    private CronetEngine() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public CronetEngine build() {
            return new CronetEngine();
        }
    }

    public synchronized UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        if (shutDown) {
            throw new IllegalStateException("Engine is shut down.");
        }
        return new UrlRequest.Builder(url, callback, executor);
    }

    /** After this the engine builds no more requests. */
    public synchronized void shutdown() {
        shutDown = true;
    }
}
