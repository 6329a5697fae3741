/*
 * Holds event data for shortcut chips: a fixed defaultChip click event, and a factory for
 * shortcut-ribbon event metadata built from a link, an optional image and an optional label.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class ShortcutChips {
    public static final ClickEvent defaultChip = new ClickEvent(new EventName2("shortcut chip", 0), null, null, new StringLabel("Shortcuts"), null, 22);

    public static final EventMeta createShortcutChip(EventName2 name, Uri imageUri, String linkUrl, String label) {
        // linkUrl must be non-null; a non-null imageUri only selects MediaKind.IMAGE, and a null
        // label leaves the footer null.
        linkUrl.getClass();
        RibbonSource payload = new RibbonSource("shortcut ribbon");
        MediaKind media = imageUri != null ? MediaKind.IMAGE : null;
        LabelledItem label1 = new LabelledItem(linkUrl);
        ElementMappable footer = label != null ? new ElementMappable(new Mappable(new Pair("label", label))) : null;
        return new EventMeta(name, payload, label1, media, footer, null, 224);
    }
}
