/*
 * Builds a single KeysetHandle once, when the class loads, from a manager builder given one
 * wrapper and seven key-type encoders. If any step throws GeneralSecurityException, the error is
 * logged and HANDLE stays null, so every reader of HANDLE must allow for null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeysetHandles {

   public static final KeysetHandle HANDLE;

   static {
      KeysetHandle handle = null;

      try {
         KeysetManagerBuilder keysetManagerBuilder = new KeysetManagerBuilder(27);
         keysetManagerBuilder.addWrapper(KeyTemplateRegistry.INSTANCE);
         // Each Encoder ties a key type class to KeyPrimitive and a serialization format, and the
         // encoders are registered in the order written.
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(AesKeyType.class, KeyPrimitive.class, KeyFormat.TINK));
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(HmacKeyType.class, KeyPrimitive.class, HmacFormat.TINK));
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(EcdsaKeyType.class, KeyPrimitive.class, EcdsaFormat.TINK));
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(EciesKeyType.class, KeyPrimitive.class, EciesFormat.REVERSED));
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(AeadKeyType.class, KeyPrimitive.class, AeadFormat.CHAIN));
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(XChaChaKeyType.class, KeyPrimitive.class, KeyFormat.Value));
         keysetManagerBuilder.addSerializerAndRegister(new Encoder(RawKeyType.class, KeyPrimitive.class, AeadFormat.OUTPUT_PREFIX));
         KeysetManager keysetManager = new KeysetManager(keysetManagerBuilder);
         handle = new KeysetHandle(keysetManager);
      } catch (GeneralSecurityException e) {
         CryptoLogger.log(e);
      }

      HANDLE = handle;
   }
}
