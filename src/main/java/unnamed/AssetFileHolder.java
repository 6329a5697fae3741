/*
 * Pairs a ResourceHandle with an AssetFileDescriptor as a SourceDescriptor entry. Both are fixed
 * at construction, and the descriptor is returned by getDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileHolder extends SourceDescriptor.Entry {
    public final ResourceHandle handle;
    public final AssetFileDescriptor descriptor;

    public AssetFileHolder(ResourceHandle resourceHandle, AssetFileDescriptor assetFileDescriptor) {
        this.handle = resourceHandle;
        this.descriptor = assetFileDescriptor;
    }

    public final AssetFileDescriptor getDescriptor() {
        return this.descriptor;
    }
}
