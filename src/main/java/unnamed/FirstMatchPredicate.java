/*
 * A Visitor that runs predicate on each item it accepts and latches matched[0] to true at the
 * first hit. From then on accept returns false, and getValue reports the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FirstMatchPredicate extends Traversals.Visitor {
	public final Function1 predicate;
	public final boolean[] matched;

	public FirstMatchPredicate(Function1 predicate, boolean[] matched) {
		this.predicate = predicate;
		this.matched = matched;
	}

	@Override
	public final Object getValue() {
		return this.matched[0];
	}

	@Override
	public final boolean accept(Object item) {
		boolean predicateResult = (boolean) this.predicate.invoke(item);
		boolean[] matched = this.matched;

		if (predicateResult) {
			matched[0] = true;
		}

		return !matched[0];
	}
}
