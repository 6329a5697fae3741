/*
 * A named option with a default value and an updater that writes the key bytes and a value into a
 * MessageDigest. Equality and hash use the key alone.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Options built by of() use this updater, which adds nothing to the digest.
     */
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {

        @Override
        public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        }
    };

    public final T defaultValue;
    public final String key;
    public final Updater<T> updater;
    public volatile byte[] keyBytes;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String str, T obj, Updater<T> updater) {
        // A null or empty key is rejected through throwIllegalArgument, so throw null is never
        // reached.
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.defaultValue = obj;
            this.updater = updater;
            return;
        }
        Preconditions.throwIllegalArgument("Must not be null or empty");
        throw null;
    }

    /**
     * Note the order: value first, key second.
     */
    public static Option of(Object obj, String str) {
        return new Option<>(str, obj, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Two options with the same key are equal even when their defaults or updaters differ.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Option{key='name'} for a key of name.
        return StringBuilderFinisher.finish(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
