/*
 * Mutable holder of a count, a KeyValueTag and four KeyValuePair slots, reporting one shared
 * TypeToken built from its own class.
 */
package unnamed;

public final class RequestState implements Typed {
    public int count;
    public KeyValueTag tag;
    public KeyValuePair first;
    public KeyValuePair second;
    public KeyValuePair third;
    public KeyValuePair fourth;

    public static final TypeToken TYPE;

    static {
        TypeToken typeToken = new TypeToken(Reflection.instance.classOf(RequestState.class));
        TYPE = typeToken;
    }

    @Override
    public final TypeToken getType() {
        return TYPE;
    }
}
