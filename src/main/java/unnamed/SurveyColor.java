/*
 * Theme option that sets the builder's accent color from the survey's color string, falling back
 * to a fixed hex color when the survey or its color is null.
 */
package unnamed;

import android.graphics.Color;

import com.seldalio.iterate.model.Survey;

public final class SurveyColor extends SurveyThemeOption {
    public final Survey survey;

    public SurveyColor(Survey survey) {
        this.survey = survey;
    }

    @Override
    public final void apply(SurveyTheme.Builder builder) {
        String color;
        Survey survey = this.survey;
        if (survey == null || (color = survey.getColor()) == null) {
            color = "#7457be";
        }
        builder.accentColor = Color.parseColor(color);
    }
}
