/*
 * Draws the progress bar of one reel and, while the user scrubs, a time label above it. The
 * progress shown comes from the ReelVideoViewModel state list at `index`, and the scrubbing flags
 * come from ProgressBarViewModel.uiState. The function first builds change bitmasks for its
 * parameters and decides whether it can skip. If not, it fills defaults, sets up remembered state
 * and two effects, and emits nested layout nodes: box, then column, then an optional label, then a
 * row holding the filled spacer and the thumb. At the end it registers a restart lambda that calls
 * it again with the same arguments.
 */
package com.peltador.cooking.features.videos.ui.controls.reels;

import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.k;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.g;

import com.peltador.cooking.R;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentSpec;
import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.AppTheme;
import unnamed.BackgroundModifiers;
import unnamed.BaseViewModel;
import unnamed.BoxLayouts;
import unnamed.ComposeErrors;
import unnamed.ComposerEnds;
import unnamed.CornerShapes;
import unnamed.EffectRunner;
import unnamed.ErrorReporter;
import unnamed.HiltViewModelFactoryProvider;
import unnamed.IndexedLambda;
import unnamed.KeyHashUpdater;
import unnamed.LayerModifiers;
import unnamed.LayoutMeasurePolicy;
import unnamed.LayoutModifiers;
import unnamed.LayoutPrimitives;
import unnamed.LocalStoreOwnerAccess;
import unnamed.LocalValues;
import unnamed.ModifierSetter;
import unnamed.MutableValue;
import unnamed.NodeApplier;
import unnamed.NodeUpdater;
import unnamed.OutlineShape;
import unnamed.PaddingModifiers;
import unnamed.PersistentLocalValues;
import unnamed.PointerInputModifiers;
import unnamed.ProgressBarUiState;
import unnamed.ProgressBarViewModel;
import unnamed.ProgressDragHandler;
import unnamed.ProgressSemanticsLambda;
import unnamed.ProgressThumb;
import unnamed.ReadOnlyStateFlow;
import unnamed.ReelsProgressBarRestart;
import unnamed.SemanticsModifiers;
import unnamed.SizeModifiers;
import unnamed.SpacingAccess;
import unnamed.StateLambda;
import unnamed.StateValue;
import unnamed.StoreOwner;
import unnamed.StringJoin;
import unnamed.StringResources;
import unnamed.TextStyles;
import unnamed.Texts;
import unnamed.ThemeAccess;
import unnamed.ThemeTokens;
import unnamed.VideoPlayerState;
import unnamed.VideoProgressState;
import unnamed.VideoSession;
import unnamed.ViewModelExtras;
import unnamed.ViewModelLambda;
import unnamed.ViewModelProviderFactory;
import unnamed.ViewModelResolver;

