/*
 * Converts SavedRecipesScreen values to and from kotlinx.serialization's structured format, using
 * a five-element descriptor built once in the static block. Serializing opens a structure and lets
 * the class write its own fields. Deserializing reads element indices until the decoder reports
 * the end, keeping the last value seen for each element and a bitmask of which ones appeared. Both
 * the values and the bitmask go to the class's constructor. Element indices 0 to 4 must line up
 * across the descriptor, the decode switch and childSerializers.
 */
package unnamed;

import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.SavedRecipesScreen;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class SavedRecipesScreenSerializer implements ClassSerializer {

    /**
     * Element order here fixes the indices, from 0 for destinationId through 4 for
     * referringSource.
     */
    private static final Option descriptor;

    public static final SavedRecipesScreenSerializer INSTANCE = new SavedRecipesScreenSerializer();

    static {
        // The 5 is the element count and must match the addElement calls below.
        GeneratedDescriptor serializerDescriptor = new GeneratedDescriptor("com.peltador.cooking.navigation.SavedRecipesScreen", INSTANCE, 5);

        serializerDescriptor.addElement("destinationId", false);
        // Only parentDestinationId is marked optional (true); the other four are required.
        serializerDescriptor.addElement("parentDestinationId", true);
        serializerDescriptor.addElement("folderName", false);
        serializerDescriptor.addElement("collectionId", false);
        serializerDescriptor.addElement("referringSource", false);

        descriptor = serializerDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SavedRecipesScreen obj = (SavedRecipesScreen)value;
        // Throws on a null value before anything is written.
        obj.getClass();
        Option serialDesc = SavedRecipesScreenSerializer.descriptor;

        StructureEncoder composite = encoder.beginStructure(serialDesc);
        SavedRecipesScreen.write$Self$app(obj, composite, serialDesc);
        composite.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int destinationId;
        // Bit n is set once element n is decoded; for example, all five present give 31, and
        // everything except parentDestinationId gives 29.
        int bitField0_;
        Integer parentDestinationId;
        String folderName;
        String collectionId;
        ReferringSource referringSource;

        Option serialDesc = SavedRecipesScreenSerializer.descriptor;
        Decoder composite = decoder.beginStructure(serialDesc);
        // The class's lazy per-element serializers; slot 4 supplies the one for referringSource.
        Lazy[] typeSerializers = SavedRecipesScreen.$childSerializers;
        destinationId = 0;
        bitField0_ = 0;
        parentDestinationId = null;
        folderName = null;
        collectionId = null;
        referringSource = null;

        int elem;
        boolean input = true;

        while(input) {
            elem = composite.decodeElementIndex(serialDesc);
            switch(elem) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    input = false;
                    break;
                case 0:
                    destinationId = composite.decodeIntElement(serialDesc, 0);
                    bitField0_ |= 1;
                    break;
                case 1:
                    IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
                    // The current value is passed in, so a repeated element decodes with the
                    // earlier value as its previous value.
                    parentDestinationId = (Integer)composite.decodeNullableElement(serialDesc, 1, intSerializer, parentDestinationId);
                    bitField0_ |= 2;
                    break;
                case 2:
                    StringValueSerializer folderNameSerializer = StringValueSerializer.INSTANCE;
                    folderName = (String)composite.decodeNullableElement(serialDesc, 2, folderNameSerializer, folderName);
                    bitField0_ |= 4;
                    break;
                case 3:
                    StringValueSerializer collectionIdSerializer = StringValueSerializer.INSTANCE;
                    collectionId = (String)composite.decodeNullableElement(serialDesc, 3, collectionIdSerializer, collectionId);
                    bitField0_ |= 8;
                    break;
                case 4:
                    referringSource = (ReferringSource)composite.decodeNullableElement(serialDesc, 4, (KSerializer)typeSerializers[4].getValue(), referringSource);
                    bitField0_ |= 16;
                    break;
                // Any index outside 0 to 4 aborts decoding.
                default:
                    throw new UnknownFieldException(elem);
            }
        }

        composite.endStructure(serialDesc);
        // The bitmask goes to the constructor along with the decoded values, and elements never
        // seen keep their initial 0 or null.
        return new SavedRecipesScreen(bitField0_, destinationId, parentDestinationId, folderName, collectionId, referringSource, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] typeSerializers = SavedRecipesScreen.$childSerializers;
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // Serializers are listed in element order; only destinationId uses the int serializer
        // unwrapped, and the rest pass through SerializerUtils.wrapIfNeeded.
        KSerializer[] result = new KSerializer[]{intSerializer, SerializerUtils.wrapIfNeeded(intSerializer), SerializerUtils.wrapIfNeeded(StringValueSerializer.INSTANCE), SerializerUtils.wrapIfNeeded(StringValueSerializer.INSTANCE), SerializerUtils.wrapIfNeeded((KSerializer)typeSerializers[4].getValue())};
        return result;

    }

    @Override
    public final Option getDescriptor() {
        return SavedRecipesScreenSerializer.descriptor;
    }
}
