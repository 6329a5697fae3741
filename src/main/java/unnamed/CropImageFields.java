/*
 * Builds an Apollo CompiledField tree for one GraphQL selection once, when the class loads: seven
 * top-level fields, where headline, promotionalImage and the nested image, crops and renditions
 * fields carry their own sub-selection lists. The tree is assembled bottom-up, because each parent
 * field needs its finished child list as its last constructor argument. Every object level starts
 * with a __typename field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import com.peltador.cooking.schema.type.ImageCropName;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CropImageFields {

    /**
     * Assigned once by the static block; it holds the seven top-level fields in selection order.
     */
    public static final List fields;

    static {
        CompiledField[] fieldsArray = new CompiledField[7];

        CompiledField[] promotionFields = new CompiledField[2];
        CompiledField[] captionFields = new CompiledField[4];
        CompiledField[] cropImageFields = new CompiledField[3];
        CompiledField[] renditionsFields = new CompiledField[5];
        CompiledField[] cropsFields = new CompiledField[2];
        // Scalar type shared by most leaf fields below. Each use wraps it in a fresh
        // CompiledNotNullType, except for the two shortcut fields at the top level.
        Custom typeInfo = ScalarTypes.stringType;
        int flags = TypeFactory.flags;
        CompiledNotNullType fieldTypeRef = new CompiledNotNullType(typeInfo);
        // The same empty list fills the fourth, fifth and sixth constructor slots of leaf fields.
        // As the crops field shows, the fifth slot carries arguments and the sixth carries a
        // sub-selection for object fields.
        EmptyList typeArgs = EmptyList.INSTANCE;
        EmptyList typeAdapters = EmptyList.INSTANCE;
        EmptyList typePath = EmptyList.INSTANCE;
        cropsFields[0] = new CompiledField("__typename", fieldTypeRef, null, typeArgs, typeAdapters, typePath);
        CompiledNotNullType fieldTypeRef2 = new CompiledNotNullType(typeInfo);
        cropsFields[1] = new CompiledField("default", fieldTypeRef2, null, typeArgs, typeAdapters, typePath);
        // Despite its name, cropsType ends up as the sub-selection of the top-level headline
        // field: __typename plus default.
        List cropsType = CollectionsKt.listOf(cropsFields);
        renditionsFields[0] = new CompiledField("__typename", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        renditionsFields[1] = new CompiledField("name", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        Custom intType = KeyValueBase.intType;
        renditionsFields[2] = new CompiledField("width", new CompiledNotNullType(intType), null, typeArgs, typeAdapters, typePath);
        renditionsFields[3] = new CompiledField("height", new CompiledNotNullType(intType), null, typeArgs, typeAdapters, typePath);
        renditionsFields[4] = new CompiledField("url", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        // Five fields for each rendition; width and height use the int scalar, and the other three
        // use the shared scalar.
        List renditionsType = CollectionsKt.listOf(renditionsFields);
        cropImageFields[0] = new CompiledField("__typename", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        CompiledNotNullType cropName = TypeFactory.notNull(ImageCropName.type);
        cropImageFields[1] = new CompiledField("name", cropName, null, typeArgs, typeAdapters, typePath);
        ListTypeInfo renditionsListType = TypeFactory.list(RenditionTypeInfo.instance);
        // renditionsType goes both into this helper call and into the field's own sub-selection on
        // the next line.
        CompiledNotNullType renditionsRef = BuilderHelper.notNullWith(renditionsListType, renditionsType);
        CompiledField field = new CompiledField("renditions", renditionsRef, null, typeArgs, typeAdapters, renditionsType);
        cropImageFields[2] = field;
        // Selection placed under crops: __typename, the crop name as a non-null ImageCropName, and
        // the renditions list.
        List imageFields = CollectionsKt.listOf(cropImageFields);

        captionFields[0] = new CompiledField("__typename", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        captionFields[1] = new CompiledField("credit", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        captionFields[2] = new CompiledField("legacyHtmlCaption", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        // crops is wrapped in a plain CompiledNotNullType, so the list itself is not marked non-null.
        ListTypeInfo cropsListType = TypeFactory.list(CropsTypeInfo.instance);
        CompiledNotNullType cropsRef = new CompiledNotNullType(cropsListType);
        ArgumentDefinition cropsArgument = ImageType.cropsArgument;
        // A literal argument value listing three crop names, tied to crops through
        // ImageType.cropsArgument.
        List cropNames = CollectionsKt.listOf(new String[]{"MEDIUM_SQUARE", "SMALL_SQUARE", "THREE_BY_TWO"});
        List cropsArguments = BuilderHelper.argumentsOf(cropsArgument, new ArgumentValue(cropNames), imageFields);
        // crops gets its argument list in the fifth slot and the crop image selection in the
        // sixth.
        captionFields[3] = new CompiledField("crops", cropsRef, null, typeArgs, cropsArguments, imageFields);
        List captionType = CollectionsKt.listOf(captionFields);

        promotionFields[0] = new CompiledField("__typename", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        // image uses ImageType.type without a wrapper, and its selection is __typename, credit,
        // legacyHtmlCaption and crops.
        promotionFields[1] = new CompiledField("image", ImageType.type, null, typeArgs, typeAdapters, captionType);
        List imageCropsType = CollectionsKt.listOf(promotionFields);

        fieldsArray[0] = new CompiledField("__typename", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        fieldsArray[1] = new CompiledField("uri", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        fieldsArray[2] = new CompiledField("url", new CompiledNotNullType(typeInfo), null, typeArgs, typeAdapters, typePath);
        fieldsArray[3] = new CompiledField("headline", HeadlineSource.instance, null, typeArgs, typeAdapters, cropsType);
        // These two fields take typeInfo directly rather than a CompiledNotNullType wrapper.
        fieldsArray[4] = new CompiledField("shortcutDisplayNameTopicPage", typeInfo, null, typeArgs, typeAdapters, typePath);
        fieldsArray[5] = new CompiledField("shortcutDisplayName", typeInfo, null, typeArgs, typeAdapters, typePath);
        fieldsArray[6] = new CompiledField("promotionalImage", PromotionSource.instance, null, typeArgs, typeAdapters, imageCropsType);
        fields = CollectionsKt.listOf(fieldsArray);
    }
}
