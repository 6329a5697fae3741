/*
 * Converts a search-result edge to and from JSON with two fields, __typename and node. write emits
 * the type name through the string adapter and then hands the node to RecipeNodeAdapter. When the
 * target writer is not a MapValueWriter, the node is first buffered into a map. read matches names
 * against RESPONSE_NAMES in a loop and builds the edge once an index other than 0 or 1 arrives and
 * both fields are set.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameNodeAdapter2 implements TypeAdapter {
   public static final TypenameNodeAdapter2 INSTANCE = new TypenameNodeAdapter2();
   /**
    * The order fixes the indexes that selectName returns: 0 for __typename, 1 for node.
    */
   public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "node"});

   @Override
   public final void write(BufferedMapWriter writer, ScalarAdapterRegistry scalarAdapters, Object o) throws IOException {
      GraphqlStandardSearchQuery.RecipeEdge value = (GraphqlStandardSearchQuery.RecipeEdge) o;
      writer.name("__typename");
      JsonAdapters.stringAdapter.write(writer, scalarAdapters, value.typename);
      writer.name("node");
      RecipeNodeAdapter nodeAdapter = RecipeNodeAdapter.INSTANCE;
      GraphqlStandardSearchQuery.RecipeNode node = value.node;
      // Writers that cannot hold nested values get the node buffered into a map first.
      if (!(writer instanceof MapValueWriter)) {
         MapValueWriter buffer = new MapValueWriter();
         buffer.beginObject();
         nodeAdapter.write(buffer, scalarAdapters, node);
         buffer.endObject();
         // The root of the buffered map is then written to the original writer as a plain value.
         Object root = buffer.root();
         AnyValueWriter.writeAny(writer, root);
         return;
      }
      // A MapValueWriter takes the node's fields directly between its own begin and end object
      // calls.
      MapValueWriter mapWriter = (MapValueWriter) writer;
      mapWriter.beginObject();
      nodeAdapter.write(writer, scalarAdapters, node);
      mapWriter.endObject();
   }

   @Override
   public final Object read(JsonReader reader, ScalarAdapterRegistry scalarAdapters) {
      try {
         String typename = null;
         GraphqlStandardSearchQuery.RecipeNode node = null;
         while (true) {
            // Each pass reads one known field. A repeated name overwrites the earlier value, so
            // the last occurrence wins, and any other index ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  // __typename is checked before node, so when both are absent, missingField is
                  // called for __typename.
                  if (typename == null) {
                     ReaderUtils.missingField(reader, "__typename");
                     throw null;
                  }
                  if (node == null) {
                     ReaderUtils.missingField(reader, "node");
                     throw null;
                  }
                  return new GraphqlStandardSearchQuery.RecipeEdge(typename, node);
               }
               RecipeNodeAdapter nodeAdapter = RecipeNodeAdapter.INSTANCE;
               TypeAdapter unusedStringAdapter = JsonAdapters.stringAdapter;
               node = (GraphqlStandardSearchQuery.RecipeNode) new ListAdapter2<>(nodeAdapter, true).read(reader, scalarAdapters);
               continue;
            }
            typename = (String) JsonAdapters.stringAdapter.read(reader, scalarAdapters);
         }
      } catch (Throwable undeclared) {
         // Any Throwable, including IOException from the reader, is rethrown unchanged through
         // sneakyThrow, since read declares no checked exceptions.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows checked exceptions from the reader without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
