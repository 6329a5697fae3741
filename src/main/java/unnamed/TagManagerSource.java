/*
 * A source of tag metadata, offered both as a load that takes a continuation and as a mapped flow.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.tagmanager.TagEvent;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal$getTagMetadata$$inlined$map$1;

public interface TagManagerSource {
    Object loadTagMetadata(qu1<? super TagEvent> continuation);

    TagManagerLocal$getTagMetadata$$inlined$map$1 tagMetadataFlow();
}
