/*
 * Read-only view of a list of comment metadata entries, implemented by ImmutableMetaResultsVO.
 */
package com.peltador.android.comments.model;

import java.util.List;

public interface MetaResultsVO {
    List<CommentMetadataVO> assets();

}
