/*
 * ContentObserver that, on every change notification, reads capabilities again and hands them to
 * the CapabilitiesReceiver stored in target. With kind 0 it calls AudioCapabilityReader.read and
 * onCapabilitiesChanged. Any other kind passes the same three receiver fields, cast to different
 * types, to another static call and then to onAdCapabilitiesChanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final int kind;
    public final Object target;
    public final ContentResolver contentResolver;
    public final Uri settingUri;

    /**
     * As with any ContentObserver, the handler decides which thread onChange runs on.
     */
    public SettingsObserver(Object target, Handler handler, ContentResolver contentResolver, Uri settingUri, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
        this.contentResolver = contentResolver;
        this.settingUri = settingUri;
    }

    @Override
    public final void onChange(boolean selfChange) {

        // The casts must match the receiver's field types for the kind given at construction, or
        // ClassCastException escapes onChange.
        switch (kind) {
            case 0: {
                final CapabilitiesReceiver receiver = (CapabilitiesReceiver) target;

                receiver.onCapabilitiesChanged(AudioCapabilityReader.read((Context) receiver.context,
                        (AudioAttributesHolder) receiver.attributes, (RoutedDeviceInfo) receiver.routedDevice));

                break;
            }
            default: {
                final CapabilitiesReceiver receiver = (CapabilitiesReceiver) target;

                receiver.onAdCapabilitiesChanged(com.google.android.gms.internal.ads.jb.a((Context) receiver.context,
                        (AdAudioAttributes) receiver.attributes, (AudioDeviceInfo) receiver.routedDevice));

                break;
            }
        }
    }
}
