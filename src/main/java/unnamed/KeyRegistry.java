/*
 * Holds the lookup tables that turn serialized key and parameter forms into objects and back, all
 * kept in one SerializationSnapshot behind an AtomicReference. The four register methods change
 * the tables; the two parse and two serialize methods read the current snapshot with a plain get,
 * build a lookup key and dispatch to the matching parser or serializer, or throw
 * GeneralSecurityException when none is registered. The shared INSTANCE starts with the legacy key
 * serializer already registered.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/* Each registration copies the current snapshot, adds the entry and publishes the rebuilt snapshot. */
public final class KeyRegistry {
  /**
   * Never null: the constructor sets it and each update sets a newly built snapshot, so readers
   * always see a complete table set without locking.
   */
  public final AtomicReference<SerializationSnapshot> registry;
  public static final KeyRegistry INSTANCE;

  static {
    // If building or registering fails, the exception goes to AdapterHelper.throwUnchecked; should
    // that return, INSTANCE is set to null.
    KeyRegistry instance = null;
    try {
      instance = new KeyRegistry();
      KeyPrimitiveFactory keySerializer = new FunctionKeySerializer(LegacyKey.class, KeySerializerFunctions.LEGACY_KEY);
      instance.registerKeySerializer(keySerializer);
    } catch (Exception exception) {
      AdapterHelper.throwUnchecked(exception);
      instance = null;
    }
    INSTANCE = instance;
  }

  public KeyRegistry() {
    MutableSerializationRegistry forRegistry = new MutableSerializationRegistry();
    this.registry = new AtomicReference(new SerializationSnapshot(forRegistry));
  }

  /**
   * synchronized makes the read-copy-publish sequence atomic among writers: without it, two
   * concurrent registrations could copy the same snapshot and the later set would drop the other's
   * entry.
   */
  public final synchronized void registerKeySerializer(KeyPrimitiveFactory keySerializer) throws GeneralSecurityException {
    AtomicReference<SerializationSnapshot> atomicReference = this.registry;
    MutableSerializationRegistry forRegistry = new MutableSerializationRegistry(atomicReference.get());
    forRegistry.registerSerializer(keySerializer);
    atomicReference.set(new SerializationSnapshot(forRegistry));
  }

  public final synchronized void registerKeyParser(KeyDecoder keyParser) throws GeneralSecurityException {
    AtomicReference<SerializationSnapshot> atomicReference = this.registry;
    MutableSerializationRegistry forRegistry = new MutableSerializationRegistry(atomicReference.get());
    forRegistry.registerParser(keyParser);
    atomicReference.set(new SerializationSnapshot(forRegistry));
  }

  public final synchronized void registerParametersSerializer(KeyManagerBase keyFormatSerializer) throws GeneralSecurityException {
    AtomicReference<SerializationSnapshot> atomicReference = this.registry;
    MutableSerializationRegistry forRegistry = new MutableSerializationRegistry(atomicReference.get());
    // This delegates to registerKeySerializer on the copy, and registerParametersParser likewise
    // calls registerKeyParser.
    forRegistry.registerKeySerializer(keyFormatSerializer);
    atomicReference.set(new SerializationSnapshot(forRegistry));
  }

  public final synchronized void registerParametersParser(ParametersDecoder parametersParser) throws GeneralSecurityException {
    AtomicReference<SerializationSnapshot> atomicReference = this.registry;
    MutableSerializationRegistry forRegistry = new MutableSerializationRegistry(atomicReference.get());
    forRegistry.registerKeyParser(parametersParser);
    atomicReference.set(new SerializationSnapshot(forRegistry));
  }

  public final CryptoKey parseKey(KeyParams params) throws GeneralSecurityException {
    SerializationSnapshot resultImpl = this.registry.get();
    resultImpl.getClass();
    Class<KeyParams> cls = KeyParams.class;
    IdentifierBytes identifier = params.keyFormat;
    // The lookup key pairs the KeyParams class with the params' keyFormat identifier, so a parser
    // registered under another identifier is not found.
    ParserKey key = new ParserKey(cls, identifier);
    HashMap keyParsers = resultImpl.keyParsers;
    if (keyParsers.containsKey(key)) {
      return ((KeyDecoder) keyParsers.get(key)).decode(params);
    }
    throw new GeneralSecurityException("No Key Parser for requested key type " + key.toString() + " available");
  }

  public final SerializedForm serializeKey(CryptoKey key) throws GeneralSecurityException {
    SerializationSnapshot resultImpl = this.registry.get();
    resultImpl.getClass();
    // Serializers are looked up by the key object's runtime class paired with KeyParams.class.
    SerializerKey key2 = new SerializerKey(key.getClass(), KeyParams.class);
    HashMap keySerializers = resultImpl.keySerializers;
    if (keySerializers.containsKey(key2)) {
      return ((KeyPrimitiveFactory) keySerializers.get(key2)).createPrimitive(key);
    }
    throw new GeneralSecurityException("No Key serializer for " + key2.toString() + " available");
  }

  public final Reader parseParameters(ProviderFactory12 params) throws GeneralSecurityException {
    SerializationSnapshot resultImpl = this.registry.get();
    resultImpl.getClass();
    Class<ProviderFactory12> cls = ProviderFactory12.class;
    IdentifierBytes identifier = params.source;
    // Same scheme as parseKey, but keyed by ProviderFactory12 and the params' source identifier.
    ParserKey key = new ParserKey(cls, identifier);
    HashMap parametersParsers = resultImpl.parametersParsers;
    if (parametersParsers.containsKey(key)) {
      return ((ParametersDecoder) parametersParsers.get(key)).decode(params);
    }
    throw new GeneralSecurityException("No Parameters Parser for requested key type " + key.toString() + " available");
  }

  public final SerializedForm serializeParameters(Reader parameters) throws GeneralSecurityException {
    SerializationSnapshot resultImpl = this.registry.get();
    resultImpl.getClass();
    // Keyed by the parameters object's runtime class together with ProviderFactory12.class.
    SerializerKey key = new SerializerKey(parameters.getClass(), ProviderFactory12.class);
    HashMap parametersSerializers = resultImpl.parametersSerializers;
    if (parametersSerializers.containsKey(key)) {
      return ((KeyManagerBase) parametersSerializers.get(key)).createPrimitive(parameters);
    }
    throw new GeneralSecurityException("No Key Format serializer for " + key.toString() + " available");
  }
}
