/*
 * Serializes int[] values through ArraySerializerBase, with one shared INSTANCE built over
 * IntElementSerializer. Encoding writes each element under its index. Decoding collects ints into
 * an ArrayBuilder2 that grows as elements arrive.
 */
package unnamed;

public final class IntArraySerializer2 extends ArraySerializerBase {

    public static final IntArraySerializer2 INSTANCE;

    static {
        IntCompanion.INSTANCE.getClass();
        INSTANCE = new IntArraySerializer2(IntElementSerializer.INSTANCE);
    }

    public IntArraySerializer2(TypedRequest eSerializer) {
        super(eSerializer);
    }

    @Override // unnamed.ArraySerializerBase
    public int collectionSizeOrDefault(Object obj) {
        int[] uIntArray = (int[]) obj;
        uIntArray.getClass();
        return uIntArray.length;
    }

    @Override // unnamed.ArraySerializerBase
    public Object iterator(Object obj) {
        int[] uIntArray = (int[]) obj;
        uIntArray.getClass();
        ArrayBuilder2 arrayBuilder2 = new ArrayBuilder2();
        arrayBuilder2.buffer = uIntArray;
        // The builder takes the given array as its buffer with position at its end, so decoded
        // elements are appended after the existing ones instead of overwriting them.
        arrayBuilder2.position = uIntArray.length;
        arrayBuilder2.ensureCapacity(10);
        return arrayBuilder2;
    }

    @Override // unnamed.ArraySerializerBase
    public Object newArray() {
        return new int[0];
    }

    @Override // unnamed.ArraySerializerBase
    public void insert(ElementEncoder encoder, Object obj, int size) {
        int[] iArr = (int[]) obj;
        encoder.getClass();
        iArr.getClass();
        for (int i = 0; i < size; i++) {
            // Only the first size elements are written, each tagged with its index and this
            // serializer's descriptor.
            encoder.writeInt(i, iArr[i], this.descriptor);
        }
    }

    @Override // unnamed.ArraySerializerBase
    public void decodeElement(ElementDecoder decoder, int index, Object builder) {
        ArrayBuilder2 arrayBuilder = (ArrayBuilder2) builder;
        arrayBuilder.getClass();
        int value = decoder.readInt(descriptor, index);
        // Capacity is ensured before the write so that the slot at position exists; position then
        // advances by one for the next element.
        ArrayBuilderBase.ensureDefaultCapacity(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }
}
