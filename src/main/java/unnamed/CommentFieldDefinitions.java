/*
 * Builds the GraphQL selection of two fields once, when the class loads: status, typed as a
 * non-null CommentStatus, and approvedCommentsCount, a nullable Int because it is not wrapped in
 * CompiledNotNullType.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.peltador.android.comments.data.type.CommentStatus;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentFieldDefinitions {

  static {
    CommentStatus.Companion.getClass();
    final CompiledField[] selections = {
      new CompiledField(
          "status",
          new CompiledNotNullType(CommentStatus.type),
          null,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE),
      new CompiledField(
          "approvedCommentsCount",
          ScalarTypes.INT,
          null,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE
      )
    };
    FIELDS = CollectionsKt.listOf(selections);
  }

  /**
   * Holds status then approvedCommentsCount, in that order.
   */
  public static final List<CompiledSelection> FIELDS;
}
