/*
 * Serializer adapter for short arrays: reading grows a ShortAccumulator one decoded element at a
 * time, and writing emits each element's index followed by its value. toBuilder turns an existing
 * array into an accumulator positioned after its last element, so later writes append; empty
 * returns a new zero-length array.
 */
package unnamed;

public final class ShortArrayAdapter extends PrimitiveArrayAdapter {
    public static final ShortArrayAdapter INSTANCE;

    static {
        // Reading the descriptors' INSTANCE initialises that class before this INSTANCE is built.
        ShortArrayDescriptors.INSTANCE.getClass();
        INSTANCE = new ShortArrayAdapter(ShortArrayDefaults.INSTANCE);
    }

    @Override
    public final int size(Object array) {
        short[] shorts = (short[]) array;
        shorts.getClass();
        return shorts.length;
    }

    @Override
    public final void write(ElementDecoder decoder, int i, Object builder) {
        ShortAccumulator shortAccumulator = (ShortAccumulator) builder;
        shortAccumulator.getClass();
        short s = decoder.decodeShort(descriptor, i);
        // Runs before the store; the store then advances position by one, so buffer needs room at
        // the old position.
        ArrayBuilders.ensureCapacityDefault(shortAccumulator);
        short[] buffer = shortAccumulator.buffer;
        int position = shortAccumulator.position;
        shortAccumulator.position = position + 1;
        buffer[position] = s;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] shorts = (short[]) array;
        shorts.getClass();
        ShortAccumulator shortAccumulator = new ShortAccumulator();
        // The accumulator takes the passed array itself as its buffer, with position equal to its
        // length; a 3-element array gives position 3, so the next write goes to index 3.
        shortAccumulator.buffer = shorts;
        shortAccumulator.position = shorts.length;
        shortAccumulator.ensureCapacity(10);
        return shortAccumulator;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object array, int i) {
        short[] shorts = (short[]) array;
        encoder.getClass();
        shorts.getClass();
        // i is an element count: indices 0 to i-1 are written, so an i above the array length
        // throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            short s = shorts[index];
            ArrayEncoder arrayEncoder = (ArrayEncoder) encoder;
            ArrayDescriptor descriptor = this.descriptor;
            descriptor.getClass();
            arrayEncoder.encodeElement(descriptor, index);
            arrayEncoder.encodeShort(s);
        }
    }

    public ShortArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
