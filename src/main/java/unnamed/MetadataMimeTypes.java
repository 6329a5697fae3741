/*
 * Class initialization creates two objects, passes each one an ID3 or SCTE-35 MIME type string,
 * and keeps neither. Every instance is equal only to itself.
 */
package unnamed;

public final class MetadataMimeTypes implements EventCallback {
    static {
        com.google.android.gms.internal.ads.fg id3Format = new com.google.android.gms.internal.ads.fg();
        id3Format.e("application/id3");
        id3Format.b();
        com.google.android.gms.internal.ads.fg scte35Format = new com.google.android.gms.internal.ads.fg();
        scte35Format.e("application/x-scte35");
        scte35Format.b();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A different instance of this same class makes equals throw NullPointerException, while
        // null or any other class returns false.
        if (obj != null && MetadataMimeTypes.class == obj.getClass()) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Always throws NullPointerException, as toString does, so instances cannot be used as
        // hash keys.
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
