/*
 * Wraps a message in a builder whose one setter first calls ensureMutable and then stores the
 * given settings on the message.
 */
package unnamed;

import com.google.android.gms.internal.ads.i2;
import com.google.android.gms.internal.ads.v1;
import com.google.android.gms.internal.ads.z8;

public final class AdSettingsBuilder extends ProtoBuilder {

    public AdSettingsBuilder(z8 adRequest) {
        super(adRequest);
    }

    public final void setSettings(v1 settings) {
        ensureMutable();
        ((i2) message).C(settings);
    }
}
