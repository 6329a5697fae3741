/*
 * Converts one connection edge between JSON and ScoopRecipeConnection.Edge, whose three fields are
 * __typename, cursor and node. fromJson reads fields into local variables until a field index
 * other than 0, 1 or 2 ends the loop, then requires all three before building the edge. toJson
 * writes the same three fields in the same order and sends the node through ScoopRecipeAdapter.
 * One shared INSTANCE is exposed.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class EdgeAdapter implements JsonAdapter<ScoopRecipeConnection.Edge> {
   public static final EdgeAdapter INSTANCE = new EdgeAdapter();
   /**
    * Order matters: fromJson treats indexes 0, 1 and 2 as __typename, cursor and node.
    */
   public static final List<String> EDGE_FIELD_NAMES = d61.h(new String[]{"__typename", "cursor", "node"});

   @Override
   public ScoopRecipeConnection.Edge fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
      try {
         String typename = null;
         String cursor = null;
         ScoopRecipeConnection.Node node = null;

         while(true) {
            int fieldIndex = reader.i2(EDGE_FIELD_NAMES);
            // Any value other than 0, 1 or 2 ends the field loop; a field that appears twice just
            // overwrites the earlier value.
            if (fieldIndex != 0) {
               if (fieldIndex != 1) {
                  if (fieldIndex != 2) {
                     // Each field must have been seen; a missing one is reported to
                     // JsonUtils.missingField by name, so an edge is never returned with a null
                     // field.
                     if (typename == null) {
                        JsonUtils.missingField(reader, "__typename");
                        throw null;
                     }

                     if (cursor == null) {
                        JsonUtils.missingField(reader, "cursor");
                        throw null;
                     }

                     if (node == null) {
                        JsonUtils.missingField(reader, "node");
                        throw null;
                     }

                     return new ScoopRecipeConnection.Edge(typename, cursor, node);
                  }

                  node = (ScoopRecipeConnection.Node)(new sx6<>(ScoopRecipeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                  continue;
               }

               cursor = (String)x9.a_4.fromJson(reader, customScalarAdapters);
               continue;
            }

            typename = (String)x9.a_4.fromJson(reader, customScalarAdapters);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(df5 writer, AdapterContext customScalarAdapters, ScoopRecipeConnection.Edge value) throws IOException {
      writer.P0("__typename");
      JsonAdapter stringAdapter = x9.a_4;
      stringAdapter.toJson(writer, customScalarAdapters, value.typename);
      writer.P0("cursor");
      stringAdapter.toJson(writer, customScalarAdapters, value.cursor);
      writer.P0("node");
      ScoopRecipeAdapter nodeAdapter = ScoopRecipeAdapter.INSTANCE;
      ScoopRecipeConnection.Node node = value.node;
      // A BufferedJsonWriter gets the node directly between its g and o calls; any other writer
      // gets it first built into a fresh BufferedJsonWriter, whose root is then written with
      // JsonValueWriter.writeValue.
      if (writer instanceof BufferedJsonWriter) {
         BufferedJsonWriter buffer = (BufferedJsonWriter)writer;
         buffer.g();
         nodeAdapter.toJson(writer, customScalarAdapters, node);
         buffer.o();
      } else {
         BufferedJsonWriter buffer = new BufferedJsonWriter();
         buffer.g();
         nodeAdapter.toJson(buffer, customScalarAdapters, node);
         buffer.o();
         Object root = buffer.root();
         // A null buffered root throws NullPointerException before anything is written for the
         // node value.
         Objects.requireNonNull(root);
         JsonValueWriter.writeValue(writer, root);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
