/*
 * Builds, in a static initializer, the Apollo compiled selection list for a shortcut object. It
 * has five scalar fields (__typename, uri, url, shortcutDisplayName, promotionalHeadline) and
 * three nested ones (headline, tag, shortcutCollections). Each nested field's sub-selections are
 * built first and passed as its last constructor argument, so construction runs bottom-up. Leaf
 * fields use the shared string type, most wrapped in CompiledNotNullType.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection tree for a shortcut object, built once when the class loads and shared afterwards.
 */
public abstract class ShortcutSelections {
  /**
   * Eight fields in this order: __typename, uri, url, shortcutDisplayName, promotionalHeadline,
   * headline, tag, shortcutCollections.
   */
  public static final List SHORTCUT_SELECTIONS;

  static {
    // Leaf fields pass a null third argument and three empty lists; nested fields put their
    // sub-selections in the last list instead.
    CompiledField headlineTypename = new CompiledField("__typename",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    CompiledField headlineDefault = new CompiledField("default",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // headline selects __typename and default, both non-null strings.
    List headlineSelections = CollectionsKt.listOf(new CompiledField[] {headlineTypename, headlineDefault});
    CompiledField tagTypename = new CompiledField("__typename",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    CompiledField tagName = new CompiledField("name",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    CompiledField tagDisplayName = new CompiledField("displayName",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // tag selects __typename, name and displayName, all non-null strings.
    List tagSelections = CollectionsKt.listOf(new CompiledField[] {tagTypename, tagName, tagDisplayName});
    CompiledField collectionTypename = new CompiledField("__typename",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    List possibleTypes = kotlin.collections.a.b("RecipeCollection");
    List fragmentFields = CropImageFields.fields;
    // The fragment is built for the RecipeCollection type, with the shared CropImageFields list
    // passed both as its first and its last argument.
    CompiledSelection collectionFragment = BuilderHelper.fragment(fragmentFields, "RecipeCollection",
        possibleTypes, (List) EmptyList.INSTANCE, fragmentFields);
    // Each shortcut collection selects __typename plus the RecipeCollection fragment.
    List collectionSelections = CollectionsKt.listOf(new CompiledSelection[] {collectionTypename, collectionFragment});
    CompiledField typename = new CompiledField("__typename",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    CompiledField uri = new CompiledField("uri", (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    CompiledField url = new CompiledField("url", (new CompiledNotNullType(RecipeVideoPackage.stringType)),
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // This field passes the string type directly rather than through CompiledNotNullType like its
    // siblings.
    CompiledField shortcutDisplayName = new CompiledField("shortcutDisplayName",
        RecipeVideoPackage.stringType,
        null, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    CompiledField promotionalHeadline = new CompiledField("promotionalHeadline",
        (new CompiledNotNullType(RecipeVideoPackage.stringType)), null, (List) EmptyList.INSTANCE,
        (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE);
    // headline and tag use their own object types directly, not a not-null wrapper, and carry the
    // sub-selections built above.
    CompiledField headline = new CompiledField("headline", HeadlineType.TYPE, null,
        (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, headlineSelections);
    CompiledField tag = new CompiledField("tag", TagType.TYPE, null, (List) EmptyList.INSTANCE,
        (List) EmptyList.INSTANCE, tagSelections);
    // Its type comes from BuilderHelper.notNull applied to a list of ShortcutCollectionType and
    // the collection selections; the same selections also go in the last argument.
    CompiledField shortcutCollections = new CompiledField("shortcutCollections",
        (BuilderHelper
            .notNull(TypeFactory.list(ShortcutCollectionType.TYPE), collectionSelections)), null,
        (List) EmptyList.INSTANCE, (List) EmptyList.INSTANCE, collectionSelections);
    SHORTCUT_SELECTIONS = CollectionsKt.listOf(new CompiledField[] {typename, uri, url, shortcutDisplayName,
        promotionalHeadline, headline, tag, shortcutCollections});
  }
}
