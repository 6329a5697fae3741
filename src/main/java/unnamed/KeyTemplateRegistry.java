/*
 * Builds static key-handling objects when the class loads. It creates two KeyManagerRegistration
 * entries for KeyPrimitive, one with HmacKeyHandler and one with HmacKeyData. It then calls
 * ic.J(), creates a KeyTypeDescriptor for the Tink HMAC key type with SYMMETRIC material, and
 * copies two singletons into fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;

public final class KeyTemplateRegistry {
   public static final KeyManagerRegistration aeadKeyManager;
   public static final EmptyProvider legacyFormat;
   public static final PrefixPolicy outputPrefix;
   public static final KeyTypeDescriptor hmacKeyTemplate;
   public static final KeyManagerRegistration hmacKeyManager;
   public static final int currentVersion = 2;

   static {
      hmacKeyManager = new KeyManagerRegistration(KeyPrimitive.class, HmacKeyHandler.class, KeyConverter.INSTANCE);
      aeadKeyManager = new KeyManagerRegistration(KeyPrimitive.class, HmacKeyData.class, KeyFormatDescriptor.INSTANCE);
      com.google.android.gms.internal.ads.ic.J();
      hmacKeyTemplate = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.HmacKey", HmacKeyData.class, zzhqb.SYMMETRIC);
      legacyFormat = EmptyProvider.instance;
      outputPrefix = PrefixPolicy.INSTANCE;
   }
}
