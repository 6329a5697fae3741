package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Selection tree for a shortcut object, built once when the class loads and shared afterwards.
 */
public abstract class ShortcutSelections {
  public static final List SHORTCUT_SELECTIONS;

  static {
    // Leaf fields pass no third argument and three empty lists; the last list is the sub-selection
    // set, which is empty for scalars.
    ResponseField headlineTypename = new ResponseField("__typename",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField headlineDefault = new ResponseField("default",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // Sub-selections for the headline field; they become the last argument of headline below.
    List headlineSelections = ListUtils.listOf(new ResponseField[] {headlineTypename, headlineDefault});
    ResponseField tagTypename = new ResponseField("__typename",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField tagName = new ResponseField("name",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField tagDisplayName = new ResponseField("displayName",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    List tagSelections = ListUtils.listOf(new ResponseField[] {tagTypename, tagName, tagDisplayName});
    ResponseField collectionTypename = new ResponseField("__typename",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // The collection fragment is built from CropImageFields.fields with the type condition
    // "RecipeCollection".
    List possibleTypes = kotlin.collections.a.b("RecipeCollection");
    List fragmentFields = CropImageFields.fields;
    ResponseNode collectionFragment = BuilderHelper.fragment(fragmentFields, "RecipeCollection",
        possibleTypes, (List) EmptyList.INSTANCE, fragmentFields);
    List collectionSelections = ListUtils.listOf(new ResponseNode[] {collectionTypename, collectionFragment});
    ResponseField typename = new ResponseField("__typename",
        (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField uri = new ResponseField("uri", (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField url = new ResponseField("url", (new FieldTypeRef(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // This field passes the string type directly rather than through FieldTypeRef like its
    // siblings.
    ResponseField shortcutDisplayName = new ResponseField("shortcutDisplayName",
        RecipeVideoPackage.stringType,
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField promotionalHeadline = new ResponseField("promotionalHeadline",
        (new FieldTypeRef(RecipeVideoPackage.stringType)), null, (List) EmptyList.INSTANCE,
        (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    ResponseField headline = new ResponseField("headline", HeadlineType.TYPE, null,
        (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, headlineSelections);
    ResponseField tag = new ResponseField("tag", TagType.TYPE, null, (List) EmptyList.INSTANCE,
        (List) EmptyList.INSTANCE, tagSelections);
    // A non-null list of ShortcutCollectionType. The same selections are given both to the type
    // builder and as the field's sub-selections.
    ResponseField shortcutCollections = new ResponseField("shortcutCollections",
        (BuilderHelper
            .notNull(TypeFactory.list(ShortcutCollectionType.TYPE), collectionSelections)), null,
        (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, collectionSelections);
    // The published list keeps the fields in this order.
    SHORTCUT_SELECTIONS = ListUtils.listOf(new ResponseField[] {typename, uri, url, shortcutDisplayName,
        promotionalHeadline, headline, tag, shortcutCollections});
  }
}
