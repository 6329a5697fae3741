/*
 * Contract for a readable source that is opened with a DataRequest, reports its Uri, accepts
 * transfer listeners and can be closed, each step declaring its own checked exceptions.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzgr;
import com.google.android.gms.internal.ads.zzgx;
import com.google.android.gms.internal.ads.zzhc;
import com.google.android.gms.internal.ads.zzhn;
import com.google.android.gms.internal.ads.zzhq;
import com.google.android.gms.internal.ads.zzhw;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataReader;

public interface DataSource2 extends DataReader {
   void addTransferListener(SourceListener listener);

   void close() throws zzgr, zzgx, zzhn, zzhq, zzhw;

   long open(DataRequest request) throws zzat, zzhc, UnsupportedEncodingException;

   Uri getUri();

   /**
    * Empty by default, so sources without headers need not override it.
    */
   default Map getResponseHeaders() {
      return Collections.emptyMap();
   }
}
