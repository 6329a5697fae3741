/*
 * Connection contract: connect with a context, options and id generator, send numbered byte
 * buffers (send may throw zzat), then disconnect.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface AdConnection {
    void connect(AdContext adContext, AdRequestOptions adRequestOptions, IdGenerator2 idGenerator2);

    void disconnect();

    void send(int i, ParsableByteArray parsableByteArray) throws zzat;
}
