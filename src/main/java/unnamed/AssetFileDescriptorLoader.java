/*
 * Opens a content URI as a file descriptor for its DescriptorLoader base class, in one of two
 * result shapes picked by mode. Mode 0 returns the AssetFileDescriptor itself, and any other mode
 * returns the ParcelFileDescriptor inside it. openDescriptor, closeDescriptor and getResourceClass
 * all switch on the same mode, so an opened object always has the type that closing casts to and
 * that getResourceClass reports. When allowAlternateOpen is set, the URI is supported and the SDK
 * extension for API 30 is at least 17, opening goes through ExtensionFileOpener. Otherwise it goes
 * through ContentResolver.openAssetFileDescriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends DescriptorLoader {

    /**
     * Fixed at construction: 0 selects AssetFileDescriptor results, and every other value selects
     * ParcelFileDescriptor results.
     */
    public final int mode;

    public AssetFileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean z, int mode) {
        super(contentResolver, uri, z);
        this.mode = mode;
    }

    @Override
    public final void closeDescriptor(Object result) throws IOException {
        // The cast must match what openDescriptor returned under the same mode, or it throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((AssetFileDescriptor) result).close();
                return;
            default:
                ((ParcelFileDescriptor) result).close();
        }
    }

    @Override
    public final Object openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        int i = this.mode;
        boolean z = this.allowAlternateOpen;
        ContentResolver contentResolver2 = this.contentResolver;
        Object result = null;
        switch (i) {
            case 0:
                // The && operands run left to right, so the SDK extension version is queried only
                // when the flag is set and ExtensionFileOpener accepts the URI.
                AssetFileDescriptor openAssetFileDescriptor = (z && ExtensionFileOpener.supports(uri) && SdkExtensions.getExtensionVersion(30) >= 17)
                        ? ExtensionFileOpener.open(uri, contentResolver2)
                        : contentResolver2.openAssetFileDescriptor(uri, "");

                if (openAssetFileDescriptor != null) {
                    result = openAssetFileDescriptor;
                } else {
                    // A null descriptor is passed to Unreachable.fail together with the URI, and
                    // if that call returns, null is returned.
                    Unreachable.fail(uri, "FileDescriptor is null for: ");
                }
                return result;
            default:
                AssetFileDescriptor openAssetFileDescriptor2 = (z && ExtensionFileOpener.supports(uri) && SdkExtensions.getExtensionVersion(30) >= 17)
                        ? ExtensionFileOpener.open(uri, contentResolver2)
                        : contentResolver2.openAssetFileDescriptor(uri, "");

                if (openAssetFileDescriptor2 != null) {
                    // Only the inner ParcelFileDescriptor is handed back, so the asset's start
                    // offset and length carried by the wrapper are not passed on.
                    return openAssetFileDescriptor2.getParcelFileDescriptor();
                }
                Unreachable.fail(uri, "FileDescriptor is null for: ");
                return result;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.mode) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
