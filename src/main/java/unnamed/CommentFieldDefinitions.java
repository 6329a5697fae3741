package unnamed;

import com.peltador.android.comments.data.type.CommentStatus;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentFieldDefinitions {

  static {
    // Touching the companion initializes CommentStatus before its type is wrapped as non-null
    // below.
    CommentStatus.Companion.getClass();
    // status is required and approvedCommentsCount is a plain INT; both pass empty lists.
    final FieldSelection[] selections = {
      new FieldSelection(
          "status",
          GraphQlTypes.notNull(CommentStatus.type),
          null,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE),
      new FieldSelection(
          "approvedCommentsCount",
          ScalarTypes.INT,
          null,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE,
          EmptyList.INSTANCE
      )
    };
    FIELDS = ListFactory.listOf(selections);
  }

  public static final List<Selection2> FIELDS;
}
