/*
 * Adapts TypeTransform for subclasses that only need a type's constructor: transformInput pulls
 * the constructor from the KotlinTypeRef and hands it to transformValue.
 */
package unnamed;

public abstract class ConvertingTransform extends TypeTransform {

    public static final TransformCompanion DEFAULT_CACHE = new TransformCompanion(4);

    public abstract TypeProjectionEntry transformValue(TypeConstructorRef value);

    @Override
    public final TypeProjectionEntry transformInput(KotlinTypeRef key) {
        return transformValue(key.getConstructor());
    }

}
