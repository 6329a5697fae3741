/*
 * Bundles several unrelated composable bodies and one plain callback into a single two-argument
 * function, with caseId choosing the body. The constructors store up to three captured objects,
 * and invoke casts them back to the types its case expects. Most cases take a composer and changed
 * flags, skip work when the composer allows it, and cache built objects in the composer's
 * remembered slot.
 */
package unnamed;

import android.media.AudioManager;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingViewModel;
import com.peltador.cooking.features.tplplayground.ShowSnackbarActionOne;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.carousel.CarouselState;

/* Composable lambdas selected by caseId.
 */
public final class ComposeContentLambda7 implements Function2 {
	/**
	 * Picks the branch in invoke; any value other than 0 to 5 falls through to the carousel
	 * indicator branch.
	 */
	public final int caseId;
	/**
	 * The three slots are untyped, and each case casts them, so a caller must fill them in the
	 * order that case reads them.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;

	// case 6
	public ComposeContentLambda7(androidx.compose.ui.b modifier, CarouselState state, Integer index, int colorId) {
		// colorId is not stored; only the modifier, state and index reach the default branch.
		caseId = 6;
		this.primary = modifier;
		this.secondary = state;
		this.tertiary = index;
	}

	// case chosen by the caller
	public ComposeContentLambda7(Object primary, Object secondary, Object tertiary, int caseId) {
		this.caseId = caseId;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	// case 5
	public ComposeContentLambda7(ThemeColors colorScheme, AppPalette appTheme, ComposableLambdaImpl content) {
		// Content goes into secondary and the app palette into tertiary, which is the order case 5
		// reads them back.
		caseId = 5;
		this.primary = colorScheme;
		this.tertiary = appTheme;
		this.secondary = content;
	}

	// case 4
	public ComposeContentLambda7(ComposableLambdaImpl header, ComposableLambdaImpl content, ComposableLambdaImpl background) {
		// Header goes into secondary and content into primary, matching the casts in case 4.
		caseId = 4;
		this.secondary = header;
		this.primary = content;
		this.tertiary = background;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		// Sentinel for an empty remembered slot, compared against composer.v() to tell whether a
		// value was ever stored.
		a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
		switch (caseId) {
			case 0: {
				ShapeValue shape = (ShapeValue) primary;
				ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
				ModifierProvider modifierProvider = (ModifierProvider) tertiary;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
				int changed = (Integer) arg1;
				// When the two low bits of changed equal 2, o may report the body as skippable,
				// and composer.C() runs instead of the body.
				if (composer.o(changed & 1, (changed & 3) != 2)) {
					LocalProviders.provide(AppText.LocalTextStyle.a(AppTheme.textStyle(shape, composer)),
							ComposableLambdas.remember(-1697204135, new ProvidedContentLambda(content, modifierProvider), composer),
							composer, 56);
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				FranchiseLandingFragment fragment = (FranchiseLandingFragment) primary;
				ComposeView view = (ComposeView) secondary;
				AudioManager audioManager = (AudioManager) tertiary;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
				int changed = (Integer) arg1;
				if (composer.o(changed & 1, (changed & 3) != 2)) {
					// The activity is held weakly, so it can be gone; the null case still opens
					// and closes a group to keep the composition's structure consistent.
					HomeActivity activity = (HomeActivity) ((WeakReference) fragment.activityReference.getValue()).get();
					if (activity == null) {
						// The two branches use different group keys so their contents are tracked
						// as separate groups; each J is closed by the D that follows it.
						composer.J(1483403582);
						composer.D();
					} else {
						composer.J(1483403583);
						// Collects the view model's uiState as observed state, so changes to it
						// recompose this body.
						ObservedState uiState = androidx.compose.runtime.n.b(((FranchiseLandingViewModel) fragment.getViewModel()).uiState, composer);
						long background = MaterialColorLocals.current(composer).background;
						ScaffoldComposables.scaffold(null, ComposableLambdas.remember(-231048159, new TopBarLambda(2, uiState, fragment), composer),
								null, null, null, 0, background, 0L, null,
								ComposableLambdas.remember(-1343045130, new FranchiseContentLambda(view, activity, fragment, uiState, audioManager, 0), composer),
								composer, 805306416, 445);
						composer.D();
					}
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				// Not composable: arg0 is a carousel item and arg1 is ignored.
				Function2 listener = (Function2) primary;
				ShareSink shareSink = (ShareSink) secondary;
				ListenerBundleBase bundle = (ListenerBundle) tertiary;
				CarouselItemData item = (CarouselItemData) arg0;
				// The listener receives the key and value first, then the share sink receives the
				// same key with the bundle's current value.
				listener.invoke(item.getKey(), item.getValue());
				shareSink.send(item.getKey(), bundle.current());
				return Unit.INSTANCE;
			}
			case 3: {
				CoroutineContextHolder holder = (CoroutineContextHolder) primary;
				String topicName = (String) secondary;
				SnackbarHostState snackbarHostState = (SnackbarHostState) tertiary;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
				int changed = (Integer) arg1;
				if (composer.o(changed & 1, (changed & 3) != 2)) {
					// Non-short-circuit OR evaluates both change checks, so the composer records
					// both inputs every time.
					boolean invalid = composer.w(holder) | composer.I(topicName);
					Object action = composer.v();
					// The snackbar action is rebuilt only when the holder or topic changed or
					// nothing was remembered yet; otherwise the stored action is reused.
					if (invalid || action == empty) {
						action = new ShowSnackbarActionOne(holder, snackbarHostState, topicName);
						composer.p(action);
					}
					ButtonComposables.button((Function0) action, null, null, false, null, null, false, null,
							PlaygroundSingletons.buttonLabel, composer, 805306368, 510);
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				ComposableLambdaImpl header = (ComposableLambdaImpl) secondary;
				ComposableLambdaImpl content = (ComposableLambdaImpl) primary;
				ComposableLambdaImpl background = (ComposableLambdaImpl) tertiary;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
				int changed = (Integer) arg1;
				if (composer.o(changed & 1, (changed & 3) != 2)) {
					androidx.compose.ui.b modifier = SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F);
					boolean invalid = composer.I(header) | composer.I(content) | composer.I(background);
					Object measurePolicy = composer.v();
					// The measure policy is rebuilt only when one of the three content lambdas
					// changed or the slot is empty.
					if (invalid || measurePolicy == empty) {
						measurePolicy = new androidx.compose.material.o(header, content, background);
						composer.p(measurePolicy);
					}
					// The subcomposed layout fills the full width and uses the three lambdas
					// through the remembered measure policy.
					SubcomposeLayoutKt.a(modifier, (Function2) measurePolicy, composer, 6, 0);
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				ThemeColors colorScheme = (ThemeColors) primary;
				AppPalette appTheme = (AppPalette) tertiary;
				ComposableLambdaImpl content = (ComposableLambdaImpl) secondary;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
				int changed = (Integer) arg1;
				if (composer.o(changed & 1, (changed & 3) != 2)) {
					TypeScale defaults = TypeScales.DEFAULT;
					AppTextStyle defaultH1 = defaults.h1;
					// Only h1, body1 and body2 take colours from the app palette: headline, body
					// and secondary text respectively; every other style comes unchanged from the
					// default type scale.
					long headlineColor = appTheme.headlineText;
					AppPalette defaultPalette = AppPalettes.DEFAULT;
					AppTextStyle h1 = AppTextStyle.copy(defaultH1, ColorConversions.toColor(headlineColor), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
					AppTextStyle body1 = AppTextStyle.copy(defaults.body1, ColorConversions.toColor(appTheme.bodyText), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
					AppTextStyle body2 = AppTextStyle.copy(defaults.body2, ColorConversions.toColor(appTheme.secondaryText), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
					AppTextStyle h2 = defaults.h2;
					AppTextStyle h3 = defaults.h3;
					AppTextStyle h4 = defaults.h4;
					AppTextStyle h5 = defaults.h5;
					AppTextStyle h6 = defaults.h6;
					AppTextStyle subtitle1 = defaults.subtitle1;
					AppTextStyle subtitle2 = defaults.subtitle2;
					AppTextStyle button = defaults.button;
					AppTextStyle caption = defaults.caption;
					AppTextStyle overline = defaults.overline;
					ThemeComposables.materialTheme(colorScheme,
							new TypeScale(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline),
							DefaultShapes.VALUE, content, composer, 384, 0);
				} else {
					composer.C();
				}
				return Unit.INSTANCE;
			}
			// Handles case 6 and any unknown caseId; arg1 is ignored and the indicator gets
			// changed flags built from 1.
			default: {
				androidx.compose.ui.b modifier = (androidx.compose.ui.b) primary;
				CarouselState state = (CarouselState) secondary;
				Integer index = (Integer) tertiary;
				androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
				CarouselComposables.indicator(modifier, state, index, composer, RecomposeFlags.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
		}
	}
}
