/*
 * Stores a new device volume on the listener reached through holder's observer. It then calls the
 * JavaScript function setDeviceVolume, with the volume and the session id, in the web view of
 * every session in the listener's registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class SetDeviceVolumeRunnable implements Runnable {
    public final VolumeChangeSource holder;
    public final float volume;

    public SetDeviceVolumeRunnable(VolumeChangeSource holder, float volume) {
        this.volume = volume;
        this.holder = holder;
    }

    @Override
    public final void run() {
        VolumeListener listener = ((VolumeObserver) holder.observer).listener;
        float value = listener.volume = this.volume;
        // The registry defaults to SessionRegistry.instance the first time it is found null.
        if (listener.registry == null) {
            listener.registry = SessionRegistry.instance;
        }
        Iterator iterator = Collections.unmodifiableCollection(listener.registry.sessions).iterator();
        while (iterator.hasNext()) {
            SessionBridge target = ((MeasurementSession) iterator.next()).bridge;
            // The volume read back from the listener after assignment is boxed into the argument
            // array along with the bridge's id.
            JsBridge.instance.callFunction(target.getWebView(), "setDeviceVolume", new Object[]{value, target.id});
        }
    }
}
