// Stand-in for the response details of a Cronet request (org.chromium.net.UrlResponseInfo,
// cronet-api), made by the UrlRequest stand-in.
package org.chromium.net;

public final class UrlResponseInfo {
    private final String url;
    private final int httpStatusCode;
    private final String httpStatusText;

    UrlResponseInfo(String url, int httpStatusCode, String httpStatusText) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusText = httpStatusText;
    }

    public String getUrl() {
        return url;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getHttpStatusText() {
        return httpStatusText;
    }
}
