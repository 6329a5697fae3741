package unnamed;

import com.peltador.cooking.schema.type.ImageCropName;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Field selections for an article with images, built once at class load. Each list is assigned
 * before a later one uses it as a sub-selection, so the order of assignments must stay as it is.
 * Reading a static final before it is assigned does not compile.
 */
public final class ImageFieldDefinitions {
    public static final List<Selection2> defaultFields;
    public static final List<Selection2> imageFields;
    public static final List<Selection2> renditionFields;
    public static final List<Selection2> cropFields;
    public static final List<Selection2> imageWrapperFields;
    public static final List<Selection2> articleFields;

    static {
        // Shared type reference for most fields below. It is wrapped in notNull where a field is
        // required.
        ScalarTypeRef cookingSchema = CookingSchema.type;

        // Only __typename is non-null here. This list is the sub-selection for headline in
        // articleFields.
        defaultFields = ListFactory.listOf(
            new FieldSelection("__typename", GraphQlTypes.notNull(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("default", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );

        ScalarTypeRef intType = IntScalar.type;

        // Of these fields only width is declared non-null. The others may come back null.
        imageFields = ListFactory.listOf(
            new FieldSelection("__typename", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("name", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("width", GraphQlTypes.notNull(intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("height", new ForwardingWrapper(intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("url", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );

        // Each element of the renditions list is selected with imageFields, so imageFields must be
        // assigned first.
        renditionFields = ListFactory.listOf(
            new FieldSelection("__typename", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("name", GraphQlTypes.notNull(ImageCropName.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection(
                "renditions",
                CompositeCallbacks.createWithList(GraphQlTypes.list(RenditionType.type), imageFields),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                imageFields
            )
        );

        // The crops field carries a crops argument whose value is the three names listed. Each
        // crop is selected with renditionFields.
        cropFields = ListFactory.listOf(
            new FieldSelection("__typename", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("credit", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("legacyHtmlCaption", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection(
                "crops",
                new ForwardingWrapper(
                    GraphQlTypes.list(CropType.type)
                ),
                null,
                EmptyList.INSTANCE,
                MiscUtils3.buildListWith(
                    ImageType.cropsArgument,
                    new Optional2.Present<>(
                        ListFactory.listOf(
                            "MEDIUM_SQUARE",
                            "SMALL_SQUARE",
                            "THREE_BY_TWO"
                        )
                    ),
                    renditionFields
                ),
                renditionFields
            )
        );

        // The image field is selected with cropFields.
        imageWrapperFields = ListFactory.listOf(
            new FieldSelection("__typename", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("image", ImageType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, cropFields)
        );

        // Top-level selection. headline uses defaultFields and promotionalImage uses
        // imageWrapperFields, so both must be assigned before this list.
        articleFields = ListFactory.listOf(
            new FieldSelection("__typename", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("uri", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("url", new ForwardingWrapper(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("headline", CreativeWorkHeadlineProvider.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, defaultFields),
            new FieldSelection("shortcutDisplayNameTopicPage", cookingSchema, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("shortcutDisplayName", cookingSchema, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new FieldSelection("promotionalImage", PromotionalMediaType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, imageWrapperFields)
        );
    }
}
