/*
 * Enumerates the two comment sort orders, each paired with a lowercase string exposed by
 * getValue().
 */
package com.peltador.android.comments.util;

public enum CommentsSortOrder {
  NewestFirst("newest"),
  OldestFirst("oldest");

  private final String value;

  CommentsSortOrder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
