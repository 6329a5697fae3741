/*
 * Maps an input to a BinderSubscription in one of two ways, chosen by kind. The owner and payload
 * fields are read differently for each way. Kind 0 renders a native video into an ad container.
 * Any other kind starts a logger with a Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbqs;

import org.json.JSONObject;

public final class ScopedCallback implements Mapper2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ScopedCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final BinderSubscription apply(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                NativeVideoLoader loader = (NativeVideoLoader) owner;
                JSONObject jSONObject = (JSONObject) payload;
                AdContainer container = (AdContainer) obj;
                zzbqs options = loader.config.options;
                PendingContainer pending = new PendingContainer(container);
                // Whether the loader's config carries options selects display spec 5 or 4.
                if (options != null) {
                    container.setDisplaySpec(new DisplaySpec(5, 0, 0));
                } else {
                    container.setDisplaySpec(new DisplaySpec(4, 0, 0));
                }
                // The render callback is installed before the message is sent, so it is already in
                // place when the render request goes out.
                container.getEventHub().renderCallback = new VideoRenderCallback(loader, container, pending);
                container.sendMessage("google.afma.nativeAds.renderVideo", jSONObject);
                // Returns the pending container at once, without waiting for the render.
                return pending;
            default:
                // Every kind other than 0 takes this branch, so owner must be a LoggerComponent
                // and payload a Context.
                LoggerComponent component = (LoggerComponent) owner;
                Context context = (Context) payload;
                return ((ClearcutEventsLogger) component.graph.loggerProvider.get()).start(context);
        }
    }
}
