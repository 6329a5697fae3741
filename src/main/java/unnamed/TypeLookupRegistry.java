/*
 * Pairs classes with TypeCoder instances; lookups scan the entries in list order while holding the
 * registry's lock.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeLookupRegistry {
    public final ArrayList entries = new ArrayList();


    public static final class TypeLookupEntry<T> {
        public final Class<T> entryClass;
        public final TypeCoder<T> entryCoder;

        public TypeLookupEntry(Class<T> entryClass, TypeCoder<T> entryCoder) {
            this.entryClass = entryClass;
            this.entryCoder = entryCoder;
        }
    }


    public final <Z> TypeCoder<Z> findEntryForClass(Class<Z> clazz) {
        synchronized (this) {
            int size = this.entries.size();

            for (int i = 0; i < size; ++i) {
                TypeLookupEntry<?> entry = (TypeLookupEntry) this.entries.get(i);
                // The first entry whose class equals clazz or is a supertype of it wins: with
                // entries for Number then Integer, a lookup of Integer returns the Number coder,
                // and no match returns null.
                if (entry.entryClass.isAssignableFrom(clazz)) {
                    TypeCoder<Z> result = (TypeCoder) entry.entryCoder;
                    return (TypeCoder<Z>) result;
                }
            }

            return null;
        }
    }
}
