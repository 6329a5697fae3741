/*
 * Bundles a Uri with a metadata list and a track list. Equality and hashing combine all three
 * fields. tracks is always the empty list, so in practice uri and metadata decide both.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzguf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class UriBundle {
    public final Uri uri;
    public final List tracks;
    public final zzguf metadata;

    // Loads the shared constants when the class is initialised; the base-36 keys are not stored.
    static {
        String value = SharedStrings.value;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    public UriBundle(Uri uri, zzguf metadata) {
        List list = Collections.EMPTY_LIST;
        this.uri = uri;
        ArrayList arrayList = EntryLists.DEFAULT;
        // tracks is always the shared immutable empty list; no constructor argument sets it.
        this.tracks = list;
        this.metadata = metadata;
        ListSentinel sentinel = zzguf.c;
        ListBuilder builder = new ListBuilder();
        // Non-empty metadata is not supported.
        if (metadata.size() > 0) {
            BundleEntry entry = (BundleEntry) metadata.get(0);
            throw null;
        }
        builder.build();
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UriBundle)) {
            return false;
        }
        UriBundle uriBundle = (UriBundle) o;
        // uri, tracks and metadata are dereferenced directly, so each must be non-null for equals
        // to return.
        return this.uri.equals(uriBundle.uri) && this.tracks.equals(uriBundle.tracks) && this.metadata.equals(uriBundle.metadata);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 923521 is 31 to the fourth power and 961 is 31 squared.
        int hash = HashUtil.mix(this.uri.hashCode() * 923521, 961, this.tracks);
        // The constant is 0x8000000000000001, so adding it changes only the top bit and the low
        // bit of the long. The int result is therefore the low 32 bits of (metadata hash + mixed
        // value) * 961, plus 1. For example, a sum of 2 gives 1923.
        return (int) ((this.metadata.hashCode() + hash) * 31 * 31L + -9223372036854775807L);
    }
}
