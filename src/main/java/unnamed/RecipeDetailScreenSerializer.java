/*
 * A kotlinx.serialization serializer for RecipeDetailScreen with six elements. The static block
 * builds one shared instance and its descriptor. deserialize reads elements in whatever order the
 * decoder gives their indices, decodes each by its type and sets one presence bit per element. It
 * then passes the mask and the values to the RecipeDetailScreen constructor. serialize hands field
 * writing to RecipeDetailScreen's own write method.
 */
package unnamed;

import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.RecipeDetailScreen;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;

public final class RecipeDetailScreenSerializer implements ClassSerializer {
    public static final RecipeDetailScreenSerializer INSTANCE;
    private static final KotlinType descriptor;

    static {
        RecipeDetailScreenSerializer recipeDetailScreenSerializer = new RecipeDetailScreenSerializer();
        INSTANCE = recipeDetailScreenSerializer;
        // Declares six elements. The order of the addElement calls below fixes indices 0 to 5,
        // which childSerializers and deserialize both rely on.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.peltador.cooking.navigation.RecipeDetailScreen", recipeDetailScreenSerializer, 6);
        generatedDescriptor.addElement("destinationId", false);
        generatedDescriptor.addElement("parentDestinationId", true);
        generatedDescriptor.addElement("recipeId", false);
        generatedDescriptor.addElement("commentId", true);
        generatedDescriptor.addElement("unlockedArticleCode", true);
        generatedDescriptor.addElement("referringSource", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] $childSerializers = RecipeDetailScreen.$childSerializers;
        // These serializers follow the element order. Elements 1, 3, 4 and 5 are wrapped for
        // nullability, and referringSource takes its serializer from the class's lazy array at
        // index 5.
        return new KSerializer[]{IntSerializer.INSTANCE, SerializerUtils.wrapIfNeeded(IntSerializer.INSTANCE), LongSerializer.INSTANCE, SerializerUtils.wrapIfNeeded(LongSerializer.INSTANCE), SerializerUtils.wrapIfNeeded(StringSerializer.INSTANCE), SerializerUtils.wrapIfNeeded((KSerializer) $childSerializers[5].getValue())};
    }

    @Override
    public Object deserialize(ValueDecoder valueDecoder) {
        KotlinType serialDescriptor = getDescriptor();
        Decoder decoder = valueDecoder.beginStructure(serialDescriptor);
        Lazy[] $childSerializers = RecipeDetailScreen.$childSerializers;
        ReferringSource referringSource = null;
        // Element i sets bit 1 << i. For example, input with only destinationId and recipeId gives
        // 1 | 4 = 5.
        int mask = 0;
        int destinationId = 0;
        Integer parentDestinationId = null;
        Long commentId = null;
        String unlockedArticleCode = null;
        long recipeId = 0L;
        boolean reading = true;
        while (reading) {
            // An index of -1 means the structure has no more elements and ends the loop.
            int index = decoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    destinationId = decoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value held so far is passed as the previous value, so a repeated element
                    // is decoded with the earlier one available.
                    parentDestinationId = (Integer) decoder.decodeNullableElement(serialDescriptor, 1, IntSerializer.INSTANCE, parentDestinationId);
                    mask |= 2;
                    break;
                case 2:
                    recipeId = decoder.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    commentId = (Long) decoder.decodeNullableElement(serialDescriptor, 3, LongSerializer.INSTANCE, commentId);
                    mask |= 8;
                    break;
                case 4:
                    unlockedArticleCode = (String) decoder.decodeNullableElement(serialDescriptor, 4, StringSerializer.INSTANCE, unlockedArticleCode);
                    mask |= 16;
                    break;
                case 5:
                    referringSource = (ReferringSource) decoder.decodeNullableElement(serialDescriptor, 5, (KSerializer) $childSerializers[5].getValue(), referringSource);
                    mask |= 32;
                    break;
                default:
                    // Any index other than -1 or 0 to 5 is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(serialDescriptor);
        return new RecipeDetailScreen(mask, destinationId, parentDestinationId, recipeId, commentId, unlockedArticleCode, referringSource, null);
    }

    @Override
    public KotlinType getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder valueEncoder, Object value) {
        RecipeDetailScreen recipeDetailScreen = (RecipeDetailScreen) value;
        KotlinType serialDescriptor = getDescriptor();
        Encoder encoder = valueEncoder.beginStructure(serialDescriptor);
        // The screen's own generated method writes the fields between beginStructure and
        // endStructure.
        RecipeDetailScreen.write$Self$app(recipeDetailScreen, encoder, serialDescriptor);
        encoder.endStructure(serialDescriptor);
    }
}
