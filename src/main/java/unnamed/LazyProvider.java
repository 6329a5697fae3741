/*
 * A zero-argument provider keyed by a type code: 0 gives a fresh random UUID string, 1, 2 and 4
 * give Unit, 3 gives the JSON literal serializer, and any other code gives WebViewScreen's
 * referring-source serializer.
 */
package unnamed;

import com.peltador.cooking.navigation.WebViewScreen;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int type;

    public LazyProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return JsonLiteralSerializer.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return WebViewScreen.referringSourceSerializer();
        }
    }
}
