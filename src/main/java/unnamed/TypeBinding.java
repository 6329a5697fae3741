/*
 * Pairs a key class and a value class with a TypeConverter; all three fields are set once in the
 * constructor.
 */
package unnamed;

public final class TypeBinding {
    public final Class keyClass;
    public final TypeConverter converter;
    public final Class valueClass;

    public TypeBinding(Class keyClass, Class valueClass, TypeConverter converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
