/*
 * Starts sharing flows. The two sheet methods build a ShareBottomSheetRequest and pass it to the
 * ShareSheetViewModel as a SetRequest action, together with an image URL and a share handler,
 * leaving display to the view model. shareTextWithChooser instead opens the system chooser for
 * plain text and routes the chosen target back through NativeShareReceiver. It overwrites the
 * receiver's static fields before launching, so the receiver sees only the callback and subscriber
 * flag from the most recent call.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;
import com.peltador.cooking.features.share.data.ShareContentType;
import com.peltador.cooking.features.share.data.StoryPreviewType;
import com.peltador.cooking.features.share.events.NativeShareReceiver;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.navigation.fragments.RecipeDetailShareHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ShareSheetLauncher {
    /**
     * Single Item Share
     */
    public static final void showSingleItemShareSheet(String screenName,
                                                      String title,
                                                      String shareUrl,
                                                      String imageUrl,
                                                      String description,
                                                      String ownerName,
                                                      ShareSheetViewModel viewModel,
                                                      Function1<? super String, Unit> shareHandler) {
        // A null title becomes the empty string in the first request field, while the second field
        // still receives the raw title, which may be null.
        String escapedTitle = title == null ? "" : title;
        // The content type appears twice: as its string value among the request fields and as the
        // enum itself in the last argument.
        ShareContentType contentType = ShareContentType.FOLDER;
        String contentTypeValue = contentType.getValue();
        ShareBottomSheetRequest.SingleItemShareBottomSheetRequest request = new ShareBottomSheetRequest.SingleItemShareBottomSheetRequest(
                escapedTitle, title, description, shareUrl, null, null, null, null, ownerName, contentTypeValue, null,
                screenName, contentType);
        // Unlike the recipe sheet, this sheet supplies no story preview type.
        viewModel.handleAction(new ShareSheetAction.SetRequest(request, imageUrl, shareHandler, null));
    }

    /**
     * Recipe Detail Share Sheet Item Share
     */
    public static final void showRecipeShareSheet(String screenName,
                                                    String escapedTitle,
                                                    String shareUrl,
                                                    String imageUrl,
                                                    String authorName,
                                                    String escapedTags,
                                                    Integer serves,
                                                    Integer estimatedTime,
                                                    ShareSheetViewModel shareToString,
                                                    RecipeDetailShareHandler shareHandler,
                                                    String caption,
                                                    StoryPreviewType storyPreviewType) {
        List<String> tags;
        // escapedTags is passed to StringsKt.Q with a single-space delimiter array and the
        // arguments 0 and 6.
        tags = StringsKt.Q(escapedTags, new String[]{" "}, 0, 6);
        // The tag list goes through CollectionsKt.Q with a space separator and a WordTransform(2)
        // and becomes one RecipeShare field; serves and estimatedTime are boxed, so they may be
        // null.
        ShareBottomSheetRequest.RecipeShare recipeShare = new ShareBottomSheetRequest.RecipeShare(serves, estimatedTime, screenName, escapedTitle, shareUrl, authorName, CollectionsKt.Q(tags, " ", null, null, new WordTransform(2), 30), caption);
        shareToString.handleAction((ShareSheetAction) new ShareSheetAction.SetRequest(recipeShare, imageUrl, shareHandler, storyPreviewType));
    }

    public static final void shareTextWithChooser(Context context,
                                                   String shareContent,
                                                   Long Id,
                                                   BaseConsumer<Intent> intentBaseConsumer,
                                                   GiftStatus giftStatus,
                                                   ShareEventListener<? super ShareSheetDIGEventsModuleNames, ? super ShareSheetDIGEventsContexts, ? super ShareSheetDIGEventsRegions, ? super ShareSheetDIGEventsElementNames, ? super ShareSheetDIGEventsEventDataType, Unit> callback) {
        // Any gift status other than SUBSCRIBER, including null, gives false.
        boolean isSubscriber = giftStatus == GiftStatus.SUBSCRIBER;

        ShareEventListener<? super ShareSheetDIGEventsModuleNames, ? super ShareSheetDIGEventsContexts, ? super ShareSheetDIGEventsRegions, ? super ShareSheetDIGEventsElementNames, ? super ShareSheetDIGEventsEventDataType, Unit> shareEventListener = NativeShareReceiver.onShareCallback;
        // These static assignments apply to the whole process, so a second share started before
        // the first completes replaces the callback the receiver will use.
        NativeShareReceiver.articleUnlocked = isSubscriber;
        NativeShareReceiver.onShareCallback = callback;

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent across calls
        // and refreshes its extras; FLAG_MUTABLE lets the system add details of the chosen target
        // to the broadcast.
        PendingIntent broadcast = PendingIntent.getBroadcast(
            context,
            0,
            new Intent(context, NativeShareReceiver.class),
            PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareContent);
        // Id is a boxed Long, so Java selects the Serializable overload of putExtra, and a null Id
        // is stored as null.
        intent.putExtra("com.peltador.cooking.recipe_id", Id);

        // The chooser reports the user's choice through the broadcast IntentSender; the chooser
        // intent is not started here but handed to the consumer, with null as the second argument.
        intentBaseConsumer.accept(
            Intent.createChooser(intent, null, broadcast.getIntentSender()),
            null
        );
    }
}
