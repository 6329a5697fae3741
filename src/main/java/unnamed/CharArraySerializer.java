/*
 * Serializes char arrays through a PrimitiveArraySerializer base and the descriptor it inherits.
 * writeElements encodes the chars one position at a time, and decoding fills a CharArrayBuilder
 * with one readElement call per char. The static block builds the shared instance around
 * CharArrayDefaults.INSTANCE.
 */
package unnamed;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer instance;

    static {
        SerializerDefaults.INSTANCE.getClass();
        CharArraySerializer arraySerializer = new CharArraySerializer(CharArrayDefaults.INSTANCE);
        instance = arraySerializer;
    }

    public CharArraySerializer(PrimitiveTypeHandler typeHandler) {
        super(typeHandler);
    }

    @Override
    public final int sizeOf(Object instance) {
        char[] array = (char[])instance;
        char[] chars = array;
        chars.getClass();
        return chars.length;
    }

    /**
     * The decoded char is appended at the builder's current size, not at index, so calls must
     * arrive in index order. The chars array is read from the builder only after growIfNeeded, and
     * size then goes up by one.
     */
    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        CharArrayBuilder charBuilder = (CharArrayBuilder)builder;
        builder.getClass();
        char value = decoder.decodeChar(this.descriptor, index);
        ArrayBuilder2.growIfNeeded(charBuilder);
        char[] chars = (char[])charBuilder.chars;
        int position = charBuilder.size;
        charBuilder.size = position + 1;
        chars[position] = value;
    }

    @Override
    public final Object toBuilder(Object instance) {
        char[] array = (char[])instance;
        char[] chars = array;
        chars.getClass();
        CharArrayBuilder charBuilder = new CharArrayBuilder();
        charBuilder.chars = (char[])chars;
        charBuilder.size = chars.length;
        charBuilder.ensureCapacity(10);
        return charBuilder;
    }

    @Override
    public final Object empty() {
        return (Object) new char[0];
    }

    /**
     * The third argument works as a count: index 3 encodes chars[0], chars[1] and chars[2] at
     * positions 0, 1 and 2. An index above the array length throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void writeElements(CompositeEncoder encoder, Object instance, int index) {
        char[] array = (char[])instance;
        encoder.getClass();
        array.getClass();
        char[] chars = array;

        for(int position = 0; position < index; ++position) {
            CompositeEncoder compositeEncoder = encoder;
            compositeEncoder.encodeChar(this.descriptor, position, chars[position]);
        }
    }
}
