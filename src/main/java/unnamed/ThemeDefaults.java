/*
 * Supplies two fixed nine-color palettes and a composable that provides one of them through
 * themeProvider to wrapped content, choosing dark or light from DarkMode. A restart object holding
 * the same content and flags is attached after each call.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemeDefaults {
    /**
     * Both palettes fill the same nine constructor slots from packed long values, and several
     * values appear in both.
     */
    public static final BugReportingUIColors lightColors = new BugReportingUIColors(ColorValues.of(4279374354L), ColorValues.of(4284111450L), ColorValues.of(4291611852L), ColorValues.of(4280097568L),
            ColorValues.of(4294967295L), ColorValues.of(4288124823L), ColorValues.of(4279374354L), ColorValues.of(4289265937L), ColorValues.of(4292861919L));
    public static final BugReportingUIColors darkColors = new BugReportingUIColors(ColorValues.of(4293125091L), ColorValues.of(4290493371L), ColorValues.of(4285624689L), ColorValues.of(4293125091L),
            ColorValues.of(4280097568L), ColorValues.of(4288124823L), ColorValues.of(4294506744L), ColorValues.of(4289265937L), ColorValues.of(4282532418L));
    public static final StateFactory themeProvider;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(0);
        themeProvider = new StateFactory<>(defaultValueFactory);
    }

    public static final void ThemedContent(ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.a aVar, int i) {
        GapComposer aVarH = aVar.h(1767158266);
        // The check receives bit 0 of i and whether the low two bits differ from 2, so i = 2
        // passes false and i = 3 passes true. When it returns false, nothing is provided and C is
        // called instead.
        if (aVarH.o(i & 1, (i & 3) != 2)) {
            BugReportingUIColors colors = DarkMode.isDark(aVarH) ? darkColors : lightColors;
            LocalProvider.provide(themeProvider.createState(colors), ComposableLambdas.create(-2038061382, new ContentWrapper(0, composableLambdaImpl), aVarH), aVarH, 56);
        } else {
            aVarH.C();
        }
        androidx.compose.runtime.g gVarV = aVarH.V();
        if (gVarV != null) {
            gVarV.d = new ThemedContentRestart(composableLambdaImpl, i);
        }
    }

    public static final StateFactory getThemeProvider() {
        return themeProvider;
    }
}
