/*
 * KeyHandler whose static registration pairs KeyProto with SignaturePrimitive and
 * HmacFormat.DEFAULT. deriveKey builds the primitive by handing the key bytes to the supplied
 * PrimitiveFactory.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignatureKeyHandler implements KeyHandler {
    public static final KeyEntry registration;
    public static final SignatureKeyHandler INSTANCE = new SignatureKeyHandler();

    static {
        Class clazz$iv = KeyProto.class;
        Class clazz$iv2 = SignaturePrimitive.class;
        HmacFormat generatedClass = HmacFormat.DEFAULT;
        registration = new KeyEntry(clazz$iv, clazz$iv2, generatedClass);
    }

    @Override
    public Class<?> getKeyClass() {
        return SignaturePrimitive.class;
    }

    @Override
    public Class<?> getPrimitiveClass() {
        return SignaturePrimitive.class;
    }

    @Override
    public Object deriveKey(SerializedKey keyData, KeyParams params, PrimitiveFactory primitiveSet) throws GeneralSecurityException {
        // KeyRegistry is consulted only when params has entries.
        if (!params.entries.isEmpty()) {
            KeyRegistry.INSTANCE.get();
        }
        // The factory's result is cast, so a factory that returns anything other than a
        // SignaturePrimitive throws ClassCastException here.
        SignaturePrimitive primitive = (SignaturePrimitive) primitiveSet.create(keyData.bytes());
        keyData.bytes();
        return primitive;
    }
}
