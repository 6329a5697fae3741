/*
 * Bundles nineteen unrelated no-argument actions behind one Function0. The constructor stores a
 * case number and a target. invoke switches on that number, casts the target to the type that case
 * expects, and then either returns a computed value or performs a side effect and returns Unit.
 * Each case number must be paired with a target of the matching type, since a mismatched target
 * fails with a ClassCastException, and any number outside 0 to 17 falls to the work-enqueue branch
 * at the end.
 */
package unnamed;

import android.net.Uri;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.extensions.HomeVideoPlayerUtils;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.cooking.organize.data.mvi.FolderAction;
import com.peltador.cooking.search.landing.ui.SearchLandingComponentsKt;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.MatchGroup;

import okhttp3.internal.http2.ErrorCode;

public final class DispatchingFunction03 implements Function0 {
    public final int caseId;
    public final Object target;

    public DispatchingFunction03(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ((androidx.compose.material.b) this.target).e();
            // Launches with image and video MIME filters and no options, then returns Unit.
            case 1:
                ((DeferredLauncher) this.target).launch(new String[]{"image/*", "video/*"}, null);
                return Unit.INSTANCE;
            case 2:
                return CookingUrl.createLazyValue((CookingUrl) this.target);
            case 3:
                // Keeps the child ripple node in step with the ripple configuration read from the
                // modifier local. No configuration removes any existing node. A configuration with
                // no node yet creates one from the host's color, bounded flag and radius. A
                // configuration with an existing node leaves it unchanged.
                RippleHostNode rippleHostNode = (RippleHostNode) this.target;
                RippleSettings rippleSettings = (RippleSettings) ModifierLocalReader.read(rippleHostNode, RippleLocals.rippleConfiguration);
                ManagedRippleNode managedRippleNode = rippleHostNode.rippleNode;
                if (rippleSettings == null) {
                    if (managedRippleNode != null) {
                        rippleHostNode.removeChildNode(managedRippleNode);
                    }
                    rippleHostNode.rippleNode = null;
                } else if (managedRippleNode == null) {
                    RippleHostCallback callback = new RippleHostCallback(rippleHostNode);
                    LambdaDispatcher3 dispatcher = new LambdaDispatcher3(5, rippleHostNode);
                    ColorSource color = rippleHostNode.color;
                    boolean bounded = rippleHostNode.bounded;
                    float radius = rippleHostNode.radius;
                    MotionSpec<Float> spec = RippleMotion.defaultSpec;
                    ManagedRippleNode managedRippleNode2 = new ManagedRippleNode(color, bounded, radius, callback, dispatcher);
                    rippleHostNode.addChildNode(managedRippleNode2);
                    rippleHostNode.rippleNode = managedRippleNode2;
                }
                return Unit.INSTANCE;
            case 4:
                FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) this.target;
                // The fragment holds the activity only weakly, so an activity that has been
                // collected turns this branch into a no-op.
                HomeActivity homeActivity = (HomeActivity) ((WeakReference) franchiseLandingFragment.activityReference.getValue()).get();
                if (homeActivity != null) {
                    // Visibility 0 is View.VISIBLE: full-screen video is exited before the reels
                    // player is shown.
                    if (homeActivity.getBinding().fullScreenVideoContainer.getVisibility() == 0) {
                        HomeVideoPlayerUtils.exitFullScreenVideo(homeActivity);
                    }
                    HomeVideoPlayerUtils.showReelsPlayer(homeActivity);
                }
                return Unit.INSTANCE;
            case 5:
                FrameConnection frameConnection = (FrameConnection) this.target;
                // Sends a ping; if writing fails, the connection is closed with PROTOCOL_ERROR for
                // both codes and the IOException as cause, and Unit is still returned.
                try {
                    frameConnection.frameWriter.writePing(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    frameConnection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 6:
                InspirationFragment inspirationFragment = (InspirationFragment) this.target;
                // requireNonNull throws a NullPointerException when the application context is
                // null, rather than passing null into the factory.
                return new InspirationFactory(Objects.requireNonNull(inspirationFragment.d0().getApplicationContext()));
            case 7:
                androidx.compose.foundation.pager.f pagerState = (androidx.compose.foundation.pager.f) this.target;
                return pagerState.k();
            case 8:
                RoomDatabase roomDatabase = ((androidx.room.e) this.target).a_4;
                // True unless w() is true while B() is false.
                return Boolean.valueOf(!(roomDatabase.w() && !roomDatabase.B()));
            case 9:
                Object element = ((DeclarationContainer) this.target).element;
                // Anything other than a JavaDeclarationProvider yields null instead of a
                // ClassCastException.
                JavaDeclarationProvider provider = element instanceof JavaDeclarationProvider ? (JavaDeclarationProvider) element : null;
                return provider != null ? provider.findJavaDeclaration() : null;
            case 10:
                // Only when query parameters are enabled, builds an insertion-ordered map from
                // each query parameter name in the URI pattern to a builder. The builder holds the
                // argument names found in that parameter's value and a regex that matches the
                // value.
                DeepLink2 deepLink2 = (DeepLink2) this.target;
                String str = deepLink2.uriPattern;
                Map queryArgs = new LinkedHashMap();
                if (((Boolean) deepLink2.queryParametersEnabled.getValue()).booleanValue()) {
                    Uri parsedUri = Uri.parse(str);
                    for (String key : parsedUri.getQueryParameterNames()) {
                        StringBuilder sb = new StringBuilder();
                        List<String> queryParameters = parsedUri.getQueryParameters(key);
                        // A parameter given more than once is rejected; repeated values need an
                        // array-typed argument instead.
                        if (queryParameters.size() > 1) {
                            ViewPaddingApplier.throwIllegalArgument(ListHashCombiner.concat("Query parameter ", key, " must only be present once in ", str, ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."));
                            return null;
                        }
                        String str2 = (String) CollectionsKt.firstOrNull(queryParameters);
                        // A parameter with no value marks the link and uses its own name as the
                        // template to scan.
                        if (str2 == null) {
                            deepLink2.hasEmptyQueryParameter = true;
                            str2 = key;
                        }
                        RegexMatch match = DeepLink2.PARAMETER_REGEX.find(str2);
                        DeepLink2.Builder builder = new DeepLink2.Builder();
                        int i = 0;
                        // Each placeholder match adds its first group as an argument name, quotes
                        // the literal text since the previous match, and appends a lazy optional
                        // capture. For a 7-character value with one match spanning 2..4:
                        // characters 0-1 are quoted, the capture follows, i becomes 5, and
                        // characters 5-6 are quoted after the loop.
                        while (match != null) {
                            MatchGroup group = match.groups.groupAt(1);
                            builder.arguments.add(group.getValue());
                            if (match.range().first > i) {
                                String substring = str2.substring(i, match.range().first);
                                sb.append(Pattern.quote(substring));
                            }
                            sb.append("([\\s\\S]+?)?");
                            i = match.range().last + 1;
                            match = match.next();
                        }
                        if (i < str2.length()) {
                            String substring2 = str2.substring(i);
                            sb.append(Pattern.quote(substring2));
                        }
                        // The trailing $ anchors the pattern so extra text after the value does
                        // not match.
                        sb.append("$");
                        builder.pattern = DeepLink2.compilePattern(sb.toString());
                        queryArgs.put(key, builder);
                    }
                }
                return queryArgs;
            case 11:
                CancellableJob job = ((JobHolder) this.target).job;
                job.cancel();
                return Unit.INSTANCE;
            case 12:
                ((RecipeBoxFragment) this.target).getViewModel().onAction(FolderAction.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                SavedRecipesFragment savedRecipesFragment = (SavedRecipesFragment) this.target;
                String folderName = savedRecipesFragment.getNavArgs().getFolderName();
                // Reports the folder name under the key channel; without a folder name there is
                // nothing to track and null is returned.
                return folderName != null ? new TrackingEvent.PairsMappable(new Pair("channel", folderName)) : null;
            case 14:
                androidx.compose.foundation.lazy.b listScope = (androidx.compose.foundation.lazy.b) this.target;
                Integer lastItemTrailingSpace = SearchLandingComponentsKt.getLastItemTrailingSpace(listScope);
                // A missing trailing space counts as 0.
                return Integer.valueOf(lastItemTrailingSpace != null ? lastItemTrailingSpace.intValue() : 0);
            case 15:
                ValueConverter converter = PositionDefaults.converter;
                StateHolder3 stateHolder3 = (StateHolder3) this.target;
                // Copies the state's current packed value into a fresh PackedPosition.
                return new PackedPosition(((PackedPosition) stateHolder3.getValue()).packedValue);
            case 16:
                SizedBrushSource brushSource = (SizedBrushSource) this.target;
                MutableValue mutableValue = brushSource.size;
                // Returns null while the size equals the fixed constant or is empty, and otherwise
                // a shader built for that size. The state is read anew for each check.
                return ((PackedSize) ((StateHolder) mutableValue).getValue()).packedValue == 9205357640488583168L || PackedSize.isEmpty(((PackedSize) ((StateHolder) mutableValue).getValue()).packedValue) ? null : brushSource.shaderFactory.createShader(((PackedSize) ((StateHolder) mutableValue).getValue()).packedValue);
            case 17:
                ((ItemData) this.target).update();
                return Unit.INSTANCE;
            default:
                // Enqueues a chain of work after checking it for cycles. If any of the chain's own
                // ids appears among the ids collected as its prerequisites, it throws with a
                // message naming the chain instead of touching the database.
                WorkChain workChain = (WorkChain) this.target;
                String tag = EnqueueHelper.TAG;
                androidx.work.impl.b workManager = workChain.workManager;
                HashSet hashSet = new HashSet();
                hashSet.addAll(workChain.ids);
                HashSet prerequisites = WorkChain.collectPrerequisiteIds(workChain);
                Iterator it2 = hashSet.iterator();
                boolean hasCycles;
                while (true) {
                    if (!it2.hasNext()) {
                        hashSet.removeAll(workChain.ids);
                        hasCycles = false;
                        break;
                    } else if (prerequisites.contains((String) it2.next())) {
                        hasCycles = true;
                        break;
                    }
                }
                if (!hasCycles) {
                    WorkDatabase workDatabase = workManager.c_3;
                    androidx.work.a configuration = workManager.b;
                    // d() opens a bracket that z() closes in finally on every path, and F() runs
                    // only when validation and processing both finish without throwing.
                    workDatabase.d();
                    boolean needsScheduling;
                    try {
                        EnqueueValidator.validate(workDatabase, configuration, workChain);
                        needsScheduling = EnqueueHelper.processWorkChain(workChain);
                        workDatabase.F();
                    } finally {
                        workDatabase.z();
                    }
                    // Schedulers are invoked only when processing reported that scheduling is
                    // needed, and only after the bracket is closed.
                    if (needsScheduling) {
                        SchedulerHelper.schedule(configuration, workManager.c_3, workManager.e);
                    }
                    return Unit.INSTANCE;
                }
                ErrorHelpers.throwWithMessage(workChain, ")", "WorkContinuation has cycles (");
                return null;
        }
    }
}
