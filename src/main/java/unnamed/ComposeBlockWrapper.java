/*
 * Builds a Modifier for one of seventeen numbered kinds plus a fallback, taking a Modifier, a
 * Composer and a Number through the three-argument invoke. Every branch casts the composer to
 * GapComposer and calls a0 with one fixed constant. It then reads O, getting a RequestHandler from
 * StringBuilderHelper.rememberRequestHandler when O returns ComposeDefaults2.EMPTY and casting O's
 * result otherwise. Next it wraps content in a click callback picked by kind and passes it with
 * scope to ModifierFactory.applyNodeModifier. Finally it calls p(false) and returns the result, so
 * a new branch must keep that a0, O, build, p(false) order.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeBlockWrapper implements ComposableFunction32 {
    /**
     * Picks the branch in invoke: 0 through 16 each have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the sixth argument of every applyNodeModifier call.
     */
    public final ComposeScope scope;
    /**
     * Not invoked in this class; each branch only hands it to the click callback it builds.
     */
    public final Function0 content;

    /**
     * Parameters come in the order scope, content, kind, which differs from the field order, so
     * callers must pass kind last.
     */
    public ComposeBlockWrapper(ComposeScope scope, Function0 content, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.content = content;
    }

    /**
     * p1 must be a Modifier, p2 a GapComposer and p3 a Number, or a cast throws
     * ClassCastException; null for any of them throws NullPointerException. p3's value is read but
     * not used, and the returned Object is the Modifier from applyNodeModifier.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int n = this.kind;
        Function0 content = this.content;
        // Read once before the switch. A branch gets a new handler only when O returns this exact
        // object, compared by reference.
        ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
        // Every kind builds the same modifier; only the click callback differs.
        switch (n) {
            // Reached for any kind outside 0 to 16, for example 17 or -1. It wraps content in
            // ComposeCallback rather than ComposeLambda, so although case 0 also passes 0, the two
            // produce different callback types.
            default: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Serves only as a null check, so a null modifier throws before the composer is
                // touched.
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                // Uses the same constant in every branch and runs before O is read. Every branch
                // calls p(false) after building the result, so the two calls stay paired on a
                // normal return; an exception from rememberRequestHandler or applyNodeModifier
                // skips p(false).
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                // Only the EMPTY marker triggers rememberRequestHandler; any other result, null
                // included, is cast and reused as is.
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                // This branch passes 0 to ComposeCallback; the numbered cases instead pass a
                // per-kind number to ComposeLambda.
                final ComposeCallback onClick = new ComposeCallback(0, content);
                // Only the handler and the click callback vary between branches; the third to
                // fifth arguments are fixed at null, false and null, and the last at 4.
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                // Runs only after applyNodeModifier has returned a result.
                gapComposer.p(false);
                return result;
            }
            // Kinds 6 through 16 pass kind plus 11 to ComposeLambda, so 16 gives 27. The body is
            // otherwise a copy of the default branch, so any change to one branch must be repeated
            // in all of them.
            case 16: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(27, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 15 maps to 26 (15 + 11).
            case 15: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(26, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 14 maps to 25 under the same plus-11 rule.
            case 14: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(25, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 13 maps to 24; the handler lookup and scope are the same as in every other
            // branch.
            case 13: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(24, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 12 maps to 23.
            case 12: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(23, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 11 maps to 22. Every branch builds a fresh callback on each invoke, so
            // callbacks are never shared between calls.
            case 11: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(22, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 10 maps to 21.
            case 10: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(21, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 9 maps to 20.
            case 9: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(20, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 8 maps to 19.
            case 8: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(19, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 7 maps to 18.
            case 7: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(18, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 6 maps to 17, the lowest kind that follows the plus-11 rule.
            case 6: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(17, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Below 6 the rule stops: kind 5 maps to 11, not 16, so these numbers cannot be
            // derived from kind and must be kept as listed.
            case 5: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(11, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 4 maps to 8.
            case 4: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(8, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 3 maps to 7.
            case 3: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(7, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 2 maps to 5.
            case 2: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(5, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 1 maps to 1.
            case 1: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(1, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
            // Kind 0 passes 0 to ComposeLambda. A kind outside 0 to 16 also passes 0, but to
            // ComposeCallback in the default branch.
            case 0: {
                final Modifier modifier = (Modifier) p1;
                final Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                modifier.getClass();
                final GapComposer gapComposer = (GapComposer) composer;
                gapComposer.a0(796851958);
                Object o = gapComposer.O();
                RequestHandler handler;
                if (o == empty) {
                    handler = (RequestHandler) StringBuilderHelper.rememberRequestHandler(gapComposer);
                }
                else {
                    handler = (RequestHandler)o;
                }
                final ComposeLambda onClick = new ComposeLambda(0, content);
                final Modifier result = ModifierFactory.applyNodeModifier(modifier, handler, null, false, null, this.scope, onClick, 4);
                gapComposer.p(false);
                return result;
            }
        }
    }
}
