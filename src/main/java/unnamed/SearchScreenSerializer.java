/*
 * kotlinx.serialization serializer for SearchScreen. deserialize reads elements by index until the
 * decoder reports the end and records which ones arrived in a bit mask. serialize hands field
 * writing to SearchScreen.write$Self$app between beginStructure and endStructure.
 */
package unnamed;

import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.SearchScreen;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for SearchScreen with the elements "destinationId" (int) and an optional "referringSource".
 */
public final class SearchScreenSerializer implements ClassSerializer {
   public static final SearchScreenSerializer INSTANCE = new SearchScreenSerializer();
   private static final Option descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Element 1 uses SearchScreen's lazily created referringSource serializer, passed through
      // AppUtils6.wrapIfNeeded.
      KSerializer referringSourceSerializer = AppUtils6.wrapIfNeeded((KSerializer)SearchScreen.$childSerializers[1].getValue());
      return new KSerializer[]{IntValueSerializer.INSTANCE, referringSourceSerializer};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Option descriptor = SearchScreenSerializer.descriptor;
      Decoder composite = decoder.beginStructure(descriptor);
      LazyValue[] childSerializers = SearchScreen.$childSerializers;
      int reading = 1;
      // Bit 0 marks destinationId and bit 1 marks referringSource. Reading only destinationId
      // gives 1, both give 3 and neither gives 0.
      int seenMask = 0;
      int destinationId = 0;
      ReferringSource referringSource = null;
      while(reading != 0) {
         int elementIndex = composite.decodeElementIndex(descriptor);
         // -1 is the decoder's done signal and ends the loop; any index other than 0, 1 or -1
         // raises UnknownFieldException.
         if(elementIndex != -1) {
            if(elementIndex != 0) {
               if(elementIndex != 1) {
                  throw new UnknownFieldException(elementIndex);
               }

               // The previous referringSource is passed along, so a repeated element is decoded
               // with it as the old value.
               referringSource = (ReferringSource)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), referringSource);
               seenMask |= 2;
               continue;
            }

            destinationId = composite.decodeIntElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }

         reading = 0;
      }

      composite.endStructure(descriptor);
      // The mask goes to the constructor together with whatever was read; fields that were missing
      // keep 0 and null.
      return new SearchScreen(seenMask, destinationId, referringSource, null);
   }

   @Override
   public final Option getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      SearchScreen searchScreen = (SearchScreen)value;
      searchScreen.getClass();
      Option descriptor = SearchScreenSerializer.descriptor;
      Encoder composite = encoder.beginStructure(descriptor);
      SearchScreen.write$Self$app(searchScreen, composite, descriptor);
      composite.endStructure(descriptor);
   }

   static {
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.peltador.cooking.navigation.SearchScreen", INSTANCE, 2);
      generatedDescriptor.addElement("destinationId", false);
      generatedDescriptor.addElement("referringSource", true);
      descriptor = generatedDescriptor;
   }
}
