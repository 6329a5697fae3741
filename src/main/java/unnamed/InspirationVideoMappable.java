/*
 * Analytics mapping for a fullscreen scrollable inspiration video, made of seven key/value pairs
 * with fixed player type and section values.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Objects;

import kotlin.Pair;

public final class InspirationVideoMappable extends Mappable {

    public InspirationVideoMappable(String name, String uri, String url, String id) {
        // id fills both content_id and video_id. Any null argument throws NullPointerException
        // before the super constructor runs.
        super(new Pair("video_name", Objects.requireNonNull(name)), new Pair("player_type", "fullscreenScrollable"), new Pair("section", "inspiration"), new Pair("video_uri", Objects.requireNonNull(uri)), new Pair("video_url", Objects.requireNonNull(url)), new Pair("content_id", Objects.requireNonNull(id)), new Pair("video_id", Objects.requireNonNull(id)));
    }
}
