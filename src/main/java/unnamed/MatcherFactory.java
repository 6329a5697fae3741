/*
 * Builds a StringMatcher from a pattern. A lone "*" yields null, text containing * or ? becomes a
 * regex through TypedDispatcher.globToPattern, and anything else is compared literally.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MatcherFactory {
    public static StringMatcher compile(String pattern) {
        // Only the exact string "*" takes this path; "**" or "a*" go to the regex branch, while
        // "abc" becomes a literal matcher.
        if (pattern.equals("*")) {
            return null;
        }
        if (pattern.indexOf('*') != -1 || pattern.indexOf('?') != -1) {
            Pattern regex = TypedDispatcher.globToPattern(pattern);
            return new RegexMatcher(regex);
        }
        return new LiteralMatcher(pattern);
    }

    public static final class LiteralMatcher implements StringMatcher {
        public final String literal;

        public LiteralMatcher(String str) {
            this.literal = str;
        }

        @Override
        public boolean matches(CharSequence charSequence) {
            return this.literal.contentEquals(charSequence);
        }

        @Override
        public boolean matchesString(String str) {
            return this.literal.equals(str);
        }
    }

    public static final class RegexMatcher implements StringMatcher {
        public final Pattern pattern;

        public RegexMatcher(Pattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public boolean matches(CharSequence charSequence) {
            // matches() needs the whole input to fit the pattern, not just a part of it.
            return this.pattern.matcher(charSequence).matches();
        }

        @Override
        public boolean matchesString(String str) {
            return this.pattern.matcher(str).matches();
        }
    }
}
