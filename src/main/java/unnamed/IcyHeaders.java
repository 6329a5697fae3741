/*
 * Immutable holder of six header values, compared and hashed field by field. As an EventCallback
 * it copies only the name and genre into a MediaInfoBuilder, and skips either one when it is null
 * so the builder keeps its current value. toString sizes its StringBuilder to the exact output
 * length before appending.
 */
package unnamed;

import java.util.Objects;

public final class IcyHeaders implements EventCallback {

    public final boolean isPublic;
    public final int metadataInterval;
    public final String genre;
    public final String name;
    public final String url;
    public final int bitrate;

    public IcyHeaders(final int bitrate, final int metadataInterval, final String genre, final String name, final String url, final boolean isPublic) {
        // The condition is true only for -1 or a positive interval; 0 and other negative values,
        // such as -5, make it false.
        ArgumentChecks.check((metadataInterval == -1) || (metadataInterval > 0));

        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
        this.metadataInterval = metadataInterval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class cls = other.getClass();
            if (IcyHeaders.class == cls) {
                IcyHeaders that = (IcyHeaders) other;
                return metadataInterval == that.metadataInterval
                        && bitrate == that.bitrate
                        && Objects.equals(this.genre, that.genre)
                        && Objects.equals(this.name, that.name)
                        && Objects.equals(this.url, that.url)
                        && isPublic == that.isPublic;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int genreHash = this.genre != null ? this.genre.hashCode() : 0;
        if (this.name != null) {
            result = this.name.hashCode();
        }

        // Uses the same six fields that equals compares, so equal headers hash alike. The order is
        // bitrate, genre, name, url, isPublic, metadataInterval, with a multiply by 31 at each
        // step and int overflow wrapping. With bitrate 128 and null strings this step gives
        // ((655*31)*31)*31 = 19513105.
        result = (((527 + bitrate) * 31 + genreHash) * 31 + result) * 31;
        int part;
        if (this.url != null) {
            part = this.url.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        if (isPublic) {
            part = 1;
        } else {
            part = 0;
        }

        return (result + part) * 31 + metadataInterval;
    }

    @Override
    public final void onEvent(MediaInfoBuilder builder) {
        if (this.name != null) {
            builder.station = this.name;
        }

        if (this.genre != null) {
            builder.genre = this.genre;
        }

    }

    @Override
    public final String toString() {
        int nameLength = String.valueOf(this.name).length();
        int genreLength = String.valueOf(this.genre).length();
        int bitrate = this.bitrate;
        int metadataInterval = this.metadataInterval;
        // 28, 11 and 19 are the lengths of the fixed label text, and String.valueOf counts a null
        // name or genre as "null" (4 chars). For name Radio, genre Jazz, bitrate 128 and interval
        // 16000 this is 5+28+4+11+3+19+5 = 75.
        StringBuilder builder = new StringBuilder(nameLength + 28 + genreLength + 11 + String.valueOf(bitrate).length() + 19 + String.valueOf(metadataInterval).length());
        BuilderAppends.appendAll(builder, "IcyHeaders: name=\"", this.name, "\", genre=\"", this.genre);
        return IntLabels.appendAndBuild(bitrate, metadataInterval, "\", bitrate=", ", metadataInterval=", builder);
    }

}