public final class ReelsProgressBarKt {
	/**
	 * `changed` and `changed1` carry caller-supplied bits for each parameter; where a parameter's
	 * bits are zero, the function asks the composer itself and stores the answer in dirty,
	 * dirtyWithDefaults or dirty2. These masks later decide skipping and which remembered objects
	 * are rebuilt.
	 */
	public static final void ReelsProgressBar(androidx.compose.ui.b modifier, ProgressBarViewModel progressModel,
	                                          ReelVideoViewModel progressViewModel, boolean interactive, int index, VideoPlayerState videoDimensions,
	                                          float barHeight, long trackColor, long progressColor, Function0 onDragStart, Function1 seekCallback,
	                                          Function0 onDragEnd, VideoSession videoSessionOrNull, androidx.compose.runtime.a parentComposer,
	                                          int changed, int changed1) {
		// Read once here; the remembered initial state and the three mapped flows below all take
		// their values from this flow.
		ReadOnlyStateFlow reelsState = progressViewModel.state;
		GapComposer composer = parentComposer.h(-2146293590);
		// Kept in a local and checked for null before every node is emitted; a null applier ends
		// the call with a NullPointerException from `throw null`.
		NodeApplier applier = composer.a_4;
		int dirty;
		if ((changed & 6) == 0) {
			// For modifier, a composer comparison gives 4 when the value differs and 2 when it
			// matches, and that result is OR-ed into the caller's bits.
			dirty = (composer.I(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// progressModel is never compared; it only gets the 0x10 bit, because it can be replaced
		// by a resolved default below.
		if ((changed & 0x30) == 0) {
			dirty |= 0x10;
		}
		// Used as the "not changed" value for videoSessionOrNull in dirty2, paired with 256 for
		// "changed".
		int unchangedBits = 128;
		if ((changed & 0x180) == 0) {
			dirty |= composer.w(progressViewModel) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.b(interactive) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.d(index) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.w(videoDimensions) ? 131072 : 65536;
		}
		// barHeight, trackColor and progressColor get fixed bits without any comparison, because
		// the default branch below may overwrite them.
		int dirtyWithDefaults = ((0x180000 & changed) == 0 ? dirty | 0x80000 : dirty) | 0x6c00000;
		if ((0x30000000 & changed) == 0) {
			dirtyWithDefaults |= composer.w(onDragStart) ? 536870912 : 268435456;
		}
		int dirty1;
		if ((changed1 & 6) == 0) {
			dirty1 = changed1 | (composer.w(seekCallback) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}
		if ((changed1 & 0x30) == 0) {
			dirty1 |= composer.w(onDragEnd) ? 32 : 16;
		}
		// Bit 0x200 in changed1 picks composer.w for videoSessionOrNull instead of composer.I;
		// that choice is repeated in the progress effect key below.
		int dirty2 = (changed1 & 0x180) == 0
				? dirty1 | (((changed1 & 0x200) == 0 ? composer.I(videoSessionOrNull) : composer.w(videoSessionOrNull)) ? 256 : unchangedBits)
				: dirty1;
		ProgressBarViewModel resolvedModel;
		// The body runs unless every parameter reads as unchanged and the composer allows
		// skipping; the else branch at the end skips to the group end and keeps the caller's
		// progressModel.
		if (composer.o(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
			composer.u0();
			int dirtyAfterDefaults;
			ProgressBarViewModel viewModel;
			// With bit 0 of `changed` set and composer.b0() false, the caller's progressModel is
			// used as is and no defaults are filled in.
			if ((changed & 1) != 0 && !composer.b0()) {
				composer.C();
				// Clears the 0x380070 bits so the later checks do not read these slots as changed.
				dirtyAfterDefaults = dirtyWithDefaults & ~0x380070;
				viewModel = progressModel;
			} else {
				composer.u(1890788296);
				StoreOwner storeOwner = LocalStoreOwnerAccess.current(composer);
				if (storeOwner == null) {
					// Without a ViewModelStoreOwner no view model can be resolved, so the error is
					// reported and the function returns at once.
					ErrorReporter.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelProviderFactory factory = HiltViewModelFactoryProvider.create(storeOwner, composer);
				composer.u(1729797275);
				// An owner of type g supplies its own default creation extras; any other owner
				// resolves with Empty extras.
				ViewModelExtras extras = storeOwner instanceof g
						? ((g) storeOwner).getDefaultViewModelCreationExtras()
						: ViewModelExtras.Empty.INSTANCE;
				BaseViewModel resolved = ViewModelResolver.resolve(ProgressBarViewModel.class, storeOwner, factory, extras, composer);
				composer.T(false);
				composer.T(false);
				viewModel = (ProgressBarViewModel) resolved;
				AppTheme.Video videoTheme = ThemeAccess.current(composer).video;
				dirtyAfterDefaults = dirtyWithDefaults & ~0x380070;
				// On this path the passed trackColor, progressColor and barHeight are always
				// replaced by the app colors and a height of 2.
				trackColor = AppColors.track;
				progressColor = AppColors.progress;
				barHeight = 2.0F;
			}
			composer.U();
			Object rememberedPlayerState = composer.v();
			a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
			// Built only on the first composition, from the reel at `index`; List.get throws
			// IndexOutOfBoundsException if index is outside the current list.
			if (rememberedPlayerState == empty) {
				rememberedPlayerState = n.g(((List) reelsState.source.getValue()).get(index));
				composer.p(rememberedPlayerState);
			}
			MutableValue playerState = (MutableValue) rememberedPlayerState;
			MutableValue uiState = n.b(viewModel.uiState, composer);
			// Each of the three mapped flows of reelsState for this index is paired with a
			// starting value read from playerState, so fraction, elapsed time and total time have
			// a value before the flows emit.
			MutableValue fraction = n.a(new ReelsProgressBarKt$ReelsProgressBar_1Av9_9Q$$inlined$map$1(reelsState, index),
					((VideoProgressState) playerState.getValue()).fraction, null, composer, 0, 2);
			StateValue elapsedMs = n.a(new ReelsProgressBarKt$ReelsProgressBar_1Av9_9Q$$inlined$map$2(reelsState, index),
					((VideoProgressState) playerState.getValue()).elapsedTimeMs, null, composer, 0, 2);
			StateValue totalMs = n.a(new ReelsProgressBarKt$ReelsProgressBar_1Av9_9Q$$inlined$map$3(reelsState, index),
					((VideoProgressState) playerState.getValue()).totalDurationMs, null, composer, 0, 2);
			// Kept across recompositions and handed to the progress effect; its identity is also
			// one of that effect's keys.
			Object rememberedSet = composer.v();
			if (rememberedSet == empty) {
				rememberedSet = new LinkedHashSet<>();
				composer.p(rememberedSet);
			}
			Set set = (Set) rememberedSet;
			// Times are whole seconds from integer division: 65400 ms elapsed and 180000 ms total
			// give 65 and 180.
			String stateDescription = StringResources.get(R.string.progress_bar_state_description,
					new Object[]{((Number) elapsedMs.getValue()).longValue() / 1000L,
					((Number) totalMs.getValue()).longValue() / 1000L}, composer);
			Unit unit = Unit.INSTANCE;
			boolean modelChanged = composer.w(viewModel);
			Object rememberedEffect = composer.v();
			// The effect lambda is rebuilt only when the resolved view model changes; Unit is
			// passed as its key.
			if (modelChanged || rememberedEffect == empty) {
				rememberedEffect = new ReelsProgressBarKt$ReelsProgressBar$1$1(viewModel, playerState, null);
				composer.p(rememberedEffect);
			}
			EffectRunner.launchedEffect(composer, unit, (Function2) rememberedEffect);
			Float currentFraction = ((Number) fraction.getValue()).floatValue();
			Long currentElapsed = ((Number) elapsedMs.getValue()).longValue();
			// Uses | rather than || so that every comparison call runs on each pass. The
			// videoSessionOrNull part counts as changed when dirty2 marks it 256, or when bit
			// 0x200 is set and composer.w reports a change.
			boolean progressInputsChanged = composer.I(fraction) | composer.w(videoDimensions) | composer.I(elapsedMs) | composer.I(totalMs)
					| ((dirty2 & 0x380) == 256 || (dirty2 & 0x200) != 0 && composer.w(videoSessionOrNull)) | composer.w(set);
			Object rememberedProgressEffect = composer.v();
			Object progressEffect;
			if (!progressInputsChanged && rememberedProgressEffect != empty) {
				progressEffect = rememberedProgressEffect;
			} else {
				progressEffect = new ReelsProgressBarKt$ReelsProgressBar$2$1(videoDimensions, videoSessionOrNull, set, fraction, elapsedMs, totalMs, null);
				composer.p(progressEffect);
			}
			// The current fraction and elapsed time are passed as the two keys for the progress
			// effect.
			EffectRunner.launchedEffectTwoKeys(currentFraction, currentElapsed, (Function2) progressEffect, composer);
			OutlineShape rectangle = h.a;
			// The track color fills the whole bar area behind the progress fill, using the shape
			// `rectangle`.
			androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(modifier, trackColor, rectangle);
			// (dirtyAfterDefaults & 0x1c00) == 2048 is the "changed" mark for `interactive`;
			// seekCallbackBits == 4 is the same mark for seekCallback.
			boolean semanticsChanged = composer.I(fraction) | (dirtyAfterDefaults & 0x1c00) == 2048;
			int seekCallbackBits = dirty2 & 0xe;
			boolean semanticsInputsChanged = semanticsChanged | seekCallbackBits == 4 | composer.I(stateDescription);
			Object rememberedSemantics = composer.v();
			if (semanticsInputsChanged || rememberedSemantics == empty) {
				// Captures `interactive`, the seconds description, the fraction state and
				// seekCallback.
				rememberedSemantics = new ProgressSemanticsLambda(interactive, stateDescription, fraction, seekCallback);
				composer.p(rememberedSemantics);
			}
			androidx.compose.ui.b semanticsModifier = SemanticsModifiers.semantics(backgroundModifier, true, (Function1) rememberedSemantics);
			androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
			androidx.compose.ui.b dragModifier;
			// Only an interactive bar gets a pointer-input handler; otherwise the empty modifier
			// is used, so touches are not handled. Each branch opens its own group key.
			if (interactive) {
				composer.J(-1051327863);
				// The handler is rebuilt when seekCallback, onDragStart, the view model, uiState
				// or onDragEnd changes.
				boolean dragInputsChanged = seekCallbackBits == 4 | ((0x70000000 & dirtyAfterDefaults) == 536870912 | composer.w(viewModel))
						| composer.I(uiState) | (dirty2 & 0x70) == 32;
				Object rememberedHandler = composer.v();
				resolvedModel = viewModel;
				if (dragInputsChanged || rememberedHandler == empty) {
					ProgressDragHandler handler = new ProgressDragHandler(onDragStart, viewModel, seekCallback, uiState, onDragEnd);
					composer.p(handler);
					rememberedHandler = handler;
				}
				dragModifier = PointerInputModifiers.pointerInput(emptyModifier, unit, (PointerInputEventHandler) rememberedHandler);
				composer.T(false);
			} else {
				resolvedModel = viewModel;
				composer.J(-1049829912);
				composer.T(false);
				dragModifier = emptyModifier;
			}
			// Pointer input is chained after the background and semantics, so it applies to the
			// same area.
			androidx.compose.ui.b barModifier = semanticsModifier.t(dragModifier);
			AlignmentSpec boxAlignment = Alignments.Defaults.box;
			LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
			// The steps that follow repeat for every node: read the key hash and locals, create a
			// node when composer.S is true or reuse the current one, then set the measure policy,
			// locals, key hash and modifier.
			int boxKeyHash = Long.hashCode(composer.T);
			PersistentLocalValues boxLocals = composer.O();
			androidx.compose.ui.b boxModifier = ComposedModifierKt.d(composer, barModifier);
			ComposeUiNode.D.getClass();
			Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
			if (applier == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			composer.z();
			if (composer.S) {
				composer.B(createNode);
			} else {
				composer.n();
			}
			Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
			NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
			Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
			NodeUpdater.set(composer, boxLocals, setLocals);
			Integer boxKey = boxKeyHash;
			Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
			NodeUpdater.set(composer, boxKey, setKeyHash);
			Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
			NodeUpdater.run(composer, applyOnAttach);
			Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
			ModifierSetter.apply(composer, boxModifier, setModifier, composer);
			androidx.compose.foundation.layout.a.l columnArrangement = androidx.compose.foundation.layout.a.c;
			AlignmentSpec.Horizontal columnAlignment = Alignments.Defaults.horizontal;
			// The column stacks the optional time label above the bar row.
			androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(columnArrangement, columnAlignment, composer, 0);
			int columnKeyHash = Long.hashCode(composer.T);
			PersistentLocalValues columnLocals = composer.O();
			androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, emptyModifier);
			if (applier == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			composer.z();
			if (composer.S) {
				composer.B(createNode);
			} else {
				composer.n();
			}
			NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
			NodeUpdater.set(composer, columnLocals, setLocals);
			KeyHashUpdater.apply(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
			NodeUpdater.set(composer, columnModifier, setModifier);
			// The label block is emitted only while scrubbing; the other branch opens an empty
			// group with a different key so the two structures stay apart.
			if (((ProgressBarUiState) uiState.getValue()).isScrubbing) {
				// Time label shown above the bar while scrubbing
				composer.J(-1412827827);
				boolean uiStateChanged = composer.I(uiState);
				Object rememberedLayer = composer.v();
				if (uiStateChanged || rememberedLayer == empty) {
					rememberedLayer = new StateLambda(uiState, 2);
					composer.p(rememberedLayer);
				}
				// The layer lambda reads uiState, and the layout observer below passes layout
				// results to resolvedModel.
				androidx.compose.ui.b labelLayer = LayerModifiers.layer(emptyModifier, (Function1) rememberedLayer);
				boolean viewModelChanged = composer.w(resolvedModel);
				Object rememberedObserver = composer.v();
				if (viewModelChanged || rememberedObserver == empty) {
					rememberedObserver = new ViewModelLambda(13, resolvedModel);
					composer.p(rememberedObserver);
				}
				androidx.compose.ui.b labelContainerModifier = LayoutModifiers.observeLayout(labelLayer, (Function1) rememberedObserver);
				LayoutMeasurePolicy labelContainerPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
				int labelContainerKeyHash = Long.hashCode(composer.T);
				PersistentLocalValues labelContainerLocals = composer.O();
				androidx.compose.ui.b labelContainerNodeModifier = ComposedModifierKt.d(composer, labelContainerModifier);
				if (applier == null) {
					ComposeErrors.invalidApplier();
					throw null;
				}
				composer.z();
				if (composer.S) {
					composer.B(createNode);
				} else {
					composer.n();
				}
				NodeUpdater.set(composer, labelContainerPolicy, setMeasurePolicy);
				NodeUpdater.set(composer, labelContainerLocals, setLocals);
				KeyHashUpdater.apply(labelContainerKeyHash, composer, setKeyHash, composer, applyOnAttach);
				NodeUpdater.set(composer, labelContainerNodeModifier, setModifier);
				// The label is a rounded box with the overlay color and 4 units of padding around
				// the text.
				long labelBackground = ThemeTokens.colors(composer).overlay;
				SpacingAccess.current(composer);
				androidx.compose.ui.b labelModifier = PaddingModifiers.padding(4.0F, composer,
						BackgroundModifiers.background(emptyModifier, labelBackground, CornerShapes.rounded(4.0F)));
				LayoutMeasurePolicy labelPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
				int labelKeyHash = Long.hashCode(composer.k());
				PersistentLocalValues labelLocals = composer.O();
				androidx.compose.ui.b labelNodeModifier = ComposedModifierKt.d(composer, labelModifier);
				if (applier == null) {
					ComposeErrors.invalidApplier();
					throw null;
				}
				composer.z();
				if (composer.S) {
					composer.B(createNode);
				} else {
					composer.n();
				}
				NodeUpdater.set(composer, labelPolicy, setMeasurePolicy);
				NodeUpdater.set(composer, labelLocals, setLocals);
				KeyHashUpdater.apply(labelKeyHash, composer, setKeyHash, composer, applyOnAttach);
				NodeUpdater.set(composer, labelNodeModifier, setModifier);
				// Shows scrubPosition and duration joined by "/", both taken from uiState.
				Texts.text(StringJoin.concat(((ProgressBarUiState) uiState.getValue()).scrubPosition, "/",
						((ProgressBarUiState) uiState.getValue()).duration), null, 0L, null, 0L, null, null, 0L,
						null, null, 0L, 0, false, 1, 0, null,
						TextStyles.copy(ThemeTokens.typography(composer).label, ThemeTokens.colors(composer).onOverlay, 0L, null, null, 0L, 0,
						LayoutPrimitives.sp(23.2), null, null, 16646142), composer, 0, 24576, 114686);
				// Closes the label box. A spacer 29 high then goes into the label container, and
				// the next two calls close that container and the scrubbing group.
				composer.T(true);
				SpacingAccess.current(composer);
				LayoutPrimitives.spacer(composer, SizeModifiers.height(emptyModifier, 29.0F));
				composer.T(true);
				composer.T(false);
			} else {
				composer.J(-1411406508);
				composer.T(false);
			}
			// The row fills the whole width, and its layer lambda is rebuilt only when the 8.0
			// value reports a change.
			androidx.compose.ui.b rowSize = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
			boolean offsetChanged = composer.c(8.0F);
			Object rememberedRowLayer = composer.v();
			if (offsetChanged || rememberedRowLayer == empty) {
				rememberedRowLayer = new IndexedLambda(11);
				composer.p(rememberedRowLayer);
			}
			androidx.compose.ui.b rowModifier = LayerModifiers.layer(rowSize, (Function1) rememberedRowLayer);
			k rowPolicy = j.a(androidx.compose.foundation.layout.a.a_4, Alignments.Defaults.vertical, composer, 0);
			int rowKeyHash = Long.hashCode(composer.k());
			PersistentLocalValues rowLocals = composer.O();
			androidx.compose.ui.b rowNodeModifier = ComposedModifierKt.d(composer, rowModifier);
			if (applier == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			composer.z();
			if (composer.S) {
				composer.B(createNode);
			} else {
				composer.n();
			}
			NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
			NodeUpdater.set(composer, rowLocals, setLocals);
			KeyHashUpdater.apply(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
			NodeUpdater.set(composer, rowNodeModifier, setModifier);
			// While scrubbing the bar follows the drag position instead of playback progress
			LayoutPrimitives.spacer(composer,
					BackgroundModifiers.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(emptyModifier, barHeight),
					((ProgressBarUiState) uiState.getValue()).isScrubbing
							? ((ProgressBarUiState) uiState.getValue()).scrubFraction
							: ((Number) fraction.getValue()).floatValue()), progressColor,
					rectangle));
			// The thumb receives the scrubbing flag, so it can differ between dragging and
			// playback.
			ProgressThumb.render(null, ((ProgressBarUiState) uiState.getValue()).isScrubbing, composer, 0);
			// Closes the row, the column and the outer box, in that order.
			ComposerEnds.endNodes(composer, true, true, true);
		} else {
			// Skipped pass: no nodes are touched, and the caller's progressModel is kept for the
			// restart lambda.
			composer.C();
			resolvedModel = progressModel;
		}
		// The restart lambda gets the current arguments, including the barHeight and colors that
		// the default branch may have replaced.
		androidx.compose.runtime.g restartScope = composer.V();
		if (restartScope != null) {
			restartScope.d = new ReelsProgressBarRestart(modifier, resolvedModel, progressViewModel, interactive, index, videoDimensions,
					barHeight, trackColor, progressColor, onDragStart, seekCallback, onDragEnd, videoSessionOrNull, changed, changed1);
		}
	}
}
