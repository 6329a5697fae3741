/*
 * Converts a CommunityThreadResult to and from a JSON object with the single field
 * communityThreadCommentTree. The tree itself is handled by CommentTreeAdapter wrapped in a
 * NullableAdapter. The getClass calls act as null checks, throwing NullPointerException on a null
 * argument.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;

public final class CommunityThreadAdapter implements Adapter2 {
   public static final CommunityThreadAdapter instance = new CommunityThreadAdapter();
   public static final List rootFieldName = kotlin.collections.a.b("communityThreadCommentTree");

   @Override
   public final void toJson(JsonWriterRef writer, CustomScalarAdapters scalarAdapters, Object value) {
      CommunityThreadResult result = (CommunityThreadResult)value;
      writer.getClass();
      scalarAdapters.getClass();
      result.getClass();
      writer.name("communityThreadCommentTree");
      CommentTreeAdapter treeAdapter = CommentTreeAdapter.instance;
      StringJsonAdapter stringAdapter = Adapters.stringAdapter;
      NullableAdapter nullableAdapter = new NullableAdapter(treeAdapter, false);
      CommunityThreadCommentTree tree = result.commentTree;
      // A null tree is written as an explicit JSON null rather than left out.
      if (tree == null) {
         writer.nullValue();
      } else {
         nullableAdapter.toJson(writer, scalarAdapters, tree);
      }

   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) {
      reader.getClass();
      scalarAdapters.getClass();
      CommunityThreadCommentTree tree = null;

      // Loops while the next name matches the one known field, so a repeated field keeps its last
      // value, and the loop ends at the first other name.
      while(reader.selectName(rootFieldName) == 0) {
         CommentTreeAdapter treeAdapter = CommentTreeAdapter.instance;
         StringJsonAdapter stringAdapter = Adapters.stringAdapter;
         NullableAdapter nullableAdapter = new NullableAdapter(treeAdapter, false);
         Object parsed;
         if (reader.peek() == JsonReader$Token.NULL) {
            reader.skipValue();
            parsed = null;
         } else {
            parsed = nullableAdapter.fromJson(reader, scalarAdapters);
         }

         tree = (CommunityThreadCommentTree)parsed;
      }

      // When the field is absent or null, the result holds a null tree.
      return new CommunityThreadResult(tree);
   }
}
