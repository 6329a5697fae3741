/*
 * Character predicate that matches exactly one char value, either directly through matches or
 * generically through apply, and renders itself as a CharMatcher.is expression holding a Unicode
 * escape of that value.
 */
package unnamed;

public final class CharEqualsMatcher implements CharPredicate {
  public final char match;

  public CharEqualsMatcher(char match) {
    this.match = match;
  }

  public final boolean matches(char c) {
    return c == match;
  }

  @Override
  public final boolean apply(Object obj) {
    // Casts and unboxes, so an argument that is not a Character throws ClassCastException, and a
    // null one throws NullPointerException.
    return matches((Character) obj);
  }

  @Override
  public final String toString() {
    char[] chars = new char[6];
    int temp = match;
    chars[0] = '\\';
    chars[1] = 'u';
    for (int i = 0; i < 4; ++i) {
      chars[5 - i] =
          "0123456789ABCDEF".charAt(temp & 0x0F);
      temp >>= 4;
    }
    String hexString = String.copyValueOf(chars);
    String valueOf = String.valueOf(hexString);
    return ComposeHelpers5.appendThreeStrings(new StringBuilder(valueOf.length() + 18), "CharMatcher.is('", hexString, "')");
  }
}
