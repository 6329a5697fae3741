/*
 * A list of strings backed by an ArrayList whose slots may hold a String, a zzjd or a byte array,
 * converted to String on read. get() writes the decoded String back into the slot when the source
 * passes a check, so later reads skip decoding. Every structural mutator calls ensureMutable()
 * first and bumps the inherited modCount, which AbstractList iterators use to detect concurrent
 * change. getItems exposes the raw slots through an unmodifiable view instead of converting them.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends ProtoListBase implements RandomAccess, ProtoList {
    /**
     * Raw storage: each converting reader handles String and zzjd and casts anything else to
     * byte[].
     */
    public final ArrayList list;

    static {
        new LazyStringList(10).mutable = false;
    }

    public LazyStringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        // Appends at the end through the indexed addAll, so the mutability check and modCount
        // update happen once there.
        return addAll(this.list.size(), collection);
    }

    @Override // unnamed.ProtoList
    public final void addByteString(zzjd byteString) {
        ensureMutable();
        this.list.add(byteString);
        modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        // The cast runs before ensureMutable(), so a non-String fails with ClassCastException even
        // on a frozen list.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Another ProtoList is unwrapped to its raw items, so its zzjd and byte[] slots are copied
        // as they are instead of being decoded through its get().
        if (collection instanceof ProtoList) {
            collection = ((ProtoList) collection).getItems();
        }
        boolean added = this.list.addAll(i, collection);
        // modCount is bumped even when nothing was added.
        modCount++;
        return added;
    }

    @Override // unnamed.ProtoList
    public final ProtoList asReadOnly() {
        // A list that is already frozen is returned itself; only a mutable one is wrapped.
        return this.mutable ? new UnmodifiableListView(this) : this;
    }

    @Override // unnamed.ProtoListBase, java.util.List
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzjd) {
            zzjd byteString = (zzjd) obj;
            Charset charset = ProtoCharsets.UTF8;
            // When h() returns 0, the empty string is used and k is not called. The decoded text
            // replaces the zzjd only when q() is true; otherwise every get() decodes again.
            String text = byteString.h() == 0 ? "" : byteString.k(charset);
            if (byteString.q()) {
                // This write-back skips ensureMutable() and modCount, so it also happens on a
                // frozen list and does not trip iterators.
                arrayList.set(i, text);
            }
            return text;
        }
        // Bytes are decoded as UTF-8 but cached only if they are valid UTF-8, so invalid input
        // keeps its original bytes for getRaw.
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, ProtoCharsets.UTF8);
        if (Utf8Validator.isValid(bArr, 0, bArr.length)) {
            arrayList.set(i, str);
        }
        return str;
    }

    @Override // unnamed.ProtoList
    public final List getItems() {
        return Collections.unmodifiableList(this.list);
    }

    @Override // unnamed.ProtoList
    public final ResizableProtoList copyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        // Precondition: the capacity must be at least the current size. For example, a copy of 3
        // elements works with i = 3 or 10, while i = 2 goes to ArgumentErrors.raise. The copy
        // keeps the raw slots undecoded.
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringList(arrayList2);
        }
        ArgumentErrors.raise();
        return null;
    }

    @Override // unnamed.ProtoListBase, java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        // The removed element is converted the same way get() converts, but nothing is cached
        // because the slot no longer exists.
        Object removed = this.list.remove(i);
        modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof zzjd) {
            zzjd byteString = (zzjd) removed;
            Charset charset = ProtoCharsets.UTF8;
            return byteString.h() == 0 ? "" : byteString.k(charset);
        }
        byte[] bArr = (byte[]) removed;
        return new String(bArr, ProtoCharsets.UTF8);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Replacing a slot is not structural, so modCount stays unchanged; only the previous
        // element is converted for the return value.
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof zzjd) {
            zzjd byteString = (zzjd) previous;
            Charset charset = ProtoCharsets.UTF8;
            return byteString.h() == 0 ? "" : byteString.k(charset);
        }
        byte[] bArr = (byte[]) previous;
        return new String(bArr, ProtoCharsets.UTF8);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.list.size();
    }

    @Override // unnamed.ProtoList
    public final Object getRaw(int i) {
        // Returns the stored slot as is, which may be a zzjd or a byte[].
        return this.list.get(i);
    }

    public LazyStringList(int i) {
        super();
        // i is only the ArrayList's initial capacity; the list starts empty.
        this.list = new ArrayList(i);
    }
}
