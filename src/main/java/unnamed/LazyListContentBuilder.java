/*
 * Fills the list on each invocation by reading the sections from the current items state, so the
 * item count follows whatever that state holds at that moment.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds the lazy list content: a single header followed by one item per section. */
public final class LazyListContentBuilder implements Function1 {
	public final ListStateHolder listState;
	public final ValueState itemsState;
	public final ItemRenderer itemRenderer;

	public LazyListContentBuilder(ListStateHolder listState, MutableValueState itemsState, ItemRenderer itemRenderer) {
		this.listState = listState;
		this.itemsState = itemsState;
		this.itemRenderer = itemRenderer;
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be a ListContentScope, otherwise the cast throws ClassCastException.
		ListContentScope scope = (ListContentScope) obj;

		// Single header
		HeaderContentLambda header = new HeaderContentLambda(2, this.listState);
		ListContentScope.addItem(scope, null, new ComposableLambdaImpl(946191583, true, header), 3);

		// Items from state
		List<Section> sections = ((PlaygroundHomeState) this.itemsState.getValue()).sections;
		// The count and both lambdas share this same sections list, so the indexes passed to the
		// type and content lambdas stay within its bounds.
		int size = sections.size();
		ItemTypeLambda itemType = new ItemTypeLambda(1, sections);
		ItemContentLambda itemContent = new ItemContentLambda(sections, itemRenderer);
		scope.addItems(size, null, itemType, new ComposableLambdaImpl(802480018, true, itemContent));
		return Unit.INSTANCE;
	}
}
