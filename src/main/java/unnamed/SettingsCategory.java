package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

/** A settings page's analytics location: its type and section (AnalyticsMappable's type/section map). */
public final class SettingsCategory extends Mappable {

    public static final SettingsCategory SETTINGS = new SettingsCategory("settings", "settings about");

    public SettingsCategory(String label, String description) {
        super(new Pair<>("type", label), new Pair<>("section", description));
    }
}
