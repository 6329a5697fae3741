/*
 * Abstract base exposing one list of comments; ImmutableResultsVO extends it.
 */
package com.peltador.android.comments.model;

import java.util.List;

public abstract class ResultsVO {

  public abstract List<CommentVO> comments();

}
