/*
 * Packs five unrelated zero-argument actions into one Function0 type. The kind chosen at
 * construction picks which body invoke runs, and first and second carry that body's two inputs.
 * Each body casts them back to the types it expects, so a kind paired with the wrong objects fails
 * with ClassCastException only when invoke runs. Every body except the string-building ones
 * returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.features.timer.ActiveTimer;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.text.StringsKt;

public final class DispatchingFunction02 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction02(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Any kind outside 0 to 3, negative values included, falls through to invoke_4.
        switch (kind) {
            case 0:
                return invoke_0(first, second);
            case 1:
                return invoke_1(first, second);
            case 2:
                return invoke_2(first, second);
            case 3:
                return invoke_3(first, second);
            default:
                return invoke_4(first, second);
        }
    }

    private Object invoke_0(Object first, Object second) {
        Function1 callback = (Function1) first;
        ActiveTimer timer = (ActiveTimer) second;
        // The callback's own return value is discarded; the caller always gets Unit.
        callback.invoke(timer.seconds);
        return Unit.INSTANCE;
    }

    private Object invoke_1(Object first, Object second) {
        Class type = (Class) first;
        Map args = (Map) second;
        // Builds text shaped like "@pkg.Type(e1, e2)": an at-sign, the canonical name, then each
        // map entry rendered by EntryFormatter.TO_STRING, joined by ", " inside parentheses. For a
        // local or anonymous class getCanonicalName is null, which StringBuilder appends as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(type.getCanonicalName());
        CollectionsKt.P(
                (Iterable) args.entrySet(), sb, ", ", "(", ")", EntryFormatter.TO_STRING, 48
        );
        return sb.toString();
    }

    private Object invoke_2(Object first, Object second) {
        DescriptorRendererImpl renderer = (DescriptorRendererImpl) first;
        PrimitiveTypeMapper type = (PrimitiveTypeMapper) second;
        kotlin.reflect.jvm.internal.impl.renderer.a renderOptions = renderer.r();
        // getClass forces a NullPointerException here if type is null, before the renderer uses
        // it.
        type.getClass();
        return StringsKt.W(renderOptions.a(type.getBuiltInClass(BuiltInTypeNames.Names.collection), renderer), "Collection");
    }

    private Object invoke_3(Object first, Object second) {
        KickerData kicker = (KickerData) first;
        Function2 callback = (Function2) second;
        // id is a boxed Long, so a null id throws on unboxing before the callback is reached.
        long id = kicker.id.longValue();
        String link = kicker.link;
        // Uri.parse rejects a null link, so link must be set before this action runs.
        Uri uri = Uri.parse(link);
        uri.getClass();
        callback.invoke(id, uri);
        return Unit.INSTANCE;
    }

    private Object invoke_4(Object first, Object second) {
        Function1 callback = (Function1) first;
        CommentRow comment = (CommentRow) second;
        callback.invoke(comment.getValue());
        return Unit.INSTANCE;
    }
}
