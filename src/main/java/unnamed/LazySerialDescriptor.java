/*
 * A kotlinx serialization descriptor that obtains the real descriptor from a LazyValue built from
 * the given function, then forwards name, kind and element queries to it. getDescriptor reads that
 * value on every forwarded call. Three answers are fixed rather than forwarded: never nullable,
 * never inline, and no annotations of its own.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final LazyValue lazyDescriptor;

    public LazySerialDescriptor(Function0<? extends SerialDescriptor> function0) {
        // The supplier is not called here; kotlin.b.b wraps it, and its result is reached through
        // getValue in getDescriptor.
        this.lazyDescriptor = kotlin.b.b(function0);
    }

    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        return getDescriptor().getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return getDescriptor().getElementName(index);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return getDescriptor().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return getDescriptor().getElementDescriptor(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        // Only the descriptor's own annotations are fixed as empty; element annotations still come
        // from the delegate.
        return EmptyList.INSTANCE;
    }

    @Override
    public String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public boolean isElementOptional(int index) {
        return getDescriptor().isElementOptional(index);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public SerialKind getKind() {
        return getDescriptor().getKind();
    }
}
