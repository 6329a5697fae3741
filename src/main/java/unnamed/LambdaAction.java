/*
 * Bundles several UI and WorkManager callbacks into one Function0, picking the behaviour by
 * caseIndex and reading its inputs from four untyped slots. Each case casts first to fourth to the
 * types it expects, so the constructor used and caseIndex must agree or invoke throws
 * ClassCastException. Most cases return Unit.INSTANCE. The default case promotes running work to a
 * foreground service and returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.statsig.integration.StatsigParameterChanges;
import com.peltador.android.statsig.override.LocalOverrideStore;
import com.peltador.cooking.R;
import com.peltador.cooking.features.share.viewmodel.ShareViewModel;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class LambdaAction implements Function0 {

    // Fields for tracking lambda context
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores param3 in fourth and param4 in third, so the MutableState passed last lands in the
     * third slot that cases 6 and 8 read as state.
     */
    public LambdaAction(Object param1, Object param2, Object param3, MutableState param4, int idx) {
        caseIndex = idx;
        first = param1;
        second = param2;
        fourth = param3;
        third = param4;
    }

    public LambdaAction(Object param1, Object param2, Object param3, Object param4, int idx) {
        caseIndex = idx;
        first = param1;
        second = param2;
        third = param3;
        fourth = param4;
    }

    /**
     * Always builds case 5: param2 and param3 become the two text fields read from third and
     * fourth, and param4, the boolean flag, goes into second.
     */
    public LambdaAction(ComposableFunction32 param1, MutableState param2, MutableState param3, MutableState param4) {
        caseIndex = 5;
        first = param1;
        third = param2;
        fourth = param3;
        second = param4;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 8: {
                SharedFolderFragment fragment = (SharedFolderFragment) first;
                String folderKey = (String) second;
                ScrollState scrollState = (ScrollState) fourth;
                FolderSummary summary = (FolderSummary) ((MutableState) third).getValue();
                Iterator cards = scrollState.snapshot().cards.iterator();
                Uri image;
                // Scans cards in order and stops at the first one with a non-null image. If none
                // has one, image ends as null and the folder is shared without an image URL.
                while (true) {
                    if (cards.hasNext()) {
                        RealCard element;
                        element = (RealCard) cards.next();
                        image = element.image;
                        if (image == null) continue;
                        break;
                    }
                    image = null;
                    break;
                }

                String imageUrl = image != null ? image.toString() : null;
                String collectionId = fragment.getScreen().getCollectionId();
                String title = summary.title;
                Resources resources = fragment.v();
                Object[] formatArgs = new Object[]{summary.recipeCount};
                // Both the plural form and the formatted number come from recipeCount; for
                // example, a count of 3 selects the plural for three and fills in 3.
                String recipeCountText = resources.getQuantityString(R.plurals.num_recipes_with_count, summary.recipeCount, formatArgs);
                // Shares using the current page's tracking context, and passes a callback built
                // from the fragment and the folder key.
                ShareHelper.shareFolder(collectionId, folderKey, title, ((PageContext) ((PageContextWrapper) fragment.pageContextWrapper.getValue()).current().pageContext).toTrackingContext(), imageUrl, recipeCountText, (ShareViewModel) fragment.shareViewModel.getValue(), new ActionLambda3(0, fragment, folderKey));
                return Unit.INSTANCE;
            }
            case 7: {
                Presenter presenter = (Presenter) first;
                RealCard card = (RealCard) second;
                String label = (String) third;
                Function2 onClick = (Function2) fourth;
                // The presenter learns of the selection before the caller's onClick, which
                // receives the card and 0.
                presenter.onCardSelected.invoke(card, label);
                onClick.invoke(card, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                SearchResultsSort selectedSort = (SearchResultsSort) first;
                SearchResultsSort currentSort = (SearchResultsSort) second;
                Function1 onSortChanged = (Function1) fourth;
                ((MutableState) third).setValue(false);
                if (selectedSort != currentSort) {
                    onSortChanged.invoke(selectedSort);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableFunction32 form = (ComposableFunction32) first;
                MutableState firstField = (MutableState) third;
                MutableState secondField = (MutableState) fourth;
                MutableState flag = (MutableState) second;
                String firstText = ((InputFieldValue) firstField.getValue()).annotatedText.text;
                String secondText = ((InputFieldValue) secondField.getValue()).annotatedText.text;
                Boolean flagValue = (Boolean) flag.getValue();
                // Unboxing forces a NullPointerException here if the flag holds null, before
                // onSubmit is called.
                flagValue.booleanValue();
                form.onSubmit(firstText, secondText, flagValue);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.material3.n target = (androidx.compose.material3.n) first;
                MaterialValue firstValue = (MaterialValue) second;
                MaterialValue secondValue = (MaterialValue) third;
                MaterialValue thirdValue = (MaterialValue) fourth;
                // Overwrites the three values held by target.
                target.e = firstValue;
                target.f = secondValue;
                target.c = thirdValue;
                return Unit.INSTANCE;
            }
            case 3: {
                VideoTracker tracker = (VideoTracker) first;
                PlayerConfig config = (PlayerConfig) second;
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) third;
                VideoDisplayOptions options = (VideoDisplayOptions) fourth;
                // Ids that are not numeric are tracked as -1; for example, "abc" gives -1 while
                // "42" gives 42.
                Long videoId = StringsKt.toLongOrNull(config.id);
                tracker.trackPlayback(videoId != null ? videoId : -1, ((VideoPlaybackState) viewModel.playbackState.state.getValue()).position, config.metadata);
                // A miniature preparation video is switched to the inline preparation player
                // unless options.keepMiniature is set.
                if (!options.keepMiniature && config.playerType == VideoPlayerType.PREPARATION_VIDEO_MINIATURE) {
                    viewModel.dispatch(new ChangePlayerTypeAction(VideoPlayerType.INLINE_PREPARATION_VIDEO));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FocusRequesterHelper helper = (FocusRequesterHelper) first;
                Function2 onSubmit = (Function2) second;
                MutableState firstField = (MutableState) third;
                MutableState secondField = (MutableState) fourth;
                // Focus is requested before submission, which then receives the plain text of both
                // fields.
                FocusRequesterHelper.requestFocus(helper);
                onSubmit.invoke(((InputFieldValue) firstField.getValue()).annotatedText.text, ((InputFieldValue) secondField.getValue()).annotatedText.text);
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileDevSettingOverride setting = (ProfileDevSettingOverride) first;
                Context context = (Context) second;
                MutableState menuExpanded = (MutableState) third;
                MutableState overrideText = (MutableState) fourth;
                // Closes the menu, then clears the stored value for this title by replacing its
                // entry with a copy whose value is null. Saving and the change notification run
                // only when an entry existed.
                menuExpanded.setValue(false);
                LocalOverrideStore overrideStore = setting.localOverrides;
                String title = setting.title;
                overrideStore.getClass();
                title.getClass();
                ConcurrentHashMap concurrentHashMap = LocalOverrideStore.overrides;
                ParameterOverride override = (ParameterOverride) concurrentHashMap.get(title);
                if (override != null) {
                    concurrentHashMap.put(title, ParameterOverride.copyWithValue(override, null));
                    overrideStore.save();
                    StatsigParameterChanges.INSTANCE.notifyOverrideChanged(title);
                }
                overrideStore.getClass();
                // Reads the map again, so the label reflects whatever is now stored for the title:
                // the cleared entry or no entry.
                overrideText.setValue(setting.overrideLabel((ParameterOverride) concurrentHashMap.get(title)));
                // Duration 0 is Toast.LENGTH_SHORT. The message is shown even when nothing was
                // cleared.
                Toast.makeText(context, title + " override cleared", 0).show();
                return Unit.INSTANCE;
            }
            case 0: {
                Function0 onDismiss = (Function0) first;
                CommentsViewModel viewModel = (CommentsViewModel) second;
                MutableState visible = (MutableState) third;
                MutableState input = (MutableState) fourth;
                // Runs the caller's dismiss callback first, then hides the composer, sends the
                // composer intent and replaces the input with a new InputFieldValue.
                onDismiss.invoke();
                visible.setValue(Boolean.FALSE);
                viewModel.handleIntent(CommentComposerIntent.INSTANCE);
                input.setValue(new InputFieldValue(null, 7, 0L));
                return Unit.INSTANCE;
            }
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) first;
                UUID id = (UUID) second;
                ForegroundInfoData foregroundInfo = (ForegroundInfoData) third;
                Context context = (Context) fourth;
                String workSpecId = (String) id.toString();
                // Looks up the work spec by the UUID's string form. A missing or finished spec
                // goes to the LogUtil.fail branch.
                WorkSpecEntry workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    androidx.work.impl.a processor = updater.processor;
                    // Removing this id's entry from processor.g, setting up the wake lock and
                    // adding the entry to processor.f all happen while holding processor.k.
                    synchronized (processor.k) {
                        WorkLogger.get().info(androidx.work.impl.a.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        androidx.work.impl.d wrapper = (androidx.work.impl.d) processor.g.remove(workSpecId);
                        if (wrapper != null) {
                            // The wake lock is created and acquired only while the field is null,
                            // then reused for later promotions.
                            if (processor.a_2 == null) {
                                (processor.a_2 = WakeLockHelper.newWakeLock(processor.b, "ProcessorForegroundLck")).acquire();
                            }
                            processor.f.put(workSpecId, wrapper);
                            // The start intent carries the generational id taken from the wrapper,
                            // not from the spec looked up above.
                            Intent service = ForegroundIntents.createStartForegroundIntent(processor.b, WorkSpecIds.generationalIdOf(wrapper.a_2), foregroundInfo);
                            processor.b.startForegroundService(service);
                        }
                    }
                    GenerationalId generationalId = WorkSpecIds.generationalIdOf(workSpec);
                    String tag = ForegroundIntents.TAG;
                    // Separately asks SystemForegroundService to post the notification, passing
                    // its id, its service type, the notification itself and the spec's id and
                    // generation. This runs whether or not a wrapper was found.
                    Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    notifyIntent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(notifyIntent);
                } else {
                    // Reached when the work spec was not found or has already finished.
                    LogUtil.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Returns null rather than Unit.INSTANCE, after either branch.
                return null;
            }
        }
    }
}
