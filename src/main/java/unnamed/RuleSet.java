/*
 * Holds URL rules keyed either by a UrlPath selector or by a collection, together with a Function1
 * and a regex. Every constructor except the five-argument one requires its selector or collection
 * to be non-null, leaves the other and the regex null, and copies the rules array. When no
 * function is given, they fall back to ReflectionLambdas.NULL_MAPPER_V or NULL_MAPPER_X.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class RuleSet {
    public final Collection items;
    public final Function1 predicate;
    public final Regex pattern;
    public final UrlPath selector;
    public final UrlRule[] rules;

    public RuleSet(UrlPath selector, UrlRule[] rules) {
        this(selector, rules, ReflectionLambdas.NULL_MAPPER_V);
    }

    public RuleSet(UrlPath selector, Regex regex, Collection collection, Function1 function1, UrlRule... rules) {
        this.selector = selector;
        this.pattern = regex;
        this.items = collection;
        this.predicate = function1;
        this.rules = rules;
    }

    public RuleSet(Collection collection, UrlRule[] rules) {
        this(collection, rules, ReflectionLambdas.NULL_MAPPER_X);
    }

    public RuleSet(Collection collection, UrlRule[] rules, Function1 function1) {
        // copyOf detaches rules from the caller's array, so later edits to that array do not show
        // here. A null collection throws NullPointerException.
        this(null, null, (Collection) Objects.requireNonNull(collection), function1, Arrays.copyOf(rules, rules.length));
    }

    public RuleSet(UrlPath selector, UrlRule[] rules, Function1 function1) {
        this((UrlPath) Objects.requireNonNull(selector), null, null, function1, Arrays.copyOf(rules, rules.length));
    }
}
