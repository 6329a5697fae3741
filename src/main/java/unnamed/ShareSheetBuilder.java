/*
 * Builds an ArrayList from a share bottom sheet request and a gift status, taking callbacks for a
 * dialog opening and for the Instagram flow finishing.
 */
package unnamed;

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public interface ShareSheetBuilder {
    ArrayList build(ShareBottomSheetRequest request, GiftStatus giftStatus, Function1 onDialogOpen, Function1 onInstagramFlowFinish);
}
