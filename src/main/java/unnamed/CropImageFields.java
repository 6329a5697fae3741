package unnamed;

import com.peltador.cooking.schema.type.ImageCropName;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static, ordered field list for a response selection. Child selections are built first because
 * each parent field takes its child list as the last constructor argument.
 */
public abstract class CropImageFields {

    public static final List fields;

    static {
        // Each array size must equal the number of slots filled below. A slot left unset would
        // stay null inside the list.
        ResponseField[] fieldsArray = new ResponseField[7];

        ResponseField[] promotionFields = new ResponseField[2];
        ResponseField[] captionFields = new ResponseField[4];
        ResponseField[] cropImageFields = new ResponseField[3];
        ResponseField[] renditionsFields = new ResponseField[5];
        ResponseField[] cropsFields = new ResponseField[2];
        // One string scalar type and the shared empty lists are reused by every leaf field.
        Custom typeInfo = ScalarTypes.stringType;
        int flags = TypeFactory.flags;
        FieldTypeRef fieldTypeRef = new FieldTypeRef(typeInfo);
        EmptyList typeArgs = EmptyList.INSTANCE;
        EmptyList typeAdapters = EmptyList.INSTANCE;
        EmptyList typePath = EmptyList.INSTANCE;
        cropsFields[0] = new ResponseField("__typename", fieldTypeRef, null, typeArgs, typeAdapters, typePath);
        FieldTypeRef fieldTypeRef2 = new FieldTypeRef(typeInfo);
        cropsFields[1] = new ResponseField("default", fieldTypeRef2, null, typeArgs, typeAdapters, typePath);
        // This pair (__typename, default) is the child selection of headline further down, not of
        // crops.
        List cropsType = ListUtils.listOf(cropsFields);
        renditionsFields[0] = new ResponseField("__typename", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        renditionsFields[1] = new ResponseField("name", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        Custom intType = KeyValueBase.intType;
        renditionsFields[2] = new ResponseField("width", new FieldTypeRef(intType), null, typeArgs, typeAdapters, typePath);
        renditionsFields[3] = new ResponseField("height", new FieldTypeRef(intType), null, typeArgs, typeAdapters, typePath);
        renditionsFields[4] = new ResponseField("url", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        List renditionsType = ListUtils.listOf(renditionsFields);
        cropImageFields[0] = new ResponseField("__typename", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        // The crop name is non-null. The renditions ref is also non-null and carries its element
        // selection, renditionsType.
        FieldTypeRef cropName = TypeFactory.notNull(ImageCropName.type);
        cropImageFields[1] = new ResponseField("name", cropName, null, typeArgs, typeAdapters, typePath);
        ListTypeInfo renditionsListType = TypeFactory.list(RenditionTypeInfo.instance);
        FieldTypeRef renditionsRef = BuilderHelper.notNullWith(renditionsListType, renditionsType);
        ResponseField field = new ResponseField("renditions", renditionsRef, null, typeArgs, typeAdapters, renditionsType);
        cropImageFields[2] = field;
        List imageFields = ListUtils.listOf(cropImageFields);

        captionFields[0] = new ResponseField("__typename", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        captionFields[1] = new ResponseField("credit", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        captionFields[2] = new ResponseField("legacyHtmlCaption", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        // crops is wrapped in a plain FieldTypeRef, so the list itself is not marked non-null.
        ListTypeInfo cropsListType = TypeFactory.list(CropsTypeInfo.instance);
        FieldTypeRef cropsRef = new FieldTypeRef(cropsListType);
        ArgumentDefinition cropsArgument = ImageType.cropsArgument;
        // The argument limits crops to these three names. Editing the list changes which crops are
        // requested.
        List cropNames = ListUtils.listOf(new String[]{"MEDIUM_SQUARE", "SMALL_SQUARE", "THREE_BY_TWO"});
        List cropsArguments = BuilderHelper.argumentsOf(cropsArgument, new ArgumentValue(cropNames), imageFields);
        captionFields[3] = new ResponseField("crops", cropsRef, null, typeArgs, cropsArguments, imageFields);
        List captionType = ListUtils.listOf(captionFields);

        promotionFields[0] = new ResponseField("__typename", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        // image takes the caption selection, which in turn nests crops and renditions.
        promotionFields[1] = new ResponseField("image", ImageType.type, null, typeArgs, typeAdapters, captionType);
        List imageCropsType = ListUtils.listOf(promotionFields);

        fieldsArray[0] = new ResponseField("__typename", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        fieldsArray[1] = new ResponseField("uri", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        fieldsArray[2] = new ResponseField("url", new FieldTypeRef(typeInfo), null, typeArgs, typeAdapters, typePath);
        // headline reuses the two-field crops selection built first.
        fieldsArray[3] = new ResponseField("headline", HeadlineSource.instance, null, typeArgs, typeAdapters, cropsType);
        // These two fields take typeInfo directly rather than a FieldTypeRef wrapper.
        fieldsArray[4] = new ResponseField("shortcutDisplayNameTopicPage", typeInfo, null, typeArgs, typeAdapters, typePath);
        fieldsArray[5] = new ResponseField("shortcutDisplayName", typeInfo, null, typeArgs, typeAdapters, typePath);
        fieldsArray[6] = new ResponseField("promotionalImage", PromotionSource.instance, null, typeArgs, typeAdapters, imageCropsType);
        fields = ListUtils.listOf(fieldsArray);
    }
}
