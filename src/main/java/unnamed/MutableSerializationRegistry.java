/*
 * Keeps four maps of serialization handlers, each keyed by a pair of classes or a class and key
 * type, and fills them through matching register methods. Each register method builds the lookup
 * key and stores the handler when the key is new. It returns quietly when an equal handler is
 * already stored and throws GeneralSecurityException when a different one is. The second
 * constructor starts from copies of another registry's maps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class MutableSerializationRegistry {
    /**
     * Maps SerializerKey(primitive class, KeyParams.class) to KeyPrimitiveFactory, and parsers map
     * ParserKey(KeyParams.class, key type) to ParserFactory.
     */
    public final HashMap serializers;
    public final HashMap parsers;
    /**
     * keySerializers pair the key class with ProviderFactory12.class, and keyParsers pair
     * ProviderFactory12.class with a key type.
     */
    public final HashMap keySerializers;
    public final HashMap keyParsers;

    public MutableSerializationRegistry() {
        this.serializers = new HashMap<>();
        this.parsers = new HashMap<>();
        this.keySerializers = new HashMap<>();
        this.keyParsers = new HashMap<>();
    }

    public final void registerSerializer(KeyPrimitiveFactory serializer) throws GeneralSecurityException {
        Class primitiveClass = serializer.primitiveClass;
        Class<KeyParams> cls = KeyParams.class;
        // The second class is always KeyParams.class, so entries in this map differ only by
        // primitiveClass.
        SerializerKey serializerKey = new SerializerKey(primitiveClass, cls);
        boolean containsKey = this.serializers.containsKey(serializerKey);
        HashMap hashMap = this.serializers;
        if (containsKey) {
            HashMap hashMap2 = hashMap;
            KeyPrimitiveFactory existing = (KeyPrimitiveFactory) hashMap2.get(serializerKey);
            // Equality is checked in both directions, so an asymmetric equals cannot let a
            // different serializer pass. An equal one leaves the first instance in place:
            // registering A and then an equal A2 keeps A.
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(serializerKey.toString()));
            }
            return;
        }
        hashMap.put(serializerKey, serializer);
    }

    public final void registerParser(ParserFactory parserFactory) throws GeneralSecurityException {
        // getClass throws NullPointerException on a null factory before its keyType is read.
        parserFactory.getClass();
        Class<KeyParams> cls = KeyParams.class;
        ParserKeyType keyType = parserFactory.keyType;
        ParserKey parserKey = new ParserKey(cls, keyType);
        boolean containsKey = this.parsers.containsKey(parserKey);
        HashMap hashMap = this.parsers;
        if (containsKey) {
            HashMap hashMap2 = hashMap;
            ParserFactory parserFactory2 = (ParserFactory) hashMap2.get(parserKey);
            if (!parserFactory2.equals(parserFactory) || !parserFactory.equals(parserFactory2)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(parserKey.toString()));
            }
            return;
        }
        hashMap.put(parserKey, parserFactory);
    }

    public final void registerKeySerializer(KeyManagerBase keySerializer) throws GeneralSecurityException {
        Class cls = keySerializer.keyClass;
        Class<ProviderFactory12> cls2 = ProviderFactory12.class;
        SerializerKey serializerKey = new SerializerKey(cls, cls2);
        boolean containsKey = this.keySerializers.containsKey(serializerKey);
        HashMap hashMap = this.keySerializers;
        if (containsKey) {
            HashMap hashMap2 = hashMap;
            KeyManagerBase existing = (KeyManagerBase) hashMap2.get(serializerKey);
            if (!existing.equals(keySerializer) || !keySerializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(serializerKey.toString()));
            }
            return;
        }
        hashMap.put(serializerKey, keySerializer);
    }

    public final void registerKeyParser(KeyParserFactory keyParserFactory) throws GeneralSecurityException {
        keyParserFactory.getClass();
        Class<ProviderFactory12> cls = ProviderFactory12.class;
        ParserKeyType keyType = keyParserFactory.keyType;
        ParserKey parserKey = new ParserKey(cls, keyType);
        boolean containsKey = this.keyParsers.containsKey(parserKey);
        HashMap hashMap = this.keyParsers;
        if (containsKey) {
            HashMap hashMap2 = hashMap;
            KeyParserFactory keyParserFactory2 = (KeyParserFactory) hashMap2.get(parserKey);
            if (!keyParserFactory2.equals(keyParserFactory) || !keyParserFactory.equals(keyParserFactory2)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(parserKey.toString()));
            }
            return;
        }
        hashMap.put(parserKey, keyParserFactory);
    }

    /**
     * HashMap's copy constructor copies only the entries, so later registrations here leave the
     * source maps unchanged, while the handler objects themselves are shared.
     */
    public MutableSerializationRegistry(SerializationRegistry registry) {
        this.serializers = new HashMap(registry.serializers);
        this.parsers = new HashMap(registry.parsers);
        this.keySerializers = new HashMap(registry.keySerializers);
        this.keyParsers = new HashMap(registry.keyParsers);
    }
}
