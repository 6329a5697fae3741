/*
 * Builds Apollo compiled selection sets for an article and its promotional image as static lists
 * created once at class load. The lists nest: imageFields becomes the selection of renditions,
 * renditionFields of crops, cropFields of image, imageWrapperFields of promotionalImage, and
 * defaultFields of headline, so articleFields carries the whole tree. Each set opens with
 * __typename. Because each list embeds an earlier one, the assignments must keep this order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.peltador.cooking.schema.type.ImageCropName;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ImageFieldDefinitions {
    public static final List<CompiledSelection> defaultFields;
    public static final List<CompiledSelection> imageFields;
    public static final List<CompiledSelection> renditionFields;
    public static final List<CompiledSelection> cropFields;
    public static final List<CompiledSelection> imageWrapperFields;
    public static final List<CompiledSelection> articleFields;

    static {
        // Scalar type shared by every non-integer scalar field below; wrapping it in
        // CompiledNotNullType marks a field as non-null.
        ScalarTypeRef cookingSchema = CookingSchema.type;

        // Selection for headline: the type name plus one non-null field called default.
        defaultFields = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("default", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );

        // Used only for width and height.
        ScalarTypeRef intType = IntScalar.type;

        // One image rendition: name, width, height and url, all non-null.
        imageFields = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("name", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("width", new CompiledNotNullType(intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("height", new CompiledNotNullType(intType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("url", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );

        // A crop: its name, typed by the ImageCropName type, and its renditions, whose list type
        // is built from RenditionType with imageFields. imageFields is also passed as the field's
        // own selections.
        renditionFields = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("name", new CompiledNotNullType(ImageCropName.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField(
                "renditions",
                CompositeCallbacks.createWithList(GraphQlTypes.list(RenditionType.type), imageFields),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                imageFields
            )
        );

        // Image metadata plus crops. The crops field is a non-null list of CropType. It gets an
        // argument built from ImageType.cropsArgument and a present value listing three crop
        // names, so the request names MEDIUM_SQUARE, SMALL_SQUARE and THREE_BY_TWO;
        // renditionFields is its selection.
        cropFields = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("credit", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("legacyHtmlCaption", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField(
                "crops",
                new CompiledNotNullType(
                    GraphQlTypes.list(CropType.type)
                ),
                null,
                EmptyList.INSTANCE,
                MiscUtils3.buildListWith(
                    ImageType.cropsArgument,
                    new Optional2.Present<>(
                        CollectionsKt.listOf(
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

        // Wraps image, which uses ImageType.type without a not-null wrapper, so the image may be
        // absent.
        imageWrapperFields = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("image", ImageType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, cropFields)
        );

        // The two shortcut display names use the bare scalar type and are nullable, as are
        // headline and promotionalImage; uri, url and the type name are non-null.
        articleFields = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("uri", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("url", new CompiledNotNullType(cookingSchema), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("headline", CreativeWorkHeadlineProvider.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, defaultFields),
            new CompiledField("shortcutDisplayNameTopicPage", cookingSchema, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("shortcutDisplayName", cookingSchema, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("promotionalImage", PromotionalMediaType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, imageWrapperFields)
        );
    }
}
