package com.peltador.cooking.common.models

/**
 * Anything that includes a count that can be copied or have a method get the copy with just the count changed.
 */
interface CanCopyCount<T : CanCopyCount<T>> : HasCount {
  /**
   * Returns the implementing type T, so callers keep the concrete type without a cast.
   */
  fun copyWithCount(count: Int): T
}
