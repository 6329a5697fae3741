/*
 * Serializer support for float[]. Decoding reads floats one at a time into a growable
 * FloatArrayBuffer, and encoding writes the first size entries of an array. toBuilder wraps an
 * existing array so that decoding appends after its current contents, and empty supplies the
 * zero-length starting array.
 */
package unnamed;

public final class FloatArrayConverter extends PrimitiveArrayConverter {
    public static final FloatArrayConverter INSTANCE;

    static {
        FloatCompanion.INSTANCE.getClass();
        INSTANCE = new FloatArrayConverter(FloatConverter.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        float[] collection = (float[]) obj;
        return collection.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int index, Object obj) {
        FloatArrayBuffer builder = (FloatArrayBuffer) obj;
        float value = decoder.readFloatElement(descriptor, index);
        // Capacity is ensured before the write, so position can serve as the next free index and
        // then advance. For example, position 3 writes buffer[3] and leaves position at 4.
        ArrayBufferHelpers.ensureCapacityDefault(builder);
        float[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        FloatArrayBuffer builder = new FloatArrayBuffer();
        builder.buffer = array;
        // Starting position at the array's length makes new elements land after the ones already
        // there.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeWriter encoder, Object obj, int size) {
        float[] content = (float[]) obj;
        for (int index = 0; index < size; index++) {
            encoder.writeFloatElement(descriptor, index, content[index]);
        }
    }

    public FloatArrayConverter(ElementConverter elementConverter) {
        super(elementConverter);
    }
}
