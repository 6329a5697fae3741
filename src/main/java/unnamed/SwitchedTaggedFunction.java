/*
 * A Function1 that chooses by kind among three actions on the captured first and second objects
 * and the argument.
 */
package unnamed;

import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType;
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedTaggedFunction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedTaggedFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 forwards the item type and the non-null Boolean argument to the two-argument
            // function.
            case 0 -> {
                Function2 function = (Function2) first;
                NewsletterUpsellItemType type = (NewsletterUpsellItemType) second;
                Boolean value = (Boolean) p1;
                value.getClass();
                function.invoke(type, value);
                return Unit.INSTANCE;
            }
            case 1 -> {
                String key = (String) first;
                String value = (String) second;
                // Kind 1 casts the argument to KeyValueWriterImpl, so any other KeyValueWriter
                // fails with ClassCastException before the key and value are written.
                KeyValueWriter writer = (KeyValueWriterImpl) p1;
                writer.getClass();
                writer.write(key, value);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 inserts the entity through the remote key adapter on the
            // given database; a null database throws first.
            default -> {
                TopicGridDao_Impl dao = (TopicGridDao_Impl) first;
                TopicGridEntity entity = (TopicGridEntity) second;
                SupportDatabase db = (SupportDatabase) p1;
                db.getClass();
                dao.remoteKeyAdapter.insert(db, entity);
                return Unit.INSTANCE;
            }
        }
    }
}
