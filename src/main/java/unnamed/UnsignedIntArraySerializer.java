/*
 * Serializes UnsignedIntArray values element by element, with each unsigned value carried as its
 * raw int bits. The shared INSTANCE passes UIntSerializer to the base class. Reading appends into
 * an UnsignedIntArrayBuilder, while writing walks the storage array.
 */
package unnamed;

public final class UnsignedIntArraySerializer extends PrimitiveArraySerializerBase {
    public static final UnsignedIntArraySerializer INSTANCE;

    static {
        UnsignedInt.companion.getClass();
        INSTANCE = new UnsignedIntArraySerializer(UIntSerializer.INSTANCE);
    }

    public UnsignedIntArraySerializer(ElementSerializer base0) {
        super(base0);
    }

    @Override
    public final int collectionSize(Object object0) {
        return ((UnsignedIntArray)object0).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder0, int v, Object object0) {
        UnsignedIntArrayBuilder builder0 = (UnsignedIntArrayBuilder)object0;
        builder0.getClass();
        // Values above Integer.MAX_VALUE travel as negative ints, e.g. 4294967295 as -1, and are
        // stored unchanged.
        int v1 = decoder0.decodeInlineElement(this.descriptor, v).decodeInt();
        UnsignedInt.Companion companion0 = UnsignedInt.companion;
        ArrayBuilder2.ensureExtraCapacity(builder0);
        builder0.buffer[builder0.position++] = v1;
    }

    @Override
    public final Object toBuilder(Object object0) {
        int[] arr_v = ((UnsignedIntArray)object0).storage;
        UnsignedIntArrayBuilder builder0 = new UnsignedIntArrayBuilder();
        // The builder starts on the existing storage array itself, with position at its end,
        // before ensureCapacity(10) runs.
        builder0.buffer = arr_v;
        builder0.position = arr_v.length;
        builder0.ensureCapacity(10);
        return builder0;
    }

    @Override
    public final Object empty() {
        int[] arr_v = new int[0];
        return new UnsignedIntArray(arr_v);
    }

    @Override
    public final void writeContent(ElementEncoder encoder0, Object object0, int v) {
        int[] arr_v = ((UnsignedIntArray)object0).storage;
        encoder0.getClass();
        // Writes the first v elements, so v must not exceed the storage length.
        for(int v1 = 0; v1 < v; ++v1) {
            ValueEncoder encoder1 = encoder0.encodeInlineElement(this.descriptor, v1);
            int v2 = arr_v[v1];
            UnsignedInt.Companion companion0 = UnsignedInt.companion;
            encoder1.encodeInt(v2);
        }
    }
}
