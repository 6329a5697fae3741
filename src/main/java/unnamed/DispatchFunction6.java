/*
 * One Function1 whose kind, fixed at construction, picks among unrelated actions: calls on a
 * coroutine context, semantics setters, building a JSON element descriptor, fetching a draft
 * entry's cooked draft, and converting a duration to a MicrosValue. Branches with nothing to
 * return give Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction6
        implements Function1 {

    public DispatchFunction6(int universe) {
        this.kind = universe;
    }

    public final int kind;

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                ScopeHolder scope = (ScopeHolder) p;
                kotlinx.coroutines.j.b(scope.getCoroutineContext(), null);
                return Unit.INSTANCE;
            }
            case 1:
                androidx.compose.ui.semantics.b.q((SemanticsReceiver) p);
                return Unit.INSTANCE;
            case 2: {
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) p;
                JsonPrimitiveSupplier r4 = new JsonPrimitiveSupplier(5);
                // Five element descriptors are added in this fixed order, each wrapped in a
                // LazySerialDescriptor around its own supplier.
                SerialDescriptorBuilder.element(builder, "JsonPrimitive", new LazySerialDescriptor(r4));
                JsonNullSupplier r5 = new JsonNullSupplier(3);
                SerialDescriptorBuilder.element(builder, "JsonNull", new LazySerialDescriptor(r5));
                LazyProvider r6 = new LazyProvider(3);
                SerialDescriptorBuilder.element(builder, "JsonLiteral", new LazySerialDescriptor(r6));
                JsonObjectSupplier r7 = new JsonObjectSupplier(3);
                SerialDescriptorBuilder.element(builder, "JsonObject", new LazySerialDescriptor(r7));
                JsonArraySupplier r8 = new JsonArraySupplier(3);
                SerialDescriptorBuilder.element(builder, "JsonArray", new LazySerialDescriptor(r8));
                return Unit.INSTANCE;
            }
            case 3: {
                Drafts.Entry entry = (Drafts.Entry) p;
                return entry.getCookedDraft();
            }
            case 4: {
                long micros = MultiModeAdapter.toMicros((DurationHolder) p);
                return new MicrosValue(micros);
            }
            // This branch only unboxes the argument. A null or non-Integer argument throws;
            // anything else returns Unit with no other effect.
            case 5:
                ((Integer) p).intValue();
                return Unit.INSTANCE;
            case 6: {
                SemanticsReceiver receiver = (SemanticsReceiver) p;
                androidx.compose.ui.semantics.b.l(receiver, 0);
                return Unit.INSTANCE;
            }
            // Kind 4 and every unlisted kind, including negative values and values above 6, run
            // this same duration-to-micros conversion; for example, kind 9 behaves exactly like
            // kind 4.
            default: {
                long micros = MultiModeAdapter.toMicros((DurationHolder) p);
                return new MicrosValue(micros);
            }
        }
    }
}
