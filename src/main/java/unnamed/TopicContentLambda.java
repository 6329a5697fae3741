/*
 * Function2 used by a topic fragment, where kind selects the job. Kinds 0 to 2 render the topic
 * screen through Compose, kind 3 handles a tap on a recipe card, kind 4 a tap on a shortcut, and
 * any other kind the impression of a rendered shortcut. The tap handlers send an analytics
 * interaction through the fragment's screen tracker before navigating, and take the referring
 * source from the fragment's current topic screen. Kind 1 wraps a kind 2 instance in the app
 * theme.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.TopicScreen;
import com.peltador.cooking.navigation.fragments.TopicFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopicContentLambda implements Function2 {
    public final TopicFragment fragment;
    public final int kind;

    /**
     * The byte parameter only tells this constructor apart from the two-argument one and is not
     * stored.
     */
    public TopicContentLambda(TopicFragment fragment, int i, byte b) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * This constructor always yields kind 0, whatever i is.
     */
    public TopicContentLambda(TopicFragment fragment, int i) {
        this.kind = 0;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        String defaultText = "";
        TopicFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ComposeContext it = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                fragment.renderTopicScreen(ComposeCompat.changedFlags(1), it);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeContext context = (ComposeContext) obj;
                int changed = (Integer) obj2;
                // (changed & 3) == 2 is the only case treated as unchanged, e.g. changed 2 gives
                // parametersChanged false and flags 0, letting the composer skip, while changed 3
                // gives true.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                GapComposer composer = (GapComposer) context;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The inner kind 2 lambda goes through ComposableLambdas.remember under a
                    // fixed key and becomes the theme's content.
                    AppTheme.content(null, false,
                            ComposableLambdas.remember(1975593638, composer, new TopicContentLambda(fragment, 2, (byte) 0)),
                            composer, 384);
                } else {
                    // Skipping jumps past this group, so its previous output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeContext context = (ComposeContext) obj;
                int changed = (Integer) obj2;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                GapComposer composer = (GapComposer) context;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Renders with changed flags 0 inside the theme set up by kind 1.
                    fragment.renderTopicScreen(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TopicRecipe group = (TopicRecipe) obj;
                CardLayout variation = (CardLayout) obj2;
                group.getClass();
                variation.getClass();
                ScreenTracker tracker = fragment.getScreenContext();
                long recipeId = group.id();
                String name = group.getName();
                // A null recipe name falls back to the empty default text in the analytics
                // attribute.
                if (name != null) {
                    defaultText = name;
                }
                Uri asUri = group.sourceUrl().getAsUri();
                Uri uri = group.getUrl().getUri();
                tracker.getClass();
                asUri.getClass();
                uri.getClass();
                String sectionName;
                // List and grid card layouts both carry a section name; any other layout type
                // calls Errors.noWhenBranchMatched instead of going on.
                if (variation instanceof ListCardLayout) {
                    sectionName = ((ListCardLayout) variation).sectionName;
                } else {
                    if (!(variation instanceof GridCardLayout)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    sectionName = ((GridCardLayout) variation).sectionName;
                }
                AnalyticsMappable eventName = new AnalyticsMappable("", 11);
                AnalyticsMappable nameAttribute = new AnalyticsMappable(defaultText, 9);
                RecipeItem item;
                EventTarget labelTarget;
                // Grid cards add a label=grid target to the section event; list cards send none.
                if (variation instanceof GridCardLayout) {
                    item = group;
                    Pair[] labelPairs = {new Pair<>("label", "grid")};
                    Mappable mappable = new Mappable(labelPairs);
                    labelTarget = new EventTarget(mappable);
                } else {
                    item = group;
                    labelTarget = null;
                }
                AnalyticsMappable sectionActivatedTarget = new AnalyticsMappable(eventName, null, nameAttribute, null, labelTarget, null, 234);
                EventTarget idTarget = new EventTarget(recipeId, 0);
                AnalyticsMappable recipeType = new AnalyticsMappable("recipe", 0);
                // The section attribute is left out when the layout's section name is null.
                AnalyticsMappable sectionAttribute = sectionName != null ? new AnalyticsMappable(sectionName, 15) : null;
                AnalyticsMappable target = new AnalyticsMappable(recipeType, idTarget, null, sectionAttribute, null, 20);
                String url = uri.toString();
                int rowIndex = variation.rowIndex();
                AnalyticsMappable row = new AnalyticsMappable(rowIndex, 8);
                int columnIndex = variation.columnIndex();
                AnalyticsMappable column = new AnalyticsMappable(columnIndex, 17);
                // The position records the card's row and column within the layout, together with
                // the recipe URL.
                AnalyticsMappable position = new AnalyticsMappable(row, column, null, url, 4);
                Pair[] pairs = new Pair[2];
                String uriText = asUri.toString();
                pairs[0] = new Pair<>("uri", uriText);
                String urlText = uri.toString();
                pairs[1] = new Pair<>("url", urlText);
                // Analytics goes out before navigation, with the source uri and the recipe url
                // attached as extra pairs.
                AnalyticsService.sendInteraction(tracker, sectionActivatedTarget, target, null, position, new Mappable(pairs), null, 76);
                // Navigates to the recipe detail for the tapped item, passing the referring source
                // of the fragment's current topic screen.
                MediaComposeUtils.navigateFromFragment(fragment, new RecipeDetailScreen(item.id(), null, null,
                        (ReferringSource) (Object) ((TopicScreen) fragment.topicScreen.getValue()).asReferringSource(), 6, null));
                return Unit.INSTANCE;
            }
            case 4: {
                TopicShortcut shortcut = (TopicShortcut) obj;
                int intValue = (Integer) obj2;
                shortcut.getClass();
                ScreenTracker tracker = fragment.getScreenContext();
                String imageUri = shortcut.imageUri;
                CookingUrl shortcutUrl = shortcut.url;
                // A missing image URI gives a null Uri, and a missing label falls back to the
                // empty default text.
                Uri uri = imageUri != null ? Uri.parse(imageUri) : null;
                String label = shortcut.label;
                String title = label != null ? label : defaultText;
                String uriText = shortcut.uri.toString();
                String urlText = shortcutUrl.toString();
                tracker.getClass();
                uriText.getClass();
                urlText.getClass();
                AnalyticsMappable event = ShortcutEvents.build(new AnalyticsMappable("tapShortcut", 11), uri, title, null);
                AnalyticsMappable module = ShortcutEvents.MODULE;
                Pair[] pairs = {new Pair<>("uri", uriText), new Pair<>("url", urlText)};
                Mappable mappable = new Mappable(pairs);
                // intValue is recorded as the shortcut's index in the position attribute.
                AnalyticsMappable index = new AnalyticsMappable(intValue, 8);
                AnalyticsService.sendInteraction(tracker, event, module, null, new AnalyticsMappable(index, null, null, null, 14), mappable, null, 76);
                // Navigation happens only when the shortcut URL resolves to a collection screen;
                // otherwise the tap is only logged.
                CollectionScreen screen = DeepLinkResolver.collectionScreenFor(shortcutUrl,
                        (ReferringSource) (Object) ((TopicScreen) fragment.topicScreen.getValue()).asReferringSource());
                if (screen != null) {
                    MediaComposeUtils.navigateFromFragment(fragment, screen);
                }
                return Unit.INSTANCE;
            }
            // Builds the event the same way as kind 4, but reports a shortcutRendered impression
            // and never navigates.
            default: {
                TopicShortcut shortcut = (TopicShortcut) obj;
                int intValue = (Integer) obj2;
                shortcut.getClass();
                ScreenTracker tracker = fragment.getScreenContext();
                String imageUri = shortcut.imageUri;
                Uri uri = imageUri != null ? Uri.parse(imageUri) : null;
                String label = shortcut.label;
                String title = label != null ? label : defaultText;
                String uriText = shortcut.uri.toString();
                String urlText = shortcut.url.toString();
                tracker.getClass();
                uriText.getClass();
                urlText.getClass();
                AnalyticsMappable event = ShortcutEvents.build(new AnalyticsMappable("shortcutRendered", 11), uri, title, null);
                AnalyticsMappable module = ShortcutEvents.MODULE;
                AnalyticsMappable index = new AnalyticsMappable(intValue, 8);
                AnalyticsService.sendImpression(tracker, module, event, new AnalyticsMappable(index, null, null, null, 14), null, 24);
                return Unit.INSTANCE;
            }
        }
    }
}
