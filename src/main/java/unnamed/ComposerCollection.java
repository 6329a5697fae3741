/*
 * Declares a read-only item collection whose addItem and withContext operations each return an
 * ItemCollection.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import java.util.Collection;

public interface ComposerCollection<E> extends ImmutableItems<E>, Collection, ReadOnlyMarker {

    ItemCollection addItem(Object obj);

    ItemCollection withContext(Recomposer.c cVar);
}
