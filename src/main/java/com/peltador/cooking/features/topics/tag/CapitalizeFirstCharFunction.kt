/*
 * A function object that capitalizes a string's first character, called through the shared
 * INSTANCE. A lowercase first char is replaced by the CharHelpers.titlecase result, any other
 * first char is kept, and the rest of the string is appended unchanged.
 */
package com.peltador.cooking.features.topics.tag

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CharHelpers
import unnamed.SharedHelpers2

internal class CapitalizeFirstCharFunction(i: Int, c: Class<*>, s: String, s1: String, i1: Int) :
  FunctionReferenceImpl(i, c, s, s1, i1), Function1<Any?, Any?> {
  override operator fun invoke(p: Any?): Any? {
    // A non-String argument throws ClassCastException at this cast.
    var tmp: String = p as String

    // An empty string skips the rebuild and is returned as given.
    if (tmp.length > 0) {
      val sb = StringBuilder()
      val firstChar = tmp.get(0)
      val firstPart: Any =
        if (Character.isLowerCase(firstChar)) CharHelpers.titlecase(firstChar) else firstChar.toString()
      sb.append(firstPart)

      var secondPart = tmp.substring(1)
      sb.append(secondPart)
      tmp = sb.toString()
    }
    return tmp
  }

  companion object {
    @JvmField
    val INSTANCE =
      CapitalizeFirstCharFunction(
        1,
        SharedHelpers2::class.java,
        "capitalizeFirstChar",
        "capitalizeFirstChar(Ljava/lang/String;)Ljava/lang/String;",
        1
      )
  }

}
