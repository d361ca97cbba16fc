// Stand-in for a Cronet request (org.chromium.net.UrlRequest, cronet-api), made by the
// CronetEngine stand-in. A payment stand-in: it contacts nothing and answers the request with
// HTTP 402 (Payment Required) and an empty body, so no payment page is ever reported as paid.
// The callbacks run on the request's executor in Cronet's order: onResponseStarted, then, once
// read() is called, onSucceeded.
package org.chromium.net;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class UrlRequest {
    static final int PAYMENT_REQUIRED = 402;

    /** Told the stages of a request, as Cronet tells them. */
    public abstract static class Callback {
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) throws Exception;

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) throws Exception;

        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        }
    }

    public static final class Builder {
        private final String url;
        private final Callback callback;
        private final Executor executor;

        Builder(String url, Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        public UrlRequest build() {
            return new UrlRequest(url, callback, executor);
        }
    }

    private final Callback callback;
    private final Executor executor;
    private final UrlResponseInfo info;
    private boolean started;
    private boolean done;

    private UrlRequest(String url, Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
        this.info = new UrlResponseInfo(url, PAYMENT_REQUIRED, "Payment Required");
    }

    public synchronized void start() {
        if (started) {
            throw new IllegalStateException("Request is already started.");
        }
        started = true;
        executor.execute(() -> {
            try {
                callback.onResponseStarted(this, info);
            } catch (Exception e) {
                finishWithFailure(e);
            }
        });
    }

    /** No redirect is ever reported, so there is none to follow. */
    public void followRedirect() {
        throw new IllegalStateException("No redirect to follow.");
    }

    /** The body is empty: the first read ends the request successfully. */
    public synchronized void read(ByteBuffer buffer) {
        if (!started || done) {
            throw new IllegalStateException("Unexpected read attempt.");
        }
        done = true;
        executor.execute(() -> callback.onSucceeded(this, info));
    }

    /** Ends a request that has not finished yet; onCanceled follows on the executor. */
    public synchronized void cancel() {
        if (!started || done) {
            return;
        }
        done = true;
        executor.execute(() -> callback.onCanceled(this, info));
    }

    private synchronized void finishWithFailure(Exception cause) {
        if (done) {
            return;
        }
        done = true;
        callback.onFailed(this, info, new CallbackException(cause));
    }

    /** An exception thrown by the app's own callback, as Cronet reports it. */
    private static final class CallbackException extends CronetException {
        CallbackException(Throwable cause) {
            super("Exception received from UrlRequest.Callback", cause);
        }
    }
}
