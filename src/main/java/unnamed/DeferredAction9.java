/*
 * A deferred no-argument action whose behaviour is chosen by kind. Kind 0 passes a collection
 * folder's name and url to a two-argument callback. Any other kind builds a Special descriptor
 * named by first, with no elements and a DispatchingFunction1 over the captured list owner.
 */
package unnamed;

import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderDataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction9 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.first;
                // second must be a CollectionFolderState, otherwise the cast throws
                // ClassCastException; name is passed before url.
                CollectionFolderData collectionFolderData = ((CollectionFolderDataState.CollectionFolderState) this.second).folderData;
                function2.invoke(collectionFolderData.name, collectionFolderData.url);
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                ListOwner listOwner = (ListOwner) this.second;
                // The empty array means the descriptor is built with no element descriptors;
                // listOwner is captured by the kind 6 function.
                return DescriptorBuilders.build(str, DescriptorKinds.Special.INSTANCE, new ElementDescriptor[0], new DispatchingFunction1(6, listOwner));
        }
    }
}
