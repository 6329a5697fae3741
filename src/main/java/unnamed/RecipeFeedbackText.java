/*
 * Shows a feedback line as styled text. It starts with a clickable part from
 * R.string.recipe_feedback_clickable_part, carrying a TextDecorations.LINE span and a
 * FeedbackClickHandler, followed by a space and the string from option.e(). The mask in index is
 * extended with checks on each argument. If composer2.o accepts the mask, the text goes to
 * TextFieldStyling.render; otherwise C() runs.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.models.RecipeFeedbackOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipeFeedbackText {

    public static final void show(
            final androidx.compose.ui.b modifier,
            final RecipeFeedbackOption option,
            final Function1 function,
            androidx.compose.runtime.a composer,
            final int index) {
        function.getClass();
        GapComposer composer2 = composer.h(-1557168157);

        int i0 = index | (composer2.I(modifier) ? 4 : 2);

        // Option bits are added only when bits 0x30 of index are clear; with index 0 and every
        // check false, the mask is 2|16|128 = 0x92.
        int i1 = ((index & 0x30) == 0 ? i0 | (composer2.d(option.ordinal()) ? 32 : 16) : i0)
                | (composer2.w(function) ? 256 : 128);

        // For 0x92, i1 & 0x93 equals 0x92, so o gets false; any true check, such as 4 for the
        // modifier, gives 0x94 and true.
        if (composer2.o(i1 & 1, (i1 & 0x00000093) != 0x00000092)) {

            composer2.J(-1789972534);

            final StyledText.Builder builder = new StyledText.Builder();

            composer2.J(-1789971559);

            // The handler is rebuilt when the function bits are 256, the option bits are 32, or
            // v() returns the a_2.a marker; otherwise the stored one is reused.
            final boolean b0 = ((i1 & 0x00000380) == 0x100) || ((i1 & 0x00000070) == 32);

            Object var = composer2.v();

            if (b0 || var == androidx.compose.runtime.a.a_2.a) {

                var = new FeedbackClickHandler(function, option);

                composer2.p(var);
            }

            final EventListener3 clickHandler = (EventListener3) var;

            final int index2 = 0xE;
            final TextSpanStyle spanStyle = new TextSpanStyle(0L, 0L, null,
                    null, null, null,
                    null, 0L, null,
                    null, null,
                    0L, TextDecorations.LINE, null, 61439);
            final LinkStyle linkStyle = new LinkStyle(spanStyle, index2);

            final LinkAnnotations.Clickable annotation = new LinkAnnotations.Clickable("", linkStyle, clickHandler);

            // pop runs in finally, so the annotation covers only the clickable text and is closed
            // even if stringRes throws.
            final int index3 = builder.pushAnnotation(annotation);

            try {

                builder.append(_Collections.stringRes(R.string.recipe_feedback_clickable_part,
                        composer2));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(index3);
            }

            composer2.T(false);

            builder.append(" ");

            builder.append(_Collections.stringRes(option.e(), composer2));

            final StyledText styledText = builder.toAnnotatedString();

            composer2.T(false);

            final TypeStyle textStyle = ComposeUtilsKt3.createTypography(composer2).bodyText;

            TextFieldStyling.render(
                    styledText,
                    modifier,
                    ComposeUtilsKt3.getAdaptiveInfo(composer2).contentColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    textStyle,
                    composer2,
                    i1 << 3 & 0x70,
                    0,
                    131064);
        } else {

            composer2.C();
        }
        final androidx.compose.runtime.g scopeUpdate = composer2.V();
        if (scopeUpdate != null) {
            // The dispatcher gets the original index, not i1, together with the same function,
            // modifier and option.
            scopeUpdate.d = new ComposeLambdaDispatcher(index, 2, function, modifier, option);
        }
    }
}
