/*
 * Stateless mapper, shared through INSTANCE, that turns a KeyValue into a Mapped holding the same
 * first and second values.
 */
package unnamed;

public final class MappingFunction4 implements Mapper {
    public static final MappingFunction4 INSTANCE = new MappingFunction4();

    @Override
    public final Object apply(Object obj) {
        KeyValue keyValue = (KeyValue) obj;
        return new Mapped(keyValue.first, keyValue.second);
    }
}
