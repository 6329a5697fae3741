/*
 * Target contract for Glide requests: it stores and returns the current Request, handles size
 * requests and their removal, and takes load-started, failed, cleared and resource-ready
 * callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.Request;

public interface GlideTarget<R> extends LifecycleCallbacks3 {

    Request getRequest();

    void getSize(SingleRequest request);

    void onResourceReady(Object resource);

    void removeCallback(SingleRequest request);

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void setRequest(Request request);

    void onLoadCleared(Drawable drawable);
}
