/*
 * Contract whose single accessor returns comment metadata entries as assets.
 */
package com.peltador.cooking.comments.model;

import java.util.List;

public interface MetaResultsVO {

  List<CommentMetadataVO> assets();

}
