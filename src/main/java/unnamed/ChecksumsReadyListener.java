package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumsReadyListener implements PackageManager.OnChecksumsReadyListener {
    public final androidx.concurrent.futures.a completer;

    public ChecksumsReadyListener(androidx.concurrent.futures.a aVar) {
        this.completer = aVar;
    }

    public final void onChecksumsReady(List list) {
        if (list == null) {
            this.completer.b("");
            return;
        }
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum apkChecksum = MultiAdapter.toApkChecksum(list.get(i));
                if (ChecksumTypes.getType(apkChecksum) == 8) {
                    ByteEncoding encoding = ByteEncoding.defaultEncoding.lowerCase();
                    byte[] bytes = HashUtils2.getValue(apkChecksum);
                    this.completer.b(encoding.encode(bytes, bytes.length));
                    return;
                }
            }
        } catch (Throwable unused) {
        }
        this.completer.b("");
    }
}
