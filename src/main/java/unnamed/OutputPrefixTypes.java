/*
 * Sets up the serialization objects for AES-CMAC keys and converts between key variants and output
 * prefix types. The static block builds a parameters serializer and a key serializer keyed by
 * class. It also builds a parameters parser and a key parser, keyed by the AesCmacKey type URL
 * bytes that both share. The two static methods map variants to prefix enum values and back, and
 * an unmapped value in either direction raises GeneralSecurityException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

import java.security.GeneralSecurityException;

public final class OutputPrefixTypes {
	   
	   public static final ParamsSerializer rawKeyTemplate;
	   public static final DelegatingPrimitiveFactory tinkKeyTemplate;
	   public static final KeyWriter legacyKeyTemplate;
	   public static final KeyReader crunchyKeyTemplate;

	    static {
		       ByteArrayValue typeUrl = Bytes.fromString("type.googleapis.com/google.crypto.tink.AesCmacKey");
		       ParamsSerializer serializer = new ParamsSerializer(CmacParameters.class, CmacParamsSerializer.INSTANCE);
		       rawKeyTemplate = serializer;
		       tinkKeyTemplate = new DelegatingPrimitiveFactory(typeUrl, SharedFunctions.CMAC_PARAMS_PARSER);
		       legacyKeyTemplate = new KeyWriter(CmacKey.class, Mp3Tables.CMAC_KEY_SERIALIZER);
		       crunchyKeyTemplate = new KeyReader(typeUrl, ParserFunctions.CMAC_KEY_PARSER);
		    }
	   /**
	    * TINK_LEGACY maps to TINK, CRUNCHY_LEGACY to CRUNCHY, NO_PREFIX_LEGACY to RAW and LEGACY
	    * to LEGACY. Any other variant, null included, falls through every comparison and throws,
	    * with the variant's string form in the message.
	    */
	   public static zzhqy toOutputPrefixType(final Variant variant) throws GeneralSecurityException {
	      if (Variant.TINK_LEGACY != variant) {
	         if (Variant.CRUNCHY_LEGACY != variant) {
	            if (Variant.NO_PREFIX_LEGACY != variant) {
	               if (Variant.LEGACY != variant) {
	                  throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
	               } else {
	                  return zzhqy.LEGACY;
	               }
	            } else {
	               return zzhqy.RAW;
	            }
	         } else {
	            return zzhqy.CRUNCHY;
	         }
	      } else {
	         return zzhqy.TINK;
	      }
	   }
	   
	   /**
	    * The switch works on ordinal positions, not constant names, so the mapping depends on the
	    * enum's declaration order. Ordinal 0 and any ordinal above 4 reach the error branch, and a
	    * null argument throws NullPointerException at ordinal().
	    */
	   public static Variant fromOutputPrefixType(final zzhqy outputPrefixType) throws GeneralSecurityException {
		      switch (outputPrefixType.ordinal()) {
		         case 1:
		            return Variant.TINK_LEGACY;
		         case 2:
		            return Variant.LEGACY;
		         case 3:
		            return Variant.NO_PREFIX_LEGACY;
		         case 4:
		            return Variant.CRUNCHY_LEGACY;
		         default:
		            int value = outputPrefixType.a();
		            // The capacity is the digit count of the numeric value plus 34, which is the
		            // length of the message prefix. For example, value 7 gives a capacity of 35.
		            int capacity = String.valueOf(value).length() + 34;
		            String message = StringBuilders.appendTo(value, "Unable to parse OutputPrefixType: ", new StringBuilder(capacity));
		            throw new GeneralSecurityException(message);
		      }
		   }
	    }
