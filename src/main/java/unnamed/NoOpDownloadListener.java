/*
 * A shared listener that ignores every download request from a web view, so tapping a download
 * link starts nothing here.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class NoOpDownloadListener implements DownloadListener {
    public static final NoOpDownloadListener INSTANCE = new NoOpDownloadListener();

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int i = com.google.android.gms.ads.internal.overlay.b.g0;
    }
}
