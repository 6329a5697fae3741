/*
 * One Function2 class serves a dozen unrelated callbacks. It picks its behaviour from the kind
 * number set at construction and casts the captured object to the type that kind expects. Most
 * kinds are composable bodies that take a composer and change flags and skip their work when the
 * composer allows. The others handle navigation, search filters, list lookup and overlap geometry.
 * The second constructor always fixes kind 8. If kind and captured type do not match, invoke fails
 * with ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.extensions.HomeVideoPlayerUtils;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.fragments.TagFragment;
import com.peltador.cooking.navigation.fragments.TopicFragment;
import com.peltador.cooking.navigation.home.HomeActivity;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.search.SearchAction;
import com.peltador.cooking.search.SearchViewModel;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda18 implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 10 have their own branches, and any other
     * value falls to the topic-screen branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a SnackbarHostState for 1 or a List for 4.
     */
    public final Object captured;

    public ComposeLambda18(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * The int argument is ignored and kind is always 8, so the captured modifier is passed to
     * LoadingResults.
     */
    public ComposeLambda18(androidx.compose.ui.b bVar, int i) {
        this.kind = 8;
        this.captured = bVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Sentinel that composer.v() returns when nothing is remembered yet. Branches compare
        // against it so they create and store a value only once.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // Default vertical fraction for case 0. It stays 1 when the child lies wholly above the
        // container.
        float yFraction = 1.0f;
        androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
        // Always false. It serves as the else value of the skip tests in kinds 2 and 9.
        boolean fallback = false;
        Object target = this.captured;
        switch (kind) {
            // Finds the centre of the overlap between container and child, as a fraction of the
            // child's width and height, and stores it packed in mutableValue.
            case 0: {
                MutableValue mutableValue = (MutableValue) target;
                RectBounds container = (RectBounds) obj;
                RectBounds child = (RectBounds) obj2;
                int childLeft = child.left;
                int childBottom = child.bottom;
                int childRight = child.right;
                int childTop = child.top;
                int containerRight = container.right;
                int containerTop = container.top;
                int containerBottom = container.bottom;
                int containerLeft = container.left;
                // Midpoint of the overlap, relative to the child's size
                float xFraction;
                // A child wholly right of the container gets 0, and one wholly left of it gets 1,
                // so the fraction points to the container's side.
                if (childLeft < containerRight) {
                    if (childRight <= containerLeft) {
                        xFraction = 1.0f;
                    } else if (child.width() != 0) {
                        int max = Math.max(containerLeft, childLeft);
                        // Example: container left 0 and right 100, child left 50 and right 250
                        // (width 200). The overlap is 50..100 and its integer midpoint is 75.
                        // Subtracting 50 gives 25, and 25/200 = 0.125. The sum is halved with
                        // integer division before the float conversion.
                        xFraction = (float) ((Math.min(container.right, childRight) + max) / 2 - childLeft) / child.width();
                    } else {
                        // A zero-width child would divide by zero, so it gets 0 instead.
                        xFraction = 0.0f;
                    }
                } else {
                    xFraction = 0.0f;
                }
                // The same rule applies vertically. A child wholly below the container gives 0,
                // and one wholly above keeps the initial 1.
                if (childTop < containerBottom) {
                    if (childBottom > containerTop) {
                        if (child.height() != 0) {
                            int max = Math.max(containerTop, childTop);
                            yFraction = (float) ((Math.min(containerBottom, childBottom) + max) / 2 - childTop) / child.height();
                        } else {
                            yFraction = 0.0f;
                        }
                    }
                } else {
                    yFraction = 0.0f;
                }
                // Both fractions are packed into one long and wrapped as a PackedOffset.
                long packed = EntryPoints.pack(xFraction, yFraction);
                mutableValue.setValue(new PackedOffset(packed));
                return Unit.INSTANCE;
            }
            // Shows a snackbar host for hostState, with a decorated modifier and a listener that
            // is created once and then remembered.
            case 1: {
                SnackbarHostState hostState = (SnackbarHostState) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                // The body runs only if composer.o returns true, given bit 0 of flags and whether
                // the low two bits differ from 2. Otherwise C() skips the group.
                if (composer.o(flags & 1, (flags & 3) != 2)) {
                    androidx.compose.ui.b modifier = ComposeColorUtils.decorate(modifierCompanion);
                    Object listener = composer.v();
                    if (listener == empty) {
                        // Built only when nothing is remembered yet. It is stored with p() so
                        // later passes reuse the same listener.
                        listener = new RequestMapper(0);
                        composer.p(listener);
                    }
                    SnackbarHostKt.b(hostState, ModifierUtils.withEnabledListener(modifier, false, (Function1) listener), null, composer, 6, 4);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            // Shows an ActionButton. Its click lambda is rebuilt whenever composer.w reports that
            // clickTarget changed, and reused otherwise.
            case 2: {
                ClickTarget clickTarget = (ClickTarget) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                if (composer.o(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // J with a fixed key is paired with D after the button, and the remembered
                    // click lambda lives between them.
                    composer.J(231626214);
                    boolean changed = composer.w(clickTarget);
                    Object onClick = composer.v();
                    if (changed || onClick == empty) {
                        // ActionLambda kind 8 wraps clickTarget and is stored with p() for the
                        // next pass.
                        onClick = new ActionLambda(8, clickTarget);
                        composer.p(onClick);
                    }
                    ActionButtonKt.ActionButton((Function0) onClick, ComposableSingletons.buttonContent, null, null, composer, 48);
                    composer.D();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            // Emits a layout node that fills the full width with centred horizontal alignment,
            // then runs the captured content inside it.
            case 3: {
                Function2 content = (Function2) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                if (composer.o(flags & 1, (flags & 3) != 2)) {
                    androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    AlignmentSpec.Horizontal horizontalAlignment = Alignments.Companion.centerHorizontally;
                    androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e,
                            horizontalAlignment, composer, 6);
                    // Hash of the long returned by composer.k(), written to the node below through
                    // Companion.g.
                    int hashCode = Long.hashCode(composer.k());
                    LocalValueMap localValues = composer.m();
                    androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // If composer.j() returns null, invalidApplier is called and the branch ends
                    // with a throw.
                    if (composer.j() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // z() comes before the create-or-reuse choice. When composer.f() is true, a
                    // new node is built from factory through B; otherwise n() is called.
                    composer.z();
                    if (composer.f()) {
                        composer.B(factory);
                    } else {
                        composer.n();
                    }
                    // The measure policy, local values, hash and materialized modifier are written
                    // in this order before content runs. q() after content closes the node opened
                    // above.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.e);
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.g);
                    NodeUpdater.update(composer, ComposeUiNode.Companion.h);
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
                    // Content is called with change flags 0.
                    content.invoke(composer, 0);
                    composer.q();
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            // Returns the list element at the given index, and the ItemScope argument is only
            // null-checked. An index out of range throws from List.get.
            case 4: {
                List list = (List) target;
                int index = (Integer) obj;
                ((ItemScope) obj2).getClass();
                return list.get(index);
            }
            // Opens the recipe with the given id and uri, using the fragment's page type as the
            // referring source and false as the last argument.
            case 5: {
                FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) target;
                long longValue = ((Number) obj).longValue();
                Uri uri = (Uri) obj2;
                franchiseLandingFragment.getNavigator().openRecipe(longValue, uri, franchiseLandingFragment.getPageType().asReferringSource(), false);
                return Unit.INSTANCE;
            }
            // Hides the reels player first, then passes the id and string to the activity's item
            // click handler if one is set. A null id throws on getClass.
            case 6: {
                HomeActivity activity = (HomeActivity) target;
                Long id = (Long) obj;
                id.getClass();
                String str = (String) obj2;
                int stable = HomeActivity.stable;
                HomeVideoPlayerUtils.hideReelsPlayer(activity);
                Function2 function2 = activity.itemClickHandler;
                if (function2 != null) {
                    function2.invoke(id, str);
                }
                return Unit.INSTANCE;
            }
            // Sends the chosen filter and sort to the search view model as one OnFiltersApplied
            // event. If either is null, it throws before the event is sent.
            case 7: {
                ViewModelFragment fragment = (SearchFragment) target;
                SearchResultsFilter searchResultsFilter = (SearchResultsFilter) obj;
                SearchResultsSort searchResultsSort = (SearchResultsSort) obj2;
                searchResultsFilter.getClass();
                searchResultsSort.getClass();
                ((SearchViewModel) fragment.getViewModel()).onEvent(new SearchAction.OnFiltersApplied(searchResultsFilter, searchResultsSort));
                return Unit.INSTANCE;
            }
            // Shows LoadingResults with the captured modifier. The two-argument constructor
            // creates this kind.
            case 8: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                SearchResultsPageKt.LoadingResults(modifier, composer, ComposeUtilsKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Shows the captured string as text, with every optional argument left null or zero,
            // unless the composer allows skipping.
            case 9: {
                String text = (String) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                if (composer.o(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    ListScaffold.Text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            // Wraps the tag fragment's content in AppTheme. The inner lambda is remembered under a
            // fixed key through rememberLambda.
            case 10: {
                TagFragment tagFragment = (TagFragment) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                if (composer.o(flags & 1, (flags & 3) != 2)) {
                    AppThemeKt.AppTheme(null, false, ComposableLambdas.rememberLambda(677412944, new FragmentContentLambda(5, tagFragment), composer), composer, 384);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            // Every kind not matched above lands here, not only 11, and shows the topic screen
            // root.
            default: {
                TopicFragment topicFragment = (TopicFragment) target;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                if (composer.o(flags & 1, (flags & 3) != 2)) {
                    topicFragment.TopicScreenRoot(0, composer);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
