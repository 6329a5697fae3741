/*
 * Groups several unrelated operations whose choice depends on a small kind tag held by each shared
 * instance. call picks a callback method by kind. getPrimitive parses an AES-GCM-SIV key or an
 * RSA-SSA-PSS public key. parseParameters reads a KMS envelope AEAD key format and serializeKey
 * writes an ECDSA public key, both without looking at kind. Two static helpers turn ad size
 * entries into a zzr size list and double a 16-byte block.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzicg;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProtoSerializationDispatcher implements ThrowingConsumer, ParametersParser, PrimitiveFactory2, KeyParser {
   public static final ProtoSerializationDispatcher KMS_ENVELOPE_AEAD = new ProtoSerializationDispatcher(0);
   public static final ProtoSerializationDispatcher ECDSA_PUBLIC = new ProtoSerializationDispatcher(1);
   public static final ProtoSerializationDispatcher HMAC_KEY = new ProtoSerializationDispatcher(2);
   public static final ProtoSerializationDispatcher AES_GCM_SIV = new ProtoSerializationDispatcher(4);
   public static final ProtoSerializationDispatcher RSA_SSA_PSS_PUBLIC = new ProtoSerializationDispatcher(5);
   public static final ProtoSerializationDispatcher ED25519_PRIVATE = new ProtoSerializationDispatcher(7);
   public static final ProtoSerializationDispatcher AES_SIV = new ProtoSerializationDispatcher(8);
   /**
    * Selects the branch in call and getPrimitive. The constants use 0, 1, 2, 4, 5, 7 and 8, but
    * only 0, 1 and 4 have their own branches.
    */
   public final int kind;

   public ProtoSerializationDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Maps each size, in order, to the fluid dimension when its height is fluid and otherwise to a
    * fixed width-by-height dimension; an empty list gives an empty array.
    */
   public static zzr createAdSizes(Context context, List sizes) {
      ArrayList dimensions = new ArrayList();
      Iterator iterator = sizes.iterator();

      while(iterator.hasNext()) {
         AdSize size = (AdSize) iterator.next();
         if (size.isFluidHeight) {
            dimensions.add(AdDimension.FLUID);
         } else {
            dimensions.add(new AdDimension(size.width, size.height));
         }
      }

      AdDimension[] array = new AdDimension[dimensions.size()];
      return new zzr(context, (AdDimension[]) dimensions.toArray(array));
   }

   public static byte[] doubleBlock(byte[] block) {
      // Any length other than 16 is reported and yields null.
      if (block.length != 16) {
         Logger2.report("value must be a block.");
         return null;
      } else {
         byte[] result = new byte[16];

         int index;
         byte current;
         // Each byte shifts left one bit and takes the next byte's top bit as its low bit, so the
         // 128-bit value shifts left as a whole.
         for(index = 0; index < 16; index = (int)((byte)(index + 1))) {
            current = block[index];
            result[index] = (byte)(((byte)(0 + (byte)(current + current) & 254)));
            if (index < 15) {
               current = result[index];
               result[index] = (byte)(((byte)(block[index + 1] >> 7 & 1 | current)));
            }
         }

         // If block[0]'s top bit was set, the arithmetic shift gives all ones, masked to 135 and
         // XORed into the last byte. For example, 0x80 followed by zeros doubles to zeros ending
         // in 0x87, and a lone final 0x01 becomes 0x02.
         current = (byte)(((byte)(result[15] ^ (byte)(((byte)(block[0] >> 7 & 135))))));
         result[15] = (byte)current;
         return result;
      }
   }

   @Override
   public Reader parseParameters(ProviderFactory12 proto) throws GeneralSecurityException {
      ProtoSerializationKey serializationKey = KmsEnvelopeSerializer.SERIALIZATION_KEY;
      com.google.android.gms.internal.ads.mc keyFormat = proto.adapter;
      if (!keyFormat.D().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
         Logger2.report("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + keyFormat.D());
         return null;
      } else {
         com.google.android.gms.internal.ads.vc envelopeFormat;
         try {
            envelopeFormat = com.google.android.gms.internal.ads.vc.F(keyFormat.E(), ExtensionRegistry.EMPTY);
         } catch (zzicg e) {
            // Malformed bytes become a GeneralSecurityException that carries the parse error.
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
         }
         return KmsEnvelopeSerializer.parseParameters(envelopeFormat, keyFormat.F());
      }
   }

   @Override
   public KeyParams serializeKey(AbstractDecoder key) throws GeneralSecurityException {
      EcdsaKey ecdsaKey = (EcdsaKey)key;
      return KeyParams.create("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaProtoConverter.toPublicKeyProto(ecdsaKey).e(), zzhqb.ASYMMETRIC_PUBLIC, EcdsaProtoConverter.toOutputPrefix(ecdsaKey.parameters.variant), ecdsaKey.idRequirement);
   }

   @Override
   public void call(Object target) {
      switch (this.kind) {
         case 0:
            ((AdEventHandler) target).onEvent();
            break;
         case 1:
            ((LifecycleListener)target).onLifecycleEvent();
            break;
         // Covers kind 2 and every kind other than 0 and 1.
         default:
            ((AdEventReceiver)target).onEvent();
      }

   }

   @Override
   public AbstractDecoder getPrimitive(KeyParams key) throws GeneralSecurityException {
      switch (this.kind) {
         // Kind 4 takes the AES-GCM-SIV branch; every other kind takes the RSA-SSA-PSS public key
         // branch.
         case 4:
            ProtoSerializationKey aesSerializationKey = AesGcmSivSerializer.SERIALIZATION_KEY;
            String typeUrl = key.id;
            // A wrong type URL is reported and breaks out of the switch, so null is returned.
            if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
               Logger2.report("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
               break;
            }

            try {
               com.google.android.gms.internal.ads.xb keyProto = com.google.android.gms.internal.ads.xb.F(key.keyData, ExtensionRegistry.EMPTY);
               if (keyProto.D() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               int keySize = keyProto.E().k();
               // The key size is the byte length of the key value, so a 24-byte key is rejected
               // here.
               if (keySize != 16 && keySize != 32) {
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
               }

               AesGcmSivVariant variant = AesGcmSivSerializer.toVariant(key.variant);
               AesGcmSivParams parameters = new AesGcmSivParams(keySize, variant);
               AesGcmSivKeyBuilder builder = new AesGcmSivKeyBuilder();
               builder.parameters = parameters;
               builder.keyBytes = SecretBytes.copyFrom(keyProto.E().O());
               // The id requirement comes from the serialized key, not from the parsed proto.
               builder.idRequirement = key.idRequirement;
               return builder.build();
            } catch (zzicg e) {
               // If raise returns, execution falls through to the null return.
               ParseErrors.raise("Parsing AesGcmSivKey failed");
               break;
            }
         default:
            ProtoSerializationKey rsaSerializationKey = RsaSsaPssSerializer.SERIALIZATION_KEY;
            typeUrl = key.id;
            if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey")) {
               Logger2.report("Wrong type URL in call to RsaSsaPssProtoSerialization.parsePublicKey: " + typeUrl);
               break;
            }

            try {
               com.google.android.gms.internal.ads.ed keyProto = com.google.android.gms.internal.ads.ed.H(key.keyData, ExtensionRegistry.EMPTY);
               if (keyProto.D() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }

               byte[] modulusBytes = keyProto.F().O();
               // Modulus and exponent are read as unsigned big-endian values, so a leading 0x80
               // byte stays positive. The modulus bit length becomes the parameters' modulus size.
               BigInteger modulus = new BigInteger(1, modulusBytes);
               int bitLength = modulus.bitLength();
               BigInteger defaultExponent = RsaSsaPssParams.DEFAULT_EXPONENT;
               RsaSsaPssParamsBuilder paramsBuilder = new RsaSsaPssParamsBuilder();
               EnumMapper hashTypes = RsaSsaPssSerializer.HASH_TYPES;
               // The signature and MGF1 hash enums are both mapped through HASH_TYPES from the
               // proto's params.
               paramsBuilder.signatureHash = (RsaHashType) hashTypes.fromProto(keyProto.E().D());
               paramsBuilder.mgf1Hash = (RsaHashType) hashTypes.fromProto(keyProto.E().E());
               byte[] exponentBytes = keyProto.G().O();
               paramsBuilder.publicExponent = new BigInteger(1, exponentBytes);
               paramsBuilder.setModulusSize(bitLength);
               paramsBuilder.setSaltLength(keyProto.E().F());
               // The variant is mapped from the serialized key's variant, not from the proto.
               paramsBuilder.variant = (RsaVariant) RsaSsaPssSerializer.VARIANTS.fromProto(key.variant);
               RsaSsaPssParams parameters = paramsBuilder.build();
               RsaSsaPssPublicKeyBuilder keyBuilder = new RsaSsaPssPublicKeyBuilder();
               keyBuilder.parameters = parameters;
               keyBuilder.modulus = modulus;
               keyBuilder.idRequirement = key.idRequirement;
               return keyBuilder.build();
            } catch (zzicg | IllegalArgumentException e) {
               ParseErrors.raise("Parsing RsaSsaPssPublicKey failed");
            }
      }

      // Reached after a wrong type URL, or when ParseErrors.raise returns.
      return null;
   }
}
