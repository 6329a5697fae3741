/*
 * Builds analytics key-value payloads on top of Mappable, with one constructor per payload shape
 * and an int kind that records which shape was built. Some constructors turn a single value into a
 * one-entry map whose key is chosen from kind. Others combine existing Mappables and blank any
 * argument whose bit is set in a mask. The kind also steers plus: kind 6 merges the two maps into
 * a new flat instance, and every other kind uses Mappable's own plus.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;

public class AnalyticsMappable extends Mappable {
    /**
     * Each constructor sets this. The single-value constructors use it to choose the key, and plus
     * reads it.
     */
    public int kind;

    public AnalyticsMappable(Pair[] pairs, int kind) {
        super(pairs);
        this.kind = kind;
    }

    public AnalyticsMappable(ScreenState screen, String description, String trigger) {
        super(
                new Pair<>("pagetype", screen.pageType),
                new Pair<>("trigger", trigger),
                new Pair<>("type", description)
        );
        this.kind = 7;
    }

    public AnalyticsMappable(
            String type,
            String section
    ) {
        // The four pairs are first wrapped in a Mappable and only its map is passed on. view and
        // channel are always null here.
        super(
                new Mappable(
                        new Pair<>("type", type),
                        new Pair<>("section", section),
                        new Pair<>("view", null),
                        new Pair<>("channel", null)
                ).getMap());

        this.kind = 6;
    }

    public AnalyticsMappable(
            AnalyticsMappable first,
            AnalyticsMappable second,
            AnalyticsMappable third,
            AnalyticsMappable fourth,
            EventTarget eventTarget,
            AnalyticsMappable last,
            int mask
    ) {
        // Each mask bit clears one argument: 2 clears second, 4 third, 8 fourth, 16 the event
        // target and 128 last. first is never cleared, and the sixth and seventh slots are always
        // null. For example, mask 6 drops second and third.
        super(
                first,
                (mask & 2) != 0 ? null : second,
                (mask & 4) != 0 ? null : third,
                (mask & 8) != 0 ? null : fourth,
                (mask & 16) != 0 ? null : eventTarget,
                null,
                null,
                (mask & 128) != 0 ? null : last
        );
        this.kind = 10;
    }

    public AnalyticsMappable(
            AnalyticsMappable first,
            EventTarget eventTarget,
            AnalyticsMappable third,
            AnalyticsMappable fourth,
            AnalyticsMappable fifth,
            int mask
    ) {
        super(
                (mask & 1) != 0 ? null : first,
                (mask & 2) != 0 ? null : eventTarget,
                (mask & 4) != 0 ? null : third,
                (mask & 8) != 0 ? null : fourth,
                (mask & 16) != 0 ? null : fifth
        );
        this.kind = 5;
    }

    public AnalyticsMappable(
            AnalyticsMappable first,
            AnalyticsMappable second,
            Long id,
            String url,
            int mask
    ) {
        // Masked arguments become null before delegation, so a cleared id or url adds no entry.
        // For example, mask 12 drops both and keeps only first and second.
        this(
                (mask & 1) != 0 ? null : first,
                (mask & 2) != 0 ? null : second,
                (mask & 4) != 0 ? null : id,
                (mask & 8) != 0 ? null : url
        );
        this.kind = 2;
    }

    public AnalyticsMappable(
            AnalyticsMappable first,
            AnalyticsMappable second,
            Long id,
            String url
    ) {
        // A null id or url makes no wrapper Mappable. The url entry comes first and the id entry
        // last.
        super(
                url != null ? new Mappable(new Pair<>("url", url)) : null,
                first,
                second,
                id != null ? new Mappable(new Pair<>("id", id)) : null
        );
        this.kind = 2;
    }

    public AnalyticsMappable(Map map) {
        super(map);
        this.kind = 6;
    }

    public AnalyticsMappable(int value, int kind) {
        // Kind 17 stores the value under total, and any other kind under index. For example, (3,
        // 17) gives total=3 and (3, 5) gives index=3.
        super(new Pair<>(kind == 17 ? "total" : "index", value));
        this.kind = kind;
    }

    public AnalyticsMappable(String value, int kind) {
        // Any kind not listed, such as 0 or 7, falls back to the asset_type key.
        super(new Pair<>(
                switch (kind) {
                    case 4 -> "context";
                    case 9 -> "label";
                    case 11 -> "name";
                    case 13 -> "parent_collection_id";
                    case 16 -> "region";
                    case 15 -> "parent_collection_name";
                    default -> "asset_type";
                }, value));
        this.kind = kind;
    }

    public AnalyticsMappable merge(Mappable other) {
        if (other != null) {
            // The helper combines the two maps. The result goes through Mappable and then the Map
            // constructor, so it comes back as kind 6.
            Map map = kotlin.collections.b.h(this.getMap(), other.getMap());
            return new AnalyticsMappable(new Mappable(map).getMap());
        }

        // A null other returns this same instance, not a copy.
        return this;
    }

    @Override
    public Mappable plus(Mappable other) {
        // Only kind 6 merges. A merged result is itself kind 6, so chained plus calls keep
        // merging.
        return switch (kind) {
            case 6 -> {
                yield merge(other);
            }
            default -> super.plus(other);
        };
    }
}
