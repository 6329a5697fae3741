/*
 * Runs one of eighteen bodies, cases 0 through 16 plus a default, chosen by i from a single
 * three-argument invoke. The two values captured at construction sit in filter and
 * snapshotFactory, and each case casts them and the three call arguments to the types it expects.
 * Most cases are Jetpack Compose content: they cast arg1 to a GapComposer, adjust the change bits
 * in arg2, and then either emit UI or call only U(). Cases 7, 8 and 10 are plain callbacks that
 * record tracking and open a recipe, or start a login. Case 1 measures a child and returns a
 * layout result instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.navigation.RecipeDetailScreen;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.FragmentComposeContent;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment;
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;
import com.peltador.subauth.ui.login.LoginHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;

// Several lambda bodies share this class; the case index selects which one runs.
public final class CaseFunction implements ComposeAction {
   /**
    * Selects the body in invoke: 0 to 16 pick their own case, and any other value, negatives
    * included, falls to the default error-message body.
    */
   public final int i;
   /**
    * First captured value. Its type depends on i, for example an AllFoldersFragment for case 0 or
    * the List of options for case 9. A value of the wrong type fails with ClassCastException only
    * when invoke runs.
    */
   public final Object filter;
   /**
    * Second captured value, read together with filter; it is the click callback in cases 2, 3, 6
    * and 14 and the view model in case 0.
    */
   public final Object snapshotFactory;

   /**
    * tx is stored as filter. Nothing here checks that the two values match the types case i casts
    * them to.
    */
   public CaseFunction(int i, Object tx, Object snapshotFactory) {
      this.i = i;
      this.filter = tx;
      this.snapshotFactory = snapshotFactory;
   }

   /**
    * Of its arguments, only i, styledTextSpec and action are stored, in the field layout that case
    * 13 casts: a StyledTextSpec in filter and a ComposeAction in snapshotFactory.
    */
   public CaseFunction(float minTouchTargetDp, ButtonTheme theme, StyledTextSpec styledTextSpec, ComposeAction action, int i) {
      this.i = i;
      this.snapshotFactory = action;
      this.filter = styledTextSpec;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      ModifierCompanion defaultModifier = ModifierCompanion.DEFAULT;
      // empty is the sentinel that each case compares with the value from composer.O() to decide
      // whether a new callback object must be built and passed to k0.
      EmptySlot empty = ComposerConstants.EMPTY;
      switch (this.i) {
         case 0: {
            AllFoldersFragment fragment = (AllFoldersFragment) this.filter;
            CloseableSource viewModel = (CloseableSource) this.snapshotFactory;
            ContentHolder2 contentPadding = (ContentHolder2) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            // getClass() is used only as a null check and throws NullPointerException on a null
            // argument; the other cases use it the same way.
            contentPadding.getClass();
            // When bits 1 and 2 of changed (mask 6) are both clear, they are filled from
            // composer.f(contentPadding): 4 if it returns true, 2 otherwise. For example, changed
            // 0 becomes 4 or 2.
            if ((changed & 6) == 0) {
               changed |= ((GapComposer) composerArg).f(contentPadding) ? 4 : 2;
            }

            GapComposer composer = (GapComposer) composerArg;
            // The second argument is false only when changed & 0x13 equals 18, for example changed
            // 18; changed 4 gives true. When R returns false, only U() runs and nothing is
            // emitted.
            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               // The top inset becomes top padding on a max-size surface, so the fragment content,
               // built through FragmentComposeContent, starts below that inset.
               float top = contentPadding.getTopInset();
               AppSurface.render(LayoutFactory.padding(ModifierCompanion.DEFAULT, 0.0F, top, 0.0F, 0.0F, 13).combine(SizeModifierFactory.FILL_MAX), null, CacheFieldType.currentValues(composer).contentColor, ((ThemeColors) composer.j(ThemeKeys.LOCAL)).surface, 0.0F, 0.0F, null, ComposableLambdaFactory.create(1359786810, composer, new FragmentComposeContent(fragment, viewModel, 0)), composer, 12582912, 114);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            LayoutHolder heightHolder = (LayoutHolder) this.filter;
            FloatStateCompat offsetState = (FloatStateCompat) this.snapshotFactory;
            MeasureReceiver scope = (MeasureReceiver) arg0;
            SliderState measurable = (SliderState) arg1;
            LayoutConstraints constraints = (LayoutConstraints) arg2;
            scope.getClass();
            measurable.getClass();
            // The child is measured against a copy of the incoming constraints in which one bound
            // is replaced by Integer.MAX_VALUE, so its reported height is not cut to the space
            // offered.
            PlacedItem placeable = measurable.measure(LayoutConstraints.copy(constraints.packed, 0, 0, 0, Integer.MAX_VALUE, 7));
            int fullHeight = placeable.height;
            ((MutableIntHolder) heightHolder).setIntValue(fullHeight);
            // The child's height is stored in heightHolder before clamping, so readers of
            // heightHolder see the whole height. The stored offset is then clamped to 0..height:
            // height 200 with offset 250 clamps to 200.
            float offset = RangeUtils.clamp(((MutableFloatHolder) offsetState).getFloatValue(), 0.0F, placeable.height);
            // The reported height shrinks by the rounded offset. Height 200 with offset 50 leaves
            // 150, and the clamped offset of 200 leaves 0.
            int visibleHeight = placeable.height - MathUtils.round(offset);
            // The layout keeps the child's width and the reduced height. LayoutBlock gets the
            // placeable and the clamped offset for placement.
            return MeasureReceiver.layoutResult(scope, placeable.width, visibleHeight, new LayoutBlock(placeable, offset, 0));
         }
         case 2: {
            KeyValueBase item = (KeyValueBase) this.filter;
            Function2 onLinkClick = (Function2) this.snapshotFactory;
            ContentScope scope = (ContentScope) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               TextLinkHolder link;
               // Only TextLinkHolder items get a button; any other item, null included, takes the
               // branch that emits nothing.
               if (item instanceof TextLinkHolder) {
                  link = (TextLinkHolder) item;
               } else {
                  link = null;
               }

               if (link == null) {
                  composer.a0(1943859994);
                  composer.p(false);
               } else {
                  composer.a0(1943859995);
                  // The single | makes both f and h run every time. A new DispatchTask is built
                  // only when either returns true or the remembered value is the empty sentinel;
                  // otherwise the earlier callback is reused.
                  boolean changedInputs = composer.f(onLinkClick) | composer.h(link);
                  Object onClick = composer.O();
                  if (changedInputs || onClick == empty) {
                     onClick = new DispatchTask(8, onLinkClick, link);
                     composer.k0(onClick);
                  }

                  IconButtons.iconButton((Function0) onClick, null, false, null, null, UiUtils.ICON_CONTENT, composer, 1572864, 62);
                  composer.p(false);
               }
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            UiModifier modifier = (UiModifier) this.filter;
            Function0 onClose = (Function0) this.snapshotFactory;
            ComposeScopeReceiver scope = (ComposeScopeReceiver) arg0;
            Composer composerArg = (Composer) arg1;
            ((Integer) arg2).getClass();
            scope.getClass();
            // The box fills the captured modifier's full size, and children align with BOX_DEFAULT
            // unless they set their own alignment.
            UiModifier boxModifier = SizeModifierFactory.fillFraction(modifier, 1.0F);
            LayoutPolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.BOX_DEFAULT, false);
            GapComposer composer = (GapComposer) composerArg;
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localValues = composer.l();
            UiModifier materialized = androidx.compose.ui.b.d(composerArg, boxModifier);
            ComposeInternals.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.e0();
            // composer.S decides whether k(constructor) or n0() is called. Only after that do the
            // five ComposerSetter calls apply the measure policy, local values, key hash, update
            // hook and materialized modifier.
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.n0();
            }

            ComposerSetter.set(composerArg, measurePolicy, androidx.compose.ui.node.d.f);
            ComposerSetter.set(composerArg, localValues, androidx.compose.ui.node.d.e);
            ComposerSetter.set(composerArg, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposerSetter.applyUpdate(composerArg, androidx.compose.ui.node.d.h);
            ComposerSetter.set(composerArg, materialized, androidx.compose.ui.node.d.d);
            IconPainter closeIcon = ContentHost.painter(R.drawable.close_24dp, 0, composerArg);
            String closeLabel = RecentlyViewedCarousel.getString(R.string.close, composerArg);
            AlignmentSpec closeAlignment = AlignmentDefaults.CLOSE_ALIGNMENT;
            BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
            UiModifier closeModifier = boxScope.alignIn(defaultModifier, closeAlignment);
            ClickableHelper role = new ClickableHelper(0);
            // The close callback, an ActionDispatcher wrapping onClose, is rebuilt only when
            // onClose changes or nothing has been remembered yet.
            boolean changedInputs = composer.f(onClose);
            Object onClick = composer.O();
            if (changedInputs || onClick == empty) {
               onClick = new ActionDispatcher(22, onClose);
               composer.k0(onClick);
            }

            AccessibilityNavHelper.icon(closeIcon, closeLabel, ModifierFactory.clickable(closeModifier, false, null, role, (Function0) onClick, 11), 0L, composerArg, 8, 8);
            String title = RecentlyViewedCarousel.getString(R.string.comments_title, composerArg);
            long fontSize = ThemeAccessor.current(composerArg).titleSize;
            long lineHeight = ThemeAccessor.current(composerArg).titleLineHeight;
            FontFamilyHolder fontFamily = FontFamilies.of(FontResolver.font(R.font.franklin, null, 0, 14));
            FontWeightSpec fontWeight = FontWeightSpec.TITLE_WEIGHT;
            long color = CacheFieldType.currentValues(composerArg).titleColor;
            // The title style combines the theme's title size and line height, the franklin font,
            // TITLE_WEIGHT and the current title color.
            TextStyleSpec titleStyle = new TextStyleSpec(color, fontSize, fontWeight, null, fontFamily, 0L, 3, lineHeight, null, 16613336);
            UiModifier titleModifier = boxScope.alignIn(defaultModifier, AlignmentDefaults.TITLE_ALIGNMENT);
            Object semanticsBlock = composer.O();
            // The semantics block depends on no input, so it is built only when the remembered
            // value is the empty sentinel and is reused after that.
            if (semanticsBlock == empty) {
               semanticsBlock = new ReplyArrowRow(2);
               composer.k0(semanticsBlock);
            }

            TextLabel.text(title, TextCursorNavigatorHelper.semantics(titleModifier, false, (Function1) semanticsBlock), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerArg, 0, 0, 131068);
            // This case ends with p(true), as case 14 does after its own e0() call; the other
            // branches here end with p(false).
            composer.p(true);
            return Unit.INSTANCE;
         }
         case 4: {
            Function1 content = (Function1) this.filter;
            RenderTarget target = (RenderTarget) this.snapshotFactory;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               Object remembered = composer.O();
               // One ComposeBuilder is created on the first run and reused after that.
               if (remembered == empty) {
                  remembered = new ComposeBuilder();
                  composer.k0(remembered);
               }

               ComposeBuilder builder = (ComposeBuilder) remembered;
               // Its items are cleared before content fills the builder again. Without this, items
               // from earlier runs would pile up and be rendered again. Filling must finish before
               // render is called.
               builder.items.clear();
               content.invoke(builder);
               builder.render(target, composer, 0);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            StyledTextSpec styledText = (StyledTextSpec) this.filter;
            androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) this.snapshotFactory;
            ContentScope scope = (ContentScope) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= ((GapComposer) composerArg).f(scope) ? 4 : 2;
            }

            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               // Case 13 has the same shape and differs only in key numbers, the type of its
               // second capture, and using MultiCaseLambda with tag 8 in place of
               // ComposableLambda3 with tag 15.
               composer.a0(255406085);
               composer.p(false);
               ContentRedrawer.draw(48, composer, ComposableLambdaFactory.create(-1694342247, composer, new ComposableLambda3(styledText, lambda, scope, 15)), null);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            ActionButtonSpec spec = (ActionButtonSpec) this.filter;
            Function0 onAction = (Function0) this.snapshotFactory;
            Anchor anchor = (Anchor) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            anchor.getClass();
            if ((changed & 6) == 0) {
               changed |= ((GapComposer) composerArg).f(anchor) ? 4 : 2;
            }

            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               ZTextStyle labelStyle = AppTypography.current(composer).labelStyle;
               UiModifier buttonModifier = SizeModifierFactory.withHeight(defaultModifier, 44.0F);
               FloatSpec.current(composer).getClass();
               FloatSpec.current(composer).getClass();
               // The button has a fixed height of 44 and padding of 14 horizontally and 12
               // vertically. The two FloatSpec.current results are only null-checked.
               PaddingSpec contentPadding = new PaddingSpec(14.0F, 12.0F, 14.0F, 12.0F);
               Number labelRes = spec.labelRes;
               String label = null;
               // A null labelRes leaves label null, and the check below turns that into an empty
               // string, so the button never receives a null label.
               if (labelRes == null) {
                  composer.a0(1051933797);
                  composer.p(false);
               } else {
                  composer.a0(1051933798);
                  label = RecentlyViewedCarousel.getString(labelRes.intValue(), composer);
                  composer.p(false);
               }

               if (label == null) {
                  label = "";
               }

               Integer iconRes = spec.iconRes;
               CompositionKey colorsKey = ComposeShapeHolder.LOCAL_COLORS;
               long background = ((ComposeColors) composer.j(colorsKey)).surfaceColor;
               long accent;
               // The accent is the cached accentColor when getBalloon().r on the anchor is true,
               // and the surface color otherwise.
               if (((BalloonAnchor) anchor).getBalloon().r) {
                  composer.a0(1052209295);
                  accent = CacheFieldType.currentValues(composer).accentColor;
                  composer.p(false);
               } else {
                  composer.a0(1052288624);
                  accent = ((ComposeColors) composer.j(colorsKey)).surfaceColor;
                  composer.p(false);
               }

               long tint = ((ComposeColors) composer.j(colorsKey)).onSurfaceColor;
               long contentColor = ((ComposeColors) composer.j(colorsKey)).onSurfaceColor;
               // The click wrapper, a ProvidesSpec2 over spec and onAction, is rebuilt only when
               // either input changes or the remembered slot is empty.
               boolean changedInputs = composer.f(spec) | composer.f(onAction);
               Object onClick = composer.O();
               if (changedInputs || onClick == empty) {
                  onClick = new ProvidesSpec2(12, spec, onAction);
                  composer.k0(onClick);
               }

               KeyValueBase.button(buttonModifier, label, background, 0.0F, contentPadding, 0.0F, false, null, contentColor, iconRes, tint, null, accent, (Function0) onClick, composer, 0, 0, 2280);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            RecipeBoxFragment fragment = (RecipeBoxFragment) this.filter;
            BundleArgs args = (BundleArgs) this.snapshotFactory;
            RealCard card = (RealCard) arg0;
            long recipeId = (Long) arg1;
            int index = (Integer) arg2;
            card.getClass();
            // Tracking runs before navigation. It takes the card's own recipeId and the list index
            // from arg2, while the detail screen opens with the recipeId passed as arg1.
            TrackingState tracker = (TrackingState) fragment.tracker.getValue();
            String name = card.name;
            long cardId = card.recipeId;
            tracker.trackRecipeOpened(name, card.url, null, null, cardId, null, index, args.getTrackingContext());
            // The screen receives the fragment's referrer converted to a referring source; the
            // remaining constructor arguments are fixed.
            FragmentNavigator.navigate(fragment, new RecipeDetailScreen(recipeId, null, null, fragment.getReferrer().asReferringSource(), 6, null));
            return Unit.INSTANCE;
         }
         case 8: {
            RecipeBoxSearchFragment fragment = (RecipeBoxSearchFragment) this.filter;
            CloseableSource searchState = (MutableBoolState) this.snapshotFactory;
            RealCard card = (RealCard) arg0;
            long recipeId = (Long) arg1;
            int index = (Integer) arg2;
            card.getClass();
            TrackingState tracker = (TrackingState) fragment.tracker.getValue();
            String name = card.name;
            long cardId = card.recipeId;
            // This matches case 7, except that the tracking context comes from the
            // RecipeSearchState currently held in searchState rather than from the bundle args.
            tracker.trackRecipeOpened(name, card.url, null, null, cardId, null, index, ((RecipeSearchState) searchState.getValue()).trackingContext);
            FragmentNavigator.navigate(fragment, new RecipeDetailScreen(recipeId, null, null, fragment.getReferrer().asReferringSource(), 6, null));
            return Unit.INSTANCE;
         }
         case 9: {
            List options = (List) this.filter;
            RecipePreparationMode mode = (RecipePreparationMode) this.snapshotFactory;
            List modes = (List) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            modes.getClass();
            // The selected index is options.indexOf(mode): with options [A, B, C] and mode C it is
            // 2, and a mode missing from options gives -1. Only changed & 0xe is forwarded.
            CommonUtils.render(modes, options.indexOf(mode), composerArg, changed & 0xe);
            return Unit.INSTANCE;
         }
         case 10: {
            LoginHandler loginHandler = (LoginHandler) this.filter;
            androidx.fragment.app.e activity = (androidx.fragment.app.e) this.snapshotFactory;
            String email = (String) arg0;
            String password = (String) arg1;
            boolean remember = (Boolean) arg2;
            // Both strings are null-checked before use. email goes through StringsKt.b0 and
            // toString, while password is passed as received, along with the remember flag and the
            // captured activity.
            email.getClass();
            password.getClass();
            loginHandler.login(StringsKt.b0(email).toString(), password, remember, activity);
            return Unit.INSTANCE;
         }
         case 11: {
            TextFieldHolder field = (TextFieldHolder) this.filter;
            String hint = (String) this.snapshotFactory;
            Function2 children = (Function2) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            children.getClass();
            if ((changed & 6) == 0) {
               // For this slot content h, not f, decides between change bits 4 and 2.
               changed |= ((GapComposer) composerArg).h(children) ? 4 : 2;
            }

            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               // The hint is drawn only while the field's text is empty. children are invoked
               // either way, after the hint, with changed & 0xe.
               if (field.value.text.length() == 0) {
                  composer.a0(1360547897);
                  long fontSize = ThemeAccessor.current(composer).bodySize;
                  long lineHeight = ThemeAccessor.current(composer).bodyLineHeight;
                  FontFamilyHolder fontFamily = FontFamilies.of(FontResolver.font(R.font.franklin, null, 0, 14));
                  FontWeightSpec fontWeight = FontWeightSpec.HINT_WEIGHT;
                  long color = CacheFieldType.currentValues(composer).hintColor;
                  PlainText.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(color, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null, 16646104), composer, 0, 0, 65534);
                  composer.p(false);
               } else {
                  composer.a0(1361083174);
                  composer.p(false);
               }

               children.invoke(composer, changed & 0xe);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            SearchLandingSection section = (SearchLandingSection) this.filter;
            Function1 onCategorySelected = (Function1) this.snapshotFactory;
            ComposeScope scope = (ComposeScope) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               FloatSpec.current(composer).getClass();
               PaddingSpec contentPadding = LayoutFactory.paddingValues(16.0F, 0.0F, 2);
               FloatSpec.current(composer).getClass();
               ZGlyphSpec spacing = new ZGlyphSpec(8.0F, true, new AlignmentLambda(11));
               // The items block, a SectionAction over section and onCategorySelected, is rebuilt
               // only when either input changes; the list uses 8 spacing and the padding built
               // just above.
               boolean changedInputs = composer.h(section) | composer.f(onCategorySelected);
               Object itemsBlock = composer.O();
               if (changedInputs || itemsBlock == empty) {
                  itemsBlock = new SectionAction(26, section, onCategorySelected);
                  composer.k0(itemsBlock);
               }

               NewsletterSection.render(null, null, contentPadding, spacing, null, null, false, null, (Function1) itemsBlock, composer, 0, 491);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            StyledTextSpec styledText = (StyledTextSpec) this.filter;
            ComposeAction composeAction = (ComposeAction) this.snapshotFactory;
            ContentScope scope = (ContentScope) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= ((GapComposer) composerArg).f(scope) ? 4 : 2;
            }

            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               composer.a0(307474213);
               composer.p(false);
               ContentRedrawer.draw(48, composer, ComposableLambdaFactory.create(480307833, composer, new MultiCaseLambda(styledText, composeAction, scope, 8)), null);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            SettingsState settings = (SettingsState) this.filter;
            Function1 onItemClick = (Function1) this.snapshotFactory;
            ModelHolder scope = (ModelHolder) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // Settings rows are laid out as a column with COLUMN_ARRANGEMENT and
               // HORIZONTAL_DEFAULT, using the same node setup sequence as case 3.
               ComposeSpec columnPolicy = ComposeSpecHolder.columnPolicy(LayoutFactory.COLUMN_ARRANGEMENT, AlignmentDefaults.HORIZONTAL_DEFAULT, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.T);
               LocalValueMap localValues = composer.l();
               UiModifier materialized = androidx.compose.ui.b.d(composer, defaultModifier);
               ComposeInternals.COMPANION.getClass();
               Function0 constructor = androidx.compose.ui.node.d.b;
               composer.e0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }

               ComposerSetter.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
               ComposerSetter.set(composer, localValues, androidx.compose.ui.node.d.e);
               ComposerSetter.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g);
               ComposerSetter.applyUpdate(composer, androidx.compose.ui.node.d.h);
               ComposerSetter.set(composer, materialized, androidx.compose.ui.node.d.d);
               composer.a0(-883416771);
               Iterator iterator = settings.items.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // index goes negative only if the counter overflowed past Integer.MAX_VALUE. In
                  // that case ListUtils.indexOverflow is called and the loop ends with a throw.
                  if (index < 0) {
                     ListUtils.indexOverflow();
                     throw null;
                  }

                  Value item = (Value) next;
                  // A divider is drawn before each item except the first, so three items produce
                  // two dividers, placed before the second and the third.
                  if (index > 0) {
                     composer.a0(1441741923);
                     AppUtils2.divider(1.0F, 0, 1, ColorTokens.DIVIDER.read(composer), composer, null);
                     composer.p(false);
                  } else {
                     composer.a0(1441930961);
                     composer.p(false);
                  }

                  int labelRes = item.labelRes;
                  // Each row has its own ProvidesSpec2 callback keyed on onItemClick and that
                  // item, so one row's item changing does not rebuild the other rows' callbacks.
                  boolean changedInputs = composer.f(onItemClick) | composer.f(item);
                  Object onClick = composer.O();
                  if (changedInputs || onClick == empty) {
                     onClick = new ProvidesSpec2(28, onItemClick, item);
                     composer.k0(onClick);
                  }

                  AppUtils3.row(null, labelRes, (Function0) onClick, composer, 0);
                  index = nextIndex;
               }

               // p(false) follows the loop's a0(-883416771) call, and p(true) follows the e0()
               // that started the column.
               composer.p(false);
               composer.p(true);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            Placeholder placeholder = (Placeholder) this.filter;
            RangeHolder range = (RangeHolder) this.snapshotFactory;
            ColumnHost scope = (ColumnHost) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               FloatSpec.current(composer).getClass();
               // The header shows the placeholder's title together with the leading and trailing
               // values of the captured range.
               PlaceholderViews.header(LayoutFactory.padding(ModifierCompanion.DEFAULT, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0.0F, placeholder.title, range.leading, range.trailing, composer, 0);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Placeholder placeholder = (Placeholder) this.filter;
            Integer value = (Integer) this.snapshotFactory;
            ColumnHost scope = (ColumnHost) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // The placeholder body receives the captured Integer as it is, null included, since
               // nothing here checks it.
               PlaceholderViews.body(null, placeholder, value, composer, 0);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
         default: {
            // This body is reached for any i outside 0..16.
            ErrorResult4 result = (ErrorResult4) this.filter;
            RangeHolder range = (RangeHolder) this.snapshotFactory;
            ContentScope scope = (ContentScope) arg0;
            Composer composerArg = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            GapComposer composer = (GapComposer) composerArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               Object message = null;
               // A button appears only when result is non-null and its message is non-null; in
               // every other case this body emits no button.
               if (result != null) {
                  message = result.message;
               }

               if (message == null) {
                  composer.a0(2054543917);
                  composer.p(false);
               } else {
                  composer.a0(2054543918);
                  // The TextAction over range and message is rebuilt only when f(range) or
                  // h(message) returns true, or when nothing has been remembered yet.
                  boolean changedInputs = composer.f(range) | composer.h(message);
                  Object onClick = composer.O();
                  if (changedInputs || onClick == empty) {
                     onClick = new TextAction(2, range, message);
                     composer.k0(onClick);
                  }

                  IconButtons.iconButton((Function0) onClick, null, false, null, null, NodeHelper.ICON_CONTENT, composer, 1572864, 62);
                  composer.p(false);
               }
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
